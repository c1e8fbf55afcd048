/*
 * Hosts a one-to-one chat: initView adds a ChatUserFragment for the friend id in the launching
 * intent and stops JPush pushes. initData starts FaceConversionUtil's getFileText on a background
 * thread. The activity relays results from picker screens to the event bus as EventBean codes, and
 * through receiveEvent it closes itself or restarts the socket on other codes. Leaving through
 * closeRefreshActivity posts a bus event, resumes push and finishes, so the back key and event
 * 2236962 take the same exit path.
 */
package com.lordemex.zzw.enterprise.message.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import cn.jpush.android.api.JPushInterface;

import com.ObsaLor.LoggerUtil;
import com.lordemex.base.event.EventBean;
import com.lordemex.base.event.EventBusUtil;
import com.lordemex.base.ui.activity.BaseActivity;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.utils.FileSizeUtil;
import com.lordemex.zzw.commnon.utils.TakePhotoUtils;
import com.lordemex.zzw.config.StarSocketConfig;
import com.lordemex.zzw.enterprise.message.bean.MapBean;
import com.lordemex.zzw.enterprise.message.face.FaceConversionUtil;
import com.lordemex.zzw.enterprise.message.ui.fragment.ChatUserFragment;
import com.lordemex.zzw.voip.service.SocketService;

import java.util.ArrayList;

public class MessageActivity extends BaseActivity {

    public static final String FRIEND_HEAD = "friend_head";
    public static final String FRIEND_NAME = "friend_name";

    public static final String FRIEND_ID = "friendId";
    /**
     * Request codes passed to startActivityForResult by this and other screens (MapActivity uses
     * SELECT_PIC_BY_MAP), and matched in onActivityResult. RESULTCODE_BY_RED_PAPER is compared
     * against the result code instead.
     */
    public static final int SELECT_PIC_BY_PICK_PHOTO = 1;
    public static final int SELECT_PIC_BY_TACK_PHOTO = 8888;
    public static final int SELECT_PIC_BY_MAP = 3;
    public static final int REQUESTCODE_BY_RED_PAPER = 4;
    public static final int REQUESTCODE_BY_RED_EVAL = 6;
    public static final int RESULTCODE_BY_RED_PAPER = 5;
    public static final int REQUESTCODE_BY_VISUAL_TELEPHONE = 7;
    public static final int REQUEST_CODE_EIGHT =8;
    public static final int REQUEST_CODE_NINE =9;

    /**
     * Result extra key holding the red-paper amount as a String.
     */
    public static final String PAPER_MONEY = "paper_money";

    @Override protected int getBarColor() {
        return 0;
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override protected void initView() {
        toChatFragment();
        // Push stays stopped while this screen is open; resumePush is called only from
        // closeRefreshActivity.
        JPushInterface.stopPush(getApplicationContext());
    }

    @Override protected void initData() {
        // A plain thread is started on every initData call; getApplication is passed rather than
        // the activity.
        new Thread(new Runnable() {
            @Override public void run() {
                FaceConversionUtil.getInstace().getFileText(getApplication());
            }
        }).start();
    }


    /**
     * Returning true makes BaseActivity deliver bus events to receiveEvent.
     */
    @Override protected boolean isRegisterEventBus() {
        return true;
    }

    @Override protected void receiveEvent(EventBean event) {
        // Code 2236962 closes the screen the same way as the back key. Code 8000 logs
        // SocketService.isStop and calls StarSocketConfig.repeatSocket. All other codes, including
        // 1118481 beyond its log line, leave state unchanged.
        switch (event.getCode()){
            case 1118481:
                Log.i("log", "MessageActivity");
                    break;
            case 2236962:
                closeRefreshActivity();
                break;

        case 8000:
                LoggerUtil.i("socket--------------------MessageActivity------------------------->"+SocketService.isStop);
                StarSocketConfig.repeatSocket(getApplicationContext());
                break;
        }
    }

    private void closeRefreshActivity(){
        // Event 3355443 is posted before finish, so subscribers are told while this activity still
        // exists.
        EventBusUtil.sendEvent(new EventBean(3355443));
        JPushInterface.resumePush(getApplicationContext());
        finish();
    }

    /**
     * Back runs closeRefreshActivity, so it posts the event and resumes push before finishing, and
     * then returns false.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                closeRefreshActivity();
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches are tried in order and the first match wins. For example, request 8 always
        // posts 559240 whatever the result. Request 1 with null data falls through, so a result
        // code of 9 would then post 559240.
        if(requestCode == SELECT_PIC_BY_PICK_PHOTO && data != null){
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            // Only the first selected path is forwarded, and only when it is non-empty; it is
            // posted as the payload of event 4473924.
            if(paths.size()>0&&!TextUtils.isEmpty(paths.get(0).toString())){
                EventBusUtil.sendEvent(new EventBean<String>(4473924, paths.get(0).toString()));
            }
        }else if(requestCode == SELECT_PIC_BY_MAP && data != null){
            // The three values are read as Strings under MapActivity's keys and wrapped in a
            // MapBean posted as event 5592405.
            String address = data.getStringExtra(MapActivity.ADDRESS);
            String latitude = data.getStringExtra(MapActivity.LATITUDE);
            String longitude = data.getStringExtra(MapActivity.LONGITUDE);
            MapBean mapBean = new MapBean(latitude, longitude, address);
            EventBusUtil.sendEvent(new EventBean<MapBean>(5592405, mapBean));
        }else if(requestCode == REQUESTCODE_BY_RED_PAPER && resultCode == RESULTCODE_BY_RED_PAPER){
            String redPaperMoney = data.getStringExtra(PAPER_MONEY);
            EventBusUtil.sendEvent(new EventBean<String>(489335, redPaperMoney));
        }else if(REQUEST_CODE_EIGHT ==requestCode){
            EventBusUtil.sendEvent(new EventBean<String>(559240));
        }else if(resultCode ==REQUEST_CODE_NINE){
            EventBusUtil.sendEvent(new EventBean<String>(559240));
        }else if (requestCode==SELECT_PIC_BY_TACK_PHOTO&&!TextUtils.isEmpty(TakePhotoUtils.getCurrentPhotoPath())){
           String carSize= FileSizeUtil.getFileOrFilesSize(TakePhotoUtils.getCurrentPhotoPath());
            // The size comes back as text, so an empty file is recognised by the exact string
            // "0B". In that case nothing is posted; otherwise event 4473924 is posted with no path
            // payload.
            if (!"0B".equals(carSize)){
                EventBusUtil.sendEvent(new EventBean<String>(4473924));
            }
        }
    }

    public static void toChatActivity(Context context, String friendId) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra(FRIEND_ID, friendId);
        context.startActivity(intent);
    }

    /**
     * NEW_TASK allows a start from a non-activity context. With SINGLE_TOP, an instance already on
     * top receives the intent through onNewIntent instead, so initView does not run again.
     */
    public static void onReceiverAtChatActivity(Context context, String friendId) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(FRIEND_ID, friendId);
        context.startActivity(intent);
    }

    private void toChatFragment() {
        String userId = getIntent().getStringExtra(FRIEND_ID);
        // With a null or empty friend id no fragment is added and the container stays empty.
        if (!TextUtils.isEmpty(userId)) {
            ChatUserFragment chatUserFragment = new ChatUserFragment();
            Bundle bundle = new Bundle();
            bundle.putString(FRIEND_ID, userId);
            chatUserFragment.setArguments(bundle);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_container, chatUserFragment)
                    .commit();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
