/*
 * Binds the fragment_queueing_map1 layout to final fields. Its RelativeLayout root holds an
 * AutoCompleteTextView, a button, a nested RelativeLayout and a CardView. inflate produces the
 * view tree, and bind resolves the four children by id. If one is not found, bind throws a
 * NullPointerException with the resource name of the first missing one; otherwise it returns the
 * binding with all fields set.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.R;

public final class FragmentQueueingMap1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvStores;

  @NonNull
  public final OoredooButton bNearestOpenBranch;

  /**
   * A separate RelativeLayout inside the root, distinct from rootView, which is exposed only
   * through getRoot.
   */
  @NonNull
  public final RelativeLayout rlMainMap;

  @NonNull
  public final CardView searchCV;

  private FragmentQueueingMap1Binding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView actvStores, @NonNull OoredooButton bNearestOpenBranch,
      @NonNull RelativeLayout rlMainMap, @NonNull CardView searchCV) {
    this.rootView = rootView;
    this.actvStores = actvStores;
    this.bNearestOpenBranch = bNearestOpenBranch;
    this.rlMainMap = rlMainMap;
    this.searchCV = searchCV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQueueingMap1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueueingMap1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root. An attachToParent of true requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_queueing_map1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueueingMap1Binding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // Checked in the order actvStores, bNearestOpenBranch, rlMainMap, searchCV. A break at any
      // step leaves id holding that step's value.
      id = R.id.actvStores;
      AutoCompleteTextView actvStores = ViewBindings.findChildViewById(rootView, id);
      if (actvStores == null) {
        break missingId;
      }

      id = R.id.bNearestOpenBranch;
      OoredooButton bNearestOpenBranch = ViewBindings.findChildViewById(rootView, id);
      if (bNearestOpenBranch == null) {
        break missingId;
      }

      id = R.id.rlMainMap;
      RelativeLayout rlMainMap = ViewBindings.findChildViewById(rootView, id);
      if (rlMainMap == null) {
        break missingId;
      }

      id = R.id.searchCV;
      CardView searchCV = ViewBindings.findChildViewById(rootView, id);
      if (searchCV == null) {
        break missingId;
      }

      // Reached only when all four views are found. The root must be a RelativeLayout for the cast
      // to succeed.
      return new FragmentQueueingMap1Binding((RelativeLayout) rootView, actvStores,
          bNearestOpenBranch, rlMainMap, searchCV);
    }
    // getResourceName resolves the saved id against the root's resources to build the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
