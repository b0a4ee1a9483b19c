/*
 * Binds the activity_change_contact_request layout, a LinearLayout root with one FrameLayout
 * container, to typed fields. Both inflate overloads inflate and delegate to bind, which finds the
 * container by id. bind can also be called on a view that was inflated elsewhere.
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

public final class ActivityChangeContactRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentChangeContactRequest;

  private ActivityChangeContactRequestBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentChangeContactRequest) {
    this.rootView = rootView;
    this.contentChangeContactRequest = contentChangeContactRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeContactRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives a free-standing root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeContactRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_contact_request, parent, false);
    // The inflater never attaches the view itself, so this addView is the only attach. It throws
    // if parent is null while attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeContactRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content_change_contact_request;
      FrameLayout contentChangeContactRequest = ViewBindings.findChildViewById(rootView, id);
      // A missing container breaks to the throw, whose message carries this id's resource name.
      if (contentChangeContactRequest == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityChangeContactRequestBinding((LinearLayout) rootView,
          contentChangeContactRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
