/*
 * Gives typed access to the next button and device list of the fragment_choose_device layout,
 * whose root is a LinearLayout. The inflate overloads create the view tree and delegate to bind.
 * bind resolves both children and throws a NullPointerException naming the first ID it cannot
 * find.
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

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public final class FragmentChooseDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton btnNext;

  @NonNull
  public final RecyclerView rvdevices;

  private FragmentChooseDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton btnNext, @NonNull RecyclerView rvdevices) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rvdevices = rvdevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is always the layout's top view. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_choose_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNext;
      OoredooButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rvdevices;
      RecyclerView rvdevices = ViewBindings.findChildViewById(rootView, id);
      if (rvdevices == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new FragmentChooseDeviceBinding((LinearLayout) rootView, btnNext, rvdevices);
    }
    // For a missing btnNext, the rvdevices lookup is skipped and the message carries the resource
    // name of R.id.btnNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
