/*
 * Binds the chat head layout, a RelativeLayout root holding one required image. inflate builds the
 * tree and calls bind. bind checks that the image exists, then builds the holder. The same root
 * view fills two fields, getRoot's rootView and the public chatheadRelativelayout.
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

public final class ChatHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView chatheadImg;

  @NonNull
  public final RelativeLayout chatheadRelativelayout;

  private ChatHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView chatheadImg,
      @NonNull RelativeLayout chatheadRelativelayout) {
    this.rootView = rootView;
    this.chatheadImg = chatheadImg;
    this.chatheadRelativelayout = chatheadRelativelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.chat_head, parent, false);
    if (attachToParent) {
      // Explicit attach step; parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup that can fail, so any exception here names the image id.
      id = R.id.chathead_img;
      AppCompatImageView chatheadImg = ViewBindings.findChildViewById(rootView, id);
      if (chatheadImg == null) {
        break missingId;
      }

      // The root layout itself is also exposed as chatheadRelativelayout
      RelativeLayout chatheadRelativelayout = (RelativeLayout) rootView;

      // Both RelativeLayout arguments are the same object, so changes made through
      // chatheadRelativelayout apply to the root.
      return new ChatHeadBinding((RelativeLayout) rootView, chatheadImg, chatheadRelativelayout);
    }
    // Reached only if the image lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
