/*
 * Lets the user write a post, attach up to nine pictures from the camera or gallery, and send both
 * through PublishInforPresenterImpl. Two lists work together: imagesPic holds the chosen picture
 * paths, and images, the list given to the grid adapter, is rebuilt from imagesPic. An "abc" entry
 * is appended to images while fewer than nine pictures are held, and tapping the last grid tile
 * opens the take-photo or album SelectDialog. Unsent pictures can be saved as JSON under the
 * "save_photo" preference on leaving and are restored in initData. A successful send clears that
 * entry.
 */
package com.lordemex.zzw.engineer.my.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ObsaLor.LoggerUtil;
import com.donkingliang.imageselector.utils.ImageSelectorUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lordemex.base.event.EventBean;
import com.lordemex.base.ui.activity.BaseActivity;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.dialog.SelectDialog;
import com.lordemex.zzw.commnon.utils.TakePhotoUtils;
import com.lordemex.zzw.commnon.widget.GridViewForScrollView;
import com.lordemex.zzw.engineer.message.DialogFragment.SavePhotoDailogRragment;
import com.lordemex.zzw.engineer.my.adpater.PublishInforAdpater;
import com.lordemex.zzw.engineer.my.presenter.impl.PublishInforPresenterImpl;
import com.lordemex.zzw.engineer.my.view.IPublishInforView;
import com.lordemex.zzw.enterprise.message.Inter.IBackClickListener;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.zentevex.commonlibrary.utils.ResponseCache;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class PublishInforMationActivity extends BaseActivity implements SelectDialog.DialogButtonClickListener, IPublishInforView, IBackClickListener, PublishInforAdpater.IDeleteClickListener {

  @BindView(R.id.edt_publish_infor)
  EditText mEdtInfor;
  @BindView(R.id.grid_list)
  GridViewForScrollView mGridView;
  private PublishInforAdpater mPublishInforAdpater;
  /**
   * Given to the adapter; it is refilled in place rather than reassigned, followed by
   * notifyDataSetChanged.
   */
  private ArrayList<String> images = new ArrayList<>();
  /**
   * Real picture paths only: these are sent to the presenter, saved as the draft, and checked
   * against the limit of nine.
   */
  private ArrayList<String> imagesPic = new ArrayList<>();
  /**
   * Request codes: 200 for the gallery selector and 100 for the camera. onActivityResult compares
   * against these same literal values.
   */
  private final  int SELECT_PIC_BY_PICK_PHOTO = 200;
  private final  int SELECT_PIC_BY_PICK_TAKE = 100;
  private PublishInforPresenterImpl mPublishInforPresenter;
  private Gson mGson = null;
  private Context mContext;

  /**
   * Started for result with request code 1; onSuccess sets result 200 before finishing.
   */
  static public void toActivity(Activity context) {
    Intent intent = new Intent(context, PublishInforMationActivity.class);
    context.startActivityForResult(intent, 1);
  }

  /**
   * Opens the save-or-discard dialog; the user's choice comes back through onClickListener, which
   * ends the activity either way.
   */
  @OnClick(R.id.tv_cancel_pic)
  public void onCancelPic() {
    SavePhotoDailogRragment savePhotoDailogRragment = new SavePhotoDailogRragment(this);
    savePhotoDailogRragment.show(this,1);
  }

  @OnClick(R.id.tv_publish_infor_submit)
  public void uploadImages(View view) {
    // Pictures are required. With at least one, the trimmed text, possibly empty, is sent along
    // with imagesPic; for example, no text and two pictures sends "" with both paths. With none,
    // nothing is sent, and the toast chosen depends on whether the text is empty.
    String s = mEdtInfor.getText().toString().trim();
    if (imagesPic.size() > 0) {
      mPublishInforPresenter.sendDynamicState(TextUtils.isEmpty(s) ? "" : s, imagesPic);
    } else {
      if (TextUtils.isEmpty(s)) {
        Toast.makeText(PublishInforMationActivity.this, "亲，发表内容不能为空！", Toast.LENGTH_LONG).show();
      } else {
        Toast.makeText(PublishInforMationActivity.this, "亲，发表图片不能为空！", Toast.LENGTH_LONG).show();
      }
    }
  }

  @Override
  protected int getBarColor() {
    return 0;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_publish_infor_mation;
  }

  @Override
  protected boolean isRegisterEventBus() {
    return false;
  }

  @Override
  protected void receiveEvent(EventBean event) {
  }

  @Override
  protected void initView() {
    mContext = this;
    intPullView();
    mPublishInforPresenter = new PublishInforPresenterImpl(PublishInforMationActivity.this, this);
  }

  private void intPullView() {
    mPublishInforAdpater = new PublishInforAdpater(this, images, PublishInforMationActivity.this);
    mGridView.setAdapter(mPublishInforAdpater);
    mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the last tile reacts. With 3 pictures plus the "abc" entry the count is 4, so only
        // position 3 opens the SelectDialog.
        if (parent.getCount() == position + 1) {
          SelectDialog dlg;
          dlg = new SelectDialog(PublishInforMationActivity.this, 30010, getResources().getString(R.string.take_photo), getResources().getString(R.string.from_album), getResources().getString(R.string.cancel));
          dlg.showDialog(PublishInforMationActivity.this);
        }
      }
    });
  }

  @Override
  protected void initData() {
    mGson = new Gson();
    // When a non-empty draft is stored, its JSON list of paths replaces imagesPic and the grid is
    // rebuilt from it.
    String jsonStr = ResponseCache.getDataString(this, Constants.SHAREDPREFERENCES, "save_photo", "");
    if (!TextUtils.isEmpty(jsonStr)) {
      imagesPic = mGson.fromJson(jsonStr, new TypeToken<List<String>>() {
      }.getType());
      images.clear();
      images.addAll(imagesPic);
      // Example: 9 restored paths give images 9 entries and no add tile; 4 paths give 5 entries.
      if (imagesPic.size() < 9) {
        images.add("abc");
      }
      mPublishInforAdpater.notifyDataSetChanged();
    }

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Gallery results arrive under "select_result". Paths are added one at a time only while
    // imagesPic holds at most 8, so the total stops at 9: with 7 held and 4 selected, 2 are added.
    if (requestCode == 200 && data != null) {
      ArrayList<String> image = data.getStringArrayListExtra("select_result");
      if (image.size() > 0 && !TextUtils.isEmpty(image.get(0).toString())) {
        for (int i = 0; i < image.size(); i++) {
          if (imagesPic.size() <= 8) {
            imagesPic.add(image.get(i));
          }
        }
        images.clear();
        images.addAll(imagesPic);
        if (imagesPic.size() < 9) {
          images.add("abc");
        }
        mPublishInforAdpater.notifyDataSetChanged();
      }
    } else if (100 == requestCode && resultCode == RESULT_OK) {
      images.clear();
      imagesPic.add(TakePhotoUtils.getCurrentPhotoPath());
      images.addAll(imagesPic);
      LoggerUtil.i("back  path==>"+TakePhotoUtils.getCurrentPhotoPath());
      if (imagesPic.size() < 9) {
        images.add("abc");
      }
      mPublishInforAdpater.notifyDataSetChanged();
    }
  }


  @Override
  public void onSelectDialogButtonClick(int requestCode, int resultCode) {
    // resultCode 1 opens the camera after a permission check and 2 opens the gallery selector;
    // each refuses with a toast once nine pictures are held.
    switch (resultCode) {
      case 1:
        if (imagesPic.size() < 9) {
          checkPermissionForNormal();
        } else {
          Toast.makeText(PublishInforMationActivity.this, "亲，最多上传9张图片！", Toast.LENGTH_LONG).show();
        }
        break;
      case 2:
        if (imagesPic.size() < 9) {
          // The selector's maximum is the room left: with 3 pictures it allows 6, and with none it
          // allows 9.
          if (imagesPic.isEmpty() || imagesPic.get(0).toString().equals("abc")) {
            ImageSelectorUtils.openPhoto(this, SELECT_PIC_BY_PICK_PHOTO, false, 9);
          } else {
            ImageSelectorUtils.openPhoto(this, SELECT_PIC_BY_PICK_PHOTO, false, 9 - imagesPic.size());
          }
        } else {
          Toast.makeText(PublishInforMationActivity.this, "亲，最多上传9张图片！", Toast.LENGTH_LONG).show();
        }
        break;
    }
  }

  private void checkPermissionForNormal() {
    RxPermissions rxPermissions = new RxPermissions(this);
    // requestEach emits a result for CAMERA; the camera opens only when it is granted, and a
    // denial does nothing.
    rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() {
      @Override
      public void accept(Permission permission) throws Exception {
        if (permission.granted) {
          TakePhotoUtils.takeCamera(PublishInforMationActivity.this, SELECT_PIC_BY_PICK_TAKE);
        }
      }
    });
  }

  @Override
  public void onShowLoading() {
    initLoading("上传中...");
    showLoading();
  }

  @Override
  public void onHideLoading() {
    closeLoading();
  }

  @Override
  public void onError(String error) {
    // Only hides the progress indicator; the text and pictures stay so the user can submit again.
    closeLoading();
  }

  @Override
  public void onSuccess(MessageResponse message) {
    setResult(200);
    // The saved draft is cleared after a successful send so the next visit starts empty.
    ResponseCache.saveData(mContext, Constants.SHAREDPREFERENCES, "save_photo", "");
    finish();
  }

  @Override
  public void onClickListener(boolean isCancel,int tag) {
    //false 舍弃
    //true  保存
    if (isCancel) {
      // A save with no pictures writes nothing, leaving any earlier stored draft in place.
      if (imagesPic.size() > 0) {
        String jsonStr = mGson.toJson(imagesPic);
        ResponseCache.saveData(mContext, Constants.SHAREDPREFERENCES, "save_photo", jsonStr);
      }
    } else {
      // Discarding empties both lists and stores an empty draft, so initData restores nothing next
      // time.
      imagesPic.clear();
      images.clear();
      mPublishInforAdpater.notifyDataSetChanged();
      ResponseCache.saveData(mContext, Constants.SHAREDPREFERENCES, "save_photo", "");
    }
    finish();
  }

  @Override
  public void clickListenerDeleItem(int position) {
    // Removes the picture at the tapped position and rebuilds the grid from imagesPic, always
    // appending the add tile; position must be a valid index into imagesPic.
    images.clear();
    imagesPic.remove(position);
    images.addAll(imagesPic);
    images.add("abc");
    mPublishInforAdpater.notifyDataSetChanged();
  }
}
