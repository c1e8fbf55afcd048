/*
 * Sends consultation requests through a ConsultationApi and routes each outcome to the
 * IConsultationActivity view. Each public method builds a fresh ConsultationApi from the caller's
 * context. It may open a progress dialog stored in mDialog, then passes an anonymous ApiCallback.
 * On success the dialog is dismissed and cleared, and the response goes to showHomeResult. On
 * error or failure a toast is shown, the dialog is cleared and fail("") is called. Six methods
 * check connectivity first and call fail("404") without sending a request when the device is
 * offline.
 */
package com.lordemex.zzw.enterprise.home.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BasePresenter;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.enterprise.advice.view.IViewBind.IConsultationActivity;
import com.lordemex.zzw.enterprise.api.ConsultationApi;
import com.lordemex.zzw.enterprise.mode.PartConsult;
import com.lordemex.zzw.enterprise.mode.PublishConsultResponse;
import com.lordemex.zzw.enterprise.mode.QueryPartConsultResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;
import com.zentevex.commonlibrary.httprequest.LiveNetworkMonitor;

public class ConsultationPresenter extends BasePresenter {
	private final String TAG = ConsultationPresenter.class.getName();
	/**
	 * The view that receives every outcome: showHomeResult with the response on success,
	 * fail("404") when a connectivity check fails, and fail("") after any error or failure
	 * callback.
	 */
	private IConsultationActivity mActivity;
	/**
	 * Reassigned at the start of every public method with an instance built from that call's
	 * context, so it always belongs to the most recent call.
	 */
	private ConsultationApi consultationApi;
	/**
	 * A single progress dialog shared by all requests. Each callback dismisses it and sets it to
	 * null, so a later callback finds null and skips the dismiss. When requests overlap, every
	 * callback acts on whichever dialog was stored last.
	 */
	private Dialog mDialog;

	public ConsultationPresenter(IConsultationActivity mainActivity) {
		this.mActivity = mainActivity;
	}

	/**
	 * Submits a new consultation with label, details and rewards. It is the only method that
	 * dismisses a dialog still held before opening a new one. It always shows a dialog and
	 * performs no connectivity check. The context must be an Activity, because the error and
	 * failure paths cast it.
	 */
	public void publishConsult(final Context context, String labelId,
			String consultDetails, String rewards) {
		consultationApi = new ConsultationApi(context);
		if (null != mDialog) {
			mDialog.dismiss();
		}
		mDialog = Utils.comitProgressDialog(context);
		consultationApi.publishConsult(labelId, consultDetails, rewards,
				new ApiCallback<PublishConsultResponse>() {

					@Override
					public void onSuccess(PublishConsultResponse response) {
						// Dismissing and nulling before handing the result to the view means no
						// later callback or call tries to dismiss this dialog again.
						if (null != mDialog) {
							mDialog.dismiss();
							mDialog = null;
						}
						mActivity.showHomeResult(response);
					}

					@Override
					public void onError(String err_msg, String msgCode) {
						// A server message is shown when present. Otherwise the generic net_error
						// string is shown, unless msgCode is "100". For example, an empty err_msg
						// with msgCode "100" shows no toast at all, while an empty err_msg with
						// msgCode "500" shows net_error. Either way the dialog is cleared and
						// fail("") follows.
						if (!TextUtils.isEmpty(err_msg)) {
							ToastMakeUtils.showToast((Activity) context,
									err_msg);
						} else if (!"100".equals(msgCode)) {
							ToastMakeUtils.showToast((Activity) context,
									context.getResources().getString(
											R.string.net_error));
						}

						if (null != mDialog) {
							mDialog.dismiss();
							mDialog = null;
						}
						// The empty argument lets the view tell request errors apart from the
						// "404" passed by the connectivity checks in other methods.
						mActivity.fail("");
					}

					@Override
					public void onFailure() {
						// onFailure carries no message, so the generic net_error string is always
						// shown here.
						ToastMakeUtils.showToast((Activity) context, context
								.getResources().getString(R.string.net_error));

						if (null != mDialog) {
							mDialog.dismiss();
							mDialog = null;
						}
						mActivity.fail("");
					}
				});
	}
	
