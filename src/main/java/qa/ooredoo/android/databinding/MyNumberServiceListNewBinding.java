/*
 * Gives typed access to the views of the my_number_service_list_new layout, so callers never look
 * them up by id themselves. Both inflate overloads build the view tree without attaching it, add
 * it to the parent only if asked, and then pass it to bind. bind looks up each required child in a
 * fixed order and builds the binding only when all of them are found; otherwise it throws a
 * NullPointerException naming the first missing id. The root LinearLayout is exposed as
 * llContainer as well, so getRoot() and llContainer return the same object.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class MyNumberServiceListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbselectGrant;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final FrameLayout contactView;

  @NonNull
  public final OoredooNumberCircleImageView ivNumberCircle;

  @NonNull
  public final CircleImageView ivNumberProfileImg;

  /**
   * Not looked up by id: bind casts the root view into this field, so it is always the same
   * instance as rootView.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final OoredooRegularFontTextView tvName;

  @NonNull
  public final OoredooBoldFontTextView tvNumber;

  @NonNull
  public final OoredooRegularFontTextView tvNumberType;

  @NonNull
  public final AppCompatImageView typeNumberCircle;

  private MyNumberServiceListNewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbselectGrant, @NonNull CircleView circleView,
      @NonNull FrameLayout contactView, @NonNull OoredooNumberCircleImageView ivNumberCircle,
      @NonNull CircleImageView ivNumberProfileImg, @NonNull LinearLayout llContainer,
      @NonNull OoredooRegularFontTextView tvName, @NonNull OoredooBoldFontTextView tvNumber,
      @NonNull OoredooRegularFontTextView tvNumberType,
      @NonNull AppCompatImageView typeNumberCircle) {
    this.rootView = rootView;
    this.cbselectGrant = cbselectGrant;
    this.circleView = circleView;
    this.contactView = contactView;
    this.ivNumberCircle = ivNumberCircle;
    this.ivNumberProfileImg = ivNumberProfileImg;
    this.llContainer = llContainer;
    this.tvName = tvName;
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
  public static MyNumberServiceListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the XML root's layout_* attributes have no parent to
    // build LayoutParams against, so the caller must set LayoutParams when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNumberServiceListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching is requested, so the parent is used only to build
    // LayoutParams and the explicit addView below does the attach; with attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.my_number_service_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if a required child is missing the exception comes after the view has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static MyNumberServiceListNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup must succeed for control to reach the return at the end of the block; leaving
    // the block early always lands on the exception below, with id still set to the view that
    // failed.
    missingId: {
      id = R.id.cbselectGrant;
      // Searches the views below rootView for this id; a null result means the layout has no such
      // view or it has another id.
      CheckBox cbselectGrant = ViewBindings.findChildViewById(rootView, id);
      if (cbselectGrant == null) {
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

      // Casting rather than looking up means a root that is not a LinearLayout fails here with
      // ClassCastException, not the missing-view exception.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tvName;
      OoredooRegularFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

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

      return new MyNumberServiceListNewBinding((LinearLayout) rootView, cbselectGrant, circleView,
          contactView, ivNumberCircle, ivNumberProfileImg, llContainer, tvName, tvNumber,
          tvNumberType, typeNumberCircle);
    }
    // Turns the numeric id into its full resource name for the message; for example, if only
    // tvNumber is missing, the lookups before it succeed and the message names R.id.tvNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
