/*
 * Binds three toolbar views of AdlInformationActivity from a source view and registers no click
 * listeners. unbind nulls those same fields and can run only once.
 */
package calrorel.elder.screening.adl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calrorel.elder.screening.R;

/**
 * Binds only the three toolbar views of activity_adl_information.
 */
public class AdlInformationActivity_ViewBinding implements Unbinder {
  private AdlInformationActivity target;

  @UiThread
  public AdlInformationActivity_ViewBinding(AdlInformationActivity target) {
    // Uses the decor view as the search root, so the layout must already be inflated, otherwise
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdlInformationActivity_ViewBinding(AdlInformationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitleTextView'", TextView.class);
    target.toolbarLeftImageView = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left, "field 'toolbarLeftImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdlInformationActivity target = this.target;
    // Refuses a second unbind, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitleTextView = null;
    target.toolbarLeftImageView = null;
  }
}
