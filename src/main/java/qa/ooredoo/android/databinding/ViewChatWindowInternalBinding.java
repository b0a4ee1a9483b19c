/*
 * Holds typed references to the five child views of the chat window layout: a button, a progress
 * bar, a status text and two web views. Unlike the other bindings here, inflate loads the layout
 * straight into a required parent and then binds that parent, so the parent itself is the root
 * returned by getRoot. bind looks up each child by id in a fixed order and, at the first one not
 * found, throws a NullPointerException naming that id's resource.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class ViewChatWindowInternalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button chatWindowButton;

  @NonNull
  public final ProgressBar chatWindowProgress;

  @NonNull
  public final TextView chatWindowStatusText;

  @NonNull
  public final WebView chatWindowWebView;

  @NonNull
  public final WebView chatWindowWebViewPopup;

  private ViewChatWindowInternalBinding(@NonNull View rootView, @NonNull Button chatWindowButton,
      @NonNull ProgressBar chatWindowProgress, @NonNull TextView chatWindowStatusText,
      @NonNull WebView chatWindowWebView, @NonNull WebView chatWindowWebViewPopup) {
    this.rootView = rootView;
    this.chatWindowButton = chatWindowButton;
    this.chatWindowProgress = chatWindowProgress;
    this.chatWindowStatusText = chatWindowStatusText;
    this.chatWindowWebView = chatWindowWebView;
    this.chatWindowWebViewPopup = chatWindowWebViewPopup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatWindowInternalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation or lookup is tried.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_chat_window_internal, parent);
    // Binds parent rather than the view returned by inflate, so the lookups search the parent's
    // whole subtree, including any children it already held.
    return bind(parent);
  }

  @NonNull
  public static ViewChatWindowInternalBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found. For
    // example, if the button and progress bar exist but the status text does not, the message
    // names chat_window_status_text and the two web views are never searched.
    int id;
    missingId: {
      id = R.id.chat_window_button;
      Button chatWindowButton = ViewBindings.findChildViewById(rootView, id);
      if (chatWindowButton == null) {
        break missingId;
      }

      id = R.id.chat_window_progress;
      ProgressBar chatWindowProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatWindowProgress == null) {
        break missingId;
      }

      id = R.id.chat_window_status_text;
      TextView chatWindowStatusText = ViewBindings.findChildViewById(rootView, id);
      if (chatWindowStatusText == null) {
        break missingId;
      }

      id = R.id.chat_window_web_view;
      WebView chatWindowWebView = ViewBindings.findChildViewById(rootView, id);
      if (chatWindowWebView == null) {
        break missingId;
      }

      id = R.id.chat_window_web_view_popup;
      WebView chatWindowWebViewPopup = ViewBindings.findChildViewById(rootView, id);
      if (chatWindowWebViewPopup == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; every break skips this return and falls
      // through to the throw below.
      return new ViewChatWindowInternalBinding(rootView, chatWindowButton, chatWindowProgress,
          chatWindowStatusText, chatWindowWebView, chatWindowWebViewPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
