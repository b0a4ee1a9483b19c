/*
 * Inflates the my_notification_header_item layout and pairs its LinearLayout root with the
 * bold-font header text view. The inflate overloads feed bind, which requires tvHeader. If
 * tvHeader is missing, bind throws a NullPointerException with that id's resource name.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class MyNotificationHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView tvHeader;

  private MyNotificationHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooBoldFontTextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNotificationHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row root is not attached and gets no parent layout params; callers
    // inside a list container usually need the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNotificationHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the header root itself; addView attaches it
    // afterwards only when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.my_notification_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNotificationHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvHeader;
      OoredooBoldFontTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after tvHeader is found, so a root of another class
      // surfaces as ClassCastException instead of the missing-view error.
      return new MyNotificationHeaderItemBinding((LinearLayout) rootView, tvHeader);
    }
    // Reached only through the break, so id is R.id.tvHeader and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
