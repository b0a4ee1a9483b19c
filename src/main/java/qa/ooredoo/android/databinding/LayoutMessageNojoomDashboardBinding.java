/*
 * Wraps a layout with a ConstraintLayout root and gives typed access to one ImageView and three
 * custom text views: action and content share one custom class, and the title uses another.
 * Inflate produces the root and hands it to bind. bind resolves the four children by ID in a fixed
 * order and only then calls the private constructor, so an instance never holds a null field.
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
import qa.ooredoo.android.facelift.custom.OoredooLightFontTextView;

/**
 * A view binding class for the layout R.layout.layout_message_nojoom_dashboard. Use inflate or bind
 * methods to use this class.
 */
public final class LayoutMessageNojoomDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final OoredooLightFontTextView tvMessageAction;

  @NonNull
  public final OoredooLightFontTextView tvMessageContent;

  @NonNull
  public final OoredooHeavyFontTextView tvMessageTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private LayoutMessageNojoomDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMessage, @NonNull OoredooLightFontTextView tvMessageAction,
      @NonNull OoredooLightFontTextView tvMessageContent,
      @NonNull OoredooHeavyFontTextView tvMessageTitle) {
    this.rootView = rootView;
    this.imgMessage = imgMessage;
    this.tvMessageAction = tvMessageAction;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTitle = tvMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageNojoomDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageNojoomDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach happens here even when a parent is given, so the returned View is the layout root
    // and not the parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_message_nojoom_dashboard, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageNojoomDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Check order decides the reported ID: if imgMessage and tvMessageTitle are both absent, the
      // exception names imgMessage because its check runs first.
      id = R.id.imgMessage;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageAction;
      // The generic result is cast at this assignment, so a view with this ID but another class
      // throws ClassCastException instead of taking the missing-view path.
      OoredooLightFontTextView tvMessageAction = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAction == null) {
        break missingId;
      }

      id = R.id.tvMessageContent;
      OoredooLightFontTextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      OoredooHeavyFontTextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutMessageNojoomDashboardBinding((ConstraintLayout) rootView, imgMessage,
          tvMessageAction, tvMessageContent, tvMessageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child always surfaces as this exception, so once bind returns, callers can read
    // every field without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
