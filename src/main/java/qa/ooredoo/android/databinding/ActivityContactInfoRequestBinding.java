/*
 * Wraps a layout whose root is a LinearLayout together with its one required FrameLayout child.
 * Both inflate overloads end in bind, and bind can also be called on a view inflated elsewhere.
 * bind looks the child up under the root and either returns a filled holder or throws.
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

public final class ActivityContactInfoRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentContactInfoRequest;

  private ActivityContactInfoRequestBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentContactInfoRequest) {
    this.rootView = rootView;
    this.contentContactInfoRequest = contentContactInfoRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactInfoRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactInfoRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets layout parameters suited to it.
    // Attaching is left to the explicit addView, so parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_contact_info_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactInfoRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content_contact_info_request;
      FrameLayout contentContactInfoRequest = ViewBindings.findChildViewById(rootView, id);
      if (contentContactInfoRequest == null) {
        break missingId;
      }

      // Reached only after the child was found, so the field is never null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityContactInfoRequestBinding((LinearLayout) rootView,
          contentContactInfoRequest);
    }
    // Reached only through the break, so id still holds the identifier that was searched for and
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
