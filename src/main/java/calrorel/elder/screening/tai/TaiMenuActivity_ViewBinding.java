/*
 * Connects TaiMenuActivity's annotated fields to views found under a root view, and sends clicks
 * on the four menu layouts to its onClickView. The constructor does all lookups and listener setup
 * at once, and unbind undoes them by clearing every bound field and detaching the four listeners.
 * Each lookup is required, so a layout missing one of these ids fails during binding rather than
 * leaving a null field.
 */
package calrorel.elder.screening.tai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calrorel.elder.screening.R;

public class TaiMenuActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private TaiMenuActivity target;

  /**
   * The four menu views are kept here, apart from the target fields, so unbind can still remove
   * their click listeners after those fields are nulled.
   */
  private View menuMobilityView;
  private View menuMentalStatusView;
  private View menuToiletView;
  private View menuEatingView;

  @UiThread public TaiMenuActivity_ViewBinding(TaiMenuActivity target) {
    // Binding from an activity uses its window's decor view as the root, so every id is searched
    // across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public TaiMenuActivity_ViewBinding(final TaiMenuActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is absent or the view has
    // another type.
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitleTextView'", TextView.class);
    target.toolbarLeftImageView = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left, "field 'toolbarLeftImageView'", ImageView.class);
    // Found once and then cast, because the same view both fills a field and receives the
    // onClickView listener.
    view = Utils.findRequiredView(source, R.id.layout_menu_mobility, "field 'menuMobilityLayout' and method 'onClickView'");
    target.menuMobilityLayout = Utils.castView(view, R.id.layout_menu_mobility, "field 'menuMobilityLayout'", LinearLayout.class);
    menuMobilityView = view;
    // A debouncing listener drops a second click that arrives before the first one is handled, so
    // a quick double tap opens one quiz screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_menu_mental_status, "field 'menuMentalStatusLayout' and method 'onClickView'");
    target.menuMentalStatusLayout = Utils.castView(view, R.id.layout_menu_mental_status, "field 'menuMentalStatusLayout'", LinearLayout.class);
    menuMentalStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_menu_toilet, "field 'menuToiletLayout' and method 'onClickView'");
    target.menuToiletLayout = Utils.castView(view, R.id.layout_menu_toilet, "field 'menuToiletLayout'", LinearLayout.class);
    menuToiletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_menu_eating, "field 'menuEatingLayout' and method 'onClickView'");
    target.menuEatingLayout = Utils.castView(view, R.id.layout_menu_eating, "field 'menuEatingLayout'", LinearLayout.class);
    menuEatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.mobilityCheckImageView = Utils.findRequiredViewAsType(source, R.id.im_check_mobility, "field 'mobilityCheckImageView'", ImageView.class);
    target.mentalCheckImageView = Utils.findRequiredViewAsType(source, R.id.im_check_mental, "field 'mentalCheckImageView'", ImageView.class);
    target.toiletCheckImageView = Utils.findRequiredViewAsType(source, R.id.im_check_toilet, "field 'toiletCheckImageView'", ImageView.class);
    target.eatingCheckImageView = Utils.findRequiredViewAsType(source, R.id.im_check_eating, "field 'eatingCheckImageView'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    TaiMenuActivity target = this.target;
    // A second unbind throws instead of running twice, since the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTextView = null;
    target.toolbarLeftImageView = null;
    target.menuMobilityLayout = null;
    target.menuMentalStatusLayout = null;
    target.menuToiletLayout = null;
    target.menuEatingLayout = null;
    target.mobilityCheckImageView = null;
    target.mentalCheckImageView = null;
    target.toiletCheckImageView = null;
    target.eatingCheckImageView = null;

    // Removing the listeners drops their references to the activity, which each anonymous listener
    // holds through target.
    menuMobilityView.setOnClickListener(null);
    menuMobilityView = null;
    menuMentalStatusView.setOnClickListener(null);
    menuMentalStatusView = null;
    menuToiletView.setOnClickListener(null);
    menuToiletView = null;
    menuEatingView.setOnClickListener(null);
    menuEatingView = null;
  }
}
