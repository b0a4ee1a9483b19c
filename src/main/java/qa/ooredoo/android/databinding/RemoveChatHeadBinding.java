/*
 * Binds the remove chat head layout, whose RelativeLayout root holds one image. inflate builds the
 * tree and passes the root to bind. bind requires the remove_img child and exposes the root a
 * second time as removeRelativelayout.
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

public final class RemoveChatHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView removeImg;

  /**
   * Refers to the same object as the root returned by getRoot, because bind passes the root for
   * both.
   */
  @NonNull
  public final RelativeLayout removeRelativelayout;

  private RemoveChatHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView removeImg, @NonNull RelativeLayout removeRelativelayout) {
    this.rootView = rootView;
    this.removeImg = removeImg;
    this.removeRelativelayout = removeRelativelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveChatHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveChatHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by addView only when attachToParent is true; a null parent is
    // then not allowed.
    View root = inflater.inflate(R.layout.remove_chat_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveChatHeadBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.remove_img;
      AppCompatImageView removeImg = ViewBindings.findChildViewById(rootView, R.id.remove_img);
      if (removeImg == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so only remove_img can be missing, and id
      // is never changed after its lookup.
      RelativeLayout removeRelativelayout = (RelativeLayout) rootView;

      // rootView fills both the root and removeRelativelayout, so the two always refer to one
      // view.
      return new RemoveChatHeadBinding((RelativeLayout) rootView, removeImg,
          removeRelativelayout);
    }
    // Reachable only when remove_img is absent, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
