/*
 * Binds the bottom_sheet_accidental_multiple_subscription layout, rooted in a CardView, to five
 * children typed as plain framework widgets: four TextViews and one ImageView. The inflate methods
 * create the tree and pass its root to bind. bind may also be used on a tree built elsewhere. Each
 * child is found by ID in order, and the first absent one stops binding with an exception naming
 * its resource.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class BottomSheetAccidentalMultipleSubscriptionBinding implements ViewBinding {
  /**
   * The CardView passed to bind, returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnProceed;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Private. Instances come only from bind after all five lookups succeed.
   */
  private BottomSheetAccidentalMultipleSubscriptionBinding(@NonNull CardView rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnProceed, @NonNull ImageView imgClose,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnProceed = btnProceed;
    this.imgClose = imgClose;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAccidentalMultipleSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAccidentalMultipleSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A given parent only supplies layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.bottom_sheet_accidental_multiple_subscription, parent, false);
    // A null parent together with a true flag throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAccidentalMultipleSubscriptionBinding bind(@NonNull View rootView) {
    // Holds the ID being tried, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // Typed as TextView, so any TextView subclass declared in the layout satisfies this
      // assignment.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      TextView btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five views exist. A root that is not a CardView throws
      // ClassCastException here.
      return new BottomSheetAccidentalMultipleSubscriptionBinding((CardView) rootView, btnCancel,
          btnProceed, imgClose, tvDesc, tvName);
    }
    // Example: if imgClose is absent, btnCancel and btnProceed have been found, id is
    // R.id.imgClose, and the message ends with id/imgClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
