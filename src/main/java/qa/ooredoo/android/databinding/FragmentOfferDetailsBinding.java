/*
 * Binds the offer details screen, whose root is a NestedScrollView, to eight typed child views.
 * These are a number spinner, an add-to-vouchers button, back and partner images, and four text
 * views. inflate loads R.layout.fragment_offer_details and delegates to bind, which searches the
 * root's descendants for each ID in turn. The binding is built only when all eight are found.
 * Callers then read the fields directly or use getRoot as the view to show.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentOfferDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The field name keeps its leading capital to match the R.id.SpinnerNumbers entry it is looked
   * up by.
   */
  @NonNull
  public final Spinner SpinnerNumbers;

  @NonNull
  public final Button btnAddToVouchers;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPartner;

  @NonNull
  public final OoredooTextView tvConfirmYourNumber;

  @NonNull
  public final OoredooRegularFontTextView tvContent;

  @NonNull
  public final OoredooHeavyFontTextView tvDetailTitle;

  @NonNull
  public final OoredooRegularFontTextView tvTitle;

  /**
   * Takes the views already resolved by bind and does no checks of its own, so the non-null
   * guarantee rests on bind.
   */
  private FragmentOfferDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Spinner SpinnerNumbers, @NonNull Button btnAddToVouchers, @NonNull ImageView ivBack,
      @NonNull ImageView ivPartner, @NonNull OoredooTextView tvConfirmYourNumber,
      @NonNull OoredooRegularFontTextView tvContent, @NonNull OoredooHeavyFontTextView tvDetailTitle,
      @NonNull OoredooRegularFontTextView tvTitle) {
    this.rootView = rootView;
    this.SpinnerNumbers = SpinnerNumbers;
    this.btnAddToVouchers = btnAddToVouchers;
    this.ivBack = ivBack;
    this.ivPartner = ivPartner;
    this.tvConfirmYourNumber = tvConfirmYourNumber;
    this.tvContent = tvContent;
    this.tvDetailTitle = tvDetailTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the root's layout parameters are not fitted to any
   * container.
   */
  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when a parent is given; if attachment is requested, it
    // happens in the next step through parent.addView.
    View root = inflater.inflate(R.layout.fragment_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // id is set just before each lookup, so at a break it holds exactly the ID whose view was not
    // found.
    missingId: {
      id = R.id.SpinnerNumbers;
      Spinner SpinnerNumbers = ViewBindings.findChildViewById(rootView, id);
      if (SpinnerNumbers == null) {
        break missingId;
      }

      id = R.id.btnAddToVouchers;
      Button btnAddToVouchers = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToVouchers == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPartner;
      ImageView ivPartner = ViewBindings.findChildViewById(rootView, id);
      if (ivPartner == null) {
        break missingId;
      }

      id = R.id.tvConfirmYourNumber;
      OoredooTextView tvConfirmYourNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmYourNumber == null) {
        break missingId;
      }

      id = R.id.tvContent;
      OoredooRegularFontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDetailTitle;
      OoredooHeavyFontTextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooRegularFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the root to be a
      // NestedScrollView and throws ClassCastException otherwise.
      return new FragmentOfferDetailsBinding((NestedScrollView) rootView, SpinnerNumbers,
          btnAddToVouchers, ivBack, ivPartner, tvConfirmYourNumber, tvContent, tvDetailTitle,
          tvTitle);
    }
    // Runs only after a break. For example, a layout lacking ivPartner fails at the fourth lookup
    // and reports that ID, whatever the state of the later views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
