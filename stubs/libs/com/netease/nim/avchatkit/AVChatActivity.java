// Stand-in for the NetEase AVChatKit (not served): a call screen with the peer, an answer button standing for the far end
// answering (reports event 2001, connected) and a hang-up button (reports event 2000).
package com.netease.nim.avchatkit;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordemex.base.event.EventBean;
import com.lordemex.base.event.EventBusUtil;

public class AVChatActivity extends Activity {
    static final String EXTRA_ACCOUNT = "account";
    static final String EXTRA_DISPLAY_NAME = "displayName";
    static final String EXTRA_CALL_TYPE = "callType";
    private boolean ended;
    private boolean connected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra(EXTRA_DISPLAY_NAME);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.parseColor("#333333"));
        root.addView(text(TextUtils.isEmpty(name) ? getIntent().getStringExtra(EXTRA_ACCOUNT) : name, 24));
        String type = getIntent().getIntExtra(EXTRA_CALL_TYPE, 1) == 2 ? "视频通话" : "语音通话";
        TextView state = text(type + "  正在呼叫…", 16);
        root.addView(state);
        Button answer = new Button(this);
        answer.setText("接通");
        answer.setTextColor(Color.WHITE);
        answer.setBackgroundColor(Color.parseColor("#43a047"));
        answer.setOnClickListener(v -> {
            if (!connected && !ended) {
                connected = true;
                state.setText(type + "  通话中");
                answer.setVisibility(View.GONE);
                EventBusUtil.sendEvent(new EventBean<Integer>(2001));
            }
        });
        root.addView(answer);
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setTextColor(Color.WHITE);
        hangUp.setBackgroundColor(Color.parseColor("#e53935"));
        hangUp.setOnClickListener(v -> hangUp());
        root.addView(hangUp);
        setContentView(root);
    }

    private TextView text(String value, int sizeSp) {
        TextView view = new TextView(this);
        view.setText(value);
        view.setTextColor(Color.WHITE);
        view.setTextSize(sizeSp);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private void hangUp() {
        if (!ended) {
            ended = true;
            EventBusUtil.sendEvent(new EventBean<Integer>(2000));
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        hangUp();
    }
}
