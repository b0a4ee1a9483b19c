/*
 * Wraps the addons_transactions_header layout, a LinearLayout root with one required text view,
 * tvHeaderTitle. Both inflate overloads funnel into bind. bind looks up that view by id and either
 * returns the binding or throws NullPointerException carrying the resource name of the missing id.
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

public final class AddonsTransactionsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView tvHeaderTitle;

  private AddonsTransactionsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooRegularFontTextView tvHeaderTitle) {
    this.rootView = rootView;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddonsTransactionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddonsTransactionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching while still letting a non-null parent
    // supply layout params; addView below does the attaching and throws NullPointerException for a
    // null parent.
    View root = inflater.inflate(R.layout.addons_transactions_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddonsTransactionsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvHeaderTitle;
      OoredooRegularFontTextView tvHeaderTitle = (OoredooRegularFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      return new AddonsTransactionsHeaderBinding((LinearLayout) rootView, tvHeaderTitle);
    }
    // Reached only through the break, with id still holding R.id.tvHeaderTitle, the single id this
    // layout requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
