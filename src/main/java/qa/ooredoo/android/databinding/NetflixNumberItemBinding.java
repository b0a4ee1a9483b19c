/*
 * Gives typed access to the views of the netflix_number_item layout, whose root is a
 * RelativeLayout. inflate builds the tree unattached, adds it to the parent only if requested, and
 * then hands it to bind. bind finds each required child by id in a fixed order, treats the root
 * itself as llContainer, and throws a NullPointerException naming the first id it cannot find.
 * getRoot() and llContainer therefore refer to the same object.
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

public final class NetflixNumberItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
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
   * Not looked up: bind fills this field by casting the root, so it is always the same object as
   * rootView.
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

  private NetflixNumberItemBinding(@NonNull RelativeLayout rootView, @NonNull View border,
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
  public static NetflixNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetflixNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams during inflation; the addView below performs
    // the attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.netflix_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetflixNumberItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Reaching the return at the end requires all nine lookups to succeed; the first null skips
    // straight to the exception, with id naming that view.
    missingId: {
      id = R.id.border;
      // The lookup goes through the views below rootView, so an id carried only by the root itself
      // would not be found here.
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

      // A root that is not a RelativeLayout throws ClassCastException at this cast, part-way
      // through the lookups.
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

      // The root is cast a second time for rootView, and that reference is the same one stored in
      // llContainer.
      return new NetflixNumberItemBinding((RelativeLayout) rootView, border, circleView,
          contactView, ivNumberCircle, ivNumberProfileImg, llContainer, llPreferredNumber,
          tvMobileNumber, tvName, typeNumberCircle);
    }
    // Resolves the id to its resource name; if only tvMobileNumber is missing, every earlier
    // lookup succeeds and the message names tvMobileNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
