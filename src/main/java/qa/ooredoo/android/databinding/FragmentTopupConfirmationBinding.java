/*
 * Binds the top-up confirmation layout to typed view references. Either inflate overload loads the
 * layout and passes its root to bind. Bind looks up twelve required children by id and hands them,
 * with the root, to the private constructor. The first lookup that returns null ends the search
 * and raises a NullPointerException naming that id, so any binding that is returned holds every
 * view. The root must be a NestedScrollView, since bind casts it to that type and getRoot returns
 * it.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * Fields are final and set once, so a binding stays tied to the one view tree it was built from; a
 * new inflate gives a new binding.
 */
public final class FragmentTopupConfirmationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout availableCountriesView;

  @NonNull
  public final OoredooLinearLayout dawliSection;

  @NonNull
  public final RecyclerView listFlags;

  @NonNull
  public final LinearLayout llOutOfBundle;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final RecyclerView rvOutOfBundle;

  @NonNull
  public final RecyclerView rvPaymentOptions;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooRegularFontTextView tvPassTermsCondition;

  @NonNull
  public final OoredooRegularFontTextView tvTermsCondition;

  @NonNull
  public final OoredooRegularFontTextView tvTermsConditionOne;

  @NonNull
  public final OoredooRegularFontTextView tvTermsLink;

  /**
   * Private, so instances come only from bind, which calls this after each of the twelve lookups
   * has returned a non-null view.
   */
  private FragmentTopupConfirmationBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout availableCountriesView, @NonNull OoredooLinearLayout dawliSection,
      @NonNull RecyclerView listFlags, @NonNull LinearLayout llOutOfBundle,
      @NonNull RecyclerView rvBenefits, @NonNull RecyclerView rvOutOfBundle,
      @NonNull RecyclerView rvPaymentOptions, @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooRegularFontTextView tvPassTermsCondition,
      @NonNull OoredooRegularFontTextView tvTermsCondition,
      @NonNull OoredooRegularFontTextView tvTermsConditionOne,
      @NonNull OoredooRegularFontTextView tvTermsLink) {
    this.rootView = rootView;
    this.availableCountriesView = availableCountriesView;
    this.dawliSection = dawliSection;
    this.listFlags = listFlags;
    this.llOutOfBundle = llOutOfBundle;
    this.rvBenefits = rvBenefits;
    this.rvOutOfBundle = rvOutOfBundle;
    this.rvPaymentOptions = rvPaymentOptions;
    this.tvDescription = tvDescription;
    this.tvPassTermsCondition = tvPassTermsCondition;
    this.tvTermsCondition = tvTermsCondition;
    this.tvTermsConditionOne = tvTermsConditionOne;
    this.tvTermsLink = tvTermsLink;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The same object bind received, now typed as the scroll view root.
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentTopupConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent, which is
    // what bind needs; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_topup_confirmation, parent, false);
    // Attaching is done by hand here, so a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each block stores its id before searching, so after a break the id variable holds the first
    // id not found. The order of the blocks therefore decides which view is reported when several
    // are absent, and only one is ever named.
    missingId: {
      id = R.id.availableCountriesView;
      LinearLayout availableCountriesView = ViewBindings.findChildViewById(rootView, id);
      if (availableCountriesView == null) {
        break missingId;
      }

      id = R.id.dawliSection;
      OoredooLinearLayout dawliSection = ViewBindings.findChildViewById(rootView, id);
      if (dawliSection == null) {
        break missingId;
      }

      id = R.id.listFlags;
      RecyclerView listFlags = ViewBindings.findChildViewById(rootView, id);
      if (listFlags == null) {
        break missingId;
      }

      id = R.id.llOutOfBundle;
      LinearLayout llOutOfBundle = ViewBindings.findChildViewById(rootView, id);
      if (llOutOfBundle == null) {
        break missingId;
      }

      id = R.id.rvBenefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.rvOutOfBundle;
      RecyclerView rvOutOfBundle = ViewBindings.findChildViewById(rootView, id);
      if (rvOutOfBundle == null) {
        break missingId;
      }

      id = R.id.rvPaymentOptions;
      RecyclerView rvPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentOptions == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPassTermsCondition;
      OoredooRegularFontTextView tvPassTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvPassTermsCondition == null) {
        break missingId;
      }

      id = R.id.tvTermsCondition;
      OoredooRegularFontTextView tvTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCondition == null) {
        break missingId;
      }

      // The layout id has an underscore that the field name drops, so renaming this id in the
      // layout must be mirrored in this constant, not in the field name.
      id = R.id.tvTermsCondition_One;
      OoredooRegularFontTextView tvTermsConditionOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditionOne == null) {
        break missingId;
      }

      id = R.id.tvTermsLink;
      OoredooRegularFontTextView tvTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsLink == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after all lookups have passed.
      return new FragmentTopupConfirmationBinding((NestedScrollView) rootView,
          availableCountriesView, dawliSection, listFlags, llOutOfBundle, rvBenefits, rvOutOfBundle,
          rvPaymentOptions, tvDescription, tvPassTermsCondition, tvTermsCondition,
          tvTermsConditionOne, tvTermsLink);
    }
    // Reached only by a break. getResourceName returns the package:type/entry form, so if
    // tvDescription is absent the message ends with id/tvDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
