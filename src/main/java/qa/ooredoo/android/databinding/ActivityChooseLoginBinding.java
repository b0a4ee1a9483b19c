/*
 * Wraps the activity_choose_login layout, a RelativeLayout root with thirteen required children:
 * one FrameLayout, four image views, four LinearLayouts, three custom text views and a
 * ScalableVideoView. inflate creates the view tree and passes it to bind, which resolves each
 * child by id in a fixed order and hands the complete set to the private constructor. A missing
 * child aborts the whole bind with an exception naming it, so every public field of a returned
 * binding refers to a view in the tree passed to bind.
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

import com.yqritc.scalablevideoview.ScalableVideoView;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

public final class ActivityChooseLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and bind obtains it by casting the view it
   * receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout dimBackground;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivMyAccount;

  @NonNull
  public final AppCompatImageView ivMyNumber;

  @NonNull
  public final LinearLayout llGetStarted;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMyAccount;

  @NonNull
  public final LinearLayout llMyNumber;

  @NonNull
  public final OoredooTextView tvArabic;

  @NonNull
  public final OoredooTextView tvContinueWithout;

  @NonNull
  public final OoredooTextView tvRegister;

  /**
   * Resolved like the other children, by id only; bind neither configures nor starts it.
   */
  @NonNull
  public final ScalableVideoView vvIntro;

  /**
   * Reachable only from bind, after every lookup has succeeded; it assigns the arguments
   * unchanged.
   */
  private ActivityChooseLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout dimBackground, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivMyAccount,
      @NonNull AppCompatImageView ivMyNumber, @NonNull LinearLayout llGetStarted,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llMyAccount,
      @NonNull LinearLayout llMyNumber, @NonNull OoredooTextView tvArabic,
      @NonNull OoredooTextView tvContinueWithout, @NonNull OoredooTextView tvRegister,
      @NonNull ScalableVideoView vvIntro) {
    this.rootView = rootView;
    this.dimBackground = dimBackground;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivMyAccount = ivMyAccount;
    this.ivMyNumber = ivMyNumber;
    this.llGetStarted = llGetStarted;
    this.llMain = llMain;
    this.llMyAccount = llMyAccount;
    this.llMyNumber = llMyNumber;
    this.tvArabic = tvArabic;
    this.tvContinueWithout = tvContinueWithout;
    this.tvRegister = tvRegister;
    this.vvIntro = vvIntro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the returned root carries no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout parameters for that parent
    // while keeping root as the inflated view; the manual addView below does the attach, and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null breaks out, so only one missing view is
    // reported per failure; for instance, with both ivLogo and vvIntro absent, the message names
    // ivLogo and the later lookups are skipped.
    missingId: {
      id = R.id.dim_background;
      FrameLayout dimBackground = ViewBindings.findChildViewById(rootView, id);
      if (dimBackground == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivMyAccount;
      AppCompatImageView ivMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAccount == null) {
        break missingId;
      }

      id = R.id.ivMyNumber;
      AppCompatImageView ivMyNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivMyNumber == null) {
        break missingId;
      }

      id = R.id.llGetStarted;
      LinearLayout llGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (llGetStarted == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llMyAccount;
      LinearLayout llMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (llMyAccount == null) {
        break missingId;
      }

      id = R.id.llMyNumber;
      LinearLayout llMyNumber = ViewBindings.findChildViewById(rootView, id);
      if (llMyNumber == null) {
        break missingId;
      }

      id = R.id.tvArabic;
      OoredooTextView tvArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvArabic == null) {
        break missingId;
      }

      id = R.id.tvContinueWithout;
      OoredooTextView tvContinueWithout = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWithout == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      OoredooTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.vvIntro;
      // The local's type must match the view the layout declares under this id, or the assignment
      // from the generic lookup throws ClassCastException.
      ScalableVideoView vvIntro = ViewBindings.findChildViewById(rootView, id);
      if (vvIntro == null) {
        break missingId;
      }

      return new ActivityChooseLoginBinding((RelativeLayout) rootView, dimBackground, ivClose,
          ivLogo, ivMyAccount, ivMyNumber, llGetStarted, llMain, llMyAccount, llMyNumber, tvArabic,
          tvContinueWithout, tvRegister, vvIntro);
    }
    // Reached only through a break; id then holds the last id tried, and getResourceName expands
    // it to a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
