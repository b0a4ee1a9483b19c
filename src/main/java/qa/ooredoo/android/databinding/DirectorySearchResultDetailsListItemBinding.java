/*
 * Binds one inflated details list item layout to typed references for its eighteen child views and
 * its LinearLayout root. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each child by id in a fixed order and only then calls the private constructor, so every
 * instance holds all eighteen views. The fields are final and set once, so a binding stays tied to
 * the one tree it was built from, and a freshly inflated tree needs a fresh binding.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * Holds no state beyond the view references, and the constructor is private, so bind is the only
 * way to obtain an instance.
 */
public final class DirectorySearchResultDetailsListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView calllPhoneIV;

  @NonNull
  public final OoredooLinearLayout direcoryEmailLL;

  @NonNull
  public final OoredooRegularFontTextView direcoryEmailTV;

  @NonNull
  public final OoredooRegularFontTextView direcoryLocationTV;

  @NonNull
  public final OoredooLinearLayout direcoryPhoneLL;

  @NonNull
  public final OoredooRegularFontTextView direcoryPhoneTV;

  @NonNull
  public final OoredooRegularFontTextView direcoryPoBoxTV;

  @NonNull
  public final OoredooBoldFontTextView direcoryTitleTV;

  @NonNull
  public final OoredooLinearLayout direcoryURLLL;

  @NonNull
  public final OoredooRegularFontTextView direcoryURLTV;

  @NonNull
  public final AppCompatImageView emailIV;

  @NonNull
  public final CardView infoCV;

  @NonNull
  public final CardView relatedNumbersCV;

  @NonNull
  public final OoredooLinearLayout relatedNumbersLL;

  @NonNull
  public final OoredooBoldFontTextView relatedNumbersTV;

  /**
   * Both separators are bound as plain View, so callers get no type-specific methods on them.
   */
  @NonNull
  public final View separatorV1;

  @NonNull
  public final View separatorV2;

  @NonNull
  public final AppCompatImageView urlIV;

  /**
   * Takes every reference already resolved and non-null; it checks nothing itself and relies on
   * bind having found each view first.
   */
  private DirectorySearchResultDetailsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView calllPhoneIV, @NonNull OoredooLinearLayout direcoryEmailLL,
      @NonNull OoredooRegularFontTextView direcoryEmailTV,
      @NonNull OoredooRegularFontTextView direcoryLocationTV,
      @NonNull OoredooLinearLayout direcoryPhoneLL,
      @NonNull OoredooRegularFontTextView direcoryPhoneTV,
      @NonNull OoredooRegularFontTextView direcoryPoBoxTV,
      @NonNull OoredooBoldFontTextView direcoryTitleTV,
      @NonNull OoredooLinearLayout direcoryURLLL, @NonNull OoredooRegularFontTextView direcoryURLTV,
      @NonNull AppCompatImageView emailIV, @NonNull CardView infoCV,
      @NonNull CardView relatedNumbersCV, @NonNull OoredooLinearLayout relatedNumbersLL,
      @NonNull OoredooBoldFontTextView relatedNumbersTV, @NonNull View separatorV1,
      @NonNull View separatorV2, @NonNull AppCompatImageView urlIV) {
    this.rootView = rootView;
    this.calllPhoneIV = calllPhoneIV;
    this.direcoryEmailLL = direcoryEmailLL;
    this.direcoryEmailTV = direcoryEmailTV;
    this.direcoryLocationTV = direcoryLocationTV;
    this.direcoryPhoneLL = direcoryPhoneLL;
    this.direcoryPhoneTV = direcoryPhoneTV;
    this.direcoryPoBoxTV = direcoryPoBoxTV;
    this.direcoryTitleTV = direcoryTitleTV;
    this.direcoryURLLL = direcoryURLLL;
    this.direcoryURLTV = direcoryURLTV;
    this.emailIV = emailIV;
    this.infoCV = infoCV;
    this.relatedNumbersCV = relatedNumbersCV;
    this.relatedNumbersLL = relatedNumbersLL;
    this.relatedNumbersTV = relatedNumbersTV;
    this.separatorV1 = separatorV1;
    this.separatorV2 = separatorV2;
    this.urlIV = urlIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching, so the returned
   * root is detached and has no parent to take layout parameters from.
   */
  @NonNull
  public static DirectorySearchResultDetailsListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectorySearchResultDetailsListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the root from that
    // parent without adding it. Attaching is left to the explicit addView below, so inflate always
    // returns the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.directory_search_result_details_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a child id is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, such as a reused item view. Each lookup searches under
   * rootView, and the cast in the constructor call requires rootView itself to be a LinearLayout,
   * or a ClassCastException follows.
   */
  @NonNull
  public static DirectorySearchResultDetailsListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this labelled block and skips the rest, so this order decides
    // which id is reported when several are absent. For example, if infoCV and urlIV were both
    // missing, the first eleven lookups succeed, the twelfth leaves id at R.id.infoCV, and only
    // infoCV is named.
    missingId: {
      id = R.id.calllPhoneIV;
      AppCompatImageView calllPhoneIV = ViewBindings.findChildViewById(rootView, id);
      if (calllPhoneIV == null) {
        break missingId;
      }

      id = R.id.direcoryEmailLL;
      OoredooLinearLayout direcoryEmailLL = ViewBindings.findChildViewById(rootView, id);
      if (direcoryEmailLL == null) {
        break missingId;
      }

      id = R.id.direcoryEmailTV;
      OoredooRegularFontTextView direcoryEmailTV = ViewBindings.findChildViewById(rootView, id);
      if (direcoryEmailTV == null) {
        break missingId;
      }

      id = R.id.direcoryLocationTV;
      OoredooRegularFontTextView direcoryLocationTV = ViewBindings.findChildViewById(rootView, id);
      if (direcoryLocationTV == null) {
        break missingId;
      }

      id = R.id.direcoryPhoneLL;
      OoredooLinearLayout direcoryPhoneLL = ViewBindings.findChildViewById(rootView, id);
      if (direcoryPhoneLL == null) {
        break missingId;
      }

      id = R.id.direcoryPhoneTV;
      OoredooRegularFontTextView direcoryPhoneTV = ViewBindings.findChildViewById(rootView, id);
      if (direcoryPhoneTV == null) {
        break missingId;
      }

      id = R.id.direcoryPoBoxTV;
      OoredooRegularFontTextView direcoryPoBoxTV = ViewBindings.findChildViewById(rootView, id);
      if (direcoryPoBoxTV == null) {
        break missingId;
      }

      id = R.id.direcoryTitleTV;
      OoredooBoldFontTextView direcoryTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (direcoryTitleTV == null) {
        break missingId;
      }

      id = R.id.direcoryURLLL;
      OoredooLinearLayout direcoryURLLL = ViewBindings.findChildViewById(rootView, id);
      if (direcoryURLLL == null) {
        break missingId;
      }

      id = R.id.direcoryURLTV;
      OoredooRegularFontTextView direcoryURLTV = ViewBindings.findChildViewById(rootView, id);
      if (direcoryURLTV == null) {
        break missingId;
      }

      id = R.id.emailIV;
      AppCompatImageView emailIV = ViewBindings.findChildViewById(rootView, id);
      if (emailIV == null) {
        break missingId;
      }

      id = R.id.infoCV;
      CardView infoCV = ViewBindings.findChildViewById(rootView, id);
      if (infoCV == null) {
        break missingId;
      }

      id = R.id.relatedNumbersCV;
      CardView relatedNumbersCV = ViewBindings.findChildViewById(rootView, id);
      if (relatedNumbersCV == null) {
        break missingId;
      }

      id = R.id.relatedNumbersLL;
      OoredooLinearLayout relatedNumbersLL = ViewBindings.findChildViewById(rootView, id);
      if (relatedNumbersLL == null) {
        break missingId;
      }

      id = R.id.relatedNumbersTV;
      OoredooBoldFontTextView relatedNumbersTV = ViewBindings.findChildViewById(rootView, id);
      if (relatedNumbersTV == null) {
        break missingId;
      }

      id = R.id.separatorV1;
      View separatorV1 = ViewBindings.findChildViewById(rootView, id);
      if (separatorV1 == null) {
        break missingId;
      }

      id = R.id.separatorV2;
      View separatorV2 = ViewBindings.findChildViewById(rootView, id);
      if (separatorV2 == null) {
        break missingId;
      }

      id = R.id.urlIV;
      AppCompatImageView urlIV = ViewBindings.findChildViewById(rootView, id);
      if (urlIV == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view, so no field is ever set to null.
      return new DirectorySearchResultDetailsListItemBinding((LinearLayout) rootView, calllPhoneIV,
          direcoryEmailLL, direcoryEmailTV, direcoryLocationTV, direcoryPhoneLL, direcoryPhoneTV,
          direcoryPoBoxTV, direcoryTitleTV, direcoryURLLL, direcoryURLTV, emailIV, infoCV,
          relatedNumbersCV, relatedNumbersLL, relatedNumbersTV, separatorV1, separatorV2, urlIV);
    }
    // Only reached through a break, so id is the first missing view; getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound item.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
