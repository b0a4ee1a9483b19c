/*
 * Binds the rewards layout: a RelativeLayout root holding one Lottie animation view. inflate
 * creates the views from the layout and passes the root to bind. bind returns a binding only when
 * the redeemlotti child exists, and throws naming it when it does not.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import qa.ooredoo.android.R;

public final class RewardsLottiLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The animation view found under the root by ID; bind guarantees it is non-null.
   */
  @NonNull
  public final LottieAnimationView redeemlotti;

  private RewardsLottiLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView redeemlotti) {
    this.rootView = rootView;
    this.redeemlotti = redeemlotti;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsLottiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsLottiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done separately by
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rewards_lotti_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsLottiLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      // Recorded before the lookup so the error below can name this view when it is not found.
      id = R.id.redeemlotti;
      LottieAnimationView redeemlotti = ViewBindings.findChildViewById(rootView, R.id.redeemlotti);
      if (redeemlotti == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the child lookup succeeded.
      return new RewardsLottiLayoutBinding((RelativeLayout) rootView, redeemlotti);
    }
    // Turns the recorded ID into its resource name and throws NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
