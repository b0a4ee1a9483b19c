/*
 * Binds the item_user_redeem_access_request layout and exposes its profile image, four text views
 * and a separator as public final fields. inflate builds the view tree and passes it to bind. bind
 * looks up the six children in a fixed order, stops at the first one it cannot find, and otherwise
 * builds the holder in one constructor call. The fields use the app's custom font text views and
 * the CircleImageView library class, so the layout must declare those classes for the generic
 * lookups to assign without a ClassCastException.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooLightFontTextView;

public final class ItemUserRedeemAccessRequestBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns this same instance on every call;
   * it is the view that a list or container attaches.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageUserProfile;

  @NonNull
  public final OoredooLightFontTextView tvUserName;

  @NonNull
  public final OoredooBoldFontTextView tvUserPhone;

  @NonNull
  public final TextView tvUserStatus;

  @NonNull
  public final OoredooLightFontTextView tvUserSystem;

  @NonNull
  public final View viewSeparator;

  private ItemUserRedeemAccessRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageUserProfile, @NonNull OoredooLightFontTextView tvUserName,
      @NonNull OoredooBoldFontTextView tvUserPhone, @NonNull TextView tvUserStatus,
      @NonNull OoredooLightFontTextView tvUserSystem, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.imageUserProfile = imageUserProfile;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvUserStatus = tvUserStatus;
    this.tvUserSystem = tvUserSystem;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRedeemAccessRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent: the inflater gives the root no parent-derived layout params, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRedeemAccessRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view, so the single attach below is
    // the only one.
    View root = inflater.inflate(R.layout.item_user_redeem_access_request, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent. A view may have one
      // parent, so the returned root must not be added to another container afterwards.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRedeemAccessRequestBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order. If tvUserPhone and viewSeparator are
      // both absent, the loop stops at tvUserPhone and only that ID reaches the message.
      id = R.id.imageUserProfile;
      CircleImageView imageUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageUserProfile == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      OoredooLightFontTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      OoredooBoldFontTextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tvUserStatus;
      TextView tvUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatus == null) {
        break missingId;
      }

      id = R.id.tvUserSystem;
      OoredooLightFontTextView tvUserSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSystem == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every @NonNull field is set. The
      // cast still needs a ConstraintLayout root.
      return new ItemUserRedeemAccessRequestBinding((ConstraintLayout) rootView, imageUserProfile,
          tvUserName, tvUserPhone, tvUserStatus, tvUserSystem, viewSeparator);
    }
    // Resources.getResourceName returns a package:type/entry string, so a missing status view
    // gives a message ending in id/tvUserStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
