package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.CircleView;

public final class PreferredNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the resource ID animation_view; the field name is the camel-case form of that ID.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final FrameLayout contactView;

  @NonNull
  public final AppCompatImageView favoriteCircle;

  @NonNull
  public final OoredooNumberCircleImageView ivCirclePreferred;

  @NonNull
  public final CircleImageView ivNumberProfileImg;

  /**
   * Same object as rootView and never looked up by ID, so bind does not check that the root
   * actually carries this ID; it only requires the root to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout llPreferredNumber;

  @NonNull
  public final OoredooBoldFontTextView tvPreferredNumber;

  @NonNull
  public final OoredooRegularFontTextView tvPreferredNumberType;

  private PreferredNumberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull CircleView circleView,
      @NonNull FrameLayout contactView, @NonNull AppCompatImageView favoriteCircle,
      @NonNull OoredooNumberCircleImageView ivCirclePreferred,
      @NonNull CircleImageView ivNumberProfileImg, @NonNull LinearLayout llPreferredNumber,
      @NonNull OoredooBoldFontTextView tvPreferredNumber,
      @NonNull OoredooRegularFontTextView tvPreferredNumberType) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.circleView = circleView;
    this.contactView = contactView;
    this.favoriteCircle = favoriteCircle;
    this.ivCirclePreferred = ivCirclePreferred;
    this.ivNumberProfileImg = ivNumberProfileImg;
    this.llPreferredNumber = llPreferredNumber;
    this.tvPreferredNumber = tvPreferredNumber;
    this.tvPreferredNumberType = tvPreferredNumberType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferredNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferredNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root take layout parameters from parent;
    // the addView below attaches it only on request, and it throws if parent is null.
    View root = inflater.inflate(R.layout.preferred_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferredNumberLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run in this order: animation_view, circleView, contactView, favoriteCircle,
      // ivCirclePreferred, ivNumberProfileImg, tvPreferredNumber, tvPreferredNumberType. For
      // example, a layout lacking both favoriteCircle and tvPreferredNumber reports
      // favoriteCircle.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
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

      id = R.id.favoriteCircle;
      AppCompatImageView favoriteCircle = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCircle == null) {
        break missingId;
      }

      id = R.id.ivCirclePreferred;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this ID but a different class fails here with ClassCastException instead of
      // returning null.
      OoredooNumberCircleImageView ivCirclePreferred = ViewBindings.findChildViewById(rootView, id);
      if (ivCirclePreferred == null) {
        break missingId;
      }

      id = R.id.ivNumberProfileImg;
      CircleImageView ivNumberProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberProfileImg == null) {
        break missingId;
      }

      // The root view itself is the llPreferredNumber layout.
      LinearLayout llPreferredNumber = (LinearLayout) rootView;

      id = R.id.tvPreferredNumber;
      OoredooBoldFontTextView tvPreferredNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferredNumber == null) {
        break missingId;
      }

      id = R.id.tvPreferredNumberType;
      OoredooRegularFontTextView tvPreferredNumberType = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferredNumberType == null) {
        break missingId;
      }

      return new PreferredNumberLayoutBinding((LinearLayout) rootView, animationView, circleView,
          contactView, favoriteCircle, ivCirclePreferred, ivNumberProfileImg, llPreferredNumber,
          tvPreferredNumber, tvPreferredNumberType);
    }
    // getResourceName turns the stored ID into its package:type/name string, so the message names
    // the view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
