/*
 * Binds the fragment_available_pack layout, whose root is a LinearLayout, to two typed references:
 * the availablePackRV RecyclerView and the tvAddOns text view. inflate builds the tree and hands
 * the root to bind. bind checks both ids in turn and builds the holder only when both are found;
 * otherwise it throws a NullPointerException naming the first absent id.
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

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

public final class FragmentAvailablePackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView availablePackRV;

  @NonNull
  public final OoredooTextView tvAddOns;

  private FragmentAvailablePackBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView availablePackRV, @NonNull OoredooTextView tvAddOns) {
    this.rootView = rootView;
    this.availablePackRV = availablePackRV;
    this.tvAddOns = tvAddOns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailablePackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailablePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the layout root rather than the parent; attaching is left
    // to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_available_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailablePackBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.availablePackRV;
      RecyclerView availablePackRV = ViewBindings.findChildViewById(rootView, id);
      if (availablePackRV == null) {
        break missingId;
      }

      id = R.id.tvAddOns;
      OoredooTextView tvAddOns = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOns == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root passed to bind is of another
      // class, even though both children were found.
      return new FragmentAvailablePackBinding((LinearLayout) rootView, availablePackRV, tvAddOns);
    }
    // Example: if tvAddOns is absent, id holds R.id.tvAddOns, and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
