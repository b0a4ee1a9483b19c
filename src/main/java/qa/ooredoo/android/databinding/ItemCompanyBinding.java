/*
 * Holds references to the root and six child views of an inflated item_company layout so callers
 * reach them without repeated lookups. Both inflate overloads inflate the layout and hand the view
 * to bind, which resolves each child by id and only then calls the private constructor. bind also
 * works on a view inflated elsewhere.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * ViewBinding for {@code item_company.xml} layout
 */
public final class ItemCompanyBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null by construction: bind throws before the constructor runs if any child lookup fails.
   */
  @NonNull
  public final ConstraintLayout banner;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivNokhba;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooRegularFontTextView tvQuantity;

  @NonNull
  public final OoredooHeavyFontTextView tvRewardName;

  private ItemCompanyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout banner,
      @NonNull ImageView ivCompany, @NonNull ImageView ivNokhba,
      @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooRegularFontTextView tvQuantity,
      @NonNull OoredooHeavyFontTextView tvRewardName) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivCompany = ivCompany;
    this.ivNokhba = ivNokhba;
    this.tvDescription = tvDescription;
    this.tvQuantity = tvQuantity;
    this.tvRewardName = tvRewardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets parent supply layout params while
    // attachment stays optional; with attachToParent true, a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break id names the first missing view
    // in this order.
    missingId: {
      id = R.id.banner;
      // The view's type is inferred from the assignment, so a view with this id but of another
      // class throws ClassCastException instead of yielding null.
      ConstraintLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivCompany;
      ImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.ivNokhba;
      ImageView ivNokhba = ViewBindings.findChildViewById(rootView, id);
      if (ivNokhba == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      OoredooRegularFontTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvRewardName;
      OoredooHeavyFontTextView tvRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName == null) {
        break missingId;
      }

      return new ItemCompanyBinding((ConstraintLayout) rootView, banner, ivCompany, ivNokhba,
          tvDescription, tvQuantity, tvRewardName);
    }
    // Reached only by a break; getResourceName turns the numeric id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
