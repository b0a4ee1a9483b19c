/*
 * Binds a layout rooted in a LinearLayout with two image views, two LinearLayout containers and
 * two TextViews, one of each for calls and one for data. inflate builds the tree and passes its
 * root to bind. bind checks the six children in a fixed order and stores them through the private
 * constructor in final fields, so a binding exists only when every child was found.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class BuildYourPlanSliderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLocalCalls;

  @NonNull
  public final AppCompatImageView ivLocalData;

  /**
   * Typed as LinearLayout despite the SeekBar name, so only container methods are available
   * through this field and localDataSeekBar.
   */
  @NonNull
  public final LinearLayout localCallSeekBar;

  @NonNull
  public final LinearLayout localDataSeekBar;

  @NonNull
  public final TextView tvLocalCalls;

  @NonNull
  public final TextView tvLocalData;

  private BuildYourPlanSliderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLocalCalls, @NonNull AppCompatImageView ivLocalData,
      @NonNull LinearLayout localCallSeekBar, @NonNull LinearLayout localDataSeekBar,
      @NonNull TextView tvLocalCalls, @NonNull TextView tvLocalData) {
    this.rootView = rootView;
    this.ivLocalCalls = ivLocalCalls;
    this.ivLocalData = ivLocalData;
    this.localCallSeekBar = localCallSeekBar;
    this.localDataSeekBar = localDataSeekBar;
    this.tvLocalCalls = tvLocalCalls;
    this.tvLocalData = tvLocalData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildYourPlanSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent to size against, so the root's own layout params are ignored until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildYourPlanSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at this layout rather than at parent;
    // attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.build_your_plan_slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildYourPlanSliderLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is named in the exception.
    int id;
    // Each lookup searches only the descendants of rootView, so a root that carried one of these
    // ids itself would count as missing.
    missingId: {
      id = R.id.ivLocalCalls;
      AppCompatImageView ivLocalCalls = ViewBindings.findChildViewById(rootView, id);
      if (ivLocalCalls == null) {
        break missingId;
      }

      id = R.id.ivLocalData;
      AppCompatImageView ivLocalData = ViewBindings.findChildViewById(rootView, id);
      if (ivLocalData == null) {
        break missingId;
      }

      id = R.id.localCallSeekBar;
      LinearLayout localCallSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (localCallSeekBar == null) {
        break missingId;
      }

      id = R.id.localDataSeekBar;
      LinearLayout localDataSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (localDataSeekBar == null) {
        break missingId;
      }

      id = R.id.tvLocalCalls;
      TextView tvLocalCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalCalls == null) {
        break missingId;
      }

      id = R.id.tvLocalData;
      TextView tvLocalData = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalData == null) {
        break missingId;
      }

      // Also throws ClassCastException when rootView is not a LinearLayout, even if all six
      // children were found.
      return new BuildYourPlanSliderLayoutBinding((LinearLayout) rootView, ivLocalCalls, ivLocalData,
          localCallSeekBar, localDataSeekBar, tvLocalCalls, tvLocalData);
    }
    // If every view except tvLocalCalls is present, the fifth lookup returns null and the
    // exception names tvLocalCalls; tvLocalData is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
