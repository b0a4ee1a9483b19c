/*
 * Binds the adapter_personal_offers_item layout to typed fields: a LinearLayout root holding a
 * ConstraintLayout container, two image views and two text views. Either inflate overload builds
 * the tree and sends it to bind. bind looks up container, img, ivCardBG, promotion and tvTitle in
 * that order, and calls the private constructor only when all five exist. The first view it cannot
 * find ends bind with a NullPointerException naming that view's resource.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class AdapterPersonalOffersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An inner container found by id. It is a different view from the LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView img;

  @NonNull
  public final AppCompatImageView ivCardBG;

  @NonNull
  public final AppCompatTextView promotion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only path here, so each instance holds non-null views.
   */
  private AdapterPersonalOffersItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView img,
      @NonNull AppCompatImageView ivCardBG, @NonNull AppCompatTextView promotion,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.img = img;
    this.ivCardBG = ivCardBG;
    this.promotion = promotion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPersonalOffersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item with no parent, so it has no parent-generated layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPersonalOffersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does it on request; with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_personal_offers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPersonalOffersItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error can name the missing one.
    int id;
    // Each step sets id before its lookup, so a break leaves the current view's id behind. For
    // example, a layout without ivCardBG passes container and img, then stops, and the message
    // names ivCardBG.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ivCardBG;
      AppCompatImageView ivCardBG = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBG == null) {
        break missingId;
      }

      id = R.id.promotion;
      AppCompatTextView promotion = ViewBindings.findChildViewById(rootView, id);
      if (promotion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException after
      // all five lookups have succeeded.
      return new AdapterPersonalOffersItemBinding((LinearLayout) rootView, container, img, ivCardBG,
          promotion, tvTitle);
    }
    // getResourceName turns the int id into its qualified name, and throws
    // Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
