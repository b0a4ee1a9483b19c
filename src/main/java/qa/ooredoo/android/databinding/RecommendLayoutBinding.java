/*
 * Binds the recommendation row layout to typed view references. inflate builds the view tree from
 * the layout resource and hands the root to bind. bind looks up ten children by ID and passes
 * them, with the root, to the private constructor. Both inflate overloads end in bind, so a
 * binding exists only once every required child has been found; otherwise bind throws before any
 * instance is created. Callers reach the root through getRoot and the children through the public
 * final fields.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class RecommendLayoutBinding implements ViewBinding {
  /**
   * Held as FrameLayout because bind casts the given root to that type, so a root of any other
   * type fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewMultiDevice;

  @NonNull
  public final ConstraintLayout viewParent;

  /**
   * Private, so instances come only from bind, which calls this only after all ten lookups
   * returned non-null views from the same tree.
   */
  private RecommendLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView add,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSelect, @NonNull ImageView minus,
      @NonNull TextView tvDescription, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceDescription, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewMultiDevice, @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.add = add;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.minus = minus;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvPriceDescription = tvPriceDescription;
    this.tvTitle = tvTitle;
    this.viewMultiDevice = viewMultiDevice;
    this.viewParent = viewParent;
  }

  /**
   * Returns the same root object that bind received, and every public field is a descendant of it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here and the attach is done by addView below; attachToParent true with a null parent
    // throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the root has already been added to
    // the parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static RecommendLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID for the error below.
    int id;
    // Each step stores the ID before the lookup, so a break leaves id naming the first child
    // missing in this order; for example, with add and iv_icon found but iv_select absent, id
    // holds R.id.iv_select when control leaves the block.
    missingId: {
      id = R.id.add;
      // findChildViewById searches the views below rootView and returns null when nothing matches,
      // which is what sends control to the break.
      ImageView add = ViewBindings.findChildViewById(rootView, R.id.add);
      if (add == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, R.id.iv_select);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, R.id.minus);
      if (minus == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_priceDescription;
      TextView tvPriceDescription = ViewBindings.findChildViewById(rootView, R.id.tv_priceDescription);
      if (tvPriceDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_multiDevice;
      LinearLayout viewMultiDevice = ViewBindings.findChildViewById(rootView, R.id.view_multiDevice);
      if (viewMultiDevice == null) {
        break missingId;
      }

      id = R.id.view_parent;
      ConstraintLayout viewParent = ViewBindings.findChildViewById(rootView, R.id.view_parent);
      if (viewParent == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is cast here, after the lookups.
      return new RecommendLayoutBinding((FrameLayout) rootView, add, ivIcon, ivSelect, minus,
          tvDescription, tvPrice, tvPriceDescription, tvTitle, viewMultiDevice, viewParent);
    }
    // Turns the numeric ID into its full resource name, such as qa.ooredoo.android:id/tv_price
    // when tv_price is the first child not found, so the message shows a readable name rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, and no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
