/*
 * Wraps a service and bills row laid out in a ConstraintLayout: a profile image, a circular number
 * image, a service info text, a view-all text and two plain divider views. The inflate overloads
 * build the tree and hand its root to bind. bind checks six child IDs in a fixed order and stores
 * each as a final typed field, or throws naming the first ID it could not find. No listeners or
 * data are set here.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;

public final class AdapterServicesBillsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this ID in the layout satisfies the lookup. Only
   * its presence is checked, and vertical below works the same way.
   */
  @NonNull
  public final View horizontal;

  @NonNull
  public final AppCompatImageView imgProfile;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library. The layout view with this
   * ID must be that class or a subclass, or the typed assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivNumberProfileImg;

  @NonNull
  public final TextView tvServiceInfo;

  @NonNull
  public final OoredooHeavyFontTextView tvViewAll;

  @NonNull
  public final View vertical;

  /**
   * Private, so instances come only from bind, after all six lookups succeeded.
   */
  private AdapterServicesBillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View horizontal, @NonNull AppCompatImageView imgProfile,
      @NonNull CircleImageView ivNumberProfileImg, @NonNull TextView tvServiceInfo,
      @NonNull OoredooHeavyFontTextView tvViewAll, @NonNull View vertical) {
    this.rootView = rootView;
    this.horizontal = horizontal;
    this.imgProfile = imgProfile;
    this.ivNumberProfileImg = ivNumberProfileImg;
    this.tvServiceInfo = tvServiceInfo;
    this.tvViewAll = tvViewAll;
    this.vertical = vertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterServicesBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServicesBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create matching LayoutParams. Attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_services_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServicesBillsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.horizontal;
      // id is assigned before each lookup so that, after a break, it names the view that failed.
      // With horizontal absent, the error names horizontal and the other five are never searched.
      View horizontal = ViewBindings.findChildViewById(rootView, id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.ivNumberProfileImg;
      CircleImageView ivNumberProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberProfileImg == null) {
        break missingId;
      }

      id = R.id.tvServiceInfo;
      TextView tvServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceInfo == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      OoredooHeavyFontTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.vertical;
      View vertical = ViewBindings.findChildViewById(rootView, id);
      if (vertical == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every lookup. A root of another class throws
      // ClassCastException here instead of the missing-view error.
      return new AdapterServicesBillsBinding((ConstraintLayout) rootView, horizontal, imgProfile,
          ivNumberProfileImg, tvServiceInfo, tvViewAll, vertical);
    }
    // getResourceName gives the package:type/entry text for the failing ID, for example one ending
    // in :id/tvViewAll, so the message is readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
