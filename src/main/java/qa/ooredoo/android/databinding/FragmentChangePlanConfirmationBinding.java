/*
 * Binds the views of the fragment_change_plan_confirmation layout to typed public fields. Both
 * inflate overloads end in bind, which looks up each required child by id in a fixed order. Only
 * when all of them are found does bind call the private constructor, so every field of an instance
 * is non-null. If a child is missing, the chain stops at the first absent id and throws a
 * NullPointerException naming that id's resource. The instance keeps references into one inflated
 * tree and hands its root to the host through getRoot.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentChangePlanConfirmationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooButton btnContinue;

  @NonNull
  public final CheckBox cbTermsAndConditions;

  @NonNull
  public final AppCompatImageView ivAppleTV;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooBoldFontTextView tvHeading;

  @NonNull
  public final OoredooBoldFontTextView tvLiability;

  @NonNull
  public final OoredooRegularFontTextView tvPackName;

  @NonNull
  public final OoredooRegularFontTextView tvTerms;

  /**
   * This constructor is private so that bind is the only way to build an instance, and bind passes
   * it only views it has already found.
   */
  private FragmentChangePlanConfirmationBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooButton btnContinue, @NonNull CheckBox cbTermsAndConditions,
      @NonNull AppCompatImageView ivAppleTV, @NonNull AppCompatImageView ivBackArrow,
      @NonNull AppCompatImageView ivTick, @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooBoldFontTextView tvHeading, @NonNull OoredooBoldFontTextView tvLiability,
      @NonNull OoredooRegularFontTextView tvPackName, @NonNull OoredooRegularFontTextView tvTerms) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.ivAppleTV = ivAppleTV;
    this.ivBackArrow = ivBackArrow;
    this.ivTick = ivTick;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
    this.tvLiability = tvLiability;
    this.tvPackName = tvPackName;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePlanConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePlanConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout always inflates unattached and is attached by hand below. This way bind receives
    // the layout's own root rather than the parent that an attaching inflate returns.
    View root = inflater.inflate(R.layout.fragment_change_plan_confirmation, parent, false);
    // parent is nullable, but passing true with a null parent throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePlanConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id being tried.
    // Because lookups run in this order, only the first absent view is reported: if both ivTick
    // and tvTerms are missing, the error names ivTick.
    missingId: {
      id = R.id.btnContinue;
      OoredooButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cbTermsAndConditions;
      CheckBox cbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.ivAppleTV;
      AppCompatImageView ivAppleTV = ViewBindings.findChildViewById(rootView, id);
      if (ivAppleTV == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      AppCompatImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.ivTick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      OoredooBoldFontTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvLiability;
      OoredooBoldFontTextView tvLiability = ViewBindings.findChildViewById(rootView, id);
      if (tvLiability == null) {
        break missingId;
      }

      id = R.id.tvPackName;
      OoredooRegularFontTextView tvPackName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackName == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      OoredooRegularFontTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a NestedScrollView; any other root type
      // throws a ClassCastException here instead of the missing-id error.
      return new FragmentChangePlanConfirmationBinding((NestedScrollView) rootView, btnContinue,
          cbTermsAndConditions, ivAppleTV, ivBackArrow, ivTick, tvDescription, tvHeading,
          tvLiability, tvPackName, tvTerms);
    }
    // This line is reached only by a break. getResourceName expands the int into a
    // package:type/entry name, so a missing checkbox yields a message ending in
    // id/cbTermsAndConditions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
