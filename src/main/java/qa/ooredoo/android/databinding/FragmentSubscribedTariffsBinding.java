/*
 * Binds the subscribed-tariffs layout, a LinearLayout root with a RecyclerView and one text view,
 * to two typed fields. inflate builds the tree and passes it to bind, which resolves list then
 * tvAddOns and throws on the first missing one, so a returned binding always holds both.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public final class FragmentSubscribedTariffsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final OoredooFontTextView tvAddOns;

  private FragmentSubscribedTariffsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull OoredooFontTextView tvAddOns) {
    this.rootView = rootView;
    this.list = list;
    this.tvAddOns = tvAddOns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribedTariffsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout parameters on the root in the layout file are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribedTariffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subscribed_tariffs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribedTariffsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // list is checked first, so when both views are absent the error names list only.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvAddOns;
      OoredooFontTextView tvAddOns = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOns == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new FragmentSubscribedTariffsBinding((LinearLayout) rootView, list, tvAddOns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
