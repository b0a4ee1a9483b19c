/*
 * Binds the one_stream_single_layout layout, a ConstraintLayout root holding an image and a text
 * view. Both inflate overloads inflate the layout and pass the root to bind. bind looks up the
 * image first, then the text, and builds the binding only when both exist. Otherwise it throws,
 * naming the first id it could not find.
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

public final class OneStreamSingleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final. It is set once by the constructor and never reassigned, so holders can cache
   * the binding.
   */
  @NonNull
  public final ImageView ivChannel;

  @NonNull
  public final TextView tvChannel;

  private OneStreamSingleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChannel, @NonNull TextView tvChannel) {
    this.rootView = rootView;
    this.ivChannel = ivChannel;
    this.tvChannel = tvChannel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneStreamSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneStreamSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. Attaching is done below only
    // on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.one_stream_single_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneStreamSingleLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be reported by name.
    int id;
    // Lookup order is iv_channel then tv_channel. If both are missing, only iv_channel is
    // reported, because the first break ends the block.
    missingId: {
      id = R.id.iv_channel;
      ImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Another root type throws
      // ClassCastException here.
      return new OneStreamSingleLayoutBinding((ConstraintLayout) rootView, ivChannel, tvChannel);
    }
    // Converts the stored int id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
