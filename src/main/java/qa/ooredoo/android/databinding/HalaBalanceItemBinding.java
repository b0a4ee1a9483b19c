/*
 * Binds the hala_balance_item layout, whose SquareRelativeLayout root holds an image view and two
 * custom-font text views. inflate creates the tree and forwards it to bind. bind finds ivData,
 * tvCreditBalance and tvDataPlan in that order, then either returns a binding with all three set
 * or throws and names the first id that is absent.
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

public final class HalaBalanceItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivData;

  @NonNull
  public final OoredooFontTextView tvCreditBalance;

  @NonNull
  public final OoredooFontTextView tvDataPlan;

  private HalaBalanceItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull AppCompatImageView ivData, @NonNull OoredooFontTextView tvCreditBalance,
      @NonNull OoredooFontTextView tvDataPlan) {
    this.rootView = rootView;
    this.ivData = ivData;
    this.tvCreditBalance = tvCreditBalance;
    this.tvDataPlan = tvDataPlan;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HalaBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout width and height attributes are not turned into layout
    // params, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalaBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hala_balance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalaBalanceItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // findChildViewById searches below rootView, so an id on the root itself does not satisfy a
    // lookup. A tree lacking tvDataPlan fails only after ivData and tvCreditBalance have been
    // found.
    missingId: {
      id = R.id.ivData;
      AppCompatImageView ivData = ViewBindings.findChildViewById(rootView, id);
      if (ivData == null) {
        break missingId;
      }

      id = R.id.tvCreditBalance;
      OoredooFontTextView tvCreditBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditBalance == null) {
        break missingId;
      }

      id = R.id.tvDataPlan;
      OoredooFontTextView tvDataPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPlan == null) {
        break missingId;
      }

      // The root must be a SquareRelativeLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new HalaBalanceItemBinding((SquareRelativeLayout) rootView, ivData, tvCreditBalance,
          tvDataPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
