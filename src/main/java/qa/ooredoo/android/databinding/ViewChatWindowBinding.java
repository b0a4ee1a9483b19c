/*
 * Wraps the view_chat_window layout, whose root is itself a ChatWindowView. The binding holds no
 * child views, and getRoot returns the chat view directly.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.livechatinc.inappchat.ChatWindowView;

import qa.ooredoo.android.R;

public final class ViewChatWindowBinding implements ViewBinding {
  @NonNull
  private final ChatWindowView rootView;

  private ViewChatWindowBinding(@NonNull ChatWindowView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ChatWindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatWindowBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation in bind. A null root fails here
    // with the message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ChatWindowView; any other view type throws ClassCastException here.
    return new ViewChatWindowBinding((ChatWindowView) rootView);
  }
}
