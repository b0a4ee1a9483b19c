/*
 * Binds the dawli_card_item layout: an OoredooLinearLayout root containing an inner
 * OoredooLinearLayout, two OoredooFontTextView views and an OoredooTextViewSizeFit view, all found
 * by id. Both inflate methods end in bind, which looks up the four children in order and throws a
 * NullPointerException naming the first id it cannot find. The root is cast to its class only
 * after all four are found.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooTextViewSizeFit;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public final class DawliCardItemBinding implements ViewBinding {
  @NonNull
  private final OoredooLinearLayout rootView;

  /**
   * A child found by its id rather than the root itself. Because the lookup skips the root, this
   * is always a different object from rootView.
   */
  @NonNull
  public final OoredooLinearLayout llContainer;

  @NonNull
  public final OoredooFontTextView tvAmount;

  @NonNull
  public final OoredooFontTextView tvAmountUnit;

  /**
   * Typed differently from the two amount views. If the class of the tvPrice element changes in
   * the layout, this type must change too, or bind fails with ClassCastException.
   */
  @NonNull
  public final OoredooTextViewSizeFit tvPrice;

  private DawliCardItemBinding(@NonNull OoredooLinearLayout rootView,
      @NonNull OoredooLinearLayout llContainer, @NonNull OoredooFontTextView tvAmount,
      @NonNull OoredooFontTextView tvAmountUnit, @NonNull OoredooTextViewSizeFit tvPrice) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public OoredooLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DawliCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DawliCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dawli_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DawliCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llContainer is searched only among the root's descendants. A root that carries this id
      // itself would not satisfy the lookup, and bind would throw naming llContainer.
      id = R.id.llContainer;
      OoredooLinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      OoredooFontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountUnit;
      OoredooFontTextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      OoredooTextViewSizeFit tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not an OoredooLinearLayout
      // then fails with ClassCastException here.
      return new DawliCardItemBinding((OoredooLinearLayout) rootView, llContainer, tvAmount,
          tvAmountUnit, tvPrice);
    }
    // Builds the message from the id of the failed lookup, so a missing tvPrice gives a message
    // ending in :id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
