/*
 * Binds the fragment_travel_details layout to typed fields, so callers reach its views without
 * their own lookups. Both inflate methods inflate the layout and then pass its root to bind.
 * Callers that already have an inflated root can call bind directly. bind looks up eleven child
 * views in a fixed order and builds an instance only when every one is found; otherwise it throws,
 * naming the first absent ID. Once built, the object only holds final view references and keeps no
 * other state.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wefika.flowlayout.FlowLayout;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class FragmentTravelDetailsBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and handed out through getRoot; bind casts it to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and assigned once in the constructor, so it refers to the
   * same view for the binding's whole life.
   */
  @NonNull
  public final OoredooBoldFontTextView btnViewNonPartnersOoredooPassport;

  @NonNull
  public final OoredooBoldFontTextView btnViewPartnersOoredooPassport;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final OoredooLinearLayout llRates;

  @NonNull
  public final FlowLayout notSupoortedNetworkLL;

  @NonNull
  public final OoredooBoldFontTextView passportTitle;

  @NonNull
  public final LinearLayout recommendedView;

  @NonNull
  public final LinearLayout roamingDetailsView;

  @NonNull
  public final OoredooRelativeLayout subscribeBtn;

  @NonNull
  public final FlowLayout supoortedNetworkLL;

  @NonNull
  public final OoredooLinearLayout tvNotAvailable;

  /**
   * Private, so bind is the only way in: by the time this runs, each argument has passed bind's
   * null check.
   */
  private FragmentTravelDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooBoldFontTextView btnViewNonPartnersOoredooPassport,
      @NonNull OoredooBoldFontTextView btnViewPartnersOoredooPassport,
      @NonNull AppCompatImageView ivIcon, @NonNull OoredooLinearLayout llRates,
      @NonNull FlowLayout notSupoortedNetworkLL, @NonNull OoredooBoldFontTextView passportTitle,
      @NonNull LinearLayout recommendedView, @NonNull LinearLayout roamingDetailsView,
      @NonNull OoredooRelativeLayout subscribeBtn, @NonNull FlowLayout supoortedNetworkLL,
      @NonNull OoredooLinearLayout tvNotAvailable) {
    this.rootView = rootView;
    this.btnViewNonPartnersOoredooPassport = btnViewNonPartnersOoredooPassport;
    this.btnViewPartnersOoredooPassport = btnViewPartnersOoredooPassport;
    this.ivIcon = ivIcon;
    this.llRates = llRates;
    this.notSupoortedNetworkLL = notSupoortedNetworkLL;
    this.passportTitle = passportTitle;
    this.recommendedView = recommendedView;
    this.roamingDetailsView = roamingDetailsView;
    this.subscribeBtn = subscribeBtn;
    this.supoortedNetworkLL = supoortedNetworkLL;
    this.tvNotAvailable = tvNotAvailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and is done by hand below.
    View root = inflater.inflate(R.layout.fragment_travel_details, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because it is used directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID being looked up is still readable after a
    // break.
    int id;
    // Each break leaves this block early, skips the constructor call and falls through to the
    // throw below.
    missingId: {
      id = R.id.btnViewNonPartnersOoredooPassport;
      OoredooBoldFontTextView btnViewNonPartnersOoredooPassport = ViewBindings.findChildViewById(rootView, id);
      if (btnViewNonPartnersOoredooPassport == null) {
        // Breaking here leaves id set to this view's ID, and the later lookups never run.
        break missingId;
      }

      id = R.id.btnViewPartnersOoredooPassport;
      OoredooBoldFontTextView btnViewPartnersOoredooPassport = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPartnersOoredooPassport == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llRates;
      OoredooLinearLayout llRates = ViewBindings.findChildViewById(rootView, id);
      if (llRates == null) {
        break missingId;
      }

      id = R.id.notSupoortedNetworkLL;
      FlowLayout notSupoortedNetworkLL = ViewBindings.findChildViewById(rootView, id);
      if (notSupoortedNetworkLL == null) {
        break missingId;
      }

      id = R.id.passportTitle;
      OoredooBoldFontTextView passportTitle = ViewBindings.findChildViewById(rootView, id);
      if (passportTitle == null) {
        break missingId;
      }

      id = R.id.recommendedView;
      LinearLayout recommendedView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedView == null) {
        break missingId;
      }

      id = R.id.roamingDetailsView;
      LinearLayout roamingDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (roamingDetailsView == null) {
        break missingId;
      }

      id = R.id.subscribeBtn;
      OoredooRelativeLayout subscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtn == null) {
        break missingId;
      }

      id = R.id.supoortedNetworkLL;
      FlowLayout supoortedNetworkLL = ViewBindings.findChildViewById(rootView, id);
      if (supoortedNetworkLL == null) {
        break missingId;
      }

      id = R.id.tvNotAvailable;
      OoredooLinearLayout tvNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailable == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentTravelDetailsBinding((LinearLayout) rootView,
          btnViewNonPartnersOoredooPassport, btnViewPartnersOoredooPassport, ivIcon, llRates,
          notSupoortedNetworkLL, passportTitle, recommendedView, roamingDetailsView, subscribeBtn,
          supoortedNetworkLL, tvNotAvailable);
    }
    // Turns the numeric ID into its qualified resource name, of the form package:type/entry. For
    // example, if only ivIcon is absent, the first two lookups succeed, the third breaks, and the
    // message names R.id.ivIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
