/*
 * Binds a HomeOtherServicesFragment to its layout. Two containers are looked up as plain fields.
 * Four image views are each stored in a field and given a debounced click listener that calls a
 * fragment handler. unbind clears the six fields and the four listeners, using the view references
 * held here because the fragment's fields are nulled first. A second unbind call throws
 * IllegalStateException.
 */
package qa.ooredoo.android.facelift.fragments.homemain;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class HomeOtherServicesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so it also serves as the marker that the binding has
   * not been cleared.
   */
  private HomeOtherServicesFragment target;

  private View ivTravelView;

  private View iveSimView;

  private View ivDirectoryView;

  private View ivEshopView;

  public HomeOtherServicesFragment_ViewBinding(final HomeOtherServicesFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view in turn, so each value is copied into its own field before
    // the next lookup overwrites it.
    View view;
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainContainer, "field 'mainContainer'", LinearLayout.class);
    target.rvOtherServices = Utils.findRequiredViewAsType(source, R.id.rvOtherServices, "field 'rvOtherServices'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivTravel, "field 'ivTravel' and method 'onIvTravelClicked'");
    target.ivTravel = Utils.castView(view, R.id.ivTravel, "field 'ivTravel'", ImageView.class);
    ivTravelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onIvTravelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iveSim, "field 'iveSim' and method 'onClickOneSIM'");
    target.iveSim = Utils.castView(view, R.id.iveSim, "field 'iveSim'", ImageView.class);
    iveSimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickOneSIM();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDirectory, "field 'ivDirectory' and method 'onIvDirectoryClicked'");
    target.ivDirectory = Utils.castView(view, R.id.ivDirectory, "field 'ivDirectory'", ImageView.class);
    ivDirectoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onIvDirectoryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEshop, "field 'ivEshop' and method 'onClickOnEshop'");
    // Unlike the other three icons, this one is cast to AppCompatImageView, so the layout must
    // declare a matching type or the cast check throws IllegalStateException.
    target.ivEshop = Utils.castView(view, R.id.ivEshop, "field 'ivEshop'", AppCompatImageView.class);
    ivEshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickOnEshop();
      }
    });
  }

  @Override
  public void unbind() {
    HomeOtherServicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContainer = null;
    target.rvOtherServices = null;
    target.ivTravel = null;
    target.iveSim = null;
    target.ivDirectory = null;
    target.ivEshop = null;

    // Each anonymous listener captures the fragment, so detaching them stops the views from
    // keeping a reference to it after unbinding.
    ivTravelView.setOnClickListener(null);
    ivTravelView = null;
    iveSimView.setOnClickListener(null);
    iveSimView = null;
    ivDirectoryView.setOnClickListener(null);
    ivDirectoryView = null;
    ivEshopView.setOnClickListener(null);
    ivEshopView = null;
  }
}
