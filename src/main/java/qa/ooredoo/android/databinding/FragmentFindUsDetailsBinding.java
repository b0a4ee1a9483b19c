/*
 * Binds the fragment_find_us_details layout, a LinearLayout root with sixteen required child
 * views: containers, icons, separators and text views. The inflate overloads create the tree and
 * delegate to bind, which fetches each child by id in one fixed sequence. bind stops at the first
 * absent child and throws a NullPointerException naming it; otherwise it passes all sixteen views
 * to the private constructor. Because of this all-or-nothing check, every public field of an
 * instance refers to a live view.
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

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooTextViewSizeFit;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentFindUsDetailsBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView bookVisitIV;

  @NonNull
  public final OoredooLinearLayout bookVisitLL;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup, and no cast
   * error can occur for it.
   */
  @NonNull
  public final View bookVisitSeparator;

  @NonNull
  public final OoredooTextViewSizeFit bookVisitTV;

  @NonNull
  public final AppCompatImageView directionIV;

  @NonNull
  public final OoredooTextViewSizeFit directionTV;

  @NonNull
  public final OoredooLinearLayout directionsLL;

  @NonNull
  public final OoredooLinearLayout openingHoursLL;

  @NonNull
  public final OoredooBoldFontTextView openingHoursTV;

  @NonNull
  public final OoredooBoldFontTextView openingHoursValueTV;

  @NonNull
  public final AppCompatImageView phoneIV;

  @NonNull
  public final OoredooLinearLayout phoneLL;

  @NonNull
  public final View phoneSeparator;

  @NonNull
  public final OoredooRegularFontTextView phoneTV;

  @NonNull
  public final OoredooRegularFontTextView storeLocationTV;

  @NonNull
  public final OoredooBoldFontTextView storeNameTV;

  /**
   * Called only from bind, once every argument has been confirmed non-null.
   */
  private FragmentFindUsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView bookVisitIV, @NonNull OoredooLinearLayout bookVisitLL,
      @NonNull View bookVisitSeparator, @NonNull OoredooTextViewSizeFit bookVisitTV,
      @NonNull AppCompatImageView directionIV, @NonNull OoredooTextViewSizeFit directionTV,
      @NonNull OoredooLinearLayout directionsLL, @NonNull OoredooLinearLayout openingHoursLL,
      @NonNull OoredooBoldFontTextView openingHoursTV,
      @NonNull OoredooBoldFontTextView openingHoursValueTV, @NonNull AppCompatImageView phoneIV,
      @NonNull OoredooLinearLayout phoneLL, @NonNull View phoneSeparator,
      @NonNull OoredooRegularFontTextView phoneTV,
      @NonNull OoredooRegularFontTextView storeLocationTV,
      @NonNull OoredooBoldFontTextView storeNameTV) {
    this.rootView = rootView;
    this.bookVisitIV = bookVisitIV;
    this.bookVisitLL = bookVisitLL;
    this.bookVisitSeparator = bookVisitSeparator;
    this.bookVisitTV = bookVisitTV;
    this.directionIV = directionIV;
    this.directionTV = directionTV;
    this.directionsLL = directionsLL;
    this.openingHoursLL = openingHoursLL;
    this.openingHoursTV = openingHoursTV;
    this.openingHoursValueTV = openingHoursValueTV;
    this.phoneIV = phoneIV;
    this.phoneLL = phoneLL;
    this.phoneSeparator = phoneSeparator;
    this.phoneTV = phoneTV;
    this.storeLocationTV = storeLocationTV;
    this.storeNameTV = storeNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same root instance is returned on every call.
    return rootView;
  }

  @NonNull
  public static FragmentFindUsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindUsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root itself, because with true the
    // inflater would return the parent. The parent argument still drives creation of layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_find_us_details, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindUsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips every later lookup, and id keeps the value of the lookup
    // that failed. For example, if phoneIV and storeNameTV are both missing, the first ten lookups
    // pass and the exception names only phoneIV.
    missingId: {
      id = R.id.bookVisitIV;
      // The result type is inferred from the declared variable. A view under this id that is not
      // an AppCompatImageView throws ClassCastException instead of reaching the null check.
      AppCompatImageView bookVisitIV = ViewBindings.findChildViewById(rootView, id);
      if (bookVisitIV == null) {
        break missingId;
      }

      id = R.id.bookVisitLL;
      OoredooLinearLayout bookVisitLL = ViewBindings.findChildViewById(rootView, id);
      if (bookVisitLL == null) {
        break missingId;
      }

      id = R.id.bookVisitSeparator;
      // Unlike the other children, this lookup accepts any View subclass, so it can only fail by
      // being absent.
      View bookVisitSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bookVisitSeparator == null) {
        break missingId;
      }

      id = R.id.bookVisitTV;
      OoredooTextViewSizeFit bookVisitTV = ViewBindings.findChildViewById(rootView, id);
      if (bookVisitTV == null) {
        break missingId;
      }

      id = R.id.directionIV;
      AppCompatImageView directionIV = ViewBindings.findChildViewById(rootView, id);
      if (directionIV == null) {
        break missingId;
      }

      id = R.id.directionTV;
      OoredooTextViewSizeFit directionTV = ViewBindings.findChildViewById(rootView, id);
      if (directionTV == null) {
        break missingId;
      }

      id = R.id.directionsLL;
      OoredooLinearLayout directionsLL = ViewBindings.findChildViewById(rootView, id);
      if (directionsLL == null) {
        break missingId;
      }

      id = R.id.openingHoursLL;
      OoredooLinearLayout openingHoursLL = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursLL == null) {
        break missingId;
      }

      id = R.id.openingHoursTV;
      OoredooBoldFontTextView openingHoursTV = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursTV == null) {
        break missingId;
      }

      id = R.id.openingHoursValueTV;
      // The id lookup is independent of the one for openingHoursTV. Both share a type, but each
      // must exist under its own id.
      OoredooBoldFontTextView openingHoursValueTV = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursValueTV == null) {
        break missingId;
      }

      id = R.id.phoneIV;
      AppCompatImageView phoneIV = ViewBindings.findChildViewById(rootView, id);
      if (phoneIV == null) {
        break missingId;
      }

      id = R.id.phoneLL;
      OoredooLinearLayout phoneLL = ViewBindings.findChildViewById(rootView, id);
      if (phoneLL == null) {
        break missingId;
      }

      id = R.id.phoneSeparator;
      View phoneSeparator = ViewBindings.findChildViewById(rootView, id);
      if (phoneSeparator == null) {
        break missingId;
      }

      id = R.id.phoneTV;
      OoredooRegularFontTextView phoneTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneTV == null) {
        break missingId;
      }

      id = R.id.storeLocationTV;
      OoredooRegularFontTextView storeLocationTV = ViewBindings.findChildViewById(rootView, id);
      if (storeLocationTV == null) {
        break missingId;
      }

      id = R.id.storeNameTV;
      OoredooBoldFontTextView storeNameTV = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTV == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass. The cast requires bind to be given a
      // LinearLayout, or it throws ClassCastException.
      return new FragmentFindUsDetailsBinding((LinearLayout) rootView, bookVisitIV, bookVisitLL,
          bookVisitSeparator, bookVisitTV, directionIV, directionTV, directionsLL, openingHoursLL,
          openingHoursTV, openingHoursValueTV, phoneIV, phoneLL, phoneSeparator, phoneTV,
          storeLocationTV, storeNameTV);
    }
    // The numeric id is resolved to its package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception replaces a null result, so no partially bound instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
