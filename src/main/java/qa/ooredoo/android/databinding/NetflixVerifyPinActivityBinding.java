/*
 * Wraps netflix_verify_pin_activity, a LinearLayout root with a single required FrameLayout. Both
 * inflate overloads end in bind, which can also be called directly on an existing view. bind
 * resolves the FrameLayout by id and returns a binding, or throws NullPointerException if the view
 * is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class NetflixVerifyPinActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentVerifyNetflixPin;

  private NetflixVerifyPinActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentVerifyNetflixPin) {
    this.rootView = rootView;
    this.contentVerifyNetflixPin = contentVerifyNetflixPin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetflixVerifyPinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetflixVerifyPinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.netflix_verify_pin_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetflixVerifyPinActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // The id is content_verify_netflix_pin, spelled with underscores unlike the field, so a
      // failure message names that underscored resource.
      id = R.id.content_verify_netflix_pin;
      FrameLayout contentVerifyNetflixPin = ViewBindings.findChildViewById(rootView, id);
      if (contentVerifyNetflixPin == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new NetflixVerifyPinActivityBinding((LinearLayout) rootView,
          contentVerifyNetflixPin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
