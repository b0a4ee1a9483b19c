/*
 * Binds the registration-selection layout. inflate builds the view tree from the layout resource
 * and passes its root to bind. bind looks up three required child views by ID and stores them,
 * with the root, in final fields of an immutable holder. Callers can inflate through this class or
 * hand an already inflated root to bind. Either way, every field is non-null once construction
 * succeeds, and a missing view fails with an exception naming its resource.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;

public final class FragmentRegisterationSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooNumberCircleImageView ivNumberCircle;

  @NonNull
  public final OoredooLinearLayout llOoredooAccounts;

  @NonNull
  public final OoredooLinearLayout ooredooMobileUser;

  private FragmentRegisterationSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooNumberCircleImageView ivNumberCircle,
      @NonNull OoredooLinearLayout llOoredooAccounts,
      @NonNull OoredooLinearLayout ooredooMobileUser) {
    this.rootView = rootView;
    this.ivNumberCircle = ivNumberCircle;
    this.llOoredooAccounts = llOoredooAccounts;
    this.ooredooMobileUser = ooredooMobileUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so any set
    // on the layout's root element are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it uses parent only to generate the root's
    // layout parameters. Attaching happens by hand just below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_registeration_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterationSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivNumberCircle;
      OoredooNumberCircleImageView ivNumberCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberCircle == null) {
        break missingId;
      }

      id = R.id.llOoredooAccounts;
      OoredooLinearLayout llOoredooAccounts = ViewBindings.findChildViewById(rootView, id);
      if (llOoredooAccounts == null) {
        break missingId;
      }

      id = R.id.ooredooMobileUser;
      OoredooLinearLayout ooredooMobileUser = ViewBindings.findChildViewById(rootView, id);
      if (ooredooMobileUser == null) {
        break missingId;
      }

      return new FragmentRegisterationSelectionBinding((LinearLayout) rootView, ivNumberCircle,
          llOoredooAccounts, ooredooMobileUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
