/*
 * Holds typed references to the container, pack name label, inner circle image and pack label of
 * the hala_go_top_up_pack_item layout. Its root is a ConstraintLayout rather than the
 * SquareRelativeLayout used by the other item bindings here. inflate hands the inflated tree to
 * bind. bind checks the four ids in order and throws on the first absent one, so every field of a
 * built instance is non-null.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public final class HalaGoTopUpPackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final OoredooFontTextView halaGOPackName;

  @NonNull
  public final AppCompatImageView ivInnerCircle;

  @NonNull
  public final OoredooFontTextView tvHalaGoPack;

  /**
   * Only bind calls this, after each of the four views has been found.
   */
  private HalaGoTopUpPackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerView, @NonNull OoredooFontTextView halaGOPackName,
      @NonNull AppCompatImageView ivInnerCircle, @NonNull OoredooFontTextView tvHalaGoPack) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.halaGOPackName = halaGOPackName;
    this.ivInnerCircle = ivInnerCircle;
    this.tvHalaGoPack = tvHalaGoPack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HalaGoTopUpPackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalaGoTopUpPackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so the caller controls it; attachToParent true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.hala_go_top_up_pack_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalaGoTopUpPackItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies the view that was not
    // found.
    missingId: {
      id = R.id.containerView;
      LinearLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.halaGOPackName;
      OoredooFontTextView halaGOPackName = ViewBindings.findChildViewById(rootView, id);
      if (halaGOPackName == null) {
        break missingId;
      }

      id = R.id.ivInnerCircle;
      AppCompatImageView ivInnerCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivInnerCircle == null) {
        break missingId;
      }

      id = R.id.tvHalaGoPack;
      OoredooFontTextView tvHalaGoPack = ViewBindings.findChildViewById(rootView, id);
      if (tvHalaGoPack == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root.
      return new HalaGoTopUpPackItemBinding((ConstraintLayout) rootView, containerView,
          halaGOPackName, ivInnerCircle, tvHalaGoPack);
    }
    // Example: if ivInnerCircle is absent, containerView and halaGOPackName are found, the third
    // check breaks, and the message names ivInnerCircle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
