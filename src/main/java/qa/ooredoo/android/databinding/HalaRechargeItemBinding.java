/*
 * Gives typed access to the hala_recharge_item layout, whose OoredooRelativeLayout root also
 * serves as llContainer. inflate builds the tree and passes it to bind. bind checks four text
 * views by id in order and stores them, with the root, in final fields. A missing view ends bind
 * with a NullPointerException naming that id.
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

public final class HalaRechargeItemBinding implements ViewBinding {
  @NonNull
  private final OoredooRelativeLayout rootView;

  /**
   * The same object as the root, not a separate child; bind assigns the root view to both.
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

  private HalaRechargeItemBinding(@NonNull OoredooRelativeLayout rootView,
      @NonNull OoredooRelativeLayout llContainer,
      @NonNull OoredooRegularFontTextView tvAmount,
      @NonNull OoredooRegularFontTextView tvAmountUnit,
      @NonNull OoredooBoldFontTextView tvName, @NonNull OoredooBoldFontTextView tvPrice) {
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
  public static HalaRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree because no parent is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalaRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below only when asked. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.hala_recharge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalaRechargeItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // even when every child is present.
      OoredooRelativeLayout llContainer = (OoredooRelativeLayout) rootView;

      // Each id is stored before its lookup so a failed lookup can report it. Only the first
      // missing view among tvAmount, tvAmountUnit, tvName and tvPrice is reported.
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

      return new HalaRechargeItemBinding((OoredooRelativeLayout) rootView, llContainer, tvAmount,
          tvAmountUnit, tvName, tvPrice);
    }
    // For example, if tvName is absent, id still holds R.id.tvName and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
