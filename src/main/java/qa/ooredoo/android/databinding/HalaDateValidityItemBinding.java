/*
 * Holds typed references to the image, plan label and validity label of the
 * hala_date_validity_item layout. inflate builds the view tree and hands it to bind, and bind can
 * also be called on a view inflated elsewhere. bind checks the three ids in order and returns a
 * holder only if each is found, so every public field is non-null once construction succeeds.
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

public final class HalaDateValidityItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivData;

  @NonNull
  public final OoredooFontTextView tvDataPlan;

  @NonNull
  public final OoredooFontTextView tvHalaValidity;

  private HalaDateValidityItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull AppCompatImageView ivData, @NonNull OoredooFontTextView tvDataPlan,
      @NonNull OoredooFontTextView tvHalaValidity) {
    this.rootView = rootView;
    this.ivData = ivData;
    this.tvDataPlan = tvDataPlan;
    this.tvHalaValidity = tvHalaValidity;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HalaDateValidityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalaDateValidityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps layout params from the parent
    // while letting the caller choose whether to attach; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.hala_date_validity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalaDateValidityItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first missing child, and falling out of it reaches the throw
    // below instead of the return.
    missingId: {
      id = R.id.ivData;
      AppCompatImageView ivData = ViewBindings.findChildViewById(rootView, id);
      if (ivData == null) {
        break missingId;
      }

      id = R.id.tvDataPlan;
      OoredooFontTextView tvDataPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPlan == null) {
        break missingId;
      }

      id = R.id.tvHalaValidity;
      OoredooFontTextView tvHalaValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHalaValidity == null) {
        break missingId;
      }

      return new HalaDateValidityItemBinding((SquareRelativeLayout) rootView, ivData, tvDataPlan,
          tvHalaValidity);
    }
    // For example, a layout lacking tvHalaValidity leaves id at R.id.tvHalaValidity, and
    // getResourceName turns it into the readable name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
