/*
 * Wraps a layout of one flag image and one country text view under a LinearLayout root. The
 * inflate overloads build the view tree and hand its root to bind. bind looks up the two children
 * by ID, in order, and builds an immutable holder of typed references, or throws naming the first
 * view it could not find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class AdapterRoamLikeHomeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final TextView tvCountry;

  private AdapterRoamLikeHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFlag,
      @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRoamLikeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoamLikeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater create fitting LayoutParams, and addView attaches the
    // view afterwards. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.adapter_roam_like_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoamLikeHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      // If imgFlag is absent, id still holds R.id.imgFlag, so the error names it and tvCountry is
      // never checked.
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here instead.
      return new AdapterRoamLikeHomeBinding((LinearLayout) rootView, imgFlag, tvCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
