/*
 * Lets the user pick a birth date and returns it to the caller. An optional "init_date" extra sets
 * the picker's starting date. Pressing OK formats the picker's value as zero-padded yyyy-MM-dd,
 * places it in "new_date" and finishes with result code 1.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;

import java.util.Locale;

/**
 * 选择出生日期：extra init_date（yyyy-MM-dd），确定后以 resultCode 1 返回 new_date
 */
public class DatePickActivity extends BaseActivity {

    private DatePicker mDatePicker;

    @Override
    protected void onCreateEqually(Bundle bundle) throws BaseException {
        super.onCreateEqually(bundle);
        setCustomContentView(R.layout.activity_date_pick);
        setCustomTitle("出生日期");
        setLeftTitleIcon(R.mipmap.ic_back_write);
        setHomePage();
        mDatePicker = (DatePicker) findViewById(R.id.dp_date_pick);
        String init = getIntent().getStringExtra("init_date");
        // The pattern check ensures split() yields three numeric parts, so parseInt can't fail. A
        // malformed or missing extra leaves the picker at its default date.
        if (init != null && init.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
            String[] parts = init.split("-");
            // DatePicker months start at 0, so a month of 3 in the extra becomes 2 here.
            mDatePicker.updateDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        }
        findViewById(R.id.btn_date_pick_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // The month is turned back to 1-based and padded, so picker month 2 is written as
                // "03".
                data.putExtra("new_date", String.format(Locale.CHINA, "%04d-%02d-%02d",
                        mDatePicker.getYear(), mDatePicker.getMonth() + 1, mDatePicker.getDayOfMonth()));
                // Callers must test for result code 1, not RESULT_OK. Leaving with Back sets no
                // result, so the caller sees the default RESULT_CANCELED.
                setResult(1, data);
                finish();
            }
        });
    }
}
