/*
 * Binds the bottom_sheet_unsubscribe_credit layout to typed view references. inflate builds the
 * view tree from that layout resource and always ends in bind, which looks up each of seven
 * required children by ID and hands them to the private constructor. Every field is final, so all
 * references are fixed once bind succeeds. Callers place the tree with getRoot and reach
 * individual views through the public fields.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class BottomSheetUnsubscribeCreditBinding implements ViewBinding {

  /**
   * The inflated layout's own root, which bind casts to CardView; it is a different view from
   * viewDevicesPerCredit, which is a child found by ID.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton buy;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView mini;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView tvBuyMore;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final CardView viewDevicesPerCredit;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the seven
   * child views is null.
   */
  private BottomSheetUnsubscribeCreditBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton buy, @NonNull ConstraintLayout content,
      @NonNull AppCompatTextView mini, @NonNull AppCompatTextView price,
      @NonNull AppCompatTextView tvBuyMore, @NonNull AppCompatTextView tvDesc,
      @NonNull CardView viewDevicesPerCredit) {
    this.rootView = rootView;
    this.buy = buy;
    this.content = content;
    this.mini = mini;
    this.price = price;
    this.tvBuyMore = tvBuyMore;
    this.tvDesc = tvDesc;
    this.viewDevicesPerCredit = viewDevicesPerCredit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUnsubscribeCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUnsubscribeCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's own root rather than the parent, while
    // parent can still supply layout parameters; attaching is done separately below, and a null
    // parent is only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.bottom_sheet_unsubscribe_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUnsubscribeCreditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // view that was not found; the checks run in order and stop at the first missing view.
    missingId: {
      id = R.id.buy;
      AppCompatButton buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.mini;
      AppCompatTextView mini = ViewBindings.findChildViewById(rootView, id);
      if (mini == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvBuyMore;
      AppCompatTextView tvBuyMore = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyMore == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.view_devicesPerCredit;
      CardView viewDevicesPerCredit = ViewBindings.findChildViewById(rootView, id);
      if (viewDevicesPerCredit == null) {
        break missingId;
      }

      // The CardView cast runs only after every child lookup has succeeded, and throws
      // ClassCastException if the layout root is of another type.
      return new BottomSheetUnsubscribeCreditBinding((CardView) rootView, buy, content, mini, price,
          tvBuyMore, tvDesc, viewDevicesPerCredit);
    }
    // For example, if tvDesc is absent, id still holds R.id.tv_desc, and the message ends with
    // that entry's full resource name, one ending in id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
