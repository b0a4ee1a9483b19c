/*
 * Holds typed references to the seven named views of an inflated adater_bills_accounts layout,
 * whose root is a ConstraintLayout and which includes a RecyclerView. A caller gets an instance
 * from inflate, which builds and optionally attaches the tree, or from bind on an existing view.
 * bind finds each child by id in a fixed order and creates the binding only when all seven
 * resolve. The first missing view is reported by its resource name in a NullPointerException. All
 * references are final and set once through the private constructor.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;

public final class AdaterBillsAccountsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the view given to bind, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGo;

  /**
   * A RecyclerView found by id under the root; this binding only locates it.
   */
  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountNumberValue;

  /**
   * Typed as OoredooHeavyFontTextView, so bind accepts only a view of that type under this id.
   */
  @NonNull
  public final OoredooHeavyFontTextView tvBillAmountValue;

  @NonNull
  public final TextView tvNumberServices;

  @NonNull
  public final TextView tvRestricted;

  private AdaterBillsAccountsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgGo,
      @NonNull RecyclerView rvServices, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvAccountNumberValue, @NonNull OoredooHeavyFontTextView tvBillAmountValue,
      @NonNull TextView tvNumberServices, @NonNull TextView tvRestricted) {
    this.rootView = rootView;
    this.imgGo = imgGo;
    this.rvServices = rvServices;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberValue = tvAccountNumberValue;
    this.tvBillAmountValue = tvBillAmountValue;
    this.tvNumberServices = tvNumberServices;
    this.tvRestricted = tvRestricted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaterBillsAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout size attributes are not applied until it is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaterBillsAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, so the returned view is the layout root; parent, when
    // given, only decides its LayoutParams.
    View root = inflater.inflate(R.layout.adater_bills_accounts, parent, false);
    // The view is added manually after inflation; a true attachToParent with a null parent fails
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaterBillsAccountsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookup order decides the reported id: with imgGo and tvRestricted both missing, the error
      // names imgGo.
      id = R.id.imgGo;
      ImageView imgGo = ViewBindings.findChildViewById(rootView, id);
      if (imgGo == null) {
        break missingId;
      }

      id = R.id.rvServices;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvAccountNumberValue;
      TextView tvAccountNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumberValue == null) {
        break missingId;
      }

      id = R.id.tvBillAmountValue;
      // This lookup is typed as OoredooHeavyFontTextView, so the view with this id has to be of
      // that type, unlike the plain TextView children.
      OoredooHeavyFontTextView tvBillAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmountValue == null) {
        break missingId;
      }

      id = R.id.tvNumberServices;
      TextView tvNumberServices = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberServices == null) {
        break missingId;
      }

      id = R.id.tvRestricted;
      TextView tvRestricted = ViewBindings.findChildViewById(rootView, id);
      if (tvRestricted == null) {
        break missingId;
      }

      // Runs only when all seven children were found; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new AdaterBillsAccountsBinding((ConstraintLayout) rootView, imgGo, rvServices,
          tvAccountNumber, tvAccountNumberValue, tvBillAmountValue, tvNumberServices, tvRestricted);
    }
    // id holds the lookup that broke out; getResourceName yields text such as
    // package:id/rvServices and throws Resources.NotFoundException for an id unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
