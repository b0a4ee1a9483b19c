/*
 * Holds typed references to the views of the eshop_review_item layout, whose LinearLayout root
 * holds an image and four product text views. Callers can inflate the layout through either
 * inflate overload, which passes the new view to bind. They can also call bind directly on a view
 * they already have. bind looks up each child by id and either returns a binding whose fields are
 * all non-null or throws, naming the first id it could not find.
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

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * Instances come only from bind, so every public field refers to a view found under the same root.
 */
public final class EshopReviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final OoredooBoldFontTextView productName;

  @NonNull
  public final OoredooRegularFontTextView productQuantity;

  @NonNull
  public final OoredooBoldFontTextView productSizeAndColor;

  @NonNull
  public final OoredooRegularFontTextView productWarranty;

  private EshopReviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull OoredooBoldFontTextView productName,
      @NonNull OoredooRegularFontTextView productQuantity,
      @NonNull OoredooBoldFontTextView productSizeAndColor,
      @NonNull OoredooRegularFontTextView productWarranty) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.productName = productName;
    this.productQuantity = productQuantity;
    this.productSizeAndColor = productSizeAndColor;
    this.productWarranty = productWarranty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets the inflater use the parent's
    // layout params without adding the view; the add happens on the next lines instead. When
    // attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.eshop_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several ids are absent the error names the first of them
   * in this order, e.g. ivIcon before productName.
   */
  @NonNull
  public static EshopReviewItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.productName;
      OoredooBoldFontTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productQuantity;
      OoredooRegularFontTextView productQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productQuantity == null) {
        break missingId;
      }

      id = R.id.productSizeAndColor;
      OoredooBoldFontTextView productSizeAndColor = ViewBindings.findChildViewById(rootView, id);
      if (productSizeAndColor == null) {
        break missingId;
      }

      id = R.id.productWarranty;
      OoredooRegularFontTextView productWarranty = ViewBindings.findChildViewById(rootView, id);
      if (productWarranty == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new EshopReviewItemBinding((LinearLayout) rootView, ivIcon, productName,
          productQuantity, productSizeAndColor, productWarranty);
    }
    // Reached only through a break, when id holds the id whose lookup returned null;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
