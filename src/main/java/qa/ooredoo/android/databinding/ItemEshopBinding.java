/*
 * Binds the item_eshop layout to typed fields: its ConstraintLayout root, two image views, a plain
 * separator view and three text views of custom font types. inflate creates the tree and hands it
 * to bind, which finds every child by id in a fixed order. bind returns a binding only when all
 * six children are present; otherwise it throws, so callers can use every field without null
 * checks.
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

public final class ItemEshopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBuyMore;

  @NonNull
  public final ImageView ivItem;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup, while the other
   * fields receive the found view cast to their narrower declared type.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final OoredooHeavyFontTextView tvBuyNow;

  @NonNull
  public final OoredooRegularFontTextView tvItemName;

  @NonNull
  public final OoredooRegularFontTextView tvStorage;

  /**
   * Each field is assigned once here and is final, so a binding keeps referring to the views found
   * when it was bound.
   */
  private ItemEshopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBuyMore,
      @NonNull ImageView ivItem, @NonNull View separator,
      @NonNull OoredooHeavyFontTextView tvBuyNow, @NonNull OoredooRegularFontTextView tvItemName,
      @NonNull OoredooRegularFontTextView tvStorage) {
    this.rootView = rootView;
    this.ivBuyMore = ivBuyMore;
    this.ivItem = ivItem;
    this.separator = separator;
    this.tvBuyNow = tvBuyNow;
    this.tvItemName = tvItemName;
    this.tvStorage = tvStorage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEshopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_eshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEshopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in field order, and each one overwrites id first. The id left at the break
      // is therefore the first missing view's, even if later views are also absent.
      id = R.id.ivBuyMore;
      ImageView ivBuyMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyMore == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      OoredooHeavyFontTextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      OoredooRegularFontTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvStorage;
      OoredooRegularFontTextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a root of another
      // type fails here with ClassCastException rather than with the missing-view message.
      return new ItemEshopBinding((ConstraintLayout) rootView, ivBuyMore, ivItem, separator,
          tvBuyNow, tvItemName, tvStorage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
