/*
 * Binds the ctap_inbox_activity layout, which has a RelativeLayout root and a single required
 * Button found under R.id.inbox_btn. The inflate overloads end in bind, which returns the binding
 * when that button exists and otherwise throws a NullPointerException naming the id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class CtapInboxActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child reference; click handling must be attached by the caller, since nothing here
   * sets any.
   */
  @NonNull
  public final Button inboxBtn;

  private CtapInboxActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button inboxBtn) {
    this.rootView = rootView;
    this.inboxBtn = inboxBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtapInboxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtapInboxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ctap_inbox_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtapInboxActivityBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.inbox_btn;
      Button inboxBtn = ViewBindings.findChildViewById(rootView, id);
      if (inboxBtn == null) {
        break missingId;
      }

      // With a single lookup the block has one exit, so the id in any error message can only be
      // R.id.inbox_btn.
      return new CtapInboxActivityBinding((RelativeLayout) rootView, inboxBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
