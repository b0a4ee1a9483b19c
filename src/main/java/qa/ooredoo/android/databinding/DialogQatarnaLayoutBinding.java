/*
 * Gives typed access to the dialog_qatarna_layout views: a RecyclerView and two text views under a
 * custom LinearLayout-based root. inflate builds the view tree and passes it to bind. bind must
 * find all three children before it creates an instance; otherwise it throws with the name of the
 * first absent ID.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public final class DialogQatarnaLayoutBinding implements ViewBinding {
  @NonNull
  private final OoredooLinearLayout rootView;

  @NonNull
  public final RecyclerView plansList;

  @NonNull
  public final OoredooFontTextView productDescription;

  @NonNull
  public final OoredooFontTextView productName;

  private DialogQatarnaLayoutBinding(@NonNull OoredooLinearLayout rootView,
      @NonNull RecyclerView plansList, @NonNull OoredooFontTextView productDescription,
      @NonNull OoredooFontTextView productName) {
    this.rootView = rootView;
    this.plansList = plansList;
    this.productDescription = productDescription;
    this.productName = productName;
  }

  @Override
  @NonNull
  public OoredooLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQatarnaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result is a detached root that the caller
    // places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQatarnaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_qatarna_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQatarnaLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in the order plansList, productDescription, productName, which decides which ID
    // is reported when more than one is missing. If both text views are absent, only
    // productDescription is named.
    missingId: {
      id = R.id.plansList;
      RecyclerView plansList = ViewBindings.findChildViewById(rootView, id);
      if (plansList == null) {
        break missingId;
      }

      id = R.id.productDescription;
      OoredooFontTextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.productName;
      OoredooFontTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not the custom LinearLayout type
      // declared for rootView.
      return new DialogQatarnaLayoutBinding((OoredooLinearLayout) rootView, plansList,
          productDescription, productName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
