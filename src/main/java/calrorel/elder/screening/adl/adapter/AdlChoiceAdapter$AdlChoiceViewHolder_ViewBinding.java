/*
 * Connects an AdlChoiceViewHolder's two view fields to views found under a source view, and clears
 * them again on unbind. The constructor looks up each field by id and required type, so a missing
 * or wrongly typed view fails when the binding is created.
 */
package calrorel.elder.screening.adl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calrorel.elder.screening.R;

public class AdlChoiceAdapter$AdlChoiceViewHolder_ViewBinding implements Unbinder {
  private AdlChoiceAdapter.AdlChoiceViewHolder target;

  @UiThread
  public AdlChoiceAdapter$AdlChoiceViewHolder_ViewBinding(AdlChoiceAdapter.AdlChoiceViewHolder target,
      View source) {
    this.target = target;

    target.choiceTextView = Utils.findRequiredViewAsType(source, R.id.tv_choices, "field 'choiceTextView'", TextView.class);
    target.adlChoiceLayout = Utils.findRequiredViewAsType(source, R.id.layout_adl_choice, "field 'adlChoiceLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdlChoiceAdapter.AdlChoiceViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second unbind throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choiceTextView = null;
    target.adlChoiceLayout = null;
  }
}
