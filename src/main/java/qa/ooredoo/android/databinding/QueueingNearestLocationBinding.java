/*
 * Holds typed references to the views of the queueing_nearest_location layout: a custom button, a
 * progress bar, a loading LinearLayout and three custom-font text views. Callers get an instance
 * from inflate, which inflates the layout and defers to bind, or from bind directly on a view that
 * is already inflated. bind looks each child up by ID in a fixed order and stops at the first one
 * it cannot find. Once built, the fields are final and all point at views inside the one root.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class QueueingNearestLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton bBookAppointment;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final LinearLayout rlLoadingWaiting;

  @NonNull
  public final OoredooRegularFontTextView tvEstimatedTime;

  @NonNull
  public final OoredooBoldFontTextView tvLocation;

  @NonNull
  public final OoredooRegularFontTextView tvNearest;

  private QueueingNearestLocationBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton bBookAppointment, @NonNull ProgressBar pbLoading,
      @NonNull LinearLayout rlLoadingWaiting, @NonNull OoredooRegularFontTextView tvEstimatedTime,
      @NonNull OoredooBoldFontTextView tvLocation, @NonNull OoredooRegularFontTextView tvNearest) {
    this.rootView = rootView;
    this.bBookAppointment = bBookAppointment;
    this.pbLoading = pbLoading;
    this.rlLoadingWaiting = rlLoadingWaiting;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvLocation = tvLocation;
    this.tvNearest = tvNearest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueueingNearestLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueueingNearestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to shape layout parameters; the manual addView that
    // follows means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.queueing_nearest_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueueingNearestLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so breaking out of this block leaves id
    // naming the first missing view; if pbLoading is absent, the button is found, id ends as
    // R.id.pbLoading and the later lookups never run.
    missingId: {
      id = R.id.bBookAppointment;
      OoredooButton bBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (bBookAppointment == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlLoadingWaiting;
      LinearLayout rlLoadingWaiting = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingWaiting == null) {
        break missingId;
      }

      id = R.id.tvEstimatedTime;
      OoredooRegularFontTextView tvEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTime == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      OoredooBoldFontTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNearest;
      OoredooRegularFontTextView tvNearest = ViewBindings.findChildViewById(rootView, id);
      if (tvNearest == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast throws ClassCastException if the
      // view is not a LinearLayout.
      return new QueueingNearestLocationBinding((LinearLayout) rootView, bBookAppointment,
          pbLoading, rlLoadingWaiting, tvEstimatedTime, tvLocation, tvNearest);
    }
    // Turns the numeric ID into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
