/*
 * Binds the views of the fragment_more layout to typed fields, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate overloads,
 * both of which end in bind, or passes an already inflated root to bind directly. bind finds every
 * child by ID under that root and wraps the two included layouts in their own binding classes.
 * Only after all of that succeeds does it build the holder through the private constructor; a
 * missing view aborts with a NullPointerException naming the resource. getRoot hands back the
 * scroll view root so it can be attached or returned as the screen's view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * Holds one final reference per bound view; every field is set once in the constructor and never
 * reassigned, so an instance stays tied to the single view tree it was built from.
 */
public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts whatever root it is given to this type, so the layout's
   * outermost element must be a NestedScrollView or bind fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooButton btnLogOut;

  @NonNull
  public final ImageView imgNojoomSettings;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNojomLogo;

  @NonNull
  public final ImageView ivNojoom;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final ConstraintLayout layoutNojoomProfileContainer;

  @NonNull
  public final ConstraintLayout layoutNojoomSettingsContainer;

  @NonNull
  public final ConstraintLayout layoutProfileDetails;

  @NonNull
  public final ConstraintLayout layoutSettings;

  @NonNull
  public final LinearLayout linearTermsPolicyContainer;

  /**
   * A binding for an included layout rather than a plain view; the included layout's own children
   * are reached through this nested binding's fields.
   */
  @NonNull
  public final LayoutOurAppBinding ourAppLayout;

  @NonNull
  public final ProgressBar pbProfile;

  /**
   * Like ourAppLayout, this is a nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final LayoutMoreSettingsBinding settingsLayout;

  @NonNull
  public final OoredooRegularFontTextView tvApp;

  @NonNull
  public final OoredooBoldFontTextView tvOurApp;

  @NonNull
  public final OoredooRegularFontTextView tvPolicy;

  @NonNull
  public final OoredooRegularFontTextView tvProfileDetails;

  @NonNull
  public final OoredooRegularFontTextView tvProfileUpdate;

  @NonNull
  public final OoredooRegularFontTextView tvPromptPoints;

  @NonNull
  public final OoredooBoldFontTextView tvSettings;

  @NonNull
  public final OoredooRegularFontTextView tvSubtitle;

  @NonNull
  public final OoredooRegularFontTextView tvTermsConditions;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  @NonNull
  public final OoredooRegularFontTextView tvVersionName;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor just stores references and does no checks of its own.
   */
  private FragmentMoreBinding(@NonNull NestedScrollView rootView, @NonNull OoredooButton btnLogOut,
      @NonNull ImageView imgNojoomSettings, @NonNull ImageView ivAppLogo, @NonNull ImageView ivBack,
      @NonNull ImageView ivNojomLogo, @NonNull ImageView ivNojoom, @NonNull CircleImageView ivProfile,
      @NonNull ConstraintLayout layoutNojoomProfileContainer,
      @NonNull ConstraintLayout layoutNojoomSettingsContainer,
      @NonNull ConstraintLayout layoutProfileDetails, @NonNull ConstraintLayout layoutSettings,
      @NonNull LinearLayout linearTermsPolicyContainer, @NonNull LayoutOurAppBinding ourAppLayout,
      @NonNull ProgressBar pbProfile, @NonNull LayoutMoreSettingsBinding settingsLayout,
      @NonNull OoredooRegularFontTextView tvApp, @NonNull OoredooBoldFontTextView tvOurApp,
      @NonNull OoredooRegularFontTextView tvPolicy,
      @NonNull OoredooRegularFontTextView tvProfileDetails,
      @NonNull OoredooRegularFontTextView tvProfileUpdate,
      @NonNull OoredooRegularFontTextView tvPromptPoints, @NonNull OoredooBoldFontTextView tvSettings,
      @NonNull OoredooRegularFontTextView tvSubtitle,
      @NonNull OoredooRegularFontTextView tvTermsConditions,
      @NonNull OoredooBoldFontTextView tvTitle, @NonNull OoredooRegularFontTextView tvVersionName) {
    this.rootView = rootView;
    this.btnLogOut = btnLogOut;
    this.imgNojoomSettings = imgNojoomSettings;
    this.ivAppLogo = ivAppLogo;
    this.ivBack = ivBack;
    this.ivNojomLogo = ivNojomLogo;
    this.ivNojoom = ivNojoom;
    this.ivProfile = ivProfile;
    this.layoutNojoomProfileContainer = layoutNojoomProfileContainer;
    this.layoutNojoomSettingsContainer = layoutNojoomSettingsContainer;
    this.layoutProfileDetails = layoutProfileDetails;
    this.layoutSettings = layoutSettings;
    this.linearTermsPolicyContainer = linearTermsPolicyContainer;
    this.ourAppLayout = ourAppLayout;
    this.pbProfile = pbProfile;
    this.settingsLayout = settingsLayout;
    this.tvApp = tvApp;
    this.tvOurApp = tvOurApp;
    this.tvPolicy = tvPolicy;
    this.tvProfileDetails = tvProfileDetails;
    this.tvProfileUpdate = tvProfileUpdate;
    this.tvPromptPoints = tvPromptPoints;
    this.tvSettings = tvSettings;
    this.tvSubtitle = tvSubtitle;
    this.tvTermsConditions = tvTermsConditions;
    this.tvTitle = tvTitle;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so inflate returns the layout's own root
    // rather than the parent; the parent is still used to build layout params, and attachment is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // and a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if a view is missing the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing ID, which skips
    // the return; leaving the block is the only way to reach the throw below. For example, if
    // tvApp is absent, id equals R.id.tvApp when control leaves.
    missingId: {
      id = R.id.btnLogOut;
      // The generic return is cast to the declared type at assignment, so if a view of another
      // class carries this ID, a ClassCastException is thrown here rather than the missing-view
      // error.
      OoredooButton btnLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOut == null) {
        break missingId;
      }

      id = R.id.imgNojoomSettings;
      ImageView imgNojoomSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgNojoomSettings == null) {
        break missingId;
      }

      id = R.id.ivAppLogo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNojomLogo;
      ImageView ivNojomLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivNojomLogo == null) {
        break missingId;
      }

      id = R.id.ivNojoom;
      ImageView ivNojoom = ViewBindings.findChildViewById(rootView, id);
      if (ivNojoom == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.layoutNojoomProfileContainer;
      ConstraintLayout layoutNojoomProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutNojoomProfileContainer == null) {
        break missingId;
      }

      id = R.id.layoutNojoomSettingsContainer;
      ConstraintLayout layoutNojoomSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutNojoomSettingsContainer == null) {
        break missingId;
      }

      id = R.id.layoutProfileDetails;
      ConstraintLayout layoutProfileDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileDetails == null) {
        break missingId;
      }

      id = R.id.layoutSettings;
      ConstraintLayout layoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettings == null) {
        break missingId;
      }

      id = R.id.linearTermsPolicyContainer;
      LinearLayout linearTermsPolicyContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearTermsPolicyContainer == null) {
        break missingId;
      }

      id = R.id.ourAppLayout;
      // Looked up as a plain View because this ID marks an included layout; its binding is made
      // only after the null check passes.
      View ourAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (ourAppLayout == null) {
        break missingId;
      }
      // The nested binding is built at once, so it is ready for the constructor call at the end.
      LayoutOurAppBinding binding_ourAppLayout = LayoutOurAppBinding.bind(ourAppLayout);

      id = R.id.pbProfile;
      ProgressBar pbProfile = ViewBindings.findChildViewById(rootView, id);
      if (pbProfile == null) {
        break missingId;
      }

      id = R.id.settingsLayout;
      // Same pattern as ourAppLayout: a plain View lookup, a null check, then a nested bind.
      View settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }
      LayoutMoreSettingsBinding binding_settingsLayout = LayoutMoreSettingsBinding.bind(settingsLayout);

      id = R.id.tvApp;
      OoredooRegularFontTextView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tvOurApp;
      OoredooBoldFontTextView tvOurApp = ViewBindings.findChildViewById(rootView, id);
      if (tvOurApp == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      OoredooRegularFontTextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvProfileDetails;
      OoredooRegularFontTextView tvProfileDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileDetails == null) {
        break missingId;
      }

      id = R.id.tvProfileUpdate;
      OoredooRegularFontTextView tvProfileUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileUpdate == null) {
        break missingId;
      }

      id = R.id.tvPromptPoints;
      OoredooRegularFontTextView tvPromptPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptPoints == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      OoredooBoldFontTextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      OoredooRegularFontTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTermsConditions;
      OoredooRegularFontTextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      OoredooRegularFontTextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the cast here relies on the root being a
      // NestedScrollView.
      return new FragmentMoreBinding((NestedScrollView) rootView, btnLogOut, imgNojoomSettings,
          ivAppLogo, ivBack, ivNojomLogo, ivNojoom, ivProfile, layoutNojoomProfileContainer,
          layoutNojoomSettingsContainer, layoutProfileDetails, layoutSettings,
          linearTermsPolicyContainer, binding_ourAppLayout, pbProfile, binding_settingsLayout, tvApp,
          tvOurApp, tvPolicy, tvProfileDetails, tvProfileUpdate, tvPromptPoints, tvSettings,
          tvSubtitle, tvTermsConditions, tvTitle, tvVersionName);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so the message
    // names the view, e.g. qa.ooredoo.android:id/tvTitle; getResourceName throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound holder; for a
    // missing tvTitle the message reads "Missing required view with ID:
    // qa.ooredoo.android:id/tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
