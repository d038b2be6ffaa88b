/*
 * Connects TaiInformationActivity's two toolbar views to its layout and clears them in unbind.
 * Each lookup is required and fails on a missing id or a wrong view class. A second unbind throws.
 */
package calrorel.elder.screening.tai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calrorel.elder.screening.R;

public class TaiInformationActivity_ViewBinding implements Unbinder {
  private TaiInformationActivity target;

  @UiThread
  public TaiInformationActivity_ViewBinding(TaiInformationActivity target) {
    // Uses the activity window's decor view as the root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaiInformationActivity_ViewBinding(TaiInformationActivity target, View source) {
    this.target = target;

    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitleTextView'", TextView.class);
    target.toolbarLeftImageView = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left, "field 'toolbarLeftImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaiInformationActivity target = this.target;
    // Guards against unbinding twice; target is cleared first so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTextView = null;
    target.toolbarLeftImageView = null;
  }
}
