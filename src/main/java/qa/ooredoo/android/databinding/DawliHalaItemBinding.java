/*
 * Binds the dawli_hala_item layout to typed view fields. Both inflate overloads create the view
 * tree and pass it to bind. bind looks up each required child by ID and builds the binding only if
 * every one is found; otherwise it throws an error naming the first missing ID. The root itself
 * serves as rlCardContainer, so the layout's root must be a SquareRelativeLayout.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;
import qa.ooredoo.android.ui.views.SquareRelativeLayout;

public final class DawliHalaItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivData;

  @NonNull
  public final SquareRelativeLayout rlCardContainer;

  @NonNull
  public final OoredooFontTextView tvDataPlan;

  @NonNull
  public final OoredooFontTextView tvInternationalMinutes;

  @NonNull
  public final OoredooFontTextView tvUnlimited;

  private DawliHalaItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull AppCompatImageView ivData, @NonNull SquareRelativeLayout rlCardContainer,
      @NonNull OoredooFontTextView tvDataPlan,
      @NonNull OoredooFontTextView tvInternationalMinutes,
      @NonNull OoredooFontTextView tvUnlimited) {
    this.rootView = rootView;
    this.ivData = ivData;
    this.rlCardContainer = rlCardContainer;
    this.tvDataPlan = tvDataPlan;
    this.tvInternationalMinutes = tvInternationalMinutes;
    this.tvUnlimited = tvUnlimited;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DawliHalaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DawliHalaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root rather than the
    // parent, and the parent only supplies layout params. When attachToParent is true the parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dawli_hala_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DawliHalaItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves the ID of the
    // first missing view for the message below.
    missingId: {
      id = R.id.ivData;
      AppCompatImageView ivData = ViewBindings.findChildViewById(rootView, id);
      if (ivData == null) {
        break missingId;
      }

      // This view is not searched for: the root is the container, and this cast fails with
      // ClassCastException if the root has another type.
      SquareRelativeLayout rlCardContainer = (SquareRelativeLayout) rootView;

      id = R.id.tvDataPlan;
      OoredooFontTextView tvDataPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPlan == null) {
        break missingId;
      }

      id = R.id.tvInternationalMinutes;
      OoredooFontTextView tvInternationalMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvInternationalMinutes == null) {
        break missingId;
      }

      id = R.id.tvUnlimited;
      OoredooFontTextView tvUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimited == null) {
        break missingId;
      }

      return new DawliHalaItemBinding((SquareRelativeLayout) rootView, ivData, rlCardContainer,
          tvDataPlan, tvInternationalMinutes, tvUnlimited);
    }
    // For a missing tvDataPlan, the resource name ends in id/tvDataPlan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
