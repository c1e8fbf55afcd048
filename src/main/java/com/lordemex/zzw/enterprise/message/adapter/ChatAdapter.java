/*
 * Renders a list of chat messages in a RecyclerView, with the current user's messages on the right
 * and everyone else's on the left. getItemViewType turns each message's numeric type string and
 * sender id into a view-type code. onCreateViewHolder inflates the layout for that code, and
 * ViewHolder looks up only that layout's child views, so every other field stays null.
 * onBindViewHolder then fills in text, images, audio lengths and buttons for each message type,
 * and sends every tap to the IChatClickListener given to the constructor. The audio bubble width
 * limits come from the screen width once, at construction, and binding reads the friend name and
 * avatar URLs supplied by setAllName and setUrl, so those should be set before items are bound.
 */
package com.lordemex.zzw.enterprise.message.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ObsaLor.LoggerUtil;
import com.wang.avi.AVLoadingIndicatorView;
import com.lordemex.base.common.Util.SpbuidlerUtil;
import com.lordemex.base.common.Util.TimeUtil;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.utils.ShowImageUtils;
import com.lordemex.zzw.enterprise.message.bean.ChatUserBean;
import com.lordemex.zzw.enterprise.message.face.FaceConversionUtil;

import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder receives a plain ViewHolder and has to
 * check and cast it to the inner ViewHolder.
 */
