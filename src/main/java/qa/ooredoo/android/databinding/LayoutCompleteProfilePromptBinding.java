/*
 * Binds the views of layout_complete_profile_prompt, a ConstraintLayout with an image, a progress
 * bar and three text views, to typed fields. Both inflate overloads build the tree and hand its
 * root to bind. bind finds every child by id before calling the private constructor, so a binding
 * never holds a partial set of views.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class LayoutCompleteProfilePromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNojom;

  @NonNull
  public final ProgressBar pbUpdateProfile;

  @NonNull
  public final OoredooRegularFontTextView tvPromptPoints;

  @NonNull
  public final OoredooTextView tvUpdate;

  @NonNull
  public final OoredooBoldFontTextView tvUpdatePrecent;

  /**
   * Private, so each instance comes from bind only after all five lookups succeeded.
   */
  private LayoutCompleteProfilePromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNojom, @NonNull ProgressBar pbUpdateProfile,
      @NonNull OoredooRegularFontTextView tvPromptPoints, @NonNull OoredooTextView tvUpdate,
      @NonNull OoredooBoldFontTextView tvUpdatePrecent) {
    this.rootView = rootView;
    this.ivNojom = ivNojom;
    this.pbUpdateProfile = pbUpdateProfile;
    this.tvPromptPoints = tvPromptPoints;
    this.tvUpdate = tvUpdate;
    this.tvUpdatePrecent = tvUpdatePrecent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompleteProfilePromptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompleteProfilePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_complete_profile_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompleteProfilePromptBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivNojom;
      ImageView ivNojom = ViewBindings.findChildViewById(rootView, id);
      if (ivNojom == null) {
        break missingId;
      }

      id = R.id.pbUpdateProfile;
      ProgressBar pbUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdateProfile == null) {
        break missingId;
      }

      id = R.id.tvPromptPoints;
      OoredooRegularFontTextView tvPromptPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptPoints == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      OoredooTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvUpdatePrecent;
      OoredooBoldFontTextView tvUpdatePrecent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePrecent == null) {
        break missingId;
      }

      // The cast runs only once every lookup has succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view message.
      return new LayoutCompleteProfilePromptBinding((ConstraintLayout) rootView, ivNojom,
          pbUpdateProfile, tvPromptPoints, tvUpdate, tvUpdatePrecent);
    }
    // Reached only by a break: if tvUpdate is absent, id still holds R.id.tvUpdate and
    // tvUpdatePrecent is never searched. getResourceName then gives the full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
