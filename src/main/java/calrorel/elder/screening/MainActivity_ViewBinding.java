/*
 * Looks up MainActivity's views under a source view and stores them in the activity's fields.
 * ButterKnife's required lookups throw when an id is absent or has the wrong type. Four of the
 * views also get a debouncing click listener that forwards to target.onClickView, and the binding
 * keeps its own reference to each so unbind can detach it. Once unbind has run, every bound field
 * is null and the binding can't be used again.
 */
package calrorel.elder.screening;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds MainActivity's views and sends clicks on the two choices and the two information links to
 * onClickView; unbind reverses both.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind is detected.
   */
  private MainActivity target;

  /**
   * The views that carry listeners, held only so unbind can remove them.
   */
  private View taiView;
  private View adlView;
  /**
   * Kept even though MainActivity has no field for this view, since its listener still has to be
   * removed.
   */
  private View adlInformationView;
  private View taiInformationView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs or every lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup, then copied into the matching field above.
    View view;
    target.toolbarLeftImageView = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left, "field 'toolbarLeftImageView'", ImageView.class);
    target.toolbarRightImageView = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right, "field 'toolbarRightImageView'", ImageView.class);
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitleTextView'", TextView.class);
    // The description names both the field and the method, so a failed lookup's message points at
    // both.
    view = Utils.findRequiredView(source, R.id.layout_tai, "field 'taiLayout' and method 'onClickView'");
    target.taiLayout = Utils.castView(view, R.id.layout_tai, "field 'taiLayout'", LinearLayout.class);
    taiView = view;
    // The debouncing listener drops a click that follows too quickly on an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClickView with the clicked view, so the activity
        // tells them apart by p0's id.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_adl, "field 'adlLayout' and method 'onClickView'");
    target.adlLayout = Utils.castView(view, R.id.layout_adl, "field 'adlLayout'", LinearLayout.class);
    adlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tai_information, "field 'taiInformationTextView' and method 'onClickView'");
    target.taiInformationTextView = Utils.castView(view, R.id.tai_information, "field 'taiInformationTextView'", TextView.class);
    taiInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Only a listener is bound here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.adl_information, "method 'onClickView'");
    adlInformationView = view;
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
    MainActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeftImageView = null;
    target.toolbarRightImageView = null;
    target.toolbarTitleTextView = null;
    target.taiLayout = null;
    target.adlLayout = null;
    target.taiInformationTextView = null;

    // Each anonymous listener captures target, so removing the listeners stops these views from
    // keeping the activity reachable.
    taiView.setOnClickListener(null);
    taiView = null;
    adlView.setOnClickListener(null);
    adlView = null;
    taiInformationView.setOnClickListener(null);
    taiInformationView = null;
    adlInformationView.setOnClickListener(null);
    adlInformationView = null;
  }
}
