/*
 * Binds the activity_no_internet_connection layout. inflate builds the view tree and passes its
 * root to bind, which requires one AppCompatImageView child with ID imgNetwork and pairs it with
 * the RelativeLayout root. If that child is missing, bind throws a NullPointerException naming the
 * ID.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class ActivityNoInternetConnectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgNetwork;

  private ActivityNoInternetConnectionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgNetwork) {
    this.rootView = rootView;
    this.imgNetwork = imgNetwork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent only supplies layout
    // parameters and addView does the attaching; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_no_internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetConnectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the view that is not found.
    int id;
    missingId: {
      id = R.id.imgNetwork;
      AppCompatImageView imgNetwork = ViewBindings.findChildViewById(rootView, id);
      if (imgNetwork == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNoInternetConnectionBinding((RelativeLayout) rootView, imgNetwork);
    }
    // Reached only through the break, so id is always imgNetwork; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
