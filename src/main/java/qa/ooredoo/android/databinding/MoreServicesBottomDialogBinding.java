/*
 * Inflates the more_services_bottom_dialog layout and holds typed references to its close image,
 * account list and title text, so callers reach those views without repeated lookups. Both inflate
 * overloads lead into bind, which looks up each required child by id in a fixed order. It builds
 * the holder only when all three are found; otherwise it throws a NullPointerException naming the
 * first absent id. bind casts the passed view to CardView, and only after all children are found,
 * so a root of another type fails with a ClassCastException instead.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class MoreServicesBottomDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvAccounts;

  @NonNull
  public final TextView tvTitleMoreServices;

  private MoreServicesBottomDialogBinding(@NonNull CardView rootView, @NonNull ImageView imgClose,
      @NonNull RecyclerView rvAccounts, @NonNull TextView tvTitleMoreServices) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvAccounts = rvAccounts;
    this.tvTitleMoreServices = tvTitleMoreServices;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreServicesBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no parent-derived layout params and stays
    // detached; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreServicesBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does it instead, so bind receives the
    // layout root and not the parent; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.more_services_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreServicesBottomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is overwritten before each search, so on a break it holds the failing view's id; if
    // imgClose and rvAccounts are both missing, only imgClose is reported.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rvAccounts;
      RecyclerView rvAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvAccounts == null) {
        break missingId;
      }

      id = R.id.tvTitleMoreServices;
      TextView tvTitleMoreServices = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMoreServices == null) {
        break missingId;
      }

      return new MoreServicesBottomDialogBinding((CardView) rootView, imgClose, rvAccounts,
          tvTitleMoreServices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
