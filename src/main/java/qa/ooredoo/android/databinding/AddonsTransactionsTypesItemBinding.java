/*
 * Wraps the addons_transactions_types_item layout, a LinearLayout root with one required text
 * view, tvTxnType. bind exposes the root twice, as getRoot() and as llType, looks up tvTxnType by
 * id, and throws NullPointerException naming it when absent. inflate just builds the tree and
 * calls bind.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class AddonsTransactionsTypesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final OoredooRegularFontTextView tvTxnType;

  private AddonsTransactionsTypesItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llType, @NonNull OoredooRegularFontTextView tvTxnType) {
    this.rootView = rootView;
    this.llType = llType;
    this.tvTxnType = tvTxnType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddonsTransactionsTypesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddonsTransactionsTypesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView, not the inflater; a null parent with attachToParent true
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.addons_transactions_types_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddonsTransactionsTypesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before id is assigned and outside any break, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view message. id is
      // still assigned before the only break.
      LinearLayout llType = (LinearLayout) rootView;

      id = R.id.tvTxnType;
      OoredooRegularFontTextView tvTxnType = (OoredooRegularFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTxnType == null) {
        break missingId;
      }

      return new AddonsTransactionsTypesItemBinding((LinearLayout) rootView, llType, tvTxnType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