	/**
	 * Loads the consultation summary with no parameters. When LiveNetworkMonitor reports no
	 * connection, the view gets fail("404") and neither a dialog nor a request is made.
	 */
	public void queryPartConsult(final Context context) {
		consultationApi = new ConsultationApi(context);
		if (!LiveNetworkMonitor.isConnected(context)) {
			mActivity.fail("404");
		} else {
			// This assignment replaces the reference without dismissing a dialog that an earlier
			// call may still hold.
			mDialog = Utils.comitProgressDialog(context);
			consultationApi.queryPartConsult(new ApiCallback<QueryPartConsultResponse>() {

						@Override
						public void onSuccess(QueryPartConsultResponse response) {
							if (null != mDialog) {
								mDialog.dismiss();
								mDialog = null;
							}
							mActivity.showHomeResult(response);
						}

						@Override
						public void onError(String err_msg, String msgCode) {
							if (!TextUtils.isEmpty(err_msg)) {
								ToastMakeUtils.showToast((Activity) context,
										err_msg);
							} else if (!"100".equals(msgCode)) {
								ToastMakeUtils.showToast(
										(Activity) context,
										context.getResources().getString(
												R.string.net_error));
							}

							if (null != mDialog) {
								mDialog.dismiss();
								mDialog = null;
							}
							mActivity.fail("");
						}

						@Override
						public void onFailure() {
							ToastMakeUtils.showToast((Activity) context,
									context.getResources().getString(
											R.string.net_error));

							if (null != mDialog) {
								mDialog.dismiss();
								mDialog = null;
							}
							mActivity.fail("");
						}
					});
		}
	}
	
	/**
	 * Pages through a consultation list filtered by label, status and hisUserId. isFirst controls
	 * only whether a progress dialog is opened, so later page loads run without one. A callback
	 * can still dismiss a dialog left in mDialog by an earlier call.
	 */
	public void queryPartConsultList(final Context context, String labelId, String status, String pageNo,
			 String pageSize, String hisUserId, boolean isFirst) {
		consultationApi = new ConsultationApi(context);
		if (!LiveNetworkMonitor.isConnected(context)) {
			mActivity.fail("404");
		} else {
			if (isFirst) {
				mDialog = Utils.comitProgressDialog(context);
			}
			consultationApi.queryMyConsultList(labelId, status, pageNo, pageSize, hisUserId,
					new ApiCallback<QueryPartConsultResponse>() {

						@Override
						public void onSuccess(QueryPartConsultResponse response) {
							if (null != mDialog) {
								mDialog.dismiss();
								mDialog = null;
							}
							mActivity.showHomeResult(response);
						}

						@Override
						public void onError(String err_msg, String msgCode) {
							if (!TextUtils.isEmpty(err_msg)) {
								ToastMakeUtils.showToast((Activity) context,
										err_msg);
							} else if (!"100".equals(msgCode)) {
								ToastMakeUtils.showToast(
										(Activity) context,
										context.getResources().getString(
												R.string.net_error));
							}

							if (null != mDialog) {
								mDialog.dismiss();
								mDialog = null;
							}
							mActivity.fail("");
						}

						@Override
						public void onFailure() {
							// This failure path toasts through ToastUtil without casting the
							// context. The error path just above still casts it to Activity.
							ToastUtil.showShortToast(context.getResources().getString(
									R.string.net_error));

							if (null != mDialog) {
								mDialog.dismiss();
								mDialog = null;
							}
							mActivity.fail("");
						}
					});
		}
	}

