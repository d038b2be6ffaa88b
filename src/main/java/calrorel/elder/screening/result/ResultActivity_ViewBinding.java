/*
 * Connects the nine view fields of ResultActivity to views found under a root view, and clears
 * them again in unbind. The one-argument constructor uses the activity window's decor view as that
 * root. Every lookup is required, so binding fails as soon as an id is missing or its view has
 * another class. Calling unbind a second time throws.
 */
package calrorel.elder.screening.result;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.share.widget.ShareButton;

import calrorel.elder.screening.R;

public class ResultActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; null after unbind, which unbind uses to detect a repeat call.
   */
  private ResultActivity target;

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target) {
    // The decor view is the top of the window, so every view in the activity's content can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target, View source) {
    this.target = target;

    // A failed lookup reports the quoted field name, so a renamed field must keep this text in
    // step.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitleTextView'", TextView.class);
    target.toolbarLeftImageView = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left, "field 'toolbarLeftImageView'", ImageView.class);
    target.textResultTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_result_title, "field 'textResultTitleTextView'", TextView.class);
    target.textResultTextView = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'textResultTextView'", TextView.class);
    target.imageResultImageView = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'imageResultImageView'", ImageView.class);
    target.titleResultTextView = Utils.findRequiredViewAsType(source, R.id.tv_title_result, "field 'titleResultTextView'", TextView.class);
    target.fbShareButton = Utils.findRequiredViewAsType(source, R.id.fb_share_button, "field 'fbShareButton'", ShareButton.class);
    target.bottomBarTextView = Utils.findRequiredViewAsType(source, R.id.tv_button_bar, "field 'bottomBarTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the guard above.
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.toolbar = null;
    target.toolbarTitleTextView = null;
    target.toolbarLeftImageView = null;
    target.textResultTitleTextView = null;
    target.textResultTextView = null;
    target.imageResultImageView = null;
    target.titleResultTextView = null;
    target.fbShareButton = null;
    target.bottomBarTextView = null;
  }
}
