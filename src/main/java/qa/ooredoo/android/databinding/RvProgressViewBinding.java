/*
 * Binds the rv_progress_view layout, a LinearLayout wrapping one animated horizontal progress bar,
 * to a typed field. The inflate methods inflate the layout and pass it to bind, which looks up the
 * bar and throws a NullPointerException naming its id if the bar is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.AnimateHorizontalProgressBar;
import qa.ooredoo.android.R;

public final class RvProgressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimateHorizontalProgressBar animateProgressBar;

  private RvProgressViewBinding(@NonNull LinearLayout rootView,
      @NonNull AnimateHorizontalProgressBar animateProgressBar) {
    this.rootView = rootView;
    this.animateProgressBar = animateProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.rv_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvProgressViewBinding bind(@NonNull View rootView) {
    // With only one required view, the check is a single if instead of a labeled block, and id
    // never changes after this line.
    int id = R.id.animate_progress_bar;
    AnimateHorizontalProgressBar animateProgressBar = ViewBindings.findChildViewById(rootView, id);
    if (animateProgressBar == null) {
      // getResourceName turns the numeric id into its readable name, so the message names
      // animate_progress_bar.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The LinearLayout cast runs only after the bar is found, so a wrong root type gives
    // ClassCastException rather than the missing-view error.
    return new RvProgressViewBinding((LinearLayout) rootView, animateProgressBar);
  }
}
