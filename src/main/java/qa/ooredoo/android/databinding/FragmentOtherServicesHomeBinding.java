/*
 * Binds the fragment_other_services_home layout, rooted in a LinearLayout, to four
 * AppCompatImageViews, a RecyclerView and a container view. The inflate overloads hand the
 * inflated tree to bind, which finds each child by ID and throws on the first missing one. The
 * container is not looked up at all; bind reuses the root for it.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentOtherServicesHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDirectory;

  @NonNull
  public final AppCompatImageView ivEshop;

  @NonNull
  public final AppCompatImageView ivTravel;

  @NonNull
  public final AppCompatImageView iveSim;

  /**
   * Refers to the same LinearLayout object that getRoot returns, so changes made through either
   * reference affect the same view.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RecyclerView rvOtherServices;

  private FragmentOtherServicesHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDirectory, @NonNull AppCompatImageView ivEshop,
      @NonNull AppCompatImageView ivTravel, @NonNull AppCompatImageView iveSim,
      @NonNull LinearLayout mainContainer, @NonNull RecyclerView rvOtherServices) {
    this.rootView = rootView;
    this.ivDirectory = ivDirectory;
    this.ivEshop = ivEshop;
    this.ivTravel = ivTravel;
    this.iveSim = iveSim;
    this.mainContainer = mainContainer;
    this.rvOtherServices = rvOtherServices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherServicesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout root. addView attaches it only
   * when attachToParent is true, and that case requires a non-null parent.
   */
  @NonNull
  public static FragmentOtherServicesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_other_services_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in order, setting id before each one, so a break names the first missing
   * view. For example, if iveSim is absent, the message reports R.id.iveSim and rvOtherServices is
   * never searched.
   */
  @NonNull
  public static FragmentOtherServicesHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDirectory;
      AppCompatImageView ivDirectory = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectory == null) {
        break missingId;
      }

      id = R.id.ivEshop;
      AppCompatImageView ivEshop = ViewBindings.findChildViewById(rootView, id);
      if (ivEshop == null) {
        break missingId;
      }

      id = R.id.ivTravel;
      AppCompatImageView ivTravel = ViewBindings.findChildViewById(rootView, id);
      if (ivTravel == null) {
        break missingId;
      }

      id = R.id.iveSim;
      AppCompatImageView iveSim = ViewBindings.findChildViewById(rootView, id);
      if (iveSim == null) {
        break missingId;
      }

      // The root layout doubles as the main container.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.rvOtherServices;
      RecyclerView rvOtherServices = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherServices == null) {
        break missingId;
      }

      return new FragmentOtherServicesHomeBinding((LinearLayout) rootView, ivDirectory, ivEshop,
          ivTravel, iveSim, mainContainer, rvOtherServices);
    }
    // Reached only by a break from one of the five ID lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
