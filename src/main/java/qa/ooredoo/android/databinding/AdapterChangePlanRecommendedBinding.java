/*
 * Binds a row made of a ConstraintLayout root with an image and a summary text view. inflate
 * builds the row and passes its root to bind, which finds both children or throws naming the first
 * one absent.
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

public final class AdapterChangePlanRecommendedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCorrect;

  @NonNull
  public final TextView tvSummary;

  private AdapterChangePlanRecommendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCorrect, @NonNull TextView tvSummary) {
    this.rootView = rootView;
    this.imgCorrect = imgCorrect;
    this.tvSummary = tvSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChangePlanRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no container layout params. Inside a list, the three-argument
    // overload called with the list as parent and false keeps the item's own sizes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChangePlanRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_change_plan_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChangePlanRecommendedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // If imgCorrect is absent, the break fires before tvSummary is searched, so the message names
    // imgCorrect even when both are missing.
    missingId: {
      id = R.id.imgCorrect;
      ImageView imgCorrect = ViewBindings.findChildViewById(rootView, id);
      if (imgCorrect == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      return new AdapterChangePlanRecommendedBinding((ConstraintLayout) rootView, imgCorrect,
          tvSummary);
    }
    // Reached only by a break; the thrown NullPointerException carries the failing id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
