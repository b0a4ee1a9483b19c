/*
 * Gives typed access to the four child views of the eshop_no_active_orders_layout layout: three
 * text views and one image. inflate creates the layout, adds it to a parent only on request, and
 * calls bind. bind resolves the ids in a fixed order and returns a binding only when every one is
 * found; otherwise it throws and names the first missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;

public final class EshopNoActiveOrdersLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView noActiveOrderTxt;

  @NonNull
  public final AppCompatImageView noActiveOrdersImg;

  @NonNull
  public final AppCompatTextView orderHistoryWord;

  @NonNull
  public final AppCompatTextView viewPastOrdersWord;

  /**
   * Private, so instances come only from bind, after each child lookup has been checked against
   * null.
   */
  private EshopNoActiveOrdersLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView noActiveOrderTxt,
      @NonNull AppCompatImageView noActiveOrdersImg,
      @NonNull AppCompatTextView orderHistoryWord,
      @NonNull AppCompatTextView viewPastOrdersWord) {
    this.rootView = rootView;
    this.noActiveOrderTxt = noActiveOrderTxt;
    this.noActiveOrdersImg = noActiveOrdersImg;
    this.orderHistoryWord = orderHistoryWord;
    this.viewPastOrdersWord = viewPastOrdersWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopNoActiveOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout params
    // during this inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopNoActiveOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and then added by hand, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.eshop_no_active_orders_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopNoActiveOrdersLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The lookup order decides which id the error names. For example, with both
      // noActiveOrdersImg and viewPastOrdersWord absent, noActiveOrdersImg is reported.
      id = R.id.noActiveOrderTxt;
      AppCompatTextView noActiveOrderTxt = ViewBindings.findChildViewById(rootView, id);
      if (noActiveOrderTxt == null) {
        break missingId;
      }

      id = R.id.noActiveOrdersImg;
      AppCompatImageView noActiveOrdersImg = ViewBindings.findChildViewById(rootView, id);
      if (noActiveOrdersImg == null) {
        break missingId;
      }

      id = R.id.orderHistoryWord;
      AppCompatTextView orderHistoryWord = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryWord == null) {
        break missingId;
      }

      id = R.id.viewPastOrdersWord;
      AppCompatTextView viewPastOrdersWord = ViewBindings.findChildViewById(rootView, id);
      if (viewPastOrdersWord == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // here even though all four children were found.
      return new EshopNoActiveOrdersLayoutBinding((ConstraintLayout) rootView, noActiveOrderTxt,
          noActiveOrdersImg, orderHistoryWord, viewPastOrdersWord);
    }
    // Reached only through a break. getResourceName turns the id of the failed lookup into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
