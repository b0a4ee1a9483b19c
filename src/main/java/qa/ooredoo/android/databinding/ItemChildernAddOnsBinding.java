/*
 * Binds item_childern_add_ons: a ConstraintLayout root with three ImageViews, the rvSubPacks
 * RecyclerView and the tvPackTitle TextView. The inflate overloads and bind share one path,
 * inflating if needed and then resolving all five children by ID in a fixed order. An instance
 * exists only when every lookup succeeds; otherwise bind throws with the resource name of the
 * first ID not found, so no caller sees a partly bound item.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class ItemChildernAddOnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgInfo;

  /**
   * Only the RecyclerView reference is held; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvSubPacks;

  @NonNull
  public final TextView tvPackTitle;

  private ItemChildernAddOnsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrowDown, @NonNull ImageView imgIcon, @NonNull ImageView imgInfo,
      @NonNull RecyclerView rvSubPacks, @NonNull TextView tvPackTitle) {
    this.rootView = rootView;
    this.imgArrowDown = imgArrowDown;
    this.imgIcon = imgIcon;
    this.imgInfo = imgInfo;
    this.rvSubPacks = rvSubPacks;
    this.tvPackTitle = tvPackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildernAddOnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildernAddOnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_childern_add_ons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildernAddOnsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Example: with imgInfo and rvSubPacks both missing, the block exits at imgInfo, the third
    // lookup, and rvSubPacks is never searched.
    missingId: {
      id = R.id.imgArrowDown;
      ImageView imgArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.rvSubPacks;
      // The generic lookup is cast on assignment, so a view with this ID that is not a
      // RecyclerView throws ClassCastException rather than the missing-view error.
      RecyclerView rvSubPacks = ViewBindings.findChildViewById(rootView, id);
      if (rvSubPacks == null) {
        break missingId;
      }

      id = R.id.tvPackTitle;
      TextView tvPackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackTitle == null) {
        break missingId;
      }

      return new ItemChildernAddOnsBinding((ConstraintLayout) rootView, imgArrowDown, imgIcon,
          imgInfo, rvSubPacks, tvPackTitle);
    }
    // getResourceName gives the package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
