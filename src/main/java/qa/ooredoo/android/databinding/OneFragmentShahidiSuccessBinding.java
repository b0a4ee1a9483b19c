/*
 * Holds direct references to the views of the one_fragment_shahidi_success layout, whose root is a
 * NestedScrollView. An instance comes either from an inflate overload, which inflates the layout
 * and then calls bind, or from bind on an existing root. bind checks all twelve child ids in a
 * fixed order and throws naming the first one that is missing. Only after every check passes does
 * it build the instance through the private constructor, so a returned object never holds a null
 * field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class OneFragmentShahidiSuccessBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout llmain;

  /**
   * Only the container is bound here. Any content inside it is left for the caller to add or find.
   */
  @NonNull
  public final FrameLayout ratingContainer;

  @NonNull
  public final AppCompatTextView tvDescription1;

  @NonNull
  public final AppCompatTextView tvDescription2;

  @NonNull
  public final AppCompatTextView tvDescription3;

  @NonNull
  public final AppCompatTextView tvDescription4;

  @NonNull
  public final AppCompatTextView tvDescription5;

  @NonNull
  public final AppCompatTextView tvDescription6;

  /**
   * Only bind calls this, after confirming that no argument is null.
   */
  private OneFragmentShahidiSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnContinue, @NonNull ImageView ivHome, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivLogo, @NonNull LinearLayout llmain,
      @NonNull FrameLayout ratingContainer, @NonNull AppCompatTextView tvDescription1,
      @NonNull AppCompatTextView tvDescription2, @NonNull AppCompatTextView tvDescription3,
      @NonNull AppCompatTextView tvDescription4, @NonNull AppCompatTextView tvDescription5,
      @NonNull AppCompatTextView tvDescription6) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivHome = ivHome;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.llmain = llmain;
    this.ratingContainer = ratingContainer;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
    this.tvDescription4 = tvDescription4;
    this.tvDescription5 = tvDescription5;
    this.tvDescription6 = tvDescription6;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OneFragmentShahidiSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against and are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneFragmentShahidiSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done manually
    // below, and only on request.
    View root = inflater.inflate(R.layout.one_fragment_shahidi_success, parent, false);
    // The parent must be non-null in this branch, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneFragmentShahidiSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id of the most recent lookup, so a break carries the failing id out of
    // the block.
    missingId: {
      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivImage;
      // If a view has this id but is not an AppCompatImageView, assigning it to this typed local
      // throws ClassCastException.
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llmain;
      LinearLayout llmain = ViewBindings.findChildViewById(rootView, id);
      if (llmain == null) {
        break missingId;
      }

      id = R.id.ratingContainer;
      FrameLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      // The six description views are all required. Dropping any one of them from the layout makes
      // bind throw.
      id = R.id.tvDescription1;
      AppCompatTextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      AppCompatTextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvDescription3;
      AppCompatTextView tvDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription3 == null) {
        break missingId;
      }

      id = R.id.tvDescription4;
      AppCompatTextView tvDescription4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription4 == null) {
        break missingId;
      }

      id = R.id.tvDescription5;
      AppCompatTextView tvDescription5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription5 == null) {
        break missingId;
      }

      id = R.id.tvDescription6;
      AppCompatTextView tvDescription6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is any other view type.
      return new OneFragmentShahidiSuccessBinding((NestedScrollView) rootView, btnContinue, ivHome,
          ivImage, ivLogo, llmain, ratingContainer, tvDescription1, tvDescription2, tvDescription3,
          tvDescription4, tvDescription5, tvDescription6);
    }
    // Example: if llmain is found but ratingContainer is absent, id is R.id.ratingContainer, and
    // the message names that resource in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
