/*
 * Wraps one inflated add-on product item layout and keeps direct, typed references to its nineteen
 * child views, so callers can reach them without searching the tree again. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up every required child by id in a
 * fixed order and builds the binding through the private constructor. If any child is absent, bind
 * stops at the first missing id and throws a NullPointerException naming that resource, so a
 * binding exists only when every reference was found.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

/**
 * Instances come only from bind, because the constructor is private; getRoot returns the same view
 * that was passed to bind.
 */
public final class DashboardAddOnsProductsItemBinding implements ViewBinding {
  /**
   * Root of the item layout. bind casts the incoming view to ConstraintLayout only when it builds
   * the binding, after all child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnEsim;

  @NonNull
  public final ConstraintLayout btnPhysicalSim;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgDropDown;

  @NonNull
  public final ImageView imgEsim;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgPhysicalSim;

  @NonNull
  public final LinearLayout multiSimContainer;

  @NonNull
  public final LinearLayout pricesContainer;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final LinearLayout textsContainer;

  @NonNull
  public final TextView tvChooseSimType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEsim;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPhysicalSim;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPromo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references. All null checks happen in bind before this runs, which is what makes
   * the NonNull annotations on the fields hold.
   */
  private DashboardAddOnsProductsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnEsim, @NonNull ConstraintLayout btnPhysicalSim,
      @NonNull ImageView imgCheck, @NonNull ImageView imgDropDown, @NonNull ImageView imgEsim,
      @NonNull ImageView imgIcon, @NonNull ImageView imgPhysicalSim,
      @NonNull LinearLayout multiSimContainer, @NonNull LinearLayout pricesContainer,
      @NonNull RecyclerView rvBenefits, @NonNull LinearLayout textsContainer,
      @NonNull TextView tvChooseSimType, @NonNull TextView tvDesc, @NonNull TextView tvEsim,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPhysicalSim, @NonNull TextView tvPrice,
      @NonNull TextView tvPromo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEsim = btnEsim;
    this.btnPhysicalSim = btnPhysicalSim;
    this.imgCheck = imgCheck;
    this.imgDropDown = imgDropDown;
    this.imgEsim = imgEsim;
    this.imgIcon = imgIcon;
    this.imgPhysicalSim = imgPhysicalSim;
    this.multiSimContainer = multiSimContainer;
    this.pricesContainer = pricesContainer;
    this.rvBenefits = rvBenefits;
    this.textsContainer = textsContainer;
    this.tvChooseSimType = tvChooseSimType;
    this.tvDesc = tvDesc;
    this.tvEsim = tvEsim;
    this.tvOldPrice = tvOldPrice;
    this.tvPhysicalSim = tvPhysicalSim;
    this.tvPrice = tvPrice;
    this.tvPromo = tvPromo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not generated from any container and
   * the view stays detached.
   */
  @NonNull
  public static DashboardAddOnsProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardAddOnsProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while leaving the view unattached; attachment, if requested, happens through addView
    // below.
    View root = inflater.inflate(R.layout.dashboard_add_ons_products_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws even though the view may
    // already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static DashboardAddOnsProductsItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single failure exit: each lookup first stores its id in id, and a
    // null result breaks out to the throw below, skipping the return. Lookups run in this fixed
    // order and stop at the first miss. For example, if tvDesc and tvPrice were both absent, id
    // would hold R.id.tvDesc and only that name would be reported.
    missingId: {
      id = R.id.btn_esim;
      // findChildViewById searches beneath rootView and returns the match typed to the local
      // variable, so a view of the wrong class under this id fails the cast instead of yielding
      // null.
      ConstraintLayout btnEsim = ViewBindings.findChildViewById(rootView, id);
      if (btnEsim == null) {
        break missingId;
      }

      id = R.id.btn_physical_sim;
      ConstraintLayout btnPhysicalSim = ViewBindings.findChildViewById(rootView, id);
      if (btnPhysicalSim == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_drop_down;
      ImageView imgDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropDown == null) {
        break missingId;
      }

      id = R.id.img_esim;
      ImageView imgEsim = ViewBindings.findChildViewById(rootView, id);
      if (imgEsim == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_physical_sim;
      ImageView imgPhysicalSim = ViewBindings.findChildViewById(rootView, id);
      if (imgPhysicalSim == null) {
        break missingId;
      }

      id = R.id.multi_sim_container;
      LinearLayout multiSimContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiSimContainer == null) {
        break missingId;
      }

      id = R.id.pricesContainer;
      LinearLayout pricesContainer = ViewBindings.findChildViewById(rootView, id);
      if (pricesContainer == null) {
        break missingId;
      }

      id = R.id.rvBenefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.textsContainer;
      LinearLayout textsContainer = ViewBindings.findChildViewById(rootView, id);
      if (textsContainer == null) {
        break missingId;
      }

      id = R.id.tvChooseSimType;
      TextView tvChooseSimType = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSimType == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_esim;
      TextView tvEsim = ViewBindings.findChildViewById(rootView, id);
      if (tvEsim == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_physical_sim;
      TextView tvPhysicalSim = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysicalSim == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPromo;
      TextView tvPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root cast happens here, after them,
      // so a missing child is reported before a root of the wrong type.
      return new DashboardAddOnsProductsItemBinding((ConstraintLayout) rootView, btnEsim,
          btnPhysicalSim, imgCheck, imgDropDown, imgEsim, imgIcon, imgPhysicalSim,
          multiSimContainer, pricesContainer, rvBenefits, textsContainer, tvChooseSimType, tvDesc,
          tvEsim, tvOldPrice, tvPhysicalSim, tvPrice, tvPromo, tvTitle);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
