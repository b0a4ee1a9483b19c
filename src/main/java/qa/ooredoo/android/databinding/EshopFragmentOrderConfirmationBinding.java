/*
 * Binds the order confirmation layout, whose root is a ScrollView, to six required child views:
 * two buttons and four text views. inflate expands the layout resource and then hands the result
 * to bind, and bind can also be called directly on an existing root. bind finds each child by id
 * in a fixed order and throws at the first one that is missing. Otherwise it passes all six to the
 * private constructor, so a returned binding never holds a null view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class EshopFragmentOrderConfirmationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final OoredooButton btnContinueShopping;

  @NonNull
  public final OoredooButton btnGoHome;

  @NonNull
  public final OoredooBoldFontTextView estimatedDays;

  @NonNull
  public final OoredooBoldFontTextView orderNumber;

  @NonNull
  public final OoredooBoldFontTextView productName;

  @NonNull
  public final OoredooRegularFontTextView txtEmail;

  /**
   * The last parameter, txtEmailParam, is stored in the txtEmail field. Callers never see this
   * name because only bind calls the constructor.
   */
  private EshopFragmentOrderConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull OoredooButton btnContinueShopping, @NonNull OoredooButton btnGoHome,
      @NonNull OoredooBoldFontTextView estimatedDays, @NonNull OoredooBoldFontTextView orderNumber,
      @NonNull OoredooBoldFontTextView productName,
      @NonNull OoredooRegularFontTextView txtEmailParam) {
    this.rootView = rootView;
    this.btnContinueShopping = btnContinueShopping;
    this.btnGoHome = btnGoHome;
    this.estimatedDays = estimatedDays;
    this.orderNumber = orderNumber;
    this.productName = productName;
    this.txtEmail = txtEmailParam;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopFragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopFragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own ScrollView root comes back rather than
    // the parent. The parent is still passed so that root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.eshop_fragment_order_confirmation, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopFragmentOrderConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each assigns id before searching. A break therefore leaves
    // id at the first missing view; for example, a missing orderNumber reports R.id.orderNumber,
    // and productName and txtEmail are never looked up.
    missingId: {
      id = R.id.btnContinueShopping;
      OoredooButton btnContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueShopping == null) {
        break missingId;
      }

      id = R.id.btnGoHome;
      OoredooButton btnGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.estimatedDays;
      OoredooBoldFontTextView estimatedDays = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDays == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      OoredooBoldFontTextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.productName;
      OoredooBoldFontTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      OoredooRegularFontTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      // Reached only after all six views are found. The cast throws ClassCastException if the
      // layout's root is not a ScrollView.
      return new EshopFragmentOrderConfirmationBinding((ScrollView) rootView, btnContinueShopping,
          btnGoHome, estimatedDays, orderNumber, productName, txtEmail);
    }
    // Converts the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
