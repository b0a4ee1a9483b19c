/*
 * Gives typed access to a flex plan row: the root container plus amount, unit, name and price text
 * views. Both inflate methods load the row layout and end in bind. bind treats the root as
 * llContainer and checks the four text views in order, throwing on the first one not found. The
 * binding keeps fixed references to these views.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FlexItemBinding implements ViewBinding {
  @NonNull
  private final OoredooRelativeLayout rootView;

  /**
   * The same object as rootView; no child lookup produces it.
   */
  @NonNull
  public final OoredooRelativeLayout llContainer;

  @NonNull
  public final OoredooRegularFontTextView tvAmount;

  @NonNull
  public final OoredooRegularFontTextView tvAmountUnit;

  @NonNull
  public final OoredooBoldFontTextView tvName;

  @NonNull
  public final OoredooBoldFontTextView tvPrice;

  private FlexItemBinding(@NonNull OoredooRelativeLayout rootView,
      @NonNull OoredooRelativeLayout llContainer, @NonNull OoredooRegularFontTextView tvAmount,
      @NonNull OoredooRegularFontTextView tvAmountUnit, @NonNull OoredooBoldFontTextView tvName,
      @NonNull OoredooBoldFontTextView tvPrice) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public OoredooRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached. The attachToParent flag only decides whether addView follows,
    // and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.flex_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root can fail only on type, never as a missing view, so the null checks do not
      // guard it.
      OoredooRelativeLayout llContainer = (OoredooRelativeLayout) rootView;

      // If tvAmount and tvPrice are both missing, this first check breaks out, and the exception
      // names tvAmount.
      id = R.id.tvAmount;
      OoredooRegularFontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountUnit;
      OoredooRegularFontTextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tvName;
      OoredooBoldFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      OoredooBoldFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new FlexItemBinding((OoredooRelativeLayout) rootView, llContainer, tvAmount,
          tvAmountUnit, tvName, tvPrice);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
