/*
 * Binds the activity_my_addons_transactiions layout. inflate builds the view tree and passes its
 * root to bind, which requires one FrameLayout child with ID content_my_transactions and pairs it
 * with the LinearLayout root. A missing child ends in a NullPointerException that names the ID.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class ActivityMyAddonsTransactiionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentMyTransactions;

  private ActivityMyAddonsTransactiionsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentMyTransactions) {
    this.rootView = rootView;
    this.contentMyTransactions = contentMyTransactions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAddonsTransactiionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAddonsTransactiionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent only supplies layout
    // parameters and addView does the attaching; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_addons_transactiions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAddonsTransactiionsBinding bind(@NonNull View rootView) {
    // Looks up the single required child without a labeled block; the same ID constant is repeated
    // for the message below, so both uses must change together.
    FrameLayout contentMyTransactions = ViewBindings.findChildViewById(rootView, R.id.content_my_transactions);
    if (contentMyTransactions == null) {
      String missingId = rootView.getResources().getResourceName(R.id.content_my_transactions);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout; any other root type throws
    // ClassCastException here.
    return new ActivityMyAddonsTransactiionsBinding((LinearLayout) rootView, 
                                                        contentMyTransactions);
  }
}
