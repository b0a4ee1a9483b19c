/*
 * Gives typed access to the account_delete_success layout: a LinearLayout root holding one
 * FrameLayout container. A screen either inflates through this class or calls bind on a view it
 * already inflated; both paths end in bind, which looks the container up by id before the binding
 * exists.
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
import qa.ooredoo.android.R;

public final class AccountDeleteSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentAccountDeleteSuccess;

  private AccountDeleteSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentAccountDeleteSuccess) {
    this.rootView = rootView;
    this.contentAccountDeleteSuccess = contentAccountDeleteSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDeleteSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDeleteSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent is only used for layout params. Adding
    // the view is done here and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.account_delete_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDeleteSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content_account_delete_success;
      FrameLayout contentAccountDeleteSuccess = ViewBindings.findChildViewById(rootView, id);
      // If the lookup fails, the break jumps past the return to the throw, so no half-filled
      // binding is ever returned.
      if (contentAccountDeleteSuccess == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout, matching the rootView field type.
      return new AccountDeleteSuccessBinding((LinearLayout) rootView,
          contentAccountDeleteSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
