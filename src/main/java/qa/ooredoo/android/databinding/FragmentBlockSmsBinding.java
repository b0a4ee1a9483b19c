/*
 * Binds the block-SMS layout's LinearLayout root and seven child views to typed final fields, so
 * callers reach them without their own lookups. Both inflate overloads build the tree and pass it
 * to bind, which finds every required child before calling the private constructor; bind can also
 * be used on a tree inflated elsewhere. A returned binding never holds a null field, and a failed
 * lookup throws an exception naming the absent id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooEditText;

public final class FragmentBlockSmsBinding implements ViewBinding {
  /**
   * The same tree bind received; getRoot returns this instance, typed as LinearLayout because bind
   * casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton BlockListBtn;

  @NonNull
  public final Spinner ServiceNumberSpinner;

  @NonNull
  public final OoredooLinearLayout blockSMSLL;

  @NonNull
  public final OoredooButton blockSenderBtn;

  @NonNull
  public final CardView llContainer;

  @NonNull
  public final OoredooEditText senderNameET;

  @NonNull
  public final OoredooTextView tvBlockSMSInfo;

  /**
   * Private, so every instance comes from bind after all seven lookups have succeeded.
   */
  private FragmentBlockSmsBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton BlockListBtn, @NonNull Spinner ServiceNumberSpinner,
      @NonNull OoredooLinearLayout blockSMSLL, @NonNull OoredooButton blockSenderBtn,
      @NonNull CardView llContainer, @NonNull OoredooEditText senderNameET,
      @NonNull OoredooTextView tvBlockSMSInfo) {
    this.rootView = rootView;
    this.BlockListBtn = BlockListBtn;
    this.ServiceNumberSpinner = ServiceNumberSpinner;
    this.blockSMSLL = blockSMSLL;
    this.blockSenderBtn = blockSenderBtn;
    this.llContainer = llContainer;
    this.senderNameET = senderNameET;
    this.tvBlockSMSInfo = tvBlockSMSInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot() to its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true: the parent still supplies layout
    // parameters, and attaching by hand below lets bind receive the inflated root rather than the
    // parent that LayoutInflater returns on attach.
    View root = inflater.inflate(R.layout.fragment_block_sms, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; a null one throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockSmsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.BlockListBtn;
      // findChildViewById searches rootView's descendants; a null result leaves the block at once,
      // so later ids are never looked up.
      OoredooButton BlockListBtn = ViewBindings.findChildViewById(rootView, id);
      if (BlockListBtn == null) {
        break missingId;
      }

      id = R.id.ServiceNumberSpinner;
      Spinner ServiceNumberSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ServiceNumberSpinner == null) {
        break missingId;
      }

      id = R.id.blockSMSLL;
      OoredooLinearLayout blockSMSLL = ViewBindings.findChildViewById(rootView, id);
      if (blockSMSLL == null) {
        break missingId;
      }

      id = R.id.blockSenderBtn;
      OoredooButton blockSenderBtn = ViewBindings.findChildViewById(rootView, id);
      if (blockSenderBtn == null) {
        break missingId;
      }

      id = R.id.llContainer;
      CardView llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.senderNameET;
      OoredooEditText senderNameET = ViewBindings.findChildViewById(rootView, id);
      if (senderNameET == null) {
        break missingId;
      }

      id = R.id.tvBlockSMSInfo;
      OoredooTextView tvBlockSMSInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockSMSInfo == null) {
        break missingId;
      }

      return new FragmentBlockSmsBinding((LinearLayout) rootView, BlockListBtn,
          ServiceNumberSpinner, blockSMSLL, blockSenderBtn, llContainer, senderNameET,
          tvBlockSMSInfo);
    }
    // Reached only by a break, so id is the first missing one in lookup order; with blockSenderBtn
    // and senderNameET both absent, the message names blockSenderBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
