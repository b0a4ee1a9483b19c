/*
 * Wraps the activity_register layout, exposing a FrameLayout named content and a tvSteps text view
 * in the app's regular font class. inflate creates the tree, and bind finds both children by ID.
 * If one is absent, bind throws a NullPointerException naming the first missing one.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final OoredooRegularFontTextView tvSteps;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull OoredooRegularFontTextView tvSteps) {
    this.rootView = rootView;
    this.content = content;
    this.tvSteps = tvSteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The attachToParent check below
    // does that instead, so the root is added to the parent at most once.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is looked up before tvSteps, so when both are missing the error names content.
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvSteps;
      OoredooRegularFontTextView tvSteps = ViewBindings.findChildViewById(rootView, R.id.tvSteps);
      if (tvSteps == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, matching the type of the rootView
      // field.
      return new ActivityRegisterBinding((LinearLayout) rootView, content, tvSteps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
