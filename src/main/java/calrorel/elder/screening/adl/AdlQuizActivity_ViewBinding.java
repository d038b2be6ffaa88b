/*
 * Wires the activity's view fields to their layout ids and sends clicks on the three answer views
 * to onClickView; unbind later undoes all of this. Both constructors look the views up under a
 * root view, and by default that root is the window's decor view.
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

import pl.droidsonroids.gif.GifImageView;

public class AdlQuizActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which also marks the bindings as released.
   */
  private AdlQuizActivity target;

  /**
   * Keep the three clickable answer views so unbind can remove their click listeners.
   */
  private View view2131296508;
  private View view2131296501;
  private View view2131296500;

  @UiThread
  public AdlQuizActivity_ViewBinding(AdlQuizActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdlQuizActivity_ViewBinding(final AdlQuizActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, so a
    // layout without any of these views fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitleTextView'", TextView.class);
    target.toolbarLeftImageView = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left, "field 'toolbarLeftImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'descriptionTextView'", TextView.class);
    target.recordDisableImageView = Utils.findRequiredViewAsType(source, R.id.iv_record_disable, "field 'recordDisableImageView'", ImageView.class);
    target.micGifImageView = Utils.findRequiredViewAsType(source, R.id.ic_mic_gif, "field 'micGifImageView'", GifImageView.class);
    target.questionImageView = Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'questionImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'yesTextView' and method 'onClickView'");
    target.yesTextView = Utils.castView(view, R.id.tv_yes, "field 'yesTextView'", TextView.class);
    view2131296508 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap does
    // not store two answers and skip a question.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rather, "field 'ratherTextView' and method 'onClickView'");
    target.ratherTextView = Utils.castView(view, R.id.tv_rather, "field 'ratherTextView'", TextView.class);
    view2131296501 = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    AdlQuizActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitleTextView = null;
    target.toolbarLeftImageView = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
    target.recordDisableImageView = null;
    target.micGifImageView = null;
    target.questionImageView = null;
    target.yesTextView = null;
    target.ratherTextView = null;
    target.noTextView = null;

    // Removing the listeners means the views no longer reference the activity through these
    // callbacks.
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
  }
}
