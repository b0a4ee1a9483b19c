/*
 * Holds typed references to the views of the esims_swap_fragment layout so callers can use them
 * without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind finds
 * twelve required child views by id in a fixed order and builds the object only once every one is
 * present. Otherwise it throws a NullPointerException naming the first absent id. Fields are set
 * once in the constructor and never change.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class EsimsSwapFragmentBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view. bind casts the given root to FrameLayout, so a root of
   * any other view type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnDropDown;

  @NonNull
  public final OoredooButton btnproceed;

  @NonNull
  public final FrameLayout contentBarcodeFrame;

  @NonNull
  public final AutoCompleteTextView editServiceNumber;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final RelativeLayout needToPayRl;

  /**
   * noNumbersLayout and numbersLayout are both bound unconditionally. This class sets no
   * visibility on either, so which one shows is up to the code using the binding.
   */
  @NonNull
  public final OoredooRelativeLayout noNumbersLayout;

  @NonNull
  public final LinearLayout numbersLayout;

  @NonNull
  public final OoredooRegularFontTextView swapPrice;

  @NonNull
  public final LinearLayout swapView;

  @NonNull
  public final OoredooRegularFontTextView tvTerms;

  @NonNull
  public final OoredooBoldFontTextView txtServiceNumber;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found under
   * the same root.
   */
  private EsimsSwapFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnDropDown,
      @NonNull OoredooButton btnproceed, @NonNull FrameLayout contentBarcodeFrame,
      @NonNull AutoCompleteTextView editServiceNumber, @NonNull AppCompatImageView ivLogo,
      @NonNull RelativeLayout needToPayRl, @NonNull OoredooRelativeLayout noNumbersLayout,
      @NonNull LinearLayout numbersLayout, @NonNull OoredooRegularFontTextView swapPrice,
      @NonNull LinearLayout swapView, @NonNull OoredooRegularFontTextView tvTerms,
      @NonNull OoredooBoldFontTextView txtServiceNumber) {
    this.rootView = rootView;
    this.btnDropDown = btnDropDown;
    this.btnproceed = btnproceed;
    this.contentBarcodeFrame = contentBarcodeFrame;
    this.editServiceNumber = editServiceNumber;
    this.ivLogo = ivLogo;
    this.needToPayRl = needToPayRl;
    this.noNumbersLayout = noNumbersLayout;
    this.numbersLayout = numbersLayout;
    this.swapPrice = swapPrice;
    this.swapView = swapView;
    this.tvTerms = tvTerms;
    this.txtServiceNumber = txtServiceNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsimsSwapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container. The caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsimsSwapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the inflater returns the
    // layout's own root rather than parent. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.esims_swap_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Child views are resolved from root, not from parent, so only views of this layout can match.
    return bind(root);
  }

  @NonNull
  public static EsimsSwapFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each lookup stores its id before searching, so breaking out of this labelled block leaves id
    // at the view that was missing. For example, if btnDropDown is found but btnproceed is not,
    // the second check exits with id equal to R.id.btnproceed, and the ten later lookups are
    // skipped.
    missingId: {
      id = R.id.btnDropDown;
      ImageButton btnDropDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDropDown == null) {
        break missingId;
      }

      id = R.id.btnproceed;
      OoredooButton btnproceed = ViewBindings.findChildViewById(rootView, id);
      if (btnproceed == null) {
        break missingId;
      }

      id = R.id.content_barcode_frame;
      FrameLayout contentBarcodeFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentBarcodeFrame == null) {
        break missingId;
      }

      id = R.id.editServiceNumber;
      AutoCompleteTextView editServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (editServiceNumber == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.needToPay_rl;
      RelativeLayout needToPayRl = ViewBindings.findChildViewById(rootView, id);
      if (needToPayRl == null) {
        break missingId;
      }

      id = R.id.no_numbers_layout;
      OoredooRelativeLayout noNumbersLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNumbersLayout == null) {
        break missingId;
      }

      id = R.id.numbers_layout;
      LinearLayout numbersLayout = ViewBindings.findChildViewById(rootView, id);
      if (numbersLayout == null) {
        break missingId;
      }

      id = R.id.swap_price;
      OoredooRegularFontTextView swapPrice = ViewBindings.findChildViewById(rootView, id);
      if (swapPrice == null) {
        break missingId;
      }

      id = R.id.swapView;
      LinearLayout swapView = ViewBindings.findChildViewById(rootView, id);
      if (swapView == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      OoredooRegularFontTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.txtServiceNumber;
      OoredooBoldFontTextView txtServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceNumber == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every field of the new binding is
      // non-null.
      return new EsimsSwapFragmentBinding((FrameLayout) rootView, btnDropDown, btnproceed,
          contentBarcodeFrame, editServiceNumber, ivLogo, needToPayRl, noNumbersLayout,
          numbersLayout, swapPrice, swapView, tvTerms, txtServiceNumber);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
