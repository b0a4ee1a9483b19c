/*
 * Holds typed references to the views of the my_number_payment layout so that callers never search
 * the tree themselves. inflate creates the tree from that layout and passes its root to bind. bind
 * resolves eight child views by id in a fixed order and uses the root itself as llPreferredNumber.
 * It throws as soon as one id has no matching view. Otherwise it returns a holder whose fields are
 * all non-null and whose getRoot returns the LinearLayout root.
 */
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

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.CircleView;

public final class MyNumberPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final FrameLayout contactView;

  @NonNull
  public final AppCompatImageView iv5gDiscount;

  @NonNull
  public final OoredooNumberCircleImageView ivNumberCircle;

  @NonNull
  public final CircleImageView ivNumberProfileImg;

  @NonNull
  public final LinearLayout llPreferredNumber;

  @NonNull
  public final OoredooBoldFontTextView tvNumber;

  @NonNull
  public final OoredooRegularFontTextView tvNumberType;

  @NonNull
  public final AppCompatImageView typeNumberCircle;

  /**
   * Reachable only through bind, so each field is set once to a view that was found; the fields
   * are final and never change afterwards.
   */
  private MyNumberPaymentBinding(@NonNull LinearLayout rootView, @NonNull CircleView circleView,
      @NonNull FrameLayout contactView, @NonNull AppCompatImageView iv5gDiscount,
      @NonNull OoredooNumberCircleImageView ivNumberCircle,
      @NonNull CircleImageView ivNumberProfileImg, @NonNull LinearLayout llPreferredNumber,
      @NonNull OoredooBoldFontTextView tvNumber, @NonNull OoredooRegularFontTextView tvNumberType,
      @NonNull AppCompatImageView typeNumberCircle) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.contactView = contactView;
    this.iv5gDiscount = iv5gDiscount;
    this.ivNumberCircle = ivNumberCircle;
    this.ivNumberProfileImg = ivNumberProfileImg;
    this.llPreferredNumber = llPreferredNumber;
    this.tvNumber = tvNumber;
    this.tvNumberType = tvNumberType;
    this.typeNumberCircle = typeNumberCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNumberPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached root with no container layout params; the caller is responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNumberPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params only. Attaching is done by the explicit
    // addView, so bind always sees the same root whether or not it was attached.
    View root = inflater.inflate(R.layout.my_number_payment, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNumberPaymentBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it identifies exactly which view was missing.
    int id;
    // The labeled block gives a single exit for all failures. For example, if iv5gDiscount is
    // absent, the third lookup breaks out and the lookups after it never run.
    missingId: {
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

      id = R.id.iv5gDiscount;
      AppCompatImageView iv5gDiscount = ViewBindings.findChildViewById(rootView, id);
      if (iv5gDiscount == null) {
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

      // llPreferredNumber is not searched for. It is the root view cast to LinearLayout, so it and
      // getRoot hold the same object, and a root of another type throws ClassCastException at this
      // point.
      LinearLayout llPreferredNumber = (LinearLayout) rootView;

      id = R.id.tvNumber;
      OoredooBoldFontTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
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

      // All eight lookups succeeded. The root cast repeats the one made for llPreferredNumber and
      // cannot fail here.
      return new MyNumberPaymentBinding((LinearLayout) rootView, circleView, contactView, iv5gDiscount,
          ivNumberCircle, ivNumberProfileImg, llPreferredNumber, tvNumber, tvNumberType,
          typeNumberCircle);
    }
    // The exception message holds the resource name of the missing id, such as the one for
    // iv5gDiscount, rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
