/*
 * Binds fragment_nojoom_profile, whose root is a NestedScrollView, to nine fields: seven plain
 * views and two nested bindings, ProfileHeaderBinding and ProfilePreferencesBinding, for included
 * sub-layouts. inflate builds the tree and hands it to bind. bind looks up ids in field order and
 * passes each included view to its own binding's bind as soon as it is found. It builds the
 * instance only if nothing is missing; a missing id ends in a NullPointerException that names it.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentNojoomProfileBinding implements ViewBinding {
  /**
   * bind casts the supplied root to NestedScrollView, so a different root class fails with
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This OoredooButton comes from the Customs package, not the facelift.custom class used in
   * FragmentNojoomNumberSelectionBinding, so the layout's button must be this class.
   */
  @NonNull
  public final OoredooButton btnInvite;

  @NonNull
  public final ImageView imgInvite;

  @NonNull
  public final FrameLayout personalDetailsContainer;

  @NonNull
  public final ConstraintLayout profileContent;

  /**
   * profileHeader and profilePreferences hold nested bindings, not views; the included layouts'
   * children are reached through those objects' fields.
   */
  @NonNull
  public final ProfileHeaderBinding profileHeader;

  @NonNull
  public final ProfilePreferencesBinding profilePreferences;

  @NonNull
  public final OoredooRegularFontTextView tvInvitationDesc;

  @NonNull
  public final OoredooBoldFontTextView tvInviteToEnroll;

  @NonNull
  public final OoredooBoldFontTextView tvPreferences;

  /**
   * Private, so every instance comes from bind with all nine values already checked for null.
   */
  private FragmentNojoomProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooButton btnInvite, @NonNull ImageView imgInvite,
      @NonNull FrameLayout personalDetailsContainer,
      @NonNull ConstraintLayout profileContent,
      @NonNull ProfileHeaderBinding profileHeader,
      @NonNull ProfilePreferencesBinding profilePreferences,
      @NonNull OoredooRegularFontTextView tvInvitationDesc,
      @NonNull OoredooBoldFontTextView tvInviteToEnroll,
      @NonNull OoredooBoldFontTextView tvPreferences) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.imgInvite = imgInvite;
    this.personalDetailsContainer = personalDetailsContainer;
    this.profileContent = profileContent;
    this.profileHeader = profileHeader;
    this.profilePreferences = profilePreferences;
    this.tvInvitationDesc = tvInvitationDesc;
    this.tvInviteToEnroll = tvInviteToEnroll;
    this.tvPreferences = tvPreferences;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNojoomProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNojoomProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; any add happens on the next lines and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nojoom_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNojoomProfileBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // with its id still in "id".
    int id;
    missingId: {
      id = R.id.btnInvite;
      OoredooButton btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.imgInvite;
      ImageView imgInvite = ViewBindings.findChildViewById(rootView, id);
      if (imgInvite == null) {
        break missingId;
      }

      id = R.id.personalDetailsContainer;
      FrameLayout personalDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsContainer == null) {
        break missingId;
      }

      id = R.id.profileContent;
      ConstraintLayout profileContent = ViewBindings.findChildViewById(rootView, id);
      if (profileContent == null) {
        break missingId;
      }

      id = R.id.profileHeader;
      // Fetched as a plain View because it is only passed on to ProfileHeaderBinding.bind, which
      // binds the included tree itself.
      View profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the lookups, so any exception it raises surfaces
      // before profilePreferences and the later ids are checked.
      ProfileHeaderBinding binding_profileHeader = ProfileHeaderBinding.bind(profileHeader);

      id = R.id.profilePreferences;
      View profilePreferences = ViewBindings.findChildViewById(rootView, id);
      if (profilePreferences == null) {
        break missingId;
      }
      // Runs after the header's nested bind and before tvInvitationDesc is looked up, keeping the
      // same first-failure order.
      ProfilePreferencesBinding binding_profilePreferences = ProfilePreferencesBinding.bind(profilePreferences);

      id = R.id.tvInvitationDesc;
      OoredooRegularFontTextView tvInvitationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationDesc == null) {
        break missingId;
      }

      id = R.id.tvInviteToEnroll;
      OoredooBoldFontTextView tvInviteToEnroll = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteToEnroll == null) {
        break missingId;
      }

      id = R.id.tvPreferences;
      OoredooBoldFontTextView tvPreferences = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferences == null) {
        break missingId;
      }

      // Reached only after all nine checks and both nested binds succeed.
      return new FragmentNojoomProfileBinding((NestedScrollView) rootView, btnInvite, imgInvite,
          personalDetailsContainer, profileContent, binding_profileHeader,
          binding_profilePreferences, tvInvitationDesc, tvInviteToEnroll, tvPreferences);
    }
    // Worked example: if profilePreferences is absent, the five lookups before it and the header's
    // nested bind succeed, then id is left at R.id.profilePreferences and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
