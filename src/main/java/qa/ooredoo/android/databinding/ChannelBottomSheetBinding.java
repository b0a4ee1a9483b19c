/*
 * Wraps a ConstraintLayout root that shows a channel image and name. inflate creates the tree and
 * calls bind. bind requires both child views and returns the holder only when both are found;
 * otherwise it throws with the missing id's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class ChannelBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImageChannel;

  @NonNull
  public final TextView tvName;

  private ChannelBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImageChannel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImageChannel = ivImageChannel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the parent's layout params; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.channel_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up before the name, so if both are absent the image's id is reported.
      id = R.id.iv_imageChannel;
      ImageView ivImageChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivImageChannel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires the bound view to be a ConstraintLayout, or the cast throws.
      return new ChannelBottomSheetBinding((ConstraintLayout) rootView, ivImageChannel, tvName);
    }
    // Reached only when a lookup returned null; id names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
