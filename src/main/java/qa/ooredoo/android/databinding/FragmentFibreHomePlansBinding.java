/*
 * Binds the fragment_fibre_home_plans layout, whose root is a NestedScrollView holding tvHeading,
 * tvSubHeading, the RecyclerView listFibrePacks and topUpView with edtHalaAmount and btnTopUp.
 * inflate builds the tree and passes it to bind, which looks up six children by ID. bind reuses
 * the root itself as mainContainer rather than searching for it. An absent child ends bind with a
 * NullPointerException naming its ID; otherwise the private constructor stores every view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentFibreHomePlansBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooButton btnTopUp;

  @NonNull
  public final OoredooEditText edtHalaAmount;

  @NonNull
  public final RecyclerView listFibrePacks;

  /**
   * Always the same object as the one getRoot returns, since bind fills it from rootView rather
   * than by a lookup.
   */
  @NonNull
  public final NestedScrollView mainContainer;

  @NonNull
  public final LinearLayout topUpView;

  @NonNull
  public final OoredooBoldFontTextView tvHeading;

  @NonNull
  public final OoredooRegularFontTextView tvSubHeading;

  /**
   * rootView and mainContainer are separate parameters, but bind passes the same NestedScrollView
   * for both.
   */
  private FragmentFibreHomePlansBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooButton btnTopUp, @NonNull OoredooEditText edtHalaAmount,
      @NonNull RecyclerView listFibrePacks, @NonNull NestedScrollView mainContainer,
      @NonNull LinearLayout topUpView, @NonNull OoredooBoldFontTextView tvHeading,
      @NonNull OoredooRegularFontTextView tvSubHeading) {
    this.rootView = rootView;
    this.btnTopUp = btnTopUp;
    this.edtHalaAmount = edtHalaAmount;
    this.listFibrePacks = listFibrePacks;
    this.mainContainer = mainContainer;
    this.topUpView = topUpView;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFibreHomePlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFibreHomePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a true attachToParent needs a non-null parent; a null
    // parent also leaves the root without layout params from a container.
    View root = inflater.inflate(R.layout.fragment_fibre_home_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFibreHomePlansBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the child that
    // was not found.
    missingId: {
      id = R.id.btnTopUp;
      OoredooButton btnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
        break missingId;
      }

      id = R.id.edtHalaAmount;
      OoredooEditText edtHalaAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtHalaAmount == null) {
        break missingId;
      }

      id = R.id.listFibrePacks;
      RecyclerView listFibrePacks = ViewBindings.findChildViewById(rootView, id);
      if (listFibrePacks == null) {
        break missingId;
      }

      // The root view itself is the main container
      NestedScrollView mainContainer = (NestedScrollView) rootView;

      // id still holds R.id.listFibrePacks after the mainContainer step, which sets no ID, so it
      // must be reassigned here for a missing topUpView to be reported under its own ID.
      id = R.id.topUpView;
      LinearLayout topUpView = ViewBindings.findChildViewById(rootView, id);
      if (topUpView == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      OoredooBoldFontTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      OoredooRegularFontTextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      // The earlier mainContainer cast has already checked the root's type, so a root that is not
      // a NestedScrollView throws ClassCastException there, before topUpView is looked up.
      return new FragmentFibreHomePlansBinding((NestedScrollView) rootView, btnTopUp, edtHalaAmount,
          listFibrePacks, mainContainer, topUpView, tvHeading, tvSubHeading);
    }
    // For example, if tvSubHeading is the only missing child, id is R.id.tvSubHeading and the
    // message ends in id/tvSubHeading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
