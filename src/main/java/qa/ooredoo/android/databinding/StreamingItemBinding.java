/*
 * Binds the icon and title views of the streaming item layout, whose top view is a
 * ConstraintLayout, to typed fields. inflate creates the layout and passes it to bind. bind finds
 * iv_streamIcon and then tv_streamTitle and throws a NullPointerException naming the first id that
 * is absent.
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

public final class StreamingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStreamIcon;

  @NonNull
  public final TextView tvStreamTitle;

  /**
   * Reached only from bind, after both lookups succeed, so neither view field is null.
   */
  private StreamingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStreamIcon, @NonNull TextView tvStreamTitle) {
    this.rootView = rootView;
    this.ivStreamIcon = ivStreamIcon;
    this.tvStreamTitle = tvStreamTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the ConstraintLayout itself; the addView below attaches it
    // only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.streaming_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If tv_streamTitle alone is missing, id ends as R.id.tv_streamTitle and the message names
    // that view.
    missingId: {
      id = R.id.iv_streamIcon;
      ImageView ivStreamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStreamIcon == null) {
        break missingId;
      }

      id = R.id.tv_streamTitle;
      TextView tvStreamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another type fails the cast.
      return new StreamingItemBinding((ConstraintLayout) rootView, ivStreamIcon, tvStreamTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
