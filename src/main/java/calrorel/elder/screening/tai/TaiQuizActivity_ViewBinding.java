/*
 * Binds the quiz activity's fields to its layout views by id, and routes clicks on the yes, no,
 * mic and accept views to onClickView through debouncing listeners. The constructor does all
 * binding at once. unbind then clears every field and detaches the four click listeners, and it
 * can run only once.
 */
package calrorel.elder.screening.tai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calrorel.elder.screening.R;

import pl.droidsonroids.gif.GifImageView;

public class TaiQuizActivity_ViewBinding implements Unbinder {
  private TaiQuizActivity target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners later. They
   * hold the views for tv_yes, tv_no, iv_record and tv_accept, in that order.
   */
  private View view2131296508;
  private View view2131296500;
  private View view2131296369;
  private View view2131296492;

  @UiThread
  public TaiQuizActivity_ViewBinding(TaiQuizActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaiQuizActivity_ViewBinding(final TaiQuizActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has another type.
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitleTextView'", TextView.class);
    target.toolbarLeftImageView = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left, "field 'toolbarLeftImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'descriptionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'yesTextView' and method 'onClickView'");
    target.yesTextView = Utils.castView(view, R.id.tv_yes, "field 'yesTextView'", TextView.class);
    view2131296508 = view;
    // The debouncing listener drops rapid repeat taps, so one tap triggers only one onClickView
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'noTextView' and method 'onClickView'");
    target.noTextView = Utils.castView(view, R.id.tv_no, "field 'noTextView'", TextView.class);
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.questionImageView = Utils.findRequiredViewAsType(source, R.id.iv_mobility, "field 'questionImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'recordImageView' and method 'onClickView'");
    target.recordImageView = Utils.castView(view, R.id.iv_record, "field 'recordImageView'", GifImageView.class);
    view2131296369 = view;
    // The activity replaces this listener in setupView, so later mic taps do not come through
    // here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.buttonBarLayout = Utils.findRequiredViewAsType(source, R.id.layout_button_bar, "field 'buttonBarLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_accept, "field 'acceptButton' and method 'onClickView'");
    target.acceptButton = Utils.castView(view, R.id.tv_accept, "field 'acceptButton'", Button.class);
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.recordDisableImageView = Utils.findRequiredViewAsType(source, R.id.iv_record_disable, "field 'recordDisableImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaiQuizActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTextView = null;
    target.toolbarLeftImageView = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
    target.yesTextView = null;
    target.noTextView = null;
    target.questionImageView = null;
    target.recordImageView = null;
    target.buttonBarLayout = null;
    target.acceptButton = null;
    target.recordDisableImageView = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
  }
}
