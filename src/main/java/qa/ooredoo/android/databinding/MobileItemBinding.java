/*
 * Binds the mobile_item layout, a ConstraintLayout root holding one image view and two text views.
 * The inflate overloads build the view tree and pass it to bind. bind looks up the three children
 * by id, throws with the resource name of the first one missing, and otherwise hands them all to
 * the private constructor.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class MobileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMobileIcon;

  @NonNull
  public final AppCompatTextView tvMobileDescription;

  @NonNull
  public final AppCompatTextView tvMobileTitle;

  private MobileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMobileIcon,
      @NonNull AppCompatTextView tvMobileDescription,
      @NonNull AppCompatTextView tvMobileTitle) {
    this.rootView = rootView;
    this.ivMobileIcon = ivMobileIcon;
    this.tvMobileDescription = tvMobileDescription;
    this.tvMobileTitle = tvMobileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root itself, which bind needs. The
    // parent, when given, only supplies layout params, and it must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.mobile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.iv_mobileIcon;
      AppCompatImageView ivMobileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileIcon == null) {
        break missingId;
      }

      id = R.id.tv_mobileDescription;
      AppCompatTextView tvMobileDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileDescription == null) {
        break missingId;
      }

      id = R.id.tv_mobileTitle;
      AppCompatTextView tvMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTitle == null) {
        break missingId;
      }

      // The root cast requires the top view of mobile_item to be a ConstraintLayout; otherwise it
      // throws ClassCastException.
      return new MobileItemBinding((ConstraintLayout) rootView, ivMobileIcon, tvMobileDescription,
          tvMobileTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
