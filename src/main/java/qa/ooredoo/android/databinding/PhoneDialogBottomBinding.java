/*
 * Binds the phone_dialog_bottom layout, a LinearLayout root holding three text views and two
 * separator views. inflate creates the tree and passes it to bind, which checks each id in field
 * order. bind either returns an instance with all six fields set or throws, naming the first
 * missing view. popupWindow is the root itself, so it equals getRoot.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class PhoneDialogBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phoneAddContactTV;

  @NonNull
  public final TextView phoneCallTV;

  @NonNull
  public final TextView phoneShareTV;

  @NonNull
  public final LinearLayout popupWindow;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View separatorV1;

  @NonNull
  public final View separatorV2;

  private PhoneDialogBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView phoneAddContactTV, @NonNull TextView phoneCallTV,
      @NonNull TextView phoneShareTV, @NonNull LinearLayout popupWindow,
      @NonNull View separatorV1, @NonNull View separatorV2) {
    this.rootView = rootView;
    this.phoneAddContactTV = phoneAddContactTV;
    this.phoneCallTV = phoneCallTV;
    this.phoneShareTV = phoneShareTV;
    this.popupWindow = popupWindow;
    this.separatorV1 = separatorV1;
    this.separatorV2 = separatorV2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The view is attached just below when
    // requested, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.phone_dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneDialogBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.phoneAddContactTV;
      TextView phoneAddContactTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneAddContactTV == null) {
        break missingId;
      }

      id = R.id.phoneCallTV;
      TextView phoneCallTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallTV == null) {
        break missingId;
      }

      id = R.id.phoneShareTV;
      TextView phoneShareTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneShareTV == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id lookup, so this step cannot break out of the block.
      LinearLayout popupWindow = (LinearLayout) rootView;

      id = R.id.separatorV1;
      // Because separatorV1 is typed View, the inferred lookup accepts any view with this id. The
      // typed lookups above would instead throw ClassCastException on a class mismatch.
      View separatorV1 = ViewBindings.findChildViewById(rootView, id);
      if (separatorV1 == null) {
        break missingId;
      }

      id = R.id.separatorV2;
      View separatorV2 = ViewBindings.findChildViewById(rootView, id);
      if (separatorV2 == null) {
        break missingId;
      }

      return new PhoneDialogBottomBinding((LinearLayout) rootView, phoneAddContactTV, phoneCallTV,
          phoneShareTV, popupWindow, separatorV1, separatorV2);
    }
    // Example: with separatorV2 absent, the first five steps pass, id is left at R.id.separatorV2,
    // and the message ends in id/separatorV2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
