/*
 * Connects an EvaluateActivity to the views in its layout. The constructor looks up each required
 * view in source by resource id, stores it in the activity's fields, and attaches click listeners
 * that call the activity's handlers. The fifteen star images go, five at a time, to
 * selectStarService, selectStarFnishSudu or selectStarFnishGood. The three grade rows go to
 * selectedGrade, the title's right text to onSubmit and the back area to onBack. Each view that
 * gets a listener is also kept in a private field, so unbind, which may run only once after
 * construction, can detach it after clearing the activity's fields.
 */
package com.lordemex.zzw.enterprise.message.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordemex.zzw.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can undo every assignment and
 * listener made in the constructor with a single unbind call.
 */
public class EvaluateActivity_ViewBinding<T extends EvaluateActivity> implements Unbinder {
  /**
   * The bound activity; null means unbind has already run, and unbind uses this to refuse a second
   * call.
   */
  protected T target;

  /**
   * Each private View field from here down holds one view that received a click listener in the
   * constructor; all twenty are needed because unbind nulls the activity's own fields before it
   * detaches the listeners.
   */
  private View view2131296710;

  private View view2131296711;

  private View view2131296712;

  private View view2131296713;

  private View view2131296714;

  private View view2131296705;

  private View view2131296706;

  private View view2131296707;

  private View view2131296708;

  private View view2131296709;

  private View view2131296700;

  private View view2131296701;

  private View view2131296702;

  private View view2131296703;

  private View view2131296704;

  private View view2131297643;

  private View view2131297026;

  private View view2131297027;

  private View view2131297025;

  private View view2131297360;

