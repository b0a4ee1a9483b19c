/*
 * Binds the account-selection layout to typed view references. inflate loads the layout resource
 * and passes its root to bind, which finds the agree button, the numbers container and the
 * accounts list by ID and wraps them together with the root. Callers then use the public fields
 * instead of repeating view lookups.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public final class FragmentFixedLineAccountSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton agreeButton;

  @NonNull
  public final OoredooLinearLayout llNumbers;

  @NonNull
  public final RecyclerView rvAccounts;

  private FragmentFixedLineAccountSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton agreeButton, @NonNull OoredooLinearLayout llNumbers,
      @NonNull RecyclerView rvAccounts) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.llNumbers = llNumbers;
    this.rvAccounts = rvAccounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFixedLineAccountSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFixedLineAccountSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; attaching happens by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fixed_line_account_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFixedLineAccountSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path; id always
    // holds the ID last tried, so the exception names the first view not found.
    missingId: {
      id = R.id.agreeButton;
      OoredooButton agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.llNumbers;
      OoredooLinearLayout llNumbers = ViewBindings.findChildViewById(rootView, id);
      if (llNumbers == null) {
        break missingId;
      }

      id = R.id.rvAccounts;
      RecyclerView rvAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvAccounts == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentFixedLineAccountSelectionBinding((LinearLayout) rootView, agreeButton,
          llNumbers, rvAccounts);
    }
    // getResourceName gives the full package:type/entry form, e.g. a name ending in id/llNumbers
    // when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
