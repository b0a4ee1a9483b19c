/*
 * Holds the single pack label of the hala_go_data_recharge_pack_item layout, which has a
 * SquareRelativeLayout root. inflate builds the tree and passes it to bind, which looks up that
 * one label and throws if it is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;
import qa.ooredoo.android.ui.views.SquareRelativeLayout;

public final class HalaGoDataRechargePackItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final OoredooFontTextView tvHalaGoPack;

  private HalaGoDataRechargePackItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull OoredooFontTextView tvHalaGoPack) {
    this.rootView = rootView;
    this.tvHalaGoPack = tvHalaGoPack;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HalaGoDataRechargePackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalaGoDataRechargePackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.hala_go_data_recharge_pack_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalaGoDataRechargePackItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the error path can only report tvHalaGoPack.
    missingId: {
      id = R.id.tvHalaGoPack;
      OoredooFontTextView tvHalaGoPack = ViewBindings.findChildViewById(rootView, id);
      if (tvHalaGoPack == null) {
        break missingId;
      }

      // Requires the root to be a SquareRelativeLayout, or the cast throws ClassCastException.
      return new HalaGoDataRechargePackItemBinding((SquareRelativeLayout) rootView, tvHalaGoPack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