  /**
   * Must run on the UI thread; every id looked up here must exist in source, or ButterKnife throws
   * IllegalStateException using the quoted description as the message.
   */
  @UiThread
  public EvaluateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as a temporary for every view that needs both a field and a listener, or a listener
    // alone.
    View view;
    // For views with no handler, findRequiredViewAsType finds the view and casts it to the given
    // class in one step; a view of another class fails the cast instead of being stored.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.title_left_icon, "field 'mImageBack'", ImageView.class);
    target.mRlayRoot = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mRlayRoot'", RelativeLayout.class);
    // Views that also take a listener are found first and cast afterward, so the same View object
    // goes both into the activity field and into the private field used by unbind.
    view = Utils.findRequiredView(source, R.id.image_evaluate_star_service_1, "field 'mImageService_1' and method 'selectStarService'");
    target.mImageService_1 = Utils.castView(view, R.id.image_evaluate_star_service_1, "field 'mImageService_1'", ImageView.class);
    // Keeps its own reference so unbind can still reach this view after target.mImageService_1 has
    // been set to null.
    view2131296710 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap on a star calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so the one selectStarService method can serve all five service
        // stars and tell which was pressed.
        target.selectStarService(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_evaluate_star_service_2, "field 'mImageService_2' and method 'selectStarService'");
    target.mImageService_2 = Utils.castView(view, R.id.image_evaluate_star_service_2, "field 'mImageService_2'", ImageView.class);
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStarService(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_evaluate_star_service_3, "field 'mImageService_3' and method 'selectStarService'");
    target.mImageService_3 = Utils.castView(view, R.id.image_evaluate_star_service_3, "field 'mImageService_3'", ImageView.class);
    view2131296712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStarService(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_evaluate_star_service_4, "field 'mImageService_4' and method 'selectStarService'");
    target.mImageService_4 = Utils.castView(view, R.id.image_evaluate_star_service_4, "field 'mImageService_4'", ImageView.class);
    view2131296713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStarService(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_evaluate_star_service_5, "field 'mImageService_5' and method 'selectStarService'");
    target.mImageService_5 = Utils.castView(view, R.id.image_evaluate_star_service_5, "field 'mImageService_5'", ImageView.class);
    view2131296714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStarService(p0);
      }
    });
    // The five finish-speed stars are wired exactly like the service stars, with every click going
    // to selectStarFnishSudu.
    view = Utils.findRequiredView(source, R.id.image_evaluate_star_finish_sudu_1, "field 'mImageFinishSuDu_1' and method 'selectStarFnishSudu'");
    target.mImageFinishSuDu_1 = Utils.castView(view, R.id.image_evaluate_star_finish_sudu_1, "field 'mImageFinishSuDu_1'", ImageView.class);
    view2131296705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStarFnishSudu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_evaluate_star_finish_sudu_2, "field 'mImageFinishSuDu_2' and method 'selectStarFnishSudu'");
    target.mImageFinishSuDu_2 = Utils.castView(view, R.id.image_evaluate_star_finish_sudu_2, "field 'mImageFinishSuDu_2'", ImageView.class);
    view2131296706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStarFnishSudu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_evaluate_star_finish_sudu_3, "field 'mImageFinishSuDu_3' and method 'selectStarFnishSudu'");
    target.mImageFinishSuDu_3 = Utils.castView(view, R.id.image_evaluate_star_finish_sudu_3, "field 'mImageFinishSuDu_3'", ImageView.class);
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStarFnishSudu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_evaluate_star_finish_sudu_4, "field 'mImageFinishSuDu_4' and method 'selectStarFnishSudu'");
    target.mImageFinishSuDu_4 = Utils.castView(view, R.id.image_evaluate_star_finish_sudu_4, "field 'mImageFinishSuDu_4'", ImageView.class);
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStarFnishSudu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_evaluate_star_finish_sudu_5, "field 'mImageFinishSuDu_5' and method 'selectStarFnishSudu'");
    target.mImageFinishSuDu_5 = Utils.castView(view, R.id.image_evaluate_star_finish_sudu_5, "field 'mImageFinishSuDu_5'", ImageView.class);
    view2131296709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStarFnishSudu(p0);
      }
    });
    // The five finish-quality stars follow the same pattern, with clicks going to
    // selectStarFnishGood.
    view = Utils.findRequiredView(source, R.id.image_evaluate_star_finish_good_1, "field 'mImageFinishGood_1' and method 'selectStarFnishGood'");
    target.mImageFinishGood_1 = Utils.castView(view, R.id.image_evaluate_star_finish_good_1, "field 'mImageFinishGood_1'", ImageView.class);
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStarFnishGood(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_evaluate_star_finish_good_2, "field 'mImageFinishGood_2' and method 'selectStarFnishGood'");
    target.mImageFinishGood_2 = Utils.castView(view, R.id.image_evaluate_star_finish_good_2, "field 'mImageFinishGood_2'", ImageView.class);
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStarFnishGood(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_evaluate_star_finish_good_3, "field 'mImageFinishGood_3' and method 'selectStarFnishGood'");
    target.mImageFinishGood_3 = Utils.castView(view, R.id.image_evaluate_star_finish_good_3, "field 'mImageFinishGood_3'", ImageView.class);
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStarFnishGood(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_evaluate_star_finish_good_4, "field 'mImageFinishGood_4' and method 'selectStarFnishGood'");
    target.mImageFinishGood_4 = Utils.castView(view, R.id.image_evaluate_star_finish_good_4, "field 'mImageFinishGood_4'", ImageView.class);
    view2131296703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStarFnishGood(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_evaluate_star_finish_good_5, "field 'mImageFinishGood_5' and method 'selectStarFnishGood'");
    target.mImageFinishGood_5 = Utils.castView(view, R.id.image_evaluate_star_finish_good_5, "field 'mImageFinishGood_5'", ImageView.class);
    view2131296704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStarFnishGood(p0);
      }
    });
    // The content box is only bound to a field and gets no listener, so any typing logic lives in
    // the activity.
    target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edt_evaluate_content, "field 'mEdtContent'", EditText.class);
    // The title's right text is both a field and the submit button; onSubmit takes no argument, so
    // the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.title_right_txt, "field 'mTvTitleRightSubmit' and method 'onSubmit'");
    target.mTvTitleRightSubmit = Utils.castView(view, R.id.title_right_txt, "field 'mTvTitleRightSubmit'", TextView.class);
    view2131297643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls onSubmit with no arguments, so whatever is submitted must come from the activity's
        // own fields, such as mEdtContent and the star views.
        target.onSubmit();
      }
    });
    // The avatar, name, word counter and grade icons and labels are display-only views, bound to
    // fields with no listener.
    target.mImageHead = Utils.findRequiredViewAsType(source, R.id.imge_evaluate_head, "field 'mImageHead'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_name, "field 'mTvUserName'", TextView.class);
    target.mTvWordsNumber = Utils.findRequiredViewAsType(source, R.id.tv_show_input_words_number, "field 'mTvWordsNumber'", TextView.class);
    target.mImageGradeGood = Utils.findRequiredViewAsType(source, R.id.image_evaluate_grade_good, "field 'mImageGradeGood'", ImageView.class);
    target.mTvGradeText = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_grade_good_text, "field 'mTvGradeText'", TextView.class);
    target.mImageGradeMiddle = Utils.findRequiredViewAsType(source, R.id.image_evaluate_grade_middle, "field 'mImageGradeMiddle'", ImageView.class);
    target.mTvGradeMiddleText = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_grade_middle_text, "field 'mTvGradeMiddleText'", TextView.class);
    target.mImageGradBad = Utils.findRequiredViewAsType(source, R.id.image_evaluate_grade_bad, "field 'mImageGradBad'", ImageView.class);
    target.mGradeBadText = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_grade_bad_text, "field 'mGradeBadText'", TextView.class);
    // The three grade rows have no activity field; only the private field keeps them, so that
    // unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.ll_evaluate_grade_good, "method 'selectedGrade'");
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // selectedGrade receives the row that was clicked, so the activity can tell good, middle
        // and bad apart by the view.
        target.selectedGrade(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_evaluate_grade_middle, "method 'selectedGrade'");
    view2131297027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectedGrade(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_evaluate_grade_bad, "method 'selectedGrade'");
    view2131297025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectedGrade(p0);
      }
    });
    // The back area is found only for its click, and each click on it calls onBack.
    view = Utils.findRequiredView(source, R.id.re_title_left_icon, "method 'onBack'");
    view2131297360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  /**
   * Must be called at most once; a second call fails with IllegalStateException instead of
   * dereferencing the private view fields, which are already null by then.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this point the activity's view fields are null, so any later use of them inside
    // EvaluateActivity gets null.
    target.mTvTitle = null;
    target.mImageBack = null;
    target.mRlayRoot = null;
    target.mImageService_1 = null;
    target.mImageService_2 = null;
    target.mImageService_3 = null;
    target.mImageService_4 = null;
    target.mImageService_5 = null;
    target.mImageFinishSuDu_1 = null;
    target.mImageFinishSuDu_2 = null;
    target.mImageFinishSuDu_3 = null;
    target.mImageFinishSuDu_4 = null;
    target.mImageFinishSuDu_5 = null;
    target.mImageFinishGood_1 = null;
    target.mImageFinishGood_2 = null;
    target.mImageFinishGood_3 = null;
    target.mImageFinishGood_4 = null;
    target.mImageFinishGood_5 = null;
    target.mEdtContent = null;
    target.mTvTitleRightSubmit = null;
    target.mImageHead = null;
    target.mTvUserName = null;
    target.mTvWordsNumber = null;
    target.mImageGradeGood = null;
    target.mTvGradeText = null;
    target.mImageGradeMiddle = null;
    target.mTvGradeMiddleText = null;
    target.mImageGradBad = null;
    target.mGradeBadText = null;

    // Removing each listener matters because the anonymous listeners capture target; left in
    // place, a view would keep the activity reachable, and a late click would call into an unbound
    // activity.
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
    view2131296712.setOnClickListener(null);
    view2131296712 = null;
    view2131296713.setOnClickListener(null);
    view2131296713 = null;
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
    view2131296705.setOnClickListener(null);
    view2131296705 = null;
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131296709.setOnClickListener(null);
    view2131296709 = null;
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
    view2131297643.setOnClickListener(null);
    view2131297643 = null;
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
    view2131297360.setOnClickListener(null);
    view2131297360 = null;

    // Cleared last; from here on, this object counts as already unbound.
    this.target = null;
  }
}
