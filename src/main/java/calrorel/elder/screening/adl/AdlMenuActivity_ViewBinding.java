/*
 * Binds AdlMenuActivity's toolbar, title, back arrow and menu list to views found by id in its
 * layout. No click listeners are set. unbind clears the four fields, and a second unbind throws.
 */
package calrorel.elder.screening.adl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calrorel.elder.screening.R;

public class AdlMenuActivity_ViewBinding implements Unbinder {
  private AdlMenuActivity target;

  @UiThread
  public AdlMenuActivity_ViewBinding(AdlMenuActivity target) {
    // The decor view is the search root, so this needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdlMenuActivity_ViewBinding(AdlMenuActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitleTextView'", TextView.class);
    target.toolbarLeftImageView = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left, "field 'toolbarLeftImageView'", ImageView.class);
    target.adlMenuList = Utils.findRequiredViewAsType(source, R.id.rv_adl_menu_list, "field 'adlMenuList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdlMenuActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitleTextView = null;
    target.toolbarLeftImageView = null;
    target.adlMenuList = null;
  }
}
