/*
 * Connects TaiHowtoActivity's toolbar and how-to views to its layout and routes clicks on tv_start
 * to onClickView. The start view is kept in a field so unbind can remove its listener. Binding
 * fails if a required view is missing or has another class, and a second unbind throws.
 */
package calrorel.elder.screening.tai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calrorel.elder.screening.R;

public class TaiHowtoActivity_ViewBinding implements Unbinder {
  private TaiHowtoActivity target;

  /**
   * Kept only so unbind can detach the click listener it sets.
   */
  private View tvStartView;

  @UiThread
  public TaiHowtoActivity_ViewBinding(TaiHowtoActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaiHowtoActivity_ViewBinding(final TaiHowtoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitleTextView'", TextView.class);
    target.toolbarLeftImageView = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left, "field 'toolbarLeftImageView'", ImageView.class);
    target.howtoImageView = Utils.findRequiredViewAsType(source, R.id.iv_how_to, "field 'howtoImageView'", ImageView.class);
    // The "method 'onClickView'" text names the consumer in the failure message if tv_start is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onClickView'");
    tvStartView = view;
    // DebouncingOnClickListener ignores repeated taps that arrive together, so one burst starts
    // the menu once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaiHowtoActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTextView = null;
    target.toolbarLeftImageView = null;
    target.howtoImageView = null;

    // Removing the listener stops later taps from reaching the activity after unbind.
    tvStartView.setOnClickListener(null);
    tvStartView = null;
  }
}
