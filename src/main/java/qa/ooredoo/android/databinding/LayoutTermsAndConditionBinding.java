/*
 * Wraps the terms-and-conditions layout so callers can reach its image, body text, close button,
 * inner ConstraintLayout and title as typed fields instead of calling findViewById themselves.
 * Both inflate overloads lead into bind. bind looks up every required child in a fixed order and
 * then either builds an instance or throws, naming the first ID it could not find. The constructor
 * is private, so instances come only through bind, and every field is non-null once an object is
 * returned.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public final class LayoutTermsAndConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final OoredooBoldFontTextView body;

  @NonNull
  public final OoredooButton btnClose;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final OoredooBoldFontTextView title;

  private LayoutTermsAndConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull OoredooBoldFontTextView body,
      @NonNull OoredooButton btnClose, @NonNull ConstraintLayout linearLayout,
      @NonNull OoredooBoldFontTextView title) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.body = body;
    this.btnClose = btnClose;
    this.linearLayout = linearLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top-level view that was handed to bind, not a view found by ID.
    return rootView;
  }

  @NonNull
  public static LayoutTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so both cases go through the same bind path. If attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_terms_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTermsAndConditionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code below, with id still
    // holding the ID that was not found. For example, if the close button is absent, id is
    // R.id.btnClose, and the message ends with its resource name in package:id/btnClose form.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.body;
      OoredooBoldFontTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btnClose;
      OoredooButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.title;
      OoredooBoldFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, but only after all five lookups have succeeded.
      return new LayoutTermsAndConditionBinding((ConstraintLayout) rootView, appCompatImageView,
          body, btnClose, linearLayout, title);
    }
    // This is reached only through a break, and every break comes after an assignment to id, so id
    // always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