	/**
	 * Follows the same paging flow as queryPartConsultList, but without hisUserId, and sends its
	 * request through the API's queryProblemList call.
	 */
	public void queryProblemList(final Context context, String labelId, String status, String pageNo,
			 String pageSize, boolean isFirst) {
		consultationApi = new ConsultationApi(context);
		if (!LiveNetworkMonitor.isConnected(context)) {
			mActivity.fail("404");
		} else {
			if (isFirst) {
				mDialog = Utils.comitProgressDialog(context);
			}
			consultationApi.queryProblemList(labelId, status, pageNo, pageSize,
					new ApiCallback<QueryPartConsultResponse>() {

						@Override
						public void onSuccess(QueryPartConsultResponse response) {
							if (null != mDialog) {
								mDialog.dismiss();
								mDialog = null;
							}
							mActivity.showHomeResult(response);
						}

						@Override
						public void onError(String err_msg, String msgCode) {
							if (!TextUtils.isEmpty(err_msg)) {
								ToastMakeUtils.showToast((Activity) context,
										err_msg);
							} else if (!"100".equals(msgCode)) {
								ToastMakeUtils.showToast(
										(Activity) context,
										context.getResources().getString(
												R.string.net_error));
							}

							if (null != mDialog) {
								mDialog.dismiss();
								mDialog = null;
							}
							mActivity.fail("");
						}

						@Override
						public void onFailure() {
							ToastUtil.showShortToast(context.getResources().getString(
									R.string.net_error));

							if (null != mDialog) {
								mDialog.dismiss();
								mDialog = null;
							}
							mActivity.fail("");
						}
					});
		}
	}
	
	/**
	 * Sends the API's queryProblemList request with the same parameters as queryProblemList, but
	 * skips the connectivity check, so the fail("404") short-circuit never happens here. Its
	 * onFailure toasts through ToastMakeUtils, so the context must be an Activity on every
	 * callback path.
	 */
	public void queryBidProjectList(final Context context, String labelId, String status, String pageNo,
			 String pageSize, boolean isFirst) {
		consultationApi = new ConsultationApi(context);
			if (isFirst) {
				mDialog = Utils.comitProgressDialog(context);
			}
			consultationApi.queryProblemList(labelId, status, pageNo, pageSize,
					new ApiCallback<QueryPartConsultResponse>() {

						@Override
						public void onSuccess(QueryPartConsultResponse response) {
							if (null != mDialog) {
								mDialog.dismiss();
								mDialog = null;
							}
							mActivity.showHomeResult(response);
						}

						@Override
						public void onError(String err_msg, String msgCode) {
							if (!TextUtils.isEmpty(err_msg)) {
								ToastMakeUtils.showToast((Activity) context,
										err_msg);
							} else if (!"100".equals(msgCode)) {
								ToastMakeUtils.showToast(
										(Activity) context,
										context.getResources().getString(
												R.string.net_error));
							}

							if (null != mDialog) {
								mDialog.dismiss();
								mDialog = null;
							}
							mActivity.fail("");
						}

						@Override
						public void onFailure() {
							ToastMakeUtils.showToast((Activity) context,
									context.getResources().getString(
											R.string.net_error));

							if (null != mDialog) {
								mDialog.dismiss();
								mDialog = null;
							}
							mActivity.fail("");
						}
					});
	}
	

	/**
	 * Fetches one consultation by id. The callback receives a single PartConsult rather than a
	 * list response, and passes it to the same showHomeResult.
	 */
	public void queryPartConsultDetail(final Context context, String consultId, boolean isFirst) {
		consultationApi = new ConsultationApi(context);
		if (!LiveNetworkMonitor.isConnected(context)) {
			mActivity.fail("404");
		} else {
			if (isFirst) {
				mDialog = Utils.comitProgressDialog(context);
			}
			consultationApi.queryMyConsultDetail(consultId,
					new ApiCallback<PartConsult>() {

						@Override
						public void onSuccess(PartConsult response) {
							if (null != mDialog) {
								mDialog.dismiss();
								mDialog = null;
							}
							mActivity.showHomeResult(response);
						}

						@Override
						public void onError(String err_msg, String msgCode) {
							if (!TextUtils.isEmpty(err_msg)) {
								ToastMakeUtils.showToast((Activity) context,
										err_msg);
							} else if (!"100".equals(msgCode)) {
								ToastMakeUtils.showToast(
										(Activity) context,
										context.getResources().getString(
												R.string.net_error));
							}

							if (null != mDialog) {
								mDialog.dismiss();
								mDialog = null;
							}
							mActivity.fail("");
						}

						@Override
						public void onFailure() {
							ToastMakeUtils.showToast((Activity) context,
									context.getResources().getString(
											R.string.net_error));

							if (null != mDialog) {
								mDialog.dismiss();
								mDialog = null;
							}
							mActivity.fail("");
						}
					});
		}
	}
	
