/*
 * Binds the item_second_level layout, a RelativeLayout root that holds a checkbox, a CircleView, a
 * FrameLayout, two circle image views, three custom-font text views and an image view. Both
 * inflate methods create the layout and pass it to bind, which looks up nine children in a fixed
 * order and throws on the first one missing. One of the ten public fields, llContainer, is the
 * root itself rather than a looked-up child. All fields are final and set once in the private
 * constructor, so a binding is obtained only through bind.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.CircleView;

public final class ItemSecondLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBoxMsisdn;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final FrameLayout contactView;

  @NonNull
  public final OoredooNumberCircleImageView ivNumberCircle;

  @NonNull
  public final CircleImageView ivNumberProfileImg;

  /**
   * This is not looked up. bind assigns it the root view, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final OoredooRegularFontTextView tvName;

  @NonNull
  public final OoredooBoldFontTextView tvNumber;

  @NonNull
  public final OoredooRegularFontTextView tvNumberType;

  @NonNull
  public final AppCompatImageView typeNumberCircle;

  private ItemSecondLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkBoxMsisdn, @NonNull CircleView circleView,
      @NonNull FrameLayout contactView, @NonNull OoredooNumberCircleImageView ivNumberCircle,
      @NonNull CircleImageView ivNumberProfileImg, @NonNull RelativeLayout llContainer,
      @NonNull OoredooRegularFontTextView tvName, @NonNull OoredooBoldFontTextView tvNumber,
      @NonNull OoredooRegularFontTextView tvNumberType,
      @NonNull AppCompatImageView typeNumberCircle) {
    this.rootView = rootView;
    this.checkBoxMsisdn = checkBoxMsisdn;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view; the addView below attaches it only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_second_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondLevelBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order, and each sets id first. For example, if checkBoxMsisdn
    // through ivNumberProfileImg are found but tvName is not, id is R.id.tvName at the break, and
    // the exception names tvName.
    missingId: {
      id = R.id.checkBoxMsisdn;
      AppCompatCheckBox checkBoxMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxMsisdn == null) {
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

      // There is no lookup here, so id keeps the previous value but no break can happen before the
      // next assignment. This cast runs after five lookups, so a root that is not a RelativeLayout
      // throws ClassCastException here, before the last four children are checked.
      RelativeLayout llContainer = (RelativeLayout) rootView;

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

      // The argument order must match the constructor's parameter order. Several parameters share
      // a type, such as tvName and tvNumberType, so a swap would still compile but wire the wrong
      // views.
      return new ItemSecondLevelBinding((RelativeLayout) rootView, checkBoxMsisdn, circleView,
          contactView, ivNumberCircle, ivNumberProfileImg, llContainer, tvName, tvNumber,
          tvNumberType, typeNumberCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
