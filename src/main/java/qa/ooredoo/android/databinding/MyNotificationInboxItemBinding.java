/*
 * Inflates the my_notification_inbox_item layout and exposes its notification icon, dots image,
 * two bold text views, a separator view and the container itself. bind resolves five children by
 * id, but llContainer is not looked up. It is the root view cast to LinearLayout, so llContainer
 * and getRoot() return the same object. The NullPointerException names the first missing id, which
 * for the separator is view_separator rather than the field's spelling.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class MyNotificationInboxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final AppCompatImageView ivNotificationDots;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final OoredooBoldFontTextView tvNotification;

  @NonNull
  public final OoredooBoldFontTextView tvStatusMsg;

  @NonNull
  public final View viewSeparator;

  private MyNotificationInboxItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivNotification, @NonNull AppCompatImageView ivNotificationDots,
      @NonNull LinearLayout llContainer, @NonNull OoredooBoldFontTextView tvNotification,
      @NonNull OoredooBoldFontTextView tvStatusMsg, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.ivNotificationDots = ivNotificationDots;
    this.llContainer = llContainer;
    this.tvNotification = tvNotification;
    this.tvStatusMsg = tvStatusMsg;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNotificationInboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNotificationInboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_notification_inbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNotificationInboxItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivNotification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivNotificationDots;
      AppCompatImageView ivNotificationDots = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationDots == null) {
        break missingId;
      }

      // The root itself stands for llContainer, so no id is checked and no break can come from
      // this step. A root that is not a LinearLayout throws ClassCastException here, before
      // tvNotification and the later views are checked.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tvNotification;
      OoredooBoldFontTextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvStatusMsg;
      OoredooBoldFontTextView tvStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMsg == null) {
        break missingId;
      }

      // The layout id is view_separator while the field is viewSeparator; renaming the id in the
      // layout requires changing this constant.
      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The same cast root is passed twice, as rootView and as llContainer.
      return new MyNotificationInboxItemBinding((LinearLayout) rootView, ivNotification,
          ivNotificationDots, llContainer, tvNotification, tvStatusMsg, viewSeparator);
    }
    // id still holds the failing lookup; for example, an item missing tvStatusMsg yields the
    // prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
