/*
 * Looks up the chat fragment's views inside a given root view and stores fourteen of them in the
 * fragment's fields. It also attaches debounced click listeners to sixteen views, and these
 * forward to five fragment handlers. The constructor does every lookup at once and fails fast with
 * an IllegalStateException naming the field or method if a required id is missing or has the wrong
 * widget type. Each clickable view is also kept in a private field so that unbind can later detach
 * its listener. unbind must run once, after construction, and clears both the fragment's fields
 * and these private references.
 */
package com.lordemex.zzw.enterprise.message.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;
import com.lordemex.zzw.R;

/**
 * The type parameter lets a binding for a ChatUserFragment subclass extend this class while target
 * keeps the subclass type.
 */
public class ChatUserFragment_ViewBinding<T extends ChatUserFragment> implements Unbinder {
    /**
     * The bound fragment. It is null after unbind, which is how a second unbind call is detected.
     */
    protected T target;
    /**
     * Clickable views kept only so unbind can remove their listeners. The anonymous listeners
     * capture the fragment, so leaving them attached would keep the fragment reachable from the
     * views.
     */
    private View edtMessageView;
    private View tvChatSendView;
    private View imgChatAddView;
    private View ivPopUpView;
    private View imgFaceView;
    private View llChatBackView;
    private View tvChatSendRedPaperView;
    private View tvChatCallMobileView;
    private View tvChatCallVideoView;
    private View tvChatTousuView;
    private View tvChatGetServiceMoneyView;
    private View tvChatPleaseCallView;
    private View tvChatPleaseVideoView;
    private View tvChatTaEnView;
    private View tvChatUserPictureView;
    private View tvChatUserPicView;

