/*
 * Gives typed access to the views of the gamification_list_item layout, whose root is a
 * RelativeLayout. inflate builds the tree and calls bind, which finds nine children by id in a
 * fixed order, stopping at the first absent one and throwing an exception that names it.
 * llContainer is not looked up but is the root itself, so getRoot and llContainer return the same
 * view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.CircleView;

public final class GamificationListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View border;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final FrameLayout contactView;

  @NonNull
  public final OoredooNumberCircleImageView ivNumberCircle;

  @NonNull
  public final CircleImageView ivNumberProfileImg;

  /**
   * Same object as rootView: bind casts the root to fill it.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final LinearLayout llPreferredNumber;

  @NonNull
  public final OoredooRegularFontTextView tvMobileNumber;

  @NonNull
  public final OoredooRegularFontTextView tvName;

  @NonNull
  public final AppCompatImageView typeNumberCircle;

  /**
   * bind passes the root for both rootView and llContainer.
   */
  private GamificationListItemBinding(@NonNull RelativeLayout rootView, @NonNull View border,
      @NonNull CircleView circleView, @NonNull FrameLayout contactView,
      @NonNull OoredooNumberCircleImageView ivNumberCircle,
      @NonNull CircleImageView ivNumberProfileImg, @NonNull RelativeLayout llContainer,
      @NonNull LinearLayout llPreferredNumber, @NonNull OoredooRegularFontTextView tvMobileNumber,
      @NonNull OoredooRegularFontTextView tvName, @NonNull AppCompatImageView typeNumberCircle) {
    this.rootView = rootView;
    this.border = border;
    this.circleView = circleView;
    this.contactView = contactView;
    this.ivNumberCircle = ivNumberCircle;
    this.ivNumberProfileImg = ivNumberProfileImg;
    this.llContainer = llContainer;
    this.llPreferredNumber = llPreferredNumber;
    this.tvMobileNumber = tvMobileNumber;
    this.tvName = tvName;
    this.typeNumberCircle = typeNumberCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the inflated root instead of parent; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.gamification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamificationListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks out here, so the code after the block runs only with id set to a
    // missing view.
    missingId: {
      // Lookups follow constructor order; with border and tvName both absent, the block exits at
      // border and only border is reported.
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.circleView;
      CircleView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.contactView;
      FrameLayout contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.ivNumberCircle;
      OoredooNumberCircleImageView ivNumberCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberCircle == null) {
        break missingId;
      }

      id = R.id.ivNumberProfileImg;
      CircleImageView ivNumberProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberProfileImg == null) {
        break missingId;
      }

      // The root is the llContainer view, so it is cast rather than looked up; a root that is not
      // a RelativeLayout throws ClassCastException here, before the remaining lookups run.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = R.id.llPreferredNumber;
      LinearLayout llPreferredNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPreferredNumber == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      OoredooRegularFontTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      OoredooRegularFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.typeNumberCircle;
      AppCompatImageView typeNumberCircle = ViewBindings.findChildViewById(rootView, id);
      if (typeNumberCircle == null) {
        break missingId;
      }

      // llContainer appears twice because it serves as both the root and the named container
      // field.
      return new GamificationListItemBinding(llContainer, border, circleView, contactView,
          ivNumberCircle, ivNumberProfileImg, llContainer, llPreferredNumber, tvMobileNumber,
          tvName, typeNumberCircle);
    }
    // getResourceName maps the numeric id to a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
