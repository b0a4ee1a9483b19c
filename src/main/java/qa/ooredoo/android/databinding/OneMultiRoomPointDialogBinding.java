/*
 * Binds the one_multi_room_point_dialog layout, whose root is a ScrollView, to eighteen typed
 * fields: text views, a card, two lists, a close icon and a nested ConstraintLayout. Callers reach
 * the fields through either inflate overload, which inflates and then calls bind, or by calling
 * bind on a view they already hold. bind fetches every child by id in a fixed order and calls the
 * private constructor only once all eighteen are present. If any child is absent, the constructor
 * is never reached and an exception names that child. The class only locates views; it sets no
 * text, adapters or listeners.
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

public final class OneMultiRoomPointDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  /**
   * cv_main is looked up by id like any other child, so it is a descendant of the ScrollView root
   * and not the root itself.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivClose;

  /**
   * Both RecyclerView fields come back from bind with no adapter or layout manager set here.
   * Whoever shows the dialog has to attach them before the lists display rows.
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
  public final TextView tvStreaming;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * A ConstraintLayout nested inside the root. It is required like the other views, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final ConstraintLayout viewSubChild;

  /**
   * Private, so instances come only from bind, which passes each view after its null check. That
   * is what lets every field be treated as non-null.
   */
  private OneMultiRoomPointDialogBinding(@NonNull ScrollView rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull CardView cvMain, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvDetails, @NonNull RecyclerView rvIcons,
      @NonNull TextView tvCreditTitle, @NonNull TextView tvCreditValue,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvNetwork,
      @NonNull TextView tvNetworkValue, @NonNull TextView tvPeriod, @NonNull TextView tvPrice,
      @NonNull TextView tvStreaming, @NonNull TextView tvTitle, @NonNull TextView tvTotal,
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
    this.tvStreaming = tvStreaming;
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
  public static OneMultiRoomPointDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The caller then places getRoot, for example as a
    // dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneMultiRoomPointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // without adding the view. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.one_multi_room_point_dialog, parent, false);
    // attachToParent true with a null parent reaches addView on null, so a parent is required
    // whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneMultiRoomPointDialogBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup. On a break it therefore names exactly the view that
    // failed. For example, if rv_icons is absent, the five lookups before it succeed and id holds
    // R.id.rv_icons when control reaches the throw.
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

      // The generic findChildViewById returns whatever type the variable declares. If a layout
      // change gave cv_main another widget type, the mismatch surfaces as a ClassCastException
      // here, not as a null.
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_streaming;
      TextView tvStreaming = ViewBindings.findChildViewById(rootView, id);
      if (tvStreaming == null) {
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

      // Last lookup. Adding a view to the layout means adding a lookup, a field and a constructor
      // parameter in matching positions.
      id = R.id.view_subChild;
      ConstraintLayout viewSubChild = ViewBindings.findChildViewById(rootView, id);
      if (viewSubChild == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups are non-null. The argument order must match the
      // constructor's parameter order, because several neighbouring parameters share the TextView
      // type and a swap would still compile.
      return new OneMultiRoomPointDialogBinding((ScrollView) rootView, btnNo, btnYes, cvMain,
          ivClose, rvDetails, rvIcons, tvCreditTitle, tvCreditValue, tvDescription, tvName,
          tvNetwork, tvNetworkValue, tvPeriod, tvPrice, tvStreaming, tvTitle, tvTotal,
          tvTotalValue, viewSubChild);
    }
    // Runs only after a break. getResourceName turns the int id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
