/*
 * Builds a preferences section from its layout resource and keeps typed references to its seven
 * child views: one divider, two nested ConstraintLayout containers and four custom-font text
 * views. inflate creates the tree and passes its root to bind. bind looks up each child by id in
 * field order and returns a binding only when all seven are found. Otherwise it throws an
 * exception naming the first missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ProfilePreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View firstSeperator;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView; callers can fill or change
   * it through this reference.
   */
  @NonNull
  public final ConstraintLayout interestsContainer;

  @NonNull
  public final ConstraintLayout servicesContainer;

  /**
   * A regular-font text view. The view at this id must be that class or a subclass, or bind throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final OoredooRegularFontTextView tvAddInterests;

  @NonNull
  public final OoredooBoldFontTextView tvInterests;

  @NonNull
  public final OoredooBoldFontTextView tvServices;

  @NonNull
  public final OoredooRegularFontTextView tvServicesDesc;

  private ProfilePreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstSeperator, @NonNull ConstraintLayout interestsContainer,
      @NonNull ConstraintLayout servicesContainer, @NonNull OoredooRegularFontTextView tvAddInterests,
      @NonNull OoredooBoldFontTextView tvInterests, @NonNull OoredooBoldFontTextView tvServices,
      @NonNull OoredooRegularFontTextView tvServicesDesc) {
    this.rootView = rootView;
    this.firstSeperator = firstSeperator;
    this.interestsContainer = interestsContainer;
    this.servicesContainer = servicesContainer;
    this.tvAddInterests = tvAddInterests;
    this.tvInterests = tvInterests;
    this.tvServices = tvServices;
    this.tvServicesDesc = tvServicesDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so attachToParent true with a null parent
    // fails there instead of inside the inflater.
    View root = inflater.inflate(R.layout.profile_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast when the binding is built. Its
   * descendants must carry all seven ids.
   */
  @NonNull
  public static ProfilePreferencesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Checked first, so if this divider and a later view are both absent, the exception names
      // the divider.
      id = R.id.firstSeperator;
      View firstSeperator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeperator == null) {
        break missingId;
      }

      id = R.id.interestsContainer;
      ConstraintLayout interestsContainer = ViewBindings.findChildViewById(rootView, id);
      if (interestsContainer == null) {
        break missingId;
      }

      id = R.id.servicesContainer;
      ConstraintLayout servicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (servicesContainer == null) {
        break missingId;
      }

      id = R.id.tvAddInterests;
      OoredooRegularFontTextView tvAddInterests = ViewBindings.findChildViewById(rootView, id);
      if (tvAddInterests == null) {
        break missingId;
      }

      id = R.id.tvInterests;
      OoredooBoldFontTextView tvInterests = ViewBindings.findChildViewById(rootView, id);
      if (tvInterests == null) {
        break missingId;
      }

      id = R.id.tvServices;
      OoredooBoldFontTextView tvServices = ViewBindings.findChildViewById(rootView, id);
      if (tvServices == null) {
        break missingId;
      }

      id = R.id.tvServicesDesc;
      OoredooRegularFontTextView tvServicesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesDesc == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the argument order matches the constructor's
      // parameters one for one.
      return new ProfilePreferencesBinding((ConstraintLayout) rootView, firstSeperator,
          interestsContainer, servicesContainer, tvAddInterests, tvInterests, tvServices,
          tvServicesDesc);
    }
    // id holds the id of the lookup that broke out, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
