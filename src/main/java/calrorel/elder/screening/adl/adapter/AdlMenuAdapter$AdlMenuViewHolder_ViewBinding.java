/*
 * Connects an AdlMenuViewHolder's four view fields (left icon, check mark, title and row layout)
 * to views found under a source view, and clears them on unbind. Each lookup requires both the id
 * and the view type, so a missing or mismatched view fails when the binding is created. After
 * unbind, the holder's fields are null until it is bound again.
 */
package calrorel.elder.screening.adl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calrorel.elder.screening.R;

public class AdlMenuAdapter$AdlMenuViewHolder_ViewBinding implements Unbinder {
  private AdlMenuAdapter.AdlMenuViewHolder target;

  @UiThread
  public AdlMenuAdapter$AdlMenuViewHolder_ViewBinding(AdlMenuAdapter.AdlMenuViewHolder target,
      View source) {
    this.target = target;

    target.menuLeftImageView = Utils.findRequiredViewAsType(source, R.id.iv_menu_left, "field 'menuLeftImageView'", ImageView.class);
    // The field named menuRightImageView is bound to the im_check id, the check mark that
    // setupView shows or hides.
    target.menuRightImageView = Utils.findRequiredViewAsType(source, R.id.im_check, "field 'menuRightImageView'", ImageView.class);
    target.menuTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_menu_title, "field 'menuTitleTextView'", TextView.class);
    target.adlMenuLayout = Utils.findRequiredViewAsType(source, R.id.layout_adl_menu, "field 'adlMenuLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdlMenuAdapter.AdlMenuViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuLeftImageView = null;
    target.menuRightImageView = null;
    target.menuTitleTextView = null;
    target.adlMenuLayout = null;
  }
}
