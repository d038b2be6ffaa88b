/*
 * Connects TaiQuizEatingToiletActivity's annotated fields to views in a layout and routes clicks
 * on the yes and no images to onClickView. The constructor fills each field by id with a required
 * lookup. It keeps the two clickable views so that unbind can detach their listeners. unbind nulls
 * every field and may run only once.
 */
package calrorel.elder.screening.tai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calrorel.elder.screening.R;

public class TaiQuizEatingToiletActivity_ViewBinding implements Unbinder {
  private TaiQuizEatingToiletActivity target;

  private View yesView;
  private View noView;

  @UiThread
  public TaiQuizEatingToiletActivity_ViewBinding(TaiQuizEatingToiletActivity target) {
    // With no view given, lookups search the activity window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaiQuizEatingToiletActivity_ViewBinding(final TaiQuizEatingToiletActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitleTextView'", TextView.class);
    target.toolbarLeftImageView = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left, "field 'toolbarLeftImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'descriptionTextView'", TextView.class);
    // The yes and no views are looked up once, then cast for the field and also given a click
    // listener, which is why the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_yes, "field 'yesImageView' and method 'onClickView'");
    target.yesImageView = Utils.castView(view, R.id.iv_yes, "field 'yesImageView'", ImageView.class);
    yesView = view;
    // The debouncing listener passes the clicked view on, and onClickView tells yes from no by its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_no, "field 'noImageView' and method 'onClickView'");
    target.noImageView = Utils.castView(view, R.id.iv_no, "field 'noImageView'", ImageView.class);
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.questionImageView = Utils.findRequiredViewAsType(source, R.id.iv_mobility, "field 'questionImageView'", ImageView.class);
    target.recordImageView = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'recordImageView'", ImageView.class);
    target.buttonBarLayout = Utils.findRequiredViewAsType(source, R.id.layout_button_bar, "field 'buttonBarLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaiQuizEatingToiletActivity target = this.target;
    // target doubles as the bound flag: it is nulled first, so a second unbind throws instead of
    // running on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTextView = null;
    target.toolbarLeftImageView = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
    target.yesImageView = null;
    target.noImageView = null;
    target.questionImageView = null;
    target.recordImageView = null;
    target.buttonBarLayout = null;

    // Removing the listeners stops later clicks from calling into the activity after its fields
    // are nulled.
    yesView.setOnClickListener(null);
    yesView = null;
    noView.setOnClickListener(null);
    noView = null;
  }
}