	/**
	 * Fetches problem details for a consultation id and a user id. Connectivity check, dialog
	 * handling and callbacks match queryPartConsultDetail.
	 */
	public void queryProblemDetails(final Context context, String consultId, String userId, boolean isFirst) {
		consultationApi = new ConsultationApi(context);
		if (!LiveNetworkMonitor.isConnected(context)) {
			mActivity.fail("404");
		} else {
			if (isFirst) {
				mDialog = Utils.comitProgressDialog(context);
			}
			consultationApi.queryProblemDetails(consultId, userId,
					new ApiCallback<PartConsult>() {

						@Override
						public void onSuccess(PartConsult response) {
							if (null != mDialog) {
								mDialog.dismiss();
								mDialog = null;
							}
							mActivity.showHomeResult(response);
						}

						@Override
						public void onError(String err_msg, String msgCode) {
							if (!TextUtils.isEmpty(err_msg)) {
								ToastMakeUtils.showToast((Activity) context,
										err_msg);
							} else if (!"100".equals(msgCode)) {
								ToastMakeUtils.showToast(
										(Activity) context,
										context.getResources().getString(
												R.string.net_error));
							}

							if (null != mDialog) {
								mDialog.dismiss();
								mDialog = null;
							}
							mActivity.fail("");
						}

						@Override
						public void onFailure() {
							ToastMakeUtils.showToast((Activity) context,
									context.getResources().getString(
											R.string.net_error));

							if (null != mDialog) {
								mDialog.dismiss();
								mDialog = null;
							}
							mActivity.fail("");
						}
					});
		}
	}
	
	/**
	 * Sends edited rewards and content for a consultation. With no connectivity check the request
	 * is always attempted, and results reach the view only through the callback.
	 */
	public void updateConsultDetail(final Context context, String consultId,String rewards,String content, boolean isFirst) {
		consultationApi = new ConsultationApi(context);
		if (isFirst) {
			mDialog = Utils.comitProgressDialog(context);
		}
		consultationApi.updateConsultDetail(consultId, rewards, content,
				new ApiCallback<PartConsult>() {

					@Override
					public void onSuccess(PartConsult response) {
						if (null != mDialog) {
							mDialog.dismiss();
							mDialog = null;
						}
						mActivity.showHomeResult(response);
					}

					@Override
					public void onError(String err_msg, String msgCode) {
						if (!TextUtils.isEmpty(err_msg)) {
							ToastMakeUtils.showToast((Activity) context,
									err_msg);
						} else if (!"100".equals(msgCode)) {
							ToastMakeUtils.showToast((Activity) context,
									context.getResources().getString(
											R.string.net_error));
						}
						if (null != mDialog) {
							mDialog.dismiss();
							mDialog = null;
						}
						mActivity.fail("");
					}

					@Override
					public void onFailure() {
						ToastMakeUtils.showToast((Activity) context, context
								.getResources().getString(R.string.net_error));

						if (null != mDialog) {
							mDialog.dismiss();
							mDialog = null;
						}
						mActivity.fail("");
					}
				});
	}
	