    /**
     * Must run on the UI thread, since it touches views and sets listeners. source is the root to
     * search. Every lookup is required, so a missing id aborts the constructor part way, with the
     * earlier fields and listeners already set.
     */
    @UiThread
    public ChatUserFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType combines lookup and cast. The quoted string only feeds the
        // exception message: a missing lrv_msg_list, for example, reports field 'mPullRefresh'.
        target.mPullRefresh = Utils.findRequiredViewAsType(source, R.id.lrv_msg_list, "field 'mPullRefresh'", LRecyclerView.class);
        target.mTvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_chat_friend_name_title, "field 'mTvNameTitle'", TextView.class);
        // Stored as a plain View with no cast, so any widget type is accepted for these two top
        // bars.
        target.mEnterpriseTop = Utils.findRequiredView(source, R.id.ll_enterprise_top, "field 'mEnterpriseTop'");
        target.mEnginnerTop = Utils.findRequiredView(source, R.id.ll_engineer_top, "field 'mEnginnerTop'");
        target.mRlOtherSelected = Utils.findRequiredViewAsType(source, R.id.rl_other_selected, "field 'mRlOtherSelected'", RelativeLayout.class);
        target.mFacechoose = Utils.findRequiredViewAsType(source, R.id.ll_facechoose, "field 'mFacechoose'", RelativeLayout.class);
        // One local is reused for each clickable view: it is found first, then cast for the field,
        // then given a listener.
        View view;
        // The description names both the field and the handler because this one view serves both,
        // so the error message for a missing id points at either.
        view = Utils.findRequiredView(source, R.id.et_send_message, "field 'mEdtMessage' and method 'faceItem'");
        // castView checks that the found view really is an EditText and throws otherwise, rather
        // than failing later with a ClassCastException.
        target.mEdtMessage = Utils.castView(view, R.id.et_send_message, "field 'mEdtMessage'", EditText.class);
        edtMessageView = view;
        // DebouncingOnClickListener shares one enabled flag across all instances. After any bound
        // view fires, further clicks on any of them are dropped until a re-enable posted to the
        // main thread runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // faceItem receives the clicked view. The same handler is wired to the message
                // box, the send button, and the add, pop-up and face icons.
                target.faceItem(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chat_send, "field 'mTvChatSend' and method 'faceItem'");
        target.mTvChatSend = Utils.castView(view, R.id.tv_chat_send, "field 'mTvChatSend'", TextView.class);
        tvChatSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.faceItem(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_chat_add, "field 'mImageChatAdd' and method 'faceItem'");
        target.mImageChatAdd = Utils.castView(view, R.id.img_chat_add, "field 'mImageChatAdd'", ImageView.class);
        imgChatAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.faceItem(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivPopUp, "field 'mIamgePopUp' and method 'faceItem'");
        target.mIamgePopUp = Utils.castView(view, R.id.ivPopUp, "field 'mIamgePopUp'", ImageView.class);
        ivPopUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.faceItem(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_face, "field 'mImageFace' and method 'faceItem'");
        target.mImageFace = Utils.castView(view, R.id.img_face, "field 'mImageFace'", ImageView.class);
        imgFaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.faceItem(p0);
            }
        });
        target.mLayoutEdit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'mLayoutEdit'", LinearLayout.class);
        target.mFlayEdit = Utils.findRequiredViewAsType(source, R.id.fl_edit, "field 'mFlayEdit'", FrameLayout.class);
        target.mAvi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'mAvi'", AVLoadingIndicatorView.class);
        // Only a handler is bound here and no field, so the view is remembered only in
        // llChatBackView, for unbind.
        view = Utils.findRequiredView(source, R.id.ll_chat_back, "method 'OnBack'");
        llChatBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // OnBack takes no argument, so the clicked view is not passed on.
                target.OnBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chat_send_red_paper, "method 'onItemClickListenerTextView'");
        tvChatSendRedPaperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam casts the clicked view to the parameter type that
                // onItemClickListenerTextView declares. The method names and zero indexes only
                // build the error message if that cast fails. Four views share this handler.
                target.onItemClickListenerTextView(Utils.castParam(p0, "doClick", 0, "onItemClickListenerTextView", 0));
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chat_call_mobile, "method 'onItemClickListenerTextView'");
        tvChatCallMobileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClickListenerTextView(Utils.castParam(p0, "doClick", 0, "onItemClickListenerTextView", 0));
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chat_call_video, "method 'onItemClickListenerTextView'");
        tvChatCallVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClickListenerTextView(Utils.castParam(p0, "doClick", 0, "onItemClickListenerTextView", 0));
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chat_tousu, "method 'onItemClickListenerTextView'");
        tvChatTousuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClickListenerTextView(Utils.castParam(p0, "doClick", 0, "onItemClickListenerTextView", 0));
            }
        });
        // These four views go to onEnginnerItemClick instead, with the same parameter cast.
        view = Utils.findRequiredView(source, R.id.tv_chat_get_service_money, "method 'onEnginnerItemClick'");
        tvChatGetServiceMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEnginnerItemClick(Utils.castParam(p0, "doClick", 0, "onEnginnerItemClick", 0));
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chat_please_call, "method 'onEnginnerItemClick'");
        tvChatPleaseCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEnginnerItemClick(Utils.castParam(p0, "doClick", 0, "onEnginnerItemClick", 0));
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chat_please_video, "method 'onEnginnerItemClick'");
        tvChatPleaseVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEnginnerItemClick(Utils.castParam(p0, "doClick", 0, "onEnginnerItemClick", 0));
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chat_ta_en, "method 'onEnginnerItemClick'");
        tvChatTaEnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEnginnerItemClick(Utils.castParam(p0, "doClick", 0, "onEnginnerItemClick", 0));
            }
        });
        // The two picture views pass the view uncast to onSelectedClickListener.
        view = Utils.findRequiredView(source, R.id.tv_chat_user_picture, "method 'onSelectedClickListener'");
        tvChatUserPictureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectedClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chat_user_pic, "method 'onSelectedClickListener'");
        tvChatUserPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectedClickListener(p0);
            }
        });
    }

    /**
     * Clears everything the constructor set, so the fragment and this binding stop referencing the
     * views. CallSuper makes subclasses that add bindings call this too.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag. A second call finds it null and throws, rather than
        // hitting null view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls the fragment's view fields so the fragment does not keep a discarded view tree
        // alive.
        target.mPullRefresh = null;
        target.mTvNameTitle = null;
        target.mEnterpriseTop = null;
        target.mEnginnerTop = null;
        target.mRlOtherSelected = null;
        target.mFacechoose = null;
        target.mEdtMessage = null;
        target.mTvChatSend = null;
        target.mImageChatAdd = null;
        target.mIamgePopUp = null;
        target.mImageFace = null;
        target.mLayoutEdit = null;
        target.mFlayEdit = null;
        target.mAvi = null;
        // Removing each listener before dropping the reference breaks the link from view to
        // fragment held by the anonymous listener.
        edtMessageView.setOnClickListener(null);
        edtMessageView = null;
        tvChatSendView.setOnClickListener(null);
        tvChatSendView = null;
        imgChatAddView.setOnClickListener(null);
        imgChatAddView = null;
        ivPopUpView.setOnClickListener(null);
        ivPopUpView = null;
        imgFaceView.setOnClickListener(null);
        imgFaceView = null;
        llChatBackView.setOnClickListener(null);
        llChatBackView = null;
        tvChatSendRedPaperView.setOnClickListener(null);
        tvChatSendRedPaperView = null;
        tvChatCallMobileView.setOnClickListener(null);
        tvChatCallMobileView = null;
        tvChatCallVideoView.setOnClickListener(null);
        tvChatCallVideoView = null;
        tvChatTousuView.setOnClickListener(null);
        tvChatTousuView = null;
        tvChatGetServiceMoneyView.setOnClickListener(null);
        tvChatGetServiceMoneyView = null;
        tvChatPleaseCallView.setOnClickListener(null);
        tvChatPleaseCallView = null;
        tvChatPleaseVideoView.setOnClickListener(null);
        tvChatPleaseVideoView = null;
        tvChatTaEnView.setOnClickListener(null);
        tvChatTaEnView = null;
        tvChatUserPictureView.setOnClickListener(null);
        tvChatUserPictureView = null;
        tvChatUserPicView.setOnClickListener(null);
        tvChatUserPicView = null;

        // Cleared last, which marks this binding as unbound for the check above.
        this.target = null;
    }
}
