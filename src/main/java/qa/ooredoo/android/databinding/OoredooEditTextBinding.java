/*
 * Holds typed references into the ooredoo_edit_text layout: a LinearLayout root and eight required
 * children, namely a TextInputLayout, an OoredooEditText, three AppCompatImageViews, two
 * LinearLayouts and an OoredooTextView. inflate builds the tree and delegates to bind. bind
 * resolves the eight children in declaration order and only then builds the object, so a returned
 * binding never has a null field.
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

import com.google.android.material.textfield.TextInputLayout;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooEditText;

public final class OoredooEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own OoredooEditText, so code using this binding gets that type's members
   * without casting.
   */
  @NonNull
  public final OoredooEditText etText;

  @NonNull
  public final AppCompatImageView ivIconError;

  @NonNull
  public final AppCompatImageView ivIconLeft;

  @NonNull
  public final AppCompatImageView ivIconRight;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextInputLayout tilContainer;

  @NonNull
  public final OoredooTextView tvError;

  private OoredooEditTextBinding(@NonNull LinearLayout rootView, @NonNull OoredooEditText etText,
      @NonNull AppCompatImageView ivIconError, @NonNull AppCompatImageView ivIconLeft,
      @NonNull AppCompatImageView ivIconRight, @NonNull LinearLayout llError,
      @NonNull LinearLayout llLayout, @NonNull TextInputLayout tilContainer,
      @NonNull OoredooTextView tvError) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivIconError = ivIconError;
    this.ivIconLeft = ivIconLeft;
    this.ivIconRight = ivIconRight;
    this.llError = llError;
    this.llLayout = llLayout;
    this.tilContainer = tilContainer;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OoredooEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OoredooEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, so a given parent only supplies layout params.
    // Attaching happens explicitly afterwards, and attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.ooredoo_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OoredooEditTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each lookup assigns id first. A break therefore leaves id naming the failed child, and the
    // code after this block turns that id into the error message.
    missingId: {
      id = R.id.etText;
      // findChildViewById is generic, so the assignment casts to OoredooEditText. If the XML
      // declares another view class under etText, ClassCastException is thrown here instead of the
      // missing-view error.
      OoredooEditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.ivIconError;
      AppCompatImageView ivIconError = ViewBindings.findChildViewById(rootView, id);
      if (ivIconError == null) {
        break missingId;
      }

      id = R.id.ivIconLeft;
      AppCompatImageView ivIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLeft == null) {
        break missingId;
      }

      id = R.id.ivIconRight;
      AppCompatImageView ivIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRight == null) {
        break missingId;
      }

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tilContainer;
      TextInputLayout tilContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilContainer == null) {
        break missingId;
      }

      id = R.id.tvError;
      OoredooTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The LinearLayout cast requires the layout's
      // root to be a LinearLayout, or ClassCastException is thrown.
      return new OoredooEditTextBinding((LinearLayout) rootView, etText, ivIconError, ivIconLeft,
          ivIconRight, llError, llLayout, tilContainer, tvError);
    }
    // For example, a missing tvError leaves id as R.id.tvError, and the message ends with
    // id/tvError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
