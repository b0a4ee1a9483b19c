/*
 * Attaches nine views from the help layout to the fragment's fields, and detaches them on unbind.
 * The nine are one recycler view, four image views, two custom-font text views and two cards. Each
 * view is found by id under the passed root and cast to the class its field declares. Unbind
 * clears the stored fragment first and then nulls every field, so a binding can be used for only
 * one bind-unbind cycle.
 */
package qa.ooredoo.android.facelift.fragments.homehelp;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class HomeHelpFragment_ViewBinding implements Unbinder {
  private HomeHelpFragment target;

  public HomeHelpFragment_ViewBinding(HomeHelpFragment target, View source) {
    this.target = target;

    // The lookup fails with an exception naming the quoted field if the id is missing from source,
    // or if the view is not of the requested class. So the layout must contain every id listed
    // here, each with a matching view type.
    target.rvHelp = Utils.findRequiredViewAsType(source, R.id.rvHelp, "field 'rvHelp'", RecyclerView.class);
    target.ivLiveChat = Utils.findRequiredViewAsType(source, R.id.ivLiveChat, "field 'ivLiveChat'", AppCompatImageView.class);
    target.iv_visit_us = Utils.findRequiredViewAsType(source, R.id.iv_visit_us, "field 'iv_visit_us'", AppCompatImageView.class);
    target.iv_call_us = Utils.findRequiredViewAsType(source, R.id.iv_call_us, "field 'iv_call_us'", AppCompatImageView.class);
    target.ivRaiseTicket = Utils.findRequiredViewAsType(source, R.id.ivRaiseTicket, "field 'ivRaiseTicket'", AppCompatImageView.class);
    // The two text views are requested as their custom font classes, not as TextView, because the
    // cast has to match each field's declared type.
    target.tv_timings = Utils.findRequiredViewAsType(source, R.id.tv_timings, "field 'tv_timings'", OoredooBoldFontTextView.class);
    target.tv_subTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tv_subTitle'", OoredooRegularFontTextView.class);
    target.cardViewTwitter = Utils.findRequiredViewAsType(source, R.id.cardViewTwitter, "field 'cardViewTwitter'", CardView.class);
    target.cardWhatsApp = Utils.findRequiredViewAsType(source, R.id.cardWhatsApp, "field 'cardWhatsApp'", CardView.class);
  }

  @Override
  public void unbind() {
    HomeHelpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled marks the binding as spent. A repeat unbind
    // then hits the null check above and throws.
    this.target = null;

    target.rvHelp = null;
    target.ivLiveChat = null;
    target.iv_visit_us = null;
    target.iv_call_us = null;
    target.ivRaiseTicket = null;
    target.tv_timings = null;
    target.tv_subTitle = null;
    target.cardViewTwitter = null;
    target.cardWhatsApp = null;
  }
}
