/*
 * Binds the subscription screen's list, empty state, scroll container, refresh layout and add-on
 * views onto the fragment, and routes taps on llAddOns to the fragment's onViewClicked. The
 * clickable view is kept in its own field because unbind nulls the fragment's llAddOns before it
 * removes the listener. Subclasses call this constructor first and then bind more. Their unbind
 * ends by calling this one, so this class releases the shared fields.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.subscriptions;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class SubscriptionsBaseFragment_ViewBinding implements Unbinder {
  /**
   * Private to this class; subclasses keep their own target field, and the unbind chain clears
   * both.
   */
  private SubscriptionsBaseFragment target;

  // Kept so the click listener can be removed on unbind
  private View llAddOnsView;

  public SubscriptionsBaseFragment_ViewBinding(final SubscriptionsBaseFragment target,
                                               View source) {
    this.target = target;

    target.rvSubscriptions = Utils.findRequiredViewAsType(source, R.id.rvSubscriptions, "field 'rvSubscriptions'", RecyclerView.class);
    target.llNoSubscriptions = Utils.findRequiredViewAsType(source, R.id.llNoSubscriptions, "field 'llNoSubscriptions'", LinearLayout.class);
    target.nestedContainer = Utils.findRequiredViewAsType(source, R.id.nestedContainer, "field 'nestedContainer'", NestedScrollView.class);
    // The view is looked up once and serves both the field and the listener. The quoted text names
    // both uses, so the error for a missing id mentions each.
    View view = Utils.findRequiredView(source, R.id.llAddOns, "field 'llAddOns' and method 'onViewClicked'");
    // castView throws if the view at llAddOns is not a LinearLayout.
    target.llAddOns = Utils.castView(view, R.id.llAddOns, "field 'llAddOns'", LinearLayout.class);
    llAddOnsView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.rlSubscription = Utils.findRequiredViewAsType(source, R.id.rlSubscription, "field 'rlSubscription'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.getMoreAddonsDes = Utils.findRequiredViewAsType(source, R.id.getMoreAddonsDes, "field 'getMoreAddonsDes'", OoredooRegularFontTextView.class);
    // This field holds a LinearLayout container, since the id is cast to that class and not to a
    // text view.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", LinearLayout.class);
    target.ivAddons = Utils.findRequiredViewAsType(source, R.id.ivAddons, "field 'ivAddons'", AppCompatImageView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", RelativeLayout.class);
    target.txtMoreSubscribtions = Utils.findRequiredViewAsType(source, R.id.txtMoreSubscribtions, "field 'txtMoreSubscribtions'", OoredooBoldFontTextView.class);
    target.llAddOns2 = Utils.findRequiredViewAsType(source, R.id.llAddOns2, "field 'llAddOns2'", OoredooLinearLayout.class);
  }

  @Override
  public void unbind() {
    SubscriptionsBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubscriptions = null;
    target.llNoSubscriptions = null;
    target.nestedContainer = null;
    target.llAddOns = null;
    target.rlSubscription = null;
    target.swipeRefreshLayout = null;
    target.getMoreAddonsDes = null;
    target.tvMessage = null;
    target.ivAddons = null;
    target.topView = null;
    target.txtMoreSubscribtions = null;
    target.llAddOns2 = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, which the
    // view would otherwise keep holding.
    llAddOnsView.setOnClickListener(null);
    llAddOnsView = null;
  }
}
