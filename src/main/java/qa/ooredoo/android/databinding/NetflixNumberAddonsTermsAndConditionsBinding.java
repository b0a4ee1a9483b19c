/*
 * Gives typed access to the views of the netflix_number_addons_terms_and_conditions layout, whose
 * root is a NestedScrollView. Both inflate overloads inflate the layout unattached, optionally add
 * it to the parent, then call bind. bind resolves all ten child views in the order of the fields
 * and builds the binding only when every one is found. If any lookup returns null, it throws a
 * NullPointerException naming the resource of the first missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class NetflixNumberAddonsTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooButton btnContinue;

  /**
   * Backed by the id card_view, not cardView; the field name is the id turned into camel case.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox cbTermsAndConditions;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooRegularFontTextView tvNote;

  @NonNull
  public final OoredooRegularFontTextView tvTerms;

  @NonNull
  public final OoredooRegularFontTextView tvTermsLink;

  @NonNull
  public final OoredooRegularFontTextView tvTermsTitle;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  private NetflixNumberAddonsTermsAndConditionsBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooButton btnContinue, @NonNull CardView cardView,
      @NonNull CheckBox cbTermsAndConditions, @NonNull AppCompatImageView ivClose,
      @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooRegularFontTextView tvNote, @NonNull OoredooRegularFontTextView tvTerms,
      @NonNull OoredooRegularFontTextView tvTermsLink,
      @NonNull OoredooRegularFontTextView tvTermsTitle, @NonNull OoredooBoldFontTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cardView = cardView;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
    this.tvNote = tvNote;
    this.tvTerms = tvTerms;
    this.tvTermsLink = tvTermsLink;
    this.tvTermsTitle = tvTermsTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NetflixNumberAddonsTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams, so whoever
    // adds this view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetflixNumberAddonsTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that adding to the parent happens only through the explicit
    // addView below; a true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.netflix_number_addons_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetflixNumberAddonsTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are absent, for example both btnContinue
    // and tvTitle, only btnContinue is named in the message.
    missingId: {
      id = R.id.btnContinue;
      OoredooButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Looked up by card_view; renaming that id in the layout without changing this line makes
      // every bind fail at this step.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cbTermsAndConditions;
      CheckBox cbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNote;
      OoredooRegularFontTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      OoredooRegularFontTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTermsLink;
      OoredooRegularFontTextView tvTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsLink == null) {
        break missingId;
      }

      id = R.id.tvTermsTitle;
      OoredooRegularFontTextView tvTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten children have been found; the root is cast to NestedScrollView, and a different
      // root type throws ClassCastException here instead of the missing-view error.
      return new NetflixNumberAddonsTermsAndConditionsBinding((NestedScrollView) rootView,
          btnContinue, cardView, cbTermsAndConditions, ivClose, tvDescription, tvNote, tvTerms,
          tvTermsLink, tvTermsTitle, tvTitle);
    }
    // getResourceName gives the full package:type/name form of the id, so the exception names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
