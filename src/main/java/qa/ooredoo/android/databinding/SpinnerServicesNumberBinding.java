/*
 * Wraps an inflated spinner_services_number layout and holds typed references to its views, so
 * callers reach them without their own lookups. Both inflate overloads end in bind, which looks up
 * each required child by ID in a fixed order. It builds the instance only when every child is
 * present. The first missing view stops the search and is reported by its resource name in a
 * NullPointerException. The root must be a RelativeLayout, and it is kept twice: privately for
 * getRoot and publicly as llServiceNumber.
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
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.CircleView;

public final class SpinnerServicesNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView cbNumberCheck;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final FrameLayout contactView;

  @NonNull
  public final OoredooNumberCircleImageView ivChosen;

  @NonNull
  public final CircleImageView ivNumberProfileImg;

  @NonNull
  public final LinearLayout llNumbers;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it always refers to the
   * same view as getRoot and cannot be missing.
   */
  @NonNull
  public final RelativeLayout llServiceNumber;

  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final OoredooRegularFontTextView tvName;

  @NonNull
  public final OoredooRegularFontTextView tvNumberType;

  @NonNull
  public final AppCompatImageView typeNumberCircle;

  @NonNull
  public final View viewSeperator;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SpinnerServicesNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull OoredooBoldFontTextView cbNumberCheck, @NonNull CircleView circleView,
      @NonNull FrameLayout contactView, @NonNull OoredooNumberCircleImageView ivChosen,
      @NonNull CircleImageView ivNumberProfileImg, @NonNull LinearLayout llNumbers,
      @NonNull RelativeLayout llServiceNumber, @NonNull LinearLayout rlContainer,
      @NonNull OoredooRegularFontTextView tvName, @NonNull OoredooRegularFontTextView tvNumberType,
      @NonNull AppCompatImageView typeNumberCircle, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.cbNumberCheck = cbNumberCheck;
    this.circleView = circleView;
    this.contactView = contactView;
    this.ivChosen = ivChosen;
    this.ivNumberProfileImg = ivNumberProfileImg;
    this.llNumbers = llNumbers;
    this.llServiceNumber = llServiceNumber;
    this.rlContainer = rlContainer;
    this.tvName = tvName;
    this.tvNumberType = tvNumberType;
    this.typeNumberCircle = typeNumberCircle;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerServicesNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied to the root and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerServicesNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true the inflater would return parent instead of
    // the layout's own root, which is what bind must receive; attaching is done by hand below.
    View root = inflater.inflate(R.layout.spinner_services_number, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerServicesNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Every break jumps past the return to the error path below, with id still holding the ID that
    // failed; falling through to the return means all lookups succeeded.
    missingId: {
      id = R.id.cbNumberCheck;
      // The result type is inferred from the variable, so a view of another class under this ID
      // fails with a ClassCastException rather than a break.
      OoredooBoldFontTextView cbNumberCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbNumberCheck == null) {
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

      id = R.id.ivChosen;
      OoredooNumberCircleImageView ivChosen = ViewBindings.findChildViewById(rootView, id);
      if (ivChosen == null) {
        break missingId;
      }

      id = R.id.ivNumberProfileImg;
      CircleImageView ivNumberProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberProfileImg == null) {
        break missingId;
      }

      id = R.id.llNumbers;
      LinearLayout llNumbers = ViewBindings.findChildViewById(rootView, id);
      if (llNumbers == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException; id is not updated
      // because this step cannot break out.
      RelativeLayout llServiceNumber = (RelativeLayout) rootView;

      id = R.id.rlContainer;
      LinearLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tvName;
      OoredooRegularFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumberType;
      OoredooRegularFontTextView tvNumberType = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberType == null) {
        break missingId;
      }

      id = R.id.typeNumberCircle;
      AppCompatImageView typeNumberCircle = ViewBindings.findChildViewById(rootView, id);
      if (typeNumberCircle == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      return new SpinnerServicesNumberBinding((RelativeLayout) rootView, cbNumberCheck, circleView,
          contactView, ivChosen, ivNumberProfileImg, llNumbers, llServiceNumber, rlContainer,
          tvName, tvNumberType, typeNumberCircle, viewSeperator);
    }
    // Resolves the failing numeric ID to its full resource name (package, type and entry) for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
