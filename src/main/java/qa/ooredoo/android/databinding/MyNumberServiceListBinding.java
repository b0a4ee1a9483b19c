/*
 * Gives typed access to the views of the my_number_service_list layout, whose root is a CardView
 * rather than a LinearLayout. inflate builds the tree from the layout and passes it to bind. bind
 * resolves eleven child views by id in a fixed order and gives up at the first absent one,
 * throwing with that id's resource name. Once bind has checked every view, the constructor stores
 * them, and the fields never change afterwards. getRoot returns the CardView for placement on
 * screen.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.CircleView;

public final class MyNumberServiceListBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot gives callers the CardView type without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final FrameLayout contactView;

  @NonNull
  public final OoredooNumberCircleImageView ivNumberCircle;

  @NonNull
  public final CircleImageView ivNumberProfileImg;

  @NonNull
  public final AppCompatImageView ivRemoveNumber;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final OoredooRegularFontTextView tvName;

  @NonNull
  public final OoredooBoldFontTextView tvNumber;

  @NonNull
  public final OoredooRegularFontTextView tvNumberType;

  /**
   * Bound from the id tv_undo, so a missing undo view is reported under that name, not under
   * tvUndo.
   */
  @NonNull
  public final OoredooRegularFontTextView tvUndo;

  @NonNull
  public final AppCompatImageView typeNumberCircle;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private MyNumberServiceListBinding(@NonNull CardView rootView, @NonNull CircleView circleView,
      @NonNull FrameLayout contactView, @NonNull OoredooNumberCircleImageView ivNumberCircle,
      @NonNull CircleImageView ivNumberProfileImg, @NonNull AppCompatImageView ivRemoveNumber,
      @NonNull LinearLayout llContainer, @NonNull OoredooRegularFontTextView tvName,
      @NonNull OoredooBoldFontTextView tvNumber, @NonNull OoredooRegularFontTextView tvNumberType,
      @NonNull OoredooRegularFontTextView tvUndo, @NonNull AppCompatImageView typeNumberCircle) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.contactView = contactView;
    this.ivNumberCircle = ivNumberCircle;
    this.ivNumberProfileImg = ivNumberProfileImg;
    this.ivRemoveNumber = ivRemoveNumber;
    this.llContainer = llContainer;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvNumberType = tvNumberType;
    this.tvUndo = tvUndo;
    this.typeNumberCircle = typeNumberCircle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNumberServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root has no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNumberServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, so bind runs on
    // the same root either way.
    View root = inflater.inflate(R.layout.my_number_service_list, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNumberServiceListBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; when a lookup fails, this is the value the error
    // message reports.
    int id;
    // Lookups run in this order and the first failure breaks to the throw. A layout missing both
    // ivRemoveNumber and tv_undo reports only ivRemoveNumber, because it is checked fifth and
    // tv_undo tenth.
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

      id = R.id.ivRemoveNumber;
      AppCompatImageView ivRemoveNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveNumber == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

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

      // The id here is tv_undo, not tvUndo; changing it means editing this line and the field it
      // fills.
      id = R.id.tv_undo;
      OoredooRegularFontTextView tvUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvUndo == null) {
        break missingId;
      }

      id = R.id.typeNumberCircle;
      AppCompatImageView typeNumberCircle = ViewBindings.findChildViewById(rootView, id);
      if (typeNumberCircle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after all eleven
      // lookups have already succeeded.
      return new MyNumberServiceListBinding((CardView) rootView, circleView, contactView, ivNumberCircle,
          ivNumberProfileImg, ivRemoveNumber, llContainer, tvName, tvNumber, tvNumberType, tvUndo,
          typeNumberCircle);
    }
    // Converts the id left by the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