	/**
	 * Sends acceptance of a consultation for the given user, with the same dialog and callback
	 * handling as updateConsultDetail.
	 */
	public void acceptConsult(final Context context, String consultId,String userId, boolean isFirst) {
		consultationApi = new ConsultationApi(context);
		if (isFirst) {
			mDialog = Utils.comitProgressDialog(context);
		}
		consultationApi.acceptConsult(consultId,userId,
				new ApiCallback<PartConsult>() {

					@Override
					public void onSuccess(PartConsult response) {
						if (null != mDialog) {
							mDialog.dismiss();
							mDialog = null;
						}
						mActivity.showHomeResult(response);
					}

					@Override
					public void onError(String err_msg, String msgCode) {
						if (!TextUtils.isEmpty(err_msg)) {
							ToastMakeUtils.showToast((Activity) context,
									err_msg);
						} else if (!"100".equals(msgCode)) {
							ToastMakeUtils.showToast((Activity) context,
									context.getResources().getString(
											R.string.net_error));
						}
						if (null != mDialog) {
							mDialog.dismiss();
							mDialog = null;
						}
						mActivity.fail("");
					}

					@Override
					public void onFailure() {
						ToastMakeUtils.showToast((Activity) context, context
								.getResources().getString(R.string.net_error));

						if (null != mDialog) {
							mDialog.dismiss();
							mDialog = null;
						}
						mActivity.fail("");
					}
				});
	}

	/**
	 * Posts reply content to a consultation. There is no connectivity check, and a dialog is
	 * opened only when isFirst is true.
	 */
	public void insterReply(final Context context, String consultId, String content,
			boolean isFirst) {
		consultationApi = new ConsultationApi(context);
		if (isFirst) {
			mDialog = Utils.comitProgressDialog(context);
		}
		consultationApi.insterReply(consultId, content,
				new ApiCallback<PartConsult>() {

					@Override
					public void onSuccess(PartConsult response) {
						if (null != mDialog) {
							mDialog.dismiss();
							mDialog = null;
						}
						mActivity.showHomeResult(response);
					}

					@Override
					public void onError(String err_msg, String msgCode) {
						if (!TextUtils.isEmpty(err_msg)) {
							ToastMakeUtils.showToast((Activity) context,
									err_msg);
						} else if (!"100".equals(msgCode)) {
							ToastMakeUtils.showToast((Activity) context,
									context.getResources().getString(
											R.string.net_error));
						}
						if (null != mDialog) {
							mDialog.dismiss();
							mDialog = null;
						}
						mActivity.fail("");
					}

					@Override
					public void onFailure() {
						ToastMakeUtils.showToast((Activity) context, context
								.getResources().getString(R.string.net_error));

						if (null != mDialog) {
							mDialog.dismiss();
							mDialog = null;
						}
						mActivity.fail("");
					}
				});
	}
	
	/**
	 * Pages through reply consultation lists. Unlike queryPartConsultList and queryProblemList,
	 * its onFailure toasts through ToastMakeUtils, so the context must be an Activity on every
	 * callback path.
	 */
	public void queryReplyConsultList(final Context context, String labelId, String status, String pageNo,
			 String pageSize, boolean isFirst) {
		consultationApi = new ConsultationApi(context);
		if (!LiveNetworkMonitor.isConnected(context)) {
			mActivity.fail("404");
		} else {
			if (isFirst) {
				mDialog = Utils.comitProgressDialog(context);
			}
			consultationApi.queryReplyConsultList(labelId, status, pageNo, pageSize,
					new ApiCallback<QueryPartConsultResponse>() {

						@Override
						public void onSuccess(QueryPartConsultResponse response) {
							if (null != mDialog) {
								mDialog.dismiss();
								mDialog = null;
							}
							mActivity.showHomeResult(response);
						}

						@Override
						public void onError(String err_msg, String msgCode) {
							if (!TextUtils.isEmpty(err_msg)) {
								ToastMakeUtils.showToast((Activity) context,
										err_msg);
							} else if (!"100".equals(msgCode)) {
								ToastMakeUtils.showToast(
										(Activity) context,
										context.getResources().getString(
												R.string.net_error));
							}

							if (null != mDialog) {
								mDialog.dismiss();
								mDialog = null;
							}
							mActivity.fail("");
						}

						@Override
						public void onFailure() {
							ToastMakeUtils.showToast((Activity) context, context.getResources().getString(
									R.string.net_error));

							if (null != mDialog) {
								mDialog.dismiss();
								mDialog = null;
							}
							mActivity.fail("");
						}
					});
		}
	}
}
