/*
 * Binds AdlHowtoActivity's annotated fields to views in its layout and routes clicks on the start
 * view to its onClickView. The constructor finds each view by id, casts it to the field's type and
 * assigns it to the activity. unbind reverses this by clearing the fields and the click listener.
 * After one unbind, the binder is spent.
 */
package calrorel.elder.screening.adl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calrorel.elder.screening.R;

public class AdlHowtoActivity_ViewBinding implements Unbinder {
  private AdlHowtoActivity target;

  private View startView;

  @UiThread
  public AdlHowtoActivity_ViewBinding(AdlHowtoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdlHowtoActivity_ViewBinding(final AdlHowtoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitleTextView'", TextView.class);
    target.toolbarLeftImageView = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left, "field 'toolbarLeftImageView'", ImageView.class);
    // The description string names both the field and the click method, so a missing tv_start
    // shows up in the lookup error for either use.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'startTextView' and method 'onClickView'");
    target.startTextView = Utils.castView(view, R.id.tv_start, "field 'startTextView'", TextView.class);
    // The view is kept so unbind can detach its listener after the activity's field is cleared.
    startView = view;
    // Butter Knife's debouncing listener drops taps that arrive before the previous click has been
    // handled, so a double tap does not start the menu twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.howtoImageView = Utils.findRequiredViewAsType(source, R.id.iv_how_to, "field 'howtoImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdlHowtoActivity target = this.target;
    // A second call throws instead of quietly passing, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTextView = null;
    target.toolbarLeftImageView = null;
    target.startTextView = null;
    target.toolbar = null;
    target.howtoImageView = null;

    startView.setOnClickListener(null);
    startView = null;
  }
}
