/*
 * Binds the bottom_sheet_channels layout, rooted at a ConstraintLayout, to a close image, a
 * RecyclerView and a title text view. Inflating goes through bind, which requires all three
 * children and throws, naming the first missing id.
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

public final class BottomSheetChannelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvBottomSheetChannels;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetChannelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvBottomSheetChannels,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvBottomSheetChannels = rvBottomSheetChannels;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here. Since attaching is false, the returned view
    // is the ConstraintLayout root that bind expects.
    View root = inflater.inflate(R.layout.bottom_sheet_channels, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChannelsBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its search, so the break path reports the right view. If
    // iv_close exists and rv_bottomSheetChannels does not, the exception names
    // rv_bottomSheetChannels, and tv_title is never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_bottomSheetChannels;
      RecyclerView rvBottomSheetChannels = ViewBindings.findChildViewById(rootView, R.id.rv_bottomSheetChannels);
      if (rvBottomSheetChannels == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomSheetChannelsBinding((ConstraintLayout) rootView, ivClose,
          rvBottomSheetChannels, tvTitle);
    }
    // Reached only through a break; the thrown NullPointerException carries the resolved resource
    // name rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
