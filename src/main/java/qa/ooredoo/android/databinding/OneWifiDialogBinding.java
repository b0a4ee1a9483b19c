/*
 * Binds the one_wifi_dialog layout, whose root is a ScrollView, to an object exposing eighteen
 * child views: thirteen TextViews, a CardView, an ImageView, two RecyclerViews and a
 * ConstraintLayout. Callers either inflate through one of the inflate overloads or hand an
 * existing tree to bind; both routes finish in bind. bind checks every child in a fixed order
 * before it calls the private constructor. All fields are final and set once, so a binding always
 * refers to the views of the single tree it was built from.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class OneWifiDialogBinding implements ViewBinding {
  /**
   * Private and handed out through getRoot, which returns it typed as ScrollView rather than as a
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivClose;

  /**
   * rvDetails and rvIcons are only located by this class. A RecyclerView shows nothing until the
   * caller gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final RecyclerView rvIcons;

  @NonNull
  public final TextView tvCreditTitle;

  @NonNull
  public final TextView tvCreditValue;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvNetworkValue;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final ConstraintLayout viewSubChild;

  private OneWifiDialogBinding(@NonNull ScrollView rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull CardView cvMain, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvDetails, @NonNull RecyclerView rvIcons, @NonNull TextView tvCreditTitle,
      @NonNull TextView tvCreditValue, @NonNull TextView tvDescription, @NonNull TextView tvName,
      @NonNull TextView tvNetwork, @NonNull TextView tvNetworkValue, @NonNull TextView tvPeriod,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalValue, @NonNull ConstraintLayout viewSubChild) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.cvMain = cvMain;
    this.ivClose = ivClose;
    this.rvDetails = rvDetails;
    this.rvIcons = rvIcons;
    this.tvCreditTitle = tvCreditTitle;
    this.tvCreditValue = tvCreditValue;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvNetwork = tvNetwork;
    this.tvNetworkValue = tvNetworkValue;
    this.tvPeriod = tvPeriod;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
    this.viewSubChild = viewSubChild;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OneWifiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's layout_ attributes from the XML. The root
    // then gets whatever layout params the container it is later added to assigns.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneWifiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A non-null parent only lends its layout params type, and the
    // explicit addView below does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.one_wifi_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneWifiDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is overwritten just before each lookup, so after a break it still holds the id whose view
    // was not found. That id is the only state the error path after the block reads.
    missingId: {
      id = R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.cv_main;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_details;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.rv_icons;
      RecyclerView rvIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvIcons == null) {
        break missingId;
      }

      id = R.id.tv_creditTitle;
      TextView tvCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditTitle == null) {
        break missingId;
      }

      id = R.id.tv_creditValue;
      TextView tvCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditValue == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_network;
      TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.id.tv_networkValue;
      TextView tvNetworkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkValue == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      // Example: if tv_price is absent, the thirteen lookups before it succeed, id is left as
      // R.id.tv_price, and the thrown message ends with that id's resource name, id/tv_price.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_totalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.view_subChild;
      ConstraintLayout viewSubChild = ViewBindings.findChildViewById(rootView, id);
      if (viewSubChild == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The ScrollView cast throws
      // ClassCastException if the layout's root is another type.
      return new OneWifiDialogBinding((ScrollView) rootView, btnNo, btnYes, cvMain, ivClose,
          rvDetails, rvIcons, tvCreditTitle, tvCreditValue, tvDescription, tvName, tvNetwork,
          tvNetworkValue, tvPeriod, tvPrice, tvTitle, tvTotal, tvTotalValue, viewSubChild);
    }
    // getResourceName turns the int id into its package:type/entry form for the message. It throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message carries the missing id's full resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
