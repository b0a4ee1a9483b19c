/*
 * Holds typed references to a RelativeLayout root and its two AppCompatImageView children,
 * inflated from one layout resource. Both inflate overloads end in bind, which finds each child by
 * ID, casts the root and only then builds the instance, so a built binding never holds a null
 * field.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

/**
 * A view binding class for the layout R.layout.layout_login_home_header. Use inflate or bind methods to use this class.
 */
public final class LayoutLoginHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgLang;

  @NonNull
  public final AppCompatImageView ivLiveChat;

  private LayoutLoginHomeHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgLang, @NonNull AppCompatImageView ivLiveChat) {
    this.rootView = rootView;
    this.imgLang = imgLang;
    this.ivLiveChat = ivLiveChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so this returns the layout root rather than parent, which
    // bind needs for its lookups and cast; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_login_home_header, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginHomeHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imgLang;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
      AppCompatImageView imgLang = ViewBindings.findChildViewById(rootView, id);
      if (imgLang == null) {
        break missingId;
      }

      id = R.id.ivLiveChat;
      AppCompatImageView ivLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveChat == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutLoginHomeHeaderBinding((RelativeLayout) rootView, imgLang, ivLiveChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only ivLiveChat is absent, id still holds R.id.ivLiveChat, so the message names
    // ivLiveChat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
