/*
 * Holds typed references to the views of the profile page layout, so callers need not look them up
 * by ID. A caller either inflates the layout through one of the inflate methods or hands an
 * already inflated tree to bind. Both paths end in bind, which finds every required child, casts
 * the root to a NestedScrollView and builds the object through the private constructor. The
 * references are final and set once, so a binding describes only the one tree it was built from. A
 * layout missing any required child makes bind throw rather than return a partly filled binding.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * Instances come only from bind, since the constructor is private, and every public field is
 * non-null once construction finishes.
 */
public final class FragmentProfilePageBinding implements ViewBinding {
  /**
   * The outermost view of the layout. It is kept private and exposed through getRoot, so callers
   * can attach it or return it as the fragment's view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CircleImageView ProfileImg;

  @NonNull
  public final OoredooButton btnChangeContactInfo;

  @NonNull
  public final OoredooButton btnChangePassword;

  /**
   * Bound from the ID delete_layout, so the field name and the ID differ. Renaming that ID in the
   * layout means changing the lookup in bind as well.
   */
  @NonNull
  public final OoredooLinearLayout deleteLayout;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final AppCompatImageView ivNumberCircle;

  @NonNull
  public final LinearLayout llPendingEmail;

  @NonNull
  public final OoredooBoldFontTextView tvContactStatus;

  @NonNull
  public final OoredooRegularFontTextView tvDeleteAccountSubTitle;

  @NonNull
  public final OoredooBoldFontTextView tvEmailAddress;

  @NonNull
  public final OoredooBoldFontTextView tvPrimaryNo;

  @NonNull
  public final OoredooRegularFontTextView tvResendEmail;

  @NonNull
  public final OoredooRegularFontTextView tvStatusVerification;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  @NonNull
  public final OoredooBoldFontTextView tvTitleDeleteAccount;

  @NonNull
  public final OoredooBoldFontTextView tvUserName;

  /**
   * Only stores the arguments. Every null check and type check happens in bind before this runs,
   * which is what lets the NonNull annotations hold for each field.
   */
  private FragmentProfilePageBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView ProfileImg, @NonNull OoredooButton btnChangeContactInfo,
      @NonNull OoredooButton btnChangePassword, @NonNull OoredooLinearLayout deleteLayout,
      @NonNull AppCompatImageView ivBackArrow, @NonNull AppCompatImageView ivNumberCircle,
      @NonNull LinearLayout llPendingEmail, @NonNull OoredooBoldFontTextView tvContactStatus,
      @NonNull OoredooRegularFontTextView tvDeleteAccountSubTitle,
      @NonNull OoredooBoldFontTextView tvEmailAddress, @NonNull OoredooBoldFontTextView tvPrimaryNo,
      @NonNull OoredooRegularFontTextView tvResendEmail,
      @NonNull OoredooRegularFontTextView tvStatusVerification,
      @NonNull OoredooBoldFontTextView tvTitle,
      @NonNull OoredooBoldFontTextView tvTitleDeleteAccount,
      @NonNull OoredooBoldFontTextView tvUserName) {
    this.rootView = rootView;
    this.ProfileImg = ProfileImg;
    this.btnChangeContactInfo = btnChangeContactInfo;
    this.btnChangePassword = btnChangePassword;
    this.deleteLayout = deleteLayout;
    this.ivBackArrow = ivBackArrow;
    this.ivNumberCircle = ivNumberCircle;
    this.llPendingEmail = llPendingEmail;
    this.tvContactStatus = tvContactStatus;
    this.tvDeleteAccountSubTitle = tvDeleteAccountSubTitle;
    this.tvEmailAddress = tvEmailAddress;
    this.tvPrimaryNo = tvPrimaryNo;
    this.tvResendEmail = tvResendEmail;
    this.tvStatusVerification = tvStatusVerification;
    this.tvTitle = tvTitle;
    this.tvTitleDeleteAccount = tvTitleDeleteAccount;
    this.tvUserName = tvUserName;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView. It returns the same object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The root therefore gets no layout
   * parameters from a container.
   */
  @NonNull
  public static FragmentProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the parent only supplies layout
    // parameters. Attaching, when asked for, is done separately below, so the returned root is the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_profile_page, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the views found are the same ones now in the parent's
    // hierarchy.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a NestedScrollView holding all sixteen required children.
   * A different root type fails the cast in the return statement with a ClassCastException, after
   * every lookup has passed.
   */
  @NonNull
  public static FragmentProfilePageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing leaves the block and is reported below.
    int id;
    // The variable id always holds the ID of the lookup just tried, so after a break it names the
    // missing view. Lookups run in a fixed order and the first absent view is the one reported.
    // For example, with both tvPrimaryNo and tvUserName absent, the error names tvPrimaryNo.
    missingId: {
      id = R.id.ProfileImg;
      CircleImageView ProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ProfileImg == null) {
        break missingId;
      }

      id = R.id.btnChangeContactInfo;
      OoredooButton btnChangeContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeContactInfo == null) {
        break missingId;
      }

      id = R.id.btnChangePassword;
      OoredooButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      OoredooLinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      AppCompatImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.ivNumberCircle;
      AppCompatImageView ivNumberCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberCircle == null) {
        break missingId;
      }

      id = R.id.llPendingEmail;
      LinearLayout llPendingEmail = ViewBindings.findChildViewById(rootView, id);
      if (llPendingEmail == null) {
        break missingId;
      }

      id = R.id.tvContactStatus;
      OoredooBoldFontTextView tvContactStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvContactStatus == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccountSubTitle;
      OoredooRegularFontTextView tvDeleteAccountSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccountSubTitle == null) {
        break missingId;
      }

      id = R.id.tvEmailAddress;
      OoredooBoldFontTextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvPrimaryNo;
      OoredooBoldFontTextView tvPrimaryNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryNo == null) {
        break missingId;
      }

      id = R.id.tvResendEmail;
      OoredooRegularFontTextView tvResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvResendEmail == null) {
        break missingId;
      }

      id = R.id.tvStatusVerification;
      OoredooRegularFontTextView tvStatusVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusVerification == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDeleteAccount;
      OoredooBoldFontTextView tvTitleDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      OoredooBoldFontTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new FragmentProfilePageBinding((NestedScrollView) rootView, ProfileImg,
          btnChangeContactInfo, btnChangePassword, deleteLayout, ivBackArrow, ivNumberCircle,
          llPendingEmail, tvContactStatus, tvDeleteAccountSubTitle, tvEmailAddress, tvPrimaryNo,
          tvResendEmail, tvStatusVerification, tvTitle, tvTitleDeleteAccount, tvUserName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable. This line is reached only through a break, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
