/*
 * Holds typed references to thirteen views of a layout rooted in a NestedScrollView: a button, two
 * check boxes, an image view, three layouts and six text views. Callers either inflate the layout
 * through one of the two inflate overloads or pass an existing root to bind; both paths end in
 * bind. bind looks up the thirteen ids in field order. It returns a binding only when every id
 * resolves, and it reports the first absent id by resource name in a NullPointerException.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentNetflixAcceptOfferBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooButton btnContinue;

  @NonNull
  public final CheckBox cbOne;

  @NonNull
  public final CheckBox cbTwo;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  /**
   * Declared as RelativeLayout, so the view with this id in the layout must be a RelativeLayout or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout lltwo;

  @NonNull
  public final OoredooRegularFontTextView tvHeading1;

  @NonNull
  public final OoredooRegularFontTextView tvHeading2;

  @NonNull
  public final OoredooRegularFontTextView tvNote;

  @NonNull
  public final OoredooRegularFontTextView tvTerms1;

  @NonNull
  public final OoredooRegularFontTextView tvTerms2;

  @NonNull
  public final OoredooRegularFontTextView tvTermsLink;

  private FragmentNetflixAcceptOfferBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooButton btnContinue, @NonNull CheckBox cbOne, @NonNull CheckBox cbTwo,
      @NonNull AppCompatImageView ivBackArrow, @NonNull RelativeLayout llHeader,
      @NonNull LinearLayout llOne, @NonNull LinearLayout lltwo,
      @NonNull OoredooRegularFontTextView tvHeading1, @NonNull OoredooRegularFontTextView tvHeading2,
      @NonNull OoredooRegularFontTextView tvNote, @NonNull OoredooRegularFontTextView tvTerms1,
      @NonNull OoredooRegularFontTextView tvTerms2, @NonNull OoredooRegularFontTextView tvTermsLink) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbOne = cbOne;
    this.cbTwo = cbTwo;
    this.ivBackArrow = ivBackArrow;
    this.llHeader = llHeader;
    this.llOne = llOne;
    this.lltwo = lltwo;
    this.tvHeading1 = tvHeading1;
    this.tvHeading2 = tvHeading2;
    this.tvNote = tvNote;
    this.tvTerms1 = tvTerms1;
    this.tvTerms2 = tvTerms2;
    this.tvTermsLink = tvTermsLink;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetflixAcceptOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are dropped, so the caller attaches
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetflixAcceptOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. The optional attach
    // below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_netflix_accept_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetflixAcceptOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // btnContinue is checked first, so if it and any later view are both missing, only
      // btnContinue appears in the exception.
      id = R.id.btnContinue;
      OoredooButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cbOne;
      // Each typed assignment casts the found view. A view with this id that is not a CheckBox
      // throws ClassCastException rather than taking the break.
      CheckBox cbOne = ViewBindings.findChildViewById(rootView, id);
      if (cbOne == null) {
        break missingId;
      }

      id = R.id.cbTwo;
      CheckBox cbTwo = ViewBindings.findChildViewById(rootView, id);
      if (cbTwo == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      AppCompatImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llOne;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      // The id is spelled lltwo with a lowercase t, and that exact spelling appears in the message
      // if it is missing.
      id = R.id.lltwo;
      LinearLayout lltwo = ViewBindings.findChildViewById(rootView, id);
      if (lltwo == null) {
        break missingId;
      }

      id = R.id.tvHeading1;
      OoredooRegularFontTextView tvHeading1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading1 == null) {
        break missingId;
      }

      id = R.id.tvHeading2;
      OoredooRegularFontTextView tvHeading2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading2 == null) {
        break missingId;
      }

      id = R.id.tvNote;
      OoredooRegularFontTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvTerms1;
      OoredooRegularFontTextView tvTerms1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms1 == null) {
        break missingId;
      }

      id = R.id.tvTerms2;
      OoredooRegularFontTextView tvTerms2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms2 == null) {
        break missingId;
      }

      // tvTermsLink is the last lookup, so reaching the constructor below means all thirteen views
      // were found.
      id = R.id.tvTermsLink;
      OoredooRegularFontTextView tvTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsLink == null) {
        break missingId;
      }

      // The root cast requires a NestedScrollView. Any other root type throws ClassCastException
      // after the lookups.
      return new FragmentNetflixAcceptOfferBinding((NestedScrollView) rootView, btnContinue, cbOne,
          cbTwo, ivBackArrow, llHeader, llOne, lltwo, tvHeading1, tvHeading2, tvNote, tvTerms1,
          tvTerms2, tvTermsLink);
    }
    // Reached only through a break. getResourceName turns the stored id into a package:id/name
    // string, for example one ending in ":id/cbTwo" when only cbTwo is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
