/*
 * Binds the five views of the stepper success layout, whose top view is a NestedScrollView, to
 * typed fields. Both inflate overloads inflate that layout and pass it to bind. bind looks up
 * back, congratsDescTxt, congratsTxt, iv_close and iv_gift in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class StepperSuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooRegularFontTextView back;

  @NonNull
  public final OoredooRegularFontTextView congratsDescTxt;

  @NonNull
  public final OoredooBoldFontTextView congratsTxt;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGift;

  /**
   * Only bind calls this private constructor, and only after checking each view for null, so the
   * fields are never null.
   */
  private StepperSuccessFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooRegularFontTextView back,
      @NonNull OoredooRegularFontTextView congratsDescTxt,
      @NonNull OoredooBoldFontTextView congratsTxt, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivGift) {
    this.rootView = rootView;
    this.back = back;
    this.congratsDescTxt = congratsDescTxt;
    this.congratsTxt = congratsTxt;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the scroll view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the scroll view itself rather than the
    // parent; attaching, when asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.stepper_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperSuccessFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With all five views present the block returns early; if, say, congratsTxt is absent, id
    // stays R.id.congratsTxt and the two image lookups after it are skipped.
    missingId: {
      id = R.id.back;
      OoredooRegularFontTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.congratsDescTxt;
      OoredooRegularFontTextView congratsDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (congratsDescTxt == null) {
        break missingId;
      }

      id = R.id.congratsTxt;
      OoredooBoldFontTextView congratsTxt = ViewBindings.findChildViewById(rootView, id);
      if (congratsTxt == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // The cast means bind accepts only a NestedScrollView as the root; a view of another type
      // throws ClassCastException here.
      return new StepperSuccessFragmentBinding((NestedScrollView) rootView, back, congratsDescTxt,
          congratsTxt, ivClose, ivGift);
    }
    // Resolves the failing id to its resource name so the exception message names the missing view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