public class ChatAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, so the caller's later edits show up only after the caller
     * notifies the adapter; every position passed to the callbacks indexes this list.
     */
    private List<ChatUserBean> mMessageList;
    private Context mContext;
    /**
     * Compared with each message's selfId to choose the right (own) or left (friend) layout;
     * equals is called on this field, so a null userId passed to the constructor makes binding
     * throw NullPointerException.
     */
    private String mUserId = "";

    /**
     * View-type codes returned by getItemViewType: odd values are messages from the other party,
     * shown on the left, and the next even value is the same kind sent by the current user, shown
     * on the right.
     */
    private final int TEXT_LEFT = 1;
    private final int TEXT_RIGHT = 2;
    private final int AUDIO_LEFT = 5;
    private final int AUDIO_RIGHT = 6;
    private final int PIC_LEFT = 7;
    private final int PIC_RIGHT = 8;
    private final int MAP_LEFT = 9;
    private final int MAP_RIGHT = 10;
    private final int RED_PAPER_LEFT = 11;
    private final int RED_PAPER_RIGHT = 12;
    private final int GET_MONEY_LEFT = 13;
    private final int GET_MONEY_RIGHT = 14;
    private final int CALL_PHONE_LEFT = 15;
    private final int CALL_PHONE_RIGHT = 16;
    /**
     * These two codes do not depend on the sender, so each has a single layout.
     */
    private final int PAY_SUCCESS = 50;//付款成功
    private final int EVALUATE_ALL = 60;
    /**
     * Set in getDisplayMetrics and used only by setAudioView to scale audio bubbles with recording
     * length.
     */
    private int mMaxIItemWidth;
    private int mMinItemWidth;

    /**
     * Avatar URLs stay null until setUrl is called; every bind passes them to the image loader as
     * they are.
     */
    private String friendUrl = null;
    private String selfUrl = null;
    /**
     * Friend's display name, inserted into the call-invite, service-fee and evaluation texts;
     * while it is empty those texts lose the name, and the own call invite falls back to the
     * message content.
     */
    private String mfriendName = "";

    /**
     * The listener passed here receives every click wired during binding; the screen metrics are
     * read now, so the context must be able to return the window service.
     */
    public ChatAdapter(Context context, List<ChatUserBean> message, String userId, IChatClickListener clickListener) {
        this.mContext = context;
        this.mMessageList = message;
        this.mUserId = userId;
        this.mChatClickListener = clickListener;
        getDisplayMetrics();
    }

    /**
     * Only stores the name; rows already bound keep their old text until the caller notifies the
     * adapter.
     */
    public void setAllName(String friendName) {
        mfriendName = friendName;
    }

    /**
     * selfUrl goes to the right-hand avatar and friendUrl to the left-hand avatar on the next
     * bind.
     */
    public void setUrl(String selfUrl, String friendUrl) {
        this.selfUrl = selfUrl;
        this.friendUrl = friendUrl;
    }

    //获取手机分辨率的宽度
    private void getDisplayMetrics() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // For example, a 1080-pixel-wide screen gives a maximum of 756 and a minimum of 162
        // pixels.
        mMaxIItemWidth = (int) (outMetrics.widthPixels * 0.7f);
        mMinItemWidth = (int) (outMetrics.widthPixels * 0.15f);
    }


    /**
     * 重写接口，用来进行聊天框的区分
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        //区别不同的消息类型的主页
        int type = Integer.valueOf(mMessageList.get(position).type);
        // Maps the raw message type plus the sender to a view-type code; a type string that is not
        // a number makes Integer.valueOf throw NumberFormatException before this switch is
        // reached.
        switch (type) {
            case 1://文字
                // A message counts as the user's own only when its selfId equals mUserId exactly,
                // so a null selfId falls to the left side.
                if (mUserId.equals(mMessageList.get(position).selfId)) {
                    type = TEXT_RIGHT;
                } else {
                    type = TEXT_LEFT;
                }
                break;
            case 3://语音
                if (mUserId.equals(mMessageList.get(position).selfId)) {
                    type = AUDIO_RIGHT;
                } else {
                    type = AUDIO_LEFT;
                }
                break;
            case 4://图片
                if (mUserId.equals(mMessageList.get(position).selfId)) {
                    type = PIC_RIGHT;
                } else {
                    type = PIC_LEFT;
                }
                break;
            case 8://位置
                if (mUserId.equals(mMessageList.get(position).selfId)) {
                    type = MAP_RIGHT;
                } else {
                    type = MAP_LEFT;
                }
                break;
            // Voice invitations (9) and video invitations (10) share the CALL_PHONE layouts;
            // onBindViewHolder tells them apart again by the raw type.
            case 9://语音咨询邀请
                if (mUserId.equals(mMessageList.get(position).selfId)) {
                    type = CALL_PHONE_RIGHT;
                } else {
                    type = CALL_PHONE_LEFT;
                }
                break;
            case 10://视频咨询邀请
                if (mUserId.equals(mMessageList.get(position).selfId)) {
                    type = CALL_PHONE_RIGHT;
                } else {
                    type = CALL_PHONE_LEFT;
                }
                break;
            case 11://红包
                if (mUserId.equals(mMessageList.get(position).selfId)) {
                    type = RED_PAPER_RIGHT;
                } else {
                    type = RED_PAPER_LEFT;
                }
                break;
            case 13://服务费
                if (mUserId.equals(mMessageList.get(position).selfId)) {
                    type = GET_MONEY_RIGHT;
                } else {
                    type = GET_MONEY_LEFT;
                }
                break;
            // Payment-result and evaluation notices ignore the sender and use one centered layout
            // each.
            case 50://付款成功
                type = PAY_SUCCESS;
                break;
            case 60://评价
                type = EVALUATE_ALL;
                break;
            // Any other raw type becomes -1, which inflates the generic layout and leaves every
            // ViewHolder field null.
            default:
                type = -1;
                break;
        }
        return type;
    }

    /**
     * Assigned only in the constructor; the click handlers call it without a null check, so a null
     * listener fails at the first tap.
     */
    private IChatClickListener mChatClickListener;

    //回调接口
    public interface IChatClickListener {
        /**
         * isLookDetail is 3 when the user opens their own fee request, 2 from the friend's pay
         * button and 1 from the friend's detail link; isFinish is true only when the message's
         * additional_2 is "1".
         */
        void LookSerivceCharge(String money, String note, String time, int isLookDetail, boolean isFinish, String messageId);//查看服务费

        /**
         * Receives the adapter position of the tapped row, not a user id.
         */
        void LookFrindInfo(int id); //查看好友信息

        /**
         * Receives the message content, which image messages use as the picture path.
         */
        void onLookBigPicture(String ImgUrl);  //查看大图

        void onLocation(double latitude, double longitude);  //定位

        /**
         * id is the red-packet message content; isLookDetail is 1 for the user's own packet and 2
         * for one received from the friend.
         */
        void LookRedPaper(String id, int isLookDetail);  //查看红包

        /**
         * Called with 1 from a voice invitation and 2 from a video invitation.
         */
        void callType(int type);//呼叫类型

        /**
         * audioBtn is the whole item view stored as mAudioAnim, and paourse is 1 for a left bubble
         * and 2 for a right bubble.
         */
        void onItemAudioClick(View audioBtn, int position, int paourse); //点击语音

        /**
         * Receives the evaluation message content as the id to look up.
         */
        void onQueryEvaluate(String id);//查看评价

        void loadingPhoto(View v, ImageView img);
    }

    /**
     * Inflates the layout for the code from getItemViewType without attaching it to the parent,
     * because the RecyclerView attaches it itself.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TEXT_LEFT:
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_chat_text_left, parent, false);
                break;
            case TEXT_RIGHT:
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_chat_text_right, parent, false);
                break;
            case AUDIO_LEFT:
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_chat_audio_left, parent, false);
                break;
            case AUDIO_RIGHT:
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_chat_audio_right, parent, false);
                break;
            case PIC_LEFT:
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_chat_picture_left, parent, false);
                break;
            case PIC_RIGHT:
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_chat_picture_right, parent, false);
                break;
            case MAP_LEFT:
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_chat_map_left, parent, false);
                break;
            case MAP_RIGHT:
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_chat_map_right, parent, false);
                break;
            case RED_PAPER_LEFT:
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_chat_send_paper_left, parent, false);
                break;
            case RED_PAPER_RIGHT:
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_chat_send_paper_right, parent, false);
                break;
            case GET_MONEY_LEFT:
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_chat_service_money_left, parent, false);
                break;
            case GET_MONEY_RIGHT:
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_chat_service_money_right, parent, false);
                break;
            case CALL_PHONE_LEFT:
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_chat_call_phone_left, parent, false);
                break;
            case CALL_PHONE_RIGHT:
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_chat_call_phone_right, parent, false);
                break;
            case PAY_SUCCESS://付款成功的
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_chat_message, parent, false);
                break;
            case EVALUATE_ALL:
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_chat_evaluate_all, parent, false);
                break;
            default:
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_chat_all, parent, false);
                break;

        }
        // The view type is passed on so the holder finds only the child views this layout
        // contains.
        ViewHolder viewHolder = new ViewHolder(view, viewType);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Marking the holder non-recyclable means each row keeps its own holder; without it, a
        // reused holder could keep a view hidden with GONE or a click listener from an earlier
        // message, because several branches below change these only on some paths.
        holder.setIsRecyclable(false);
        // Always true here, since onCreateViewHolder creates only this holder type.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Captured as final so the click listeners below read the message of this row when
            // they fire.
            final ChatUserBean chatBean = mMessageList.get(position);
            // Avatar and time views exist only in some layouts, so a null field means this layout
            // lacks that view.
            if (viewHolder.mImageHeadRights != null) {
                ShowImageUtils.showImageViewYuan(mContext, viewHolder.mImageHeadRights, selfUrl);
            }
            if (viewHolder.mImageHeadLefts != null) {
                ShowImageUtils.showImageViewYuan(mContext, viewHolder.mImageHeadLefts, friendUrl);
                viewHolder.mImageHeadLefts.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The captured position is the one at bind time.
                        mChatClickListener.LookFrindInfo(position);
                    }
                });
            }
            if (viewHolder.mTvTimes != null) {
                // isShowTime decides whether the time header shows at all; showTime is formatted
                // only when it is non-empty, otherwise the header keeps its layout text.
                if (chatBean.isShowTime) {
                    viewHolder.mTvTimes.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(chatBean.showTime)) {
                        viewHolder.mTvTimes.setText(TimeUtil.getNewChatTime(chatBean.showTime));
                    }
                } else {
                    viewHolder.mTvTimes.setVisibility(View.GONE);
                }
            }


            // Switches on the raw message type again rather than the view type, so the left/right
            // choice is made a second time from selfId; raw types with no case here, such as the
            // location type 8, get only the avatar and time.
            int type = Integer.valueOf(chatBean.type);
            switch (type) {
                case 1://文字
                    // Messages with an empty selfId skip content binding completely and show their
                    // layout's default text.
                    if (chatBean != null && !TextUtils.isEmpty(chatBean.selfId)) {
                        //判断消息是不是自己发的，重点是用这个区分
                        if (mUserId.equals(chatBean.selfId)) {
                            // Converts emoticon codes in the content into image spans; the
                            // own-side text is set only when the result is not null, while the
                            // friend side is set even when it is null.
                            SpannableString spannableString = FaceConversionUtil.getInstace().getExpressionString(mContext, chatBean.content);
                            if (spannableString != null) {
                                viewHolder.mTvSeflContent.setText(spannableString);
                            }
                        } else {
                            if (!mUserId.equals(chatBean.selfId)) {
                                SpannableString spannableString = FaceConversionUtil.getInstace().getExpressionString(mContext, chatBean.content);
                                viewHolder.mTvFriendContent.setText(spannableString);
                            }
                        }
                    }
                    break;
                case 3:
                    //语音消息
                    if (chatBean != null && !TextUtils.isEmpty(chatBean.selfId)) {
                        // The last argument tells the click callback which side was tapped: 2 for
                        // right, 1 for left.
                        if (mUserId.equals(chatBean.selfId)) {
                            //This is rights;
                            setAudioView(viewHolder.mTvAudioRightTime, viewHolder.mAudioRightLength, viewHolder.mAudioAnim, chatBean, position, 2);
                        } else {
                            if (!mUserId.equals(chatBean.selfId)) {
                                setAudioView(viewHolder.mTvAudioLeftTime, viewHolder.mAudioLeftLength, viewHolder.mAudioAnim, chatBean, position, 1);
                            }
                        }
                    }
                    break;
                case 4://图片
                    // The message content is the image path, used both for the thumbnail and for
                    // the full-size view on tap.
                    final String pathPic = chatBean.content;
                    if (chatBean != null && !TextUtils.isEmpty(chatBean.selfId)) {
                        if (mUserId.equals(chatBean.selfId)) {
                            //This is rights;
                            ShowImageUtils.showImageView(mContext, viewHolder.mImageRightPicure, pathPic);
                            viewHolder.mImageRightPicure.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mChatClickListener.onLookBigPicture(pathPic);
                                }
                            });
                        } else {
                            if (!mUserId.equals(chatBean.selfId)) {
                                ShowImageUtils.showImageView(mContext, viewHolder.mImageLeftPicure, pathPic);
                                viewHolder.mImageLeftPicure.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mChatClickListener.onLookBigPicture(pathPic);
                                    }
                                });
                            }
                        }
                    }
                    break;
                case 9://语音咨询邀请
                    if (chatBean != null && !TextUtils.isEmpty(chatBean.selfId)) {
                        // In the user's own voice invite, the friend name is preferred; with no
                        // name set, the message content stands in, so "您向" + content + "发起了" is
                        // shown.
                        if (mUserId.equals(chatBean.selfId)) {
                            String name;
                            if (TextUtils.isEmpty(mfriendName)) {
                                name = chatBean.content;
                            } else {
                                name = mfriendName;
                            }
                            viewHolder.mTvInviterNameRight.setText("您向" + name + "发起了");
                            viewHolder.mTvInviterTextRight.setText("语音咨询邀请");
                            viewHolder.mTvCallPhoneRight.setText( "语音咨询邀请");
                        } else {
                            if (!mUserId.equals(mfriendName)) {
                                viewHolder.mTvInviterNameLeft.setText( mfriendName + "向您发起了");
                                viewHolder.mTvInviterTextLeft.setText(  "语音咨询邀请");
                                viewHolder.mTvCallPhoneLeft.setText(  "立即拔打电话");
                                // Only the received invitation is clickable, and a tap asks for a
                                // voice call with code 1.
                                viewHolder.mRlayoutRootCallLeftClick.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mChatClickListener.callType(1);
                                    }
                                });
                            }
                        }
                    }
                    break;
                case 10://视频咨询邀请
                    if (chatBean != null && !TextUtils.isEmpty(chatBean.selfId)) {
                        if (mUserId.equals(chatBean.selfId)) {
                            String name;
                            if (TextUtils.isEmpty(mfriendName)) {
                                name = chatBean.content;
                            } else {
                                name = mfriendName;
                            }
                            viewHolder.mTvInviterNameRight.setText("您向" + name + "发起了");
                            viewHolder.mTvInviterTextRight.setText("视频咨询邀请");
                            viewHolder.mTvCallPhoneRight.setText( "视频咨询邀请");
                        } else {
                            if (!mUserId.equals(chatBean.selfId)) {
                                viewHolder.mTvInviterNameLeft.setText(mfriendName + "向您发起了");
                                viewHolder.mTvInviterTextLeft.setText("视频咨询邀请");
                                viewHolder.mTvCallPhoneLeft.setText("立即视频");
                                // A tap on the received video invitation asks for a video call
                                // with code 2.
                                viewHolder.mRlayoutRootCallLeftClick.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mChatClickListener.callType(2);
                                    }
                                });
                            }
                        }
                    }
                    break;
                case 11://红包
                    // Both sides show the same name and text from string resources; only the click
                    // target and detail code differ.
                    final String name = mContext.getString(R.string.red_paper_name);
                    String text = mContext.getString(R.string.red_paper_text);
                    if (chatBean != null && !TextUtils.isEmpty(chatBean.selfId)) {
                        if (mUserId.equals(chatBean.selfId)) {
                            viewHolder.mTvRedPaperNameRight.setText(name);
                            viewHolder.mTvRedPaperTextRight.setText(text);
                            viewHolder.mLayRootRedPaperRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    LoggerUtil.i("查看自己红包");
                                    // Own packet: the content is passed as the packet id with
                                    // detail code 1.
                                    mChatClickListener.LookRedPaper(chatBean.content, 1);
                                }
                            });
                        } else {
                            if (!mUserId.equals(chatBean.selfId)) {
                                viewHolder.mTvRedPaperNameLeft.setText(name);
                                viewHolder.mTvRedPaperTextLeft.setText(text);
                            }
                            // This listener is set outside the selfId comparison in the left
                            // branch, so any received red packet with a non-empty selfId is
                            // clickable.
                            viewHolder.mLlayRootRedPaper.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mChatClickListener.LookRedPaper(chatBean.content, 2);
                                }
                            });
                        }
                    }
                    break;
                case 13://服务费
                    if (chatBean != null && !TextUtils.isEmpty(chatBean.selfId)) {
                        if (mUserId.equals(chatBean.selfId)) {
                            // The content is the fee amount, shown after a currency sign, for
                            // example "¥ 20" when the content is "20".
                            viewHolder.mTvServiceMoneyRightMoney.setText("¥ " + chatBean.content);
                            viewHolder.mTvServiceMoneyRightText.setText("向对方收取服务费");
                            //是否已经支付了
                            final boolean isPay;
                            // additional_2 equal to "1" marks the fee as paid; any other value,
                            // null included, counts as unpaid.
                            if ("1".equals(chatBean.additional_2)) {
                                isPay = true;
                            } else {
                                isPay = false;
                            }
                            // The whole right-hand bubble opens the fee with detail code 3 and
                            // passes the note (additional_1), creation time and message id.
                            viewHolder.mLayoutRootClickRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mChatClickListener.LookSerivceCharge(chatBean.content, chatBean.additional_1, chatBean.createTime, 3, isPay, chatBean.id);
                                }
                            });
                        } else {
                            if (!mUserId.equals(chatBean.selfId)) {
                                viewHolder.mTvServiceMoneyLeftMoney.setText("¥ " + chatBean.content);
                                viewHolder.mTvServiceMoneyLeftText.setText(mfriendName + "向您收取服务费");
                            }
                            final boolean isPay;
                            if ("1".equals(chatBean.additional_2)) {
                                isPay = true;
                            } else {
                                isPay = false;
                            }
                            LoggerUtil.i("additional_2==>" + chatBean.additional_2 + "==============isPay==" + isPay);
                            // Paid fees grey out and disable the pay button, so it can no longer
                            // fire its click; unpaid fees use the green, enabled style.
                            if (!TextUtils.isEmpty(chatBean.additional_2) && "1".equals(chatBean.additional_2)) {
                                viewHolder.mTvSericeMoneyLeftSubmit.setBackgroundResource(R.drawable.grey_corners_bg_button_nor);
                                viewHolder.mTvSericeMoneyLeftSubmit.setEnabled(false);
                            } else {
                                viewHolder.mTvSericeMoneyLeftSubmit.setBackgroundResource(R.drawable.green_corners_bg_button_hel);
                                viewHolder.mTvSericeMoneyLeftSubmit.setEnabled(true);
                            }
                            // The pay button reports detail code 2 and the detail link reports 1,
                            // both with the same paid flag taken at bind time.
                            viewHolder.mTvSericeMoneyLeftSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mChatClickListener.LookSerivceCharge(chatBean.content, chatBean.additional_1, chatBean.createTime, 2, isPay, chatBean.id);
                                }
                            });
                            viewHolder.mTvLookSerivceDetail.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mChatClickListener.LookSerivceCharge(chatBean.content, chatBean.additional_1, chatBean.createTime, 1, isPay, chatBean.id);
                                }
                            });
                        }
                    }
                    break;
                case 50://付款成功
                    // Content in the form "A;B" holds two texts: the sender sees A and the
                    // receiver sees B; for example "已付款;对方已付款" shows the first half to the payer.
                    String[] str = chatBean.content.split(";");
                    // With only one part, the whole content is shown on both sides instead; an
                    // empty part hides the view for that side.
                    if (str.length > 1) {
                        if (chatBean != null && !TextUtils.isEmpty(chatBean.selfId)) {
                            if (mUserId.equals(chatBean.selfId)) {
                                if (!TextUtils.isEmpty(str[0])) {
                                    viewHolder.mTvPaySuccess.setText(str[0]);
                                } else {
                                    viewHolder.mTvPaySuccess.setVisibility(View.GONE);
                                }
                            } else {
                                if (!mUserId.equals(chatBean.selfId)) {
                                    if (!TextUtils.isEmpty(str[1])) {
                                        viewHolder.mTvPaySuccess.setText(str[1]);
                                    } else {
                                        viewHolder.mTvPaySuccess.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    } else {
                        // Single-part notices mentioning an evaluation ("评价") are hidden for users
                        // whose role is 1 and shown for others; when no global user info is set,
                        // the visibility is left unchanged.
                        if (ZZWApplication.mUserInfo != null) {
                            if (!TextUtils.isEmpty(chatBean.content) && chatBean.content.contains("评价")) {
                                viewHolder.mTvPaySuccess.setVisibility(ZZWApplication.mUserInfo.role == 1 ? View.GONE : View.VISIBLE);
                            } else {
                                viewHolder.mTvPaySuccess.setVisibility(View.VISIBLE);
                            }
                        }
                        viewHolder.mTvPaySuccess.setText(chatBean.content);
                    }
                    break;
                case 60://评价
                    // The content is taken as the evaluation id for the query callback.
                    final String evaluateId = chatBean.content;
                    // Builds a two-colour line: the notice naming the friend in one colour, then a
                    // "查看评价" link text in an accent colour, both set on one TextView that is
                    // clickable as a whole.
                    SpannableStringBuilder sp = SpbuidlerUtil.getInstance().append(SpbuidlerUtil.setAppend(mContext, "你刚刚收到" + mfriendName + "的评价,", R.color.black_55))
                            .append(SpbuidlerUtil.setAppend(mContext, "查看评价", R.color.color_ff3c00));
                    viewHolder.mTvChatEvaluate.setText(sp);
                    viewHolder.mTvChatEvaluate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mChatClickListener.onQueryEvaluate(evaluateId);
                        }
                    });
                    break;
            }
        }
    }

    //专门用来处理语音UI
    private void setAudioView(TextView audiotime, View audioLength, View audioAnim, ChatUserBean chatBean, final int position, final int type) {
        // 按语音时长计算气泡宽度
        float time = Float.valueOf(chatBean.additional_1);
        // additional_1 holds the length as a number; it is rounded for display with a seconds
        // mark, for example 7.6 shows as 8", and a null or non-numeric value makes the parse
        // throw.
        audiotime.setText(Math.round(time) + "\"");
        ViewGroup.LayoutParams lp = audioLength.getLayoutParams();
        // Width grows linearly with length: on a 1080-pixel screen, 10 gives (162 + 12.6 × 10) / 2
        // + 50 = 144 + 50 = 194 pixels, and 60 gives (162 + 756) / 2 + 50 = 509; the cast to int
        // happens before the integer division by 2.
        lp.width = (int) (mMinItemWidth + (mMaxIItemWidth / 60f) * time) / 2 + 50;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        // The click target is the bubble whose width was just set, but the callback receives the
        // whole item view for the playing animation.
        audioLength.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChatClickListener.onItemAudioClick(audioAnim, position, type);
            }
        });

    }

    /**
     * Counts every message in the shared list, including those with a type that has no layout of
     * its own.
     */
    @Override
    public int getItemCount() {
        return mMessageList.size();
    }

    /**
     * Holds every child view any layout might need; the constructor fills only the fields for its
     * view type, and the others stay null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvTimes; //时间显示的UI
        public TextView mTvFriendContent; //left text 信息
        public TextView mTvSeflContent; //rights text 信息
        public ImageView mImageHeadRights;//rights  head UI
        public ImageView mImageHeadLefts;//left  head UI

        public View mAudioLeftLength; //left  Audiolength
        public View mAudioRightLength;//rights audiolength
        public View mAudioAnim;

        public TextView mTvAudioLeftTime; //left 语音的时间
        public TextView mTvAudioRightTime; //right 语音的时间
        public TextView mTvPointAudio; //用来点击的语音 无用

        public ImageView mImageLeftPicure; //left 图片消息
        public ImageView mImageRightPicure;//rights 图片消息
        public AVLoadingIndicatorView mAvi;//正在上传图片

        public TextView mTvLocationRight;//rights 地图消息
        public TextView mTvLocationLeft;//left  地图消息

        TextView mTvRedPaperTextRight, mTvRedPaperNameRight;
        LinearLayout mLayRootRedPaperRight;

        TextView mTvRedPaperTextLeft, mTvRedPaperNameLeft;
        RelativeLayout mLlayRootRedPaper;

        TextView mTvServiceMoneyRightText, mTvServiceMoneyRightMoney;
        LinearLayout mLayoutRootClickRight;
        TextView mTvSericeMoneyRightSubmit;

        TextView mTvServiceMoneyLeftText, mTvServiceMoneyLeftMoney;
        TextView mTvSericeMoneyLeftSubmit;
        TextView mTvLookSerivceDetail;

        TextView mTvInviterNameRight, mTvInviterTextRight, mTvCallPhoneRight;//呼叫的邀请

        TextView mTvInviterNameLeft, mTvInviterTextLeft, mTvCallPhoneLeft;//呼叫的邀请
        RelativeLayout mRlayoutRootCallLeftClick;

        TextView mTvPaySuccess;

        public TextView mTvChatEvaluate;

        public ViewHolder(View view, int type) {
            super(view);
            // Types with no case here, such as -1 from the generic layout, leave all fields null,
            // and binding then touches only the checks it guards.
            switch (type) {
                case TEXT_LEFT:
                    //左边的Text信息
                    leftView(view);
                    break;
                case TEXT_RIGHT:
                    //右边的Text信息
                    rightView(view);
                    break;
                case AUDIO_LEFT:
                    //左边的音频
                    audioLeft(view);
                    break;
                case AUDIO_RIGHT:
                    //右边的音频
                    audioRight(view);
                    break;
                case PIC_LEFT:
                    //左边的图片消息
                    leftTakePic(view);
                    break;
                case PIC_RIGHT:
                    //右边的图片消息
                    rightTakePic(view);
                    break;
                case MAP_LEFT:
                    //左边的位置
                    leftMap(view);
                    break;
                case MAP_RIGHT:
                    //右边的位置
                    rightMap(view);
                    break;
                case RED_PAPER_LEFT://红包
                    leftRedPaper(view);
                    break;
                case RED_PAPER_RIGHT://红包
                    rightRedPaper(view);
                    break;
                case GET_MONEY_LEFT://服务费
                    leftSericeMoney(view);
                    break;
                case GET_MONEY_RIGHT://服务费
                    rightSericeMoney(view);
                    break;
                case CALL_PHONE_LEFT://呼叫电话邀请
                    leftInviter(view);
                    break;
                case CALL_PHONE_RIGHT://呼叫电话邀请
                    rightInviter(view);
                    break;
                case PAY_SUCCESS://付款成功的
                    paySuccess(view);
                    break;
                case EVALUATE_ALL:
                    chatEvaluate(view);
                    break;
            }

        }



        /**
         * The evaluation layout has no avatar or time header, so those fields stay null and
         * binding skips them.
         */
        public void chatEvaluate(View view) {
            mTvChatEvaluate = (TextView) view.findViewById(R.id.tv_chat_evaluate_all);
        }

        /**
         * Right-hand layouts share the own avatar and the time header; the time id is the same on
         * both sides.
         */
        private void allRight(View view) {
            mImageHeadRights = (ImageView) view.findViewById(R.id.img_chat_head_right);
            mTvTimes = (TextView) view.findViewById(R.id.tv_chat_time);
        }

        /**
         * Same as allRight but with the friend's avatar, which binding makes clickable.
         */
        private void allLeft(View view) {
            mImageHeadLefts = (ImageView) view.findViewById(R.id.img_chat_head_left);
            mTvTimes = (TextView) view.findViewById(R.id.tv_chat_time);
        }

        public void rightView(View view) {
            allRight(view);
            mTvSeflContent = (TextView) view.findViewById(R.id.tv_chat_self_text);
        }

        public void leftView(View view) {
            allLeft(view);
            mTvFriendContent = (TextView) view.findViewById(R.id.tv_chat_friend_text);
        }

        /**
         * mTvPointAudio is looked up only on the left side and is not read during binding.
         */
        public void audioLeft(View view) {
            allLeft(view);
            mAudioLeftLength = view.findViewById(R.id.ll_audio_left_length);
            mTvAudioLeftTime = (TextView) view.findViewById(R.id.tv_left_audio_time);
            mTvPointAudio = (TextView) view.findViewById(R.id.tv_point_audio);
            // The whole item view is stored as the animation target passed to onItemAudioClick.
            mAudioAnim = view;
        }

        public void audioRight(View view) {
            allRight(view);
            mAudioRightLength = view.findViewById(R.id.ll_audio_right_length);
            mTvAudioRightTime = (TextView) view.findViewById(R.id.tv_right_audio_time);
            mAudioAnim = view;
        }

        /**
         * The loading indicator is found here but binding does not change it.
         */
        public void rightTakePic(View view) {
            allRight(view);
            mImageRightPicure = (ImageView) view.findViewById(R.id.img_chat_right_picture);
            mAvi = (AVLoadingIndicatorView) view.findViewById(R.id.avi);
        }

        public void leftTakePic(View view) {
            allLeft(view);
            mImageLeftPicure = (ImageView) view.findViewById(R.id.img_chat_left_picture);
            mAvi = (AVLoadingIndicatorView) view.findViewById(R.id.avi);
        }

        /**
         * Location layouts fill only their text fields, with no avatar or time view, so binding
         * leaves these rows with their layout defaults.
         */
        public void rightMap(View view) {
            mTvLocationRight = (TextView) view.findViewById(R.id.tv_chat_location_right);
        }

        public void leftMap(View view) {
            mTvLocationLeft = (TextView) view.findViewById(R.id.tv_chat_location_left);
        }

        /**
         * The right red-packet bubble is a LinearLayout, the left one a RelativeLayout; the casts
         * must match the layout files or inflation-time lookups throw ClassCastException.
         */
        public void rightRedPaper(View view) {
            allRight(view);
            mTvRedPaperTextRight = (TextView) view.findViewById(R.id.tv_chat_red_paper_text_right);
            mTvRedPaperNameRight = (TextView) view.findViewById(R.id.tv_chat_red_paper_name_right);
            mLayRootRedPaperRight = (LinearLayout) view.findViewById(R.id.layout_look_self_red_paper);
        }

        public void leftRedPaper(View view) {
            allLeft(view);
            mTvRedPaperTextLeft = (TextView) view.findViewById(R.id.tv_chat_red_paper_text_left);
            mTvRedPaperNameLeft = (TextView) view.findViewById(R.id.tv_chat_red_paper_name_left);
            mLlayRootRedPaper = (RelativeLayout) view.findViewById(R.id.ll_root_red_paper);
        }

        /**
         * mTvSericeMoneyRightSubmit is found but binding sets its text and listener only on the
         * left side.
         */
        public void rightSericeMoney(View view) {
            allRight(view);
            mTvSericeMoneyRightSubmit = (TextView) view.findViewById(R.id.tv_serice_money_right_submit);
            mLayoutRootClickRight = (LinearLayout) view.findViewById(R.id.layout_root_click_right);
            mTvServiceMoneyRightMoney = (TextView) view.findViewById(R.id.tv_serice_money_right_money);
            mTvServiceMoneyRightText = (TextView) view.findViewById(R.id.tv_serice_money_right_txt);
        }

        /**
         * The received fee layout has two separate click targets: the pay button and the detail
         * link.
         */
        public void leftSericeMoney(View view) {
            allLeft(view);
            mTvLookSerivceDetail = (TextView) view.findViewById(R.id.tv_look_serivce_charge_detail);
            mTvSericeMoneyLeftSubmit = (TextView) view.findViewById(R.id.tv_serice_money_left_submit);
            mTvServiceMoneyLeftMoney = (TextView) view.findViewById(R.id.tv_serice_money_left_money);
            mTvServiceMoneyLeftText = (TextView) view.findViewById(R.id.tv_serice_money_left_txt);
        }

        /**
         * The left invite root is the only click target for answering a voice or video invitation.
         */
        public void leftInviter(View view) {
            allLeft(view);
            mTvInviterNameLeft = (TextView) view.findViewById(R.id.tv_call_phone_inviter_name_left);
            mTvInviterTextLeft = (TextView) view.findViewById(R.id.tv_call_phone_inviter_left);
            mTvCallPhoneLeft = (TextView) view.findViewById(R.id.tv_call_phone_left_call_left);
            mRlayoutRootCallLeftClick = (RelativeLayout) view.findViewById(R.id.rl_root_call_left);
        }

        /**
         * The right invite has no click target of its own; binding sets only its texts.
         */
        public void rightInviter(View view) {
            allRight(view);
            mTvInviterNameRight = (TextView) view.findViewById(R.id.tv_call_phone_inviter_name_right);
            mTvInviterTextRight = (TextView) view.findViewById(R.id.tv_call_phone_inviter_right);
            mTvCallPhoneRight = (TextView) view.findViewById(R.id.tv_call_phone_right_call);
        }

        /**
         * The payment notice layout has a time header but no avatar, so binding still shows or
         * hides its time.
         */
        public void paySuccess(View view) {

            mTvPaySuccess = (TextView) view.findViewById(R.id.tv_chat_pay_success);
            mTvTimes = (TextView) view.findViewById(R.id.tv_chat_time);
        }
    }
}
