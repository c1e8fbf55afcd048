/*
 * Search screen for engineers, with two ways in. Labels from EngineerPresenter fill a fixed
 * three-column grid, and tapping one opens EngineerSearchResultActivity with its labelId and
 * source 0. Text searched from the keyboard is added to a history list saved in shared preferences
 * under "historyresponse", then opened with name and source 1. onResume reloads that history each
 * time and rebuilds its list adapter, and tapping a history row searches its name again.
 */
package com.lordemex.zzw.enterprise.qyengineer.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.enterprise.adapter.LableAdapter;
import com.lordemex.zzw.enterprise.adapter.MyGridLayoutManager;
import com.lordemex.zzw.enterprise.adapter.SearchHistoryAdapter;
import com.lordemex.zzw.enterprise.mode.EngineerDynamicResponse;
import com.lordemex.zzw.enterprise.mode.LabesResponse;
import com.lordemex.zzw.enterprise.qyengineer.presenter.EngineerPresenter;
import com.lordemex.zzw.enterprise.qyengineer.view.IViewBind.IEngineerActivity;
import com.zentevex.commonlibrary.utils.Lables;
import com.zentevex.commonlibrary.utils.ResponseCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 工程师搜索页：标签搜索与搜索历史
 */
public class EngineerSearchActivity extends BaseActivity implements IEngineerActivity {

    private RecyclerView recyclerviewShanC, recyclerviewHistory;
    private MyGridLayoutManager mLayoutManager;
    private LinearLayoutManager mLayoutManagerHistroy;
    private List<Lables> lablesList = new ArrayList<>();
    private EngineerPresenter engineerPresenter;
    private LableAdapter lableAdapter;
    private RelativeLayout reCancel, reClearAcc;
    private EditText etSearch;
    private SearchHistoryAdapter searchHistoryAdapter;
    /**
     * History entries read from the cache. When the list is non-empty it also holds one in-memory
     * entry with an empty name.
     */
    private List<Lables> engineerList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_engineer_search);
        engineerPresenter = new EngineerPresenter(this);
        engineerPresenter.queryLables(this, false);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so a search saved before opening the results screen shows up
        // on return.
        engineerList = (List<Lables>) ResponseCache.getDataObject(this, Constants.SHAREDPREFERENCES, "historyresponse", null);
        if (engineerList == null) {
            engineerList = new ArrayList<>();
        }
        // Appends a blank-named entry after the saved ones. Saving keeps only non-empty names, so
        // it is never stored. For example, cached [a, b] becomes [a, b, ""], searching "c" gives
        // [a, b, "", c], and [a, b, c] is saved.
        if (engineerList.size() > 0) {
            Lables lables = new Lables();
            lables.labelName = "";
            engineerList.add(lables);
        }
        initHistoryData();

    }

    private void initView() {
        reCancel = (RelativeLayout) findViewById(R.id.re_cancel);
        reClearAcc = (RelativeLayout) findViewById(R.id.re_clear_account);
        recyclerviewShanC = (RecyclerView) findViewById(R.id.shan_linyu_recycler);
        recyclerviewHistory = (RecyclerView) findViewById(R.id.search_history_recycler);
        etSearch = (EditText) findViewById(R.id.et_search_name);

        // Three columns with scrolling turned off on the custom manager.
        mLayoutManager = new MyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mLayoutManager.setScrollEnabled(false);
        recyclerviewShanC.setLayoutManager(mLayoutManager);
        lableAdapter = new LableAdapter(this);
        lableAdapter.type = 1;
        recyclerviewShanC.setAdapter(lableAdapter);

        lableAdapter.setOnItemClickListener(new LableAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // The adapter position indexes lablesList, which showHomeResult fills with the
                // same data given to the adapter.
                int position = recyclerviewShanC.getChildAdapterPosition(view);
                Intent intent = new Intent(EngineerSearchActivity.this, EngineerSearchResultActivity.class);
                intent.putExtra("lable", lablesList.get(position).labelId);
                intent.putExtra("source", 0);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view) {
            }
        });

        recyclerviewHistory = (RecyclerView) findViewById(R.id.search_history_recycler);
        mLayoutManagerHistroy = new LinearLayoutManager(this);
        recyclerviewHistory.setLayoutManager(mLayoutManagerHistroy);

        etSearch.addTextChangedListener(loginWatcher);

        reCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // 保存搜索历史后跳转到搜索结果
                    String searchName = textView.getText().toString();
                    // An empty query skips the history update but still opens the results screen
                    // with an empty name.
                    if (!TextUtils.isEmpty(searchName)){
                        boolean isExit = false;
                        // Matches labelName exactly, so a repeated query is not added twice, while
                        // differing case or spacing counts as new.
                        for (Lables lables:engineerList) {
                            if (searchName.equals(lables.labelName)){
                                isExit = true;
                                break;
                            }
                        }
                        if (!isExit) {
                            Lables lables = new Lables();
                            lables.labelName = searchName;
                            engineerList.add(lables);
                        }
                        // Builds the saved list without the blank entry, keeping insertion order.
                        List<Lables> saveList = new ArrayList<>();
                        for (Lables lables:engineerList) {
                            if (!TextUtils.isEmpty(lables.labelName))saveList.add(lables);
                        }
                        ResponseCache.saveData(EngineerSearchActivity.this, Constants.SHAREDPREFERENCES, "historyresponse", saveList);
                    }
                    Intent intent = new Intent(EngineerSearchActivity.this, EngineerSearchResultActivity.class);
                    intent.putExtra("name", textView.getText().toString());
                    intent.putExtra("source", 1);
                    startActivity(intent);
                    // Returning false leaves the event unconsumed, so the editor may still apply
                    // its default action.
                    return false;
                }

                return false;
            }
        });

    }

    private void initHistoryData() {
        // Called from onResume, so a new adapter is bound to the reloaded list each time.
        searchHistoryAdapter = new SearchHistoryAdapter(this, engineerList);
        recyclerviewHistory.setAdapter(searchHistoryAdapter);
        searchHistoryAdapter.setOnItemClickListener(new SearchHistoryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // The position indexes engineerList, the same list handed to the adapter.
                int position = recyclerviewHistory.getChildAdapterPosition(view);
                Intent intent = new Intent(EngineerSearchActivity.this, EngineerSearchResultActivity.class);
                intent.putExtra("name", engineerList.get(position).labelName);
                intent.putExtra("source", 1);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view) {
            }
        });
    }

    @Override
    public void showHomeResult(EngineerDynamicResponse engineerResponse) {

    }

    @Override
    public void showHomeResult(LabesResponse engineerResponse) {
        // Replaces the labels rather than appending, so the grid and lablesList stay the same
        // length.
        if (engineerResponse != null) {
            lablesList.clear();
            lablesList.addAll(engineerResponse.dataList);
            lableAdapter.setData(engineerResponse.dataList);
        }
    }

    @Override
    public void fail(String msg) {

    }

    /**
     * 清除搜索框的内容
     *
     * @param view
     */
    public void clearAccount(View view) {
        // Emptying the field fires afterTextChanged, which hides the clear button.
        etSearch.setText("");
    }


    TextWatcher loginWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shows the clear button only when the trimmed text is non-empty, so input of spaces
            // alone keeps it hidden.
            if (null != etSearch && etSearch.getText().toString().trim().length() > 0) {
                reClearAcc.setVisibility(View.VISIBLE);
            } else {
                reClearAcc.setVisibility(View.GONE);
            }
        }
    };
}
