/*
 * Binds the facelift_fragment_block_sms layout. Its LinearLayout root holds two buttons, a service
 * number spinner, an inner custom LinearLayout, a card container, a sender name edit text and an
 * info text view. Callers inflate through either inflate overload, both of which end in bind, or
 * call bind on an existing root. bind finds the seven children in declaration order. It either
 * returns a binding with every field set or throws for the first one it could not find.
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

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.ui.views.OoredooEditText;

public final class FaceliftFragmentBlockSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names keep the ids' capitalisation, so BlockListBtn and ServiceNumberSpinner begin with
   * capitals, unlike the other fields.
   */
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
  public final OoredooRegularFontTextView tvBlockSMSInfo;

  /**
   * Only bind calls this, so all seven views are known to come from the same root.
   */
  private FaceliftFragmentBlockSmsBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton BlockListBtn, @NonNull Spinner ServiceNumberSpinner,
      @NonNull OoredooLinearLayout blockSMSLL, @NonNull OoredooButton blockSenderBtn,
      @NonNull CardView llContainer, @NonNull OoredooEditText senderNameET,
      @NonNull OoredooRegularFontTextView tvBlockSMSInfo) {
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
  public static FaceliftFragmentBlockSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceliftFragmentBlockSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.facelift_fragment_block_sms, parent, false);
    // A true attachToParent assumes parent is non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceliftFragmentBlockSmsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // The checks follow the order below. For instance, if blockSMSLL and senderNameET are both
    // missing, the block exits at blockSMSLL, the third lookup, and the message names only it.
    missingId: {
      id = R.id.BlockListBtn;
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
      // The container is read as a CardView, so a differently typed view with this id fails with a
      // ClassCastException.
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
      OoredooRegularFontTextView tvBlockSMSInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockSMSInfo == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null.
      return new FaceliftFragmentBlockSmsBinding((LinearLayout) rootView, BlockListBtn,
          ServiceNumberSpinner, blockSMSLL, blockSenderBtn, llContainer, senderNameET,
          tvBlockSMSInfo);
    }
    // The resource name, not the raw number, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
