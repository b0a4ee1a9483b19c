/*
 * Gives typed access to the 12 required views of the goa_enrollment_fragment layout under a
 * NestedScrollView root. Both inflate overloads inflate that layout and pass its root to bind,
 * which can also be called on a view the caller inflated itself. bind looks up each id in field
 * order and stops at the first one that is absent, throwing a NullPointerException with that id's
 * resource name. A binding that is returned therefore has every field set.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNojoomButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * All fields are final and assigned once in the private constructor. The class keeps no other
 * state and has no instance methods besides getRoot.
 */
public final class GoaEnrollmentFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as the framework AutoCompleteTextView, so the caller sets any suggestion adapter.
   */
  @NonNull
  public final AutoCompleteTextView actvEnterChooseNumber;

  @NonNull
  public final OoredooNojoomButton btnEnroll;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Bound from R.id.iv_close, the one id in this layout written with an underscore.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGetContact;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Typed as OoredooRelativeLayout, so only that class's members are available through this field.
   */
  @NonNull
  public final OoredooRelativeLayout spinnerView;

  @NonNull
  public final OoredooRegularFontTextView tvRuleHead;

  @NonNull
  public final OoredooRegularFontTextView tvRules;

  @NonNull
  public final OoredooRegularFontTextView tvSelectMessage;

  @NonNull
  public final OoredooRegularFontTextView tvSubTitle;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  /**
   * Only reachable from bind, after all 12 lookups have succeeded. The parameter order follows the
   * lookup order.
   */
  private GoaEnrollmentFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView actvEnterChooseNumber, @NonNull OoredooNojoomButton btnEnroll,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivGetContact, @NonNull LinearLayout llContainer,
      @NonNull OoredooRelativeLayout spinnerView, @NonNull OoredooRegularFontTextView tvRuleHead,
      @NonNull OoredooRegularFontTextView tvRules,
      @NonNull OoredooRegularFontTextView tvSelectMessage,
      @NonNull OoredooRegularFontTextView tvSubTitle, @NonNull OoredooBoldFontTextView tvTitle) {
    this.rootView = rootView;
    this.actvEnterChooseNumber = actvEnterChooseNumber;
    this.btnEnroll = btnEnroll;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivGetContact = ivGetContact;
    this.llContainer = llContainer;
    this.spinnerView = spinnerView;
    this.tvRuleHead = tvRuleHead;
    this.tvRules = tvRules;
    this.tvSelectMessage = tvSelectMessage;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoaEnrollmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoaEnrollmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build the root's layout params; attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.goa_enrollment_fragment, parent, false);
    // This branch calls addView on parent, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView; otherwise the cast in the constructor call throws
   * ClassCastException once all 12 views have been found.
   */
  @NonNull
  public static GoaEnrollmentFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the throw after this block. The block ends in a return, so the
    // throw runs only after a break.
    missingId: {
      id = R.id.actvEnterChooseNumber;
      AutoCompleteTextView actvEnterChooseNumber = ViewBindings.findChildViewById(rootView, id);
      if (actvEnterChooseNumber == null) {
        break missingId;
      }

      id = R.id.btnEnroll;
      OoredooNojoomButton btnEnroll = ViewBindings.findChildViewById(rootView, id);
      if (btnEnroll == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Example: if the layout lacks iv_close, the first three lookups succeed, id is left as
      // R.id.iv_close, and the exception names that id; the eight later lookups never run.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGetContact;
      AppCompatImageView ivGetContact = ViewBindings.findChildViewById(rootView, id);
      if (ivGetContact == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      OoredooRelativeLayout spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.tvRuleHead;
      OoredooRegularFontTextView tvRuleHead = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleHead == null) {
        break missingId;
      }

      id = R.id.tvRules;
      OoredooRegularFontTextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tvSelectMessage;
      OoredooRegularFontTextView tvSelectMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMessage == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      OoredooRegularFontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // This is the twelfth and final lookup; once it passes, the constructor is called.
      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new GoaEnrollmentFragmentBinding((NestedScrollView) rootView, actvEnterChooseNumber,
          btnEnroll, ivArrow, ivClose, ivGetContact, llContainer, spinnerView, tvRuleHead, tvRules,
          tvSelectMessage, tvSubTitle, tvTitle);
    }
    // Turns the numeric id into its resource name so the message is readable. getResourceName
    // throws Resources.NotFoundException instead if the id is not known.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
