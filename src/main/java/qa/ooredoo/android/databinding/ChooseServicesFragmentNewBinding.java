/*
 * Binds the choose_services_fragment_new layout and exposes its next button and tree container as
 * typed fields alongside the LinearLayout root. inflate inflates the layout and defers to bind.
 * bind resolves nextBtn and then treeContainer, and either returns a filled binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public final class ChooseServicesFragmentNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton nextBtn;

  @NonNull
  public final RelativeLayout treeContainer;

  private ChooseServicesFragmentNewBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton nextBtn, @NonNull RelativeLayout treeContainer) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.treeContainer = treeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseServicesFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseServicesFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflating unattached, so a true flag needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.choose_services_fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseServicesFragmentNewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first child view that could not be found.
    int id;
    missingId: {
      // Lookup order decides the reported ID: if both children are absent, the message names
      // nextBtn because its check comes first.
      id = R.id.nextBtn;
      OoredooButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.treeContainer;
      RelativeLayout treeContainer = ViewBindings.findChildViewById(rootView, id);
      if (treeContainer == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new ChooseServicesFragmentNewBinding((LinearLayout) rootView, nextBtn, treeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
