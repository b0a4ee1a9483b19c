/*
 * Gives typed, non-null handles to the eight named views of the number cell layout, held beside
 * its root ConstraintLayout. Callers get an instance either from inflate, which builds the layout
 * and then hands its root to bind, or from bind on a view tree that already exists. The
 * constructor is private and reached only from bind, and only after every lookup has succeeded, so
 * an instance never holds a missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class NumberCellItemBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; bind casts the given view to
   * ConstraintLayout, so any other root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final AppCompatImageView imgContent;

  @NonNull
  public final CircleImageView imgPreferred;

  @NonNull
  public final CircleImageView ivNumberProfileImg;

  @NonNull
  public final OoredooHeavyFontTextView preferredNumber;

  @NonNull
  public final OoredooRegularFontTextView preferredServiceType;

  @NonNull
  public final RecyclerView rvAppleWatchAddons;

  @NonNull
  public final AppCompatTextView txtPrimary;

  private NumberCellItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgAdd,
      @NonNull AppCompatImageView imgContent, @NonNull CircleImageView imgPreferred,
      @NonNull CircleImageView ivNumberProfileImg, @NonNull OoredooHeavyFontTextView preferredNumber,
      @NonNull OoredooRegularFontTextView preferredServiceType, @NonNull RecyclerView rvAppleWatchAddons,
      @NonNull AppCompatTextView txtPrimary) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgContent = imgContent;
    this.imgPreferred = imgPreferred;
    this.ivNumberProfileImg = ivNumberProfileImg;
    this.preferredNumber = preferredNumber;
    this.preferredServiceType = preferredServiceType;
    this.rvAppleWatchAddons = rvAppleWatchAddons;
    this.txtPrimary = txtPrimary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberCellItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root, and attaching is done by hand below. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.number_cell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberCellItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure below can name the missing view.
    int id;
    // Any failed lookup jumps past the return to the error path after the block. The lookups run
    // in a fixed order, so only the first missing view is reported: if imgAdd is found but
    // imgContent is not, id still holds R.id.imgContent when the block is left.
    missingId: {
      id = R.id.imgAdd;
      AppCompatImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgContent;
      AppCompatImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.imgPreferred;
      CircleImageView imgPreferred = ViewBindings.findChildViewById(rootView, id);
      if (imgPreferred == null) {
        break missingId;
      }

      id = R.id.ivNumberProfileImg;
      CircleImageView ivNumberProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberProfileImg == null) {
        break missingId;
      }

      id = R.id.preferred_number;
      OoredooHeavyFontTextView preferredNumber = ViewBindings.findChildViewById(rootView, id);
      if (preferredNumber == null) {
        break missingId;
      }

      id = R.id.preferred_service_type;
      OoredooRegularFontTextView preferredServiceType = ViewBindings.findChildViewById(rootView, id);
      if (preferredServiceType == null) {
        break missingId;
      }

      id = R.id.rvAppleWatchAddons;
      RecyclerView rvAppleWatchAddons = ViewBindings.findChildViewById(rootView, id);
      if (rvAppleWatchAddons == null) {
        break missingId;
      }

      id = R.id.txtPrimary;
      AppCompatTextView txtPrimary = ViewBindings.findChildViewById(rootView, id);
      if (txtPrimary == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; the cast still requires the root
      // itself to be a ConstraintLayout.
      return new NumberCellItemBinding((ConstraintLayout) rootView, imgAdd, imgContent, imgPreferred,
          ivNumberProfileImg, preferredNumber, preferredServiceType, rvAppleWatchAddons, txtPrimary);
    }
    // Turns the id of the first missing view into its resource name for the message;
    // getResourceName throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is raised as an exception rather than returned as null, which keeps every
    // field of a built instance non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
