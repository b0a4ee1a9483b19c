/*
 * Binds the bottom_sheet_manage_credit layout, whose CardView root contains ten required views: a
 * button, a ConstraintLayout, three image views, four text views and a nested CardView. Inflating
 * builds the tree and hands it to bind. bind finds each child by ID in field order and either
 * constructs the holder or throws, naming the first ID it could not find. The binding holds
 * references only; reading or changing the views is left to its callers.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class BottomSheetManageCreditBinding implements ViewBinding {
  /**
   * The outer CardView returned by getRoot; it is distinct from viewDevicesPerCredit, which is
   * another CardView found inside it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton buy;

  /**
   * A ConstraintLayout container found by ID; views nested inside it are still reachable by the
   * lookups below, because the search covers all descendants.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBuyIcon;

  @NonNull
  public final AppCompatImageView ivMinus;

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

  private BottomSheetManageCreditBinding(@NonNull CardView rootView, @NonNull AppCompatButton buy,
      @NonNull ConstraintLayout content, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivBuyIcon, @NonNull AppCompatImageView ivMinus,
      @NonNull AppCompatTextView mini, @NonNull AppCompatTextView price,
      @NonNull AppCompatTextView tvBuyMore, @NonNull AppCompatTextView tvDesc,
      @NonNull CardView viewDevicesPerCredit) {
    this.rootView = rootView;
    this.buy = buy;
    this.content = content;
    this.ivAdd = ivAdd;
    this.ivBuyIcon = ivBuyIcon;
    this.ivMinus = ivMinus;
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
  public static BottomSheetManageCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetManageCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater returns the new root and never attaches it; the attachToParent
    // branch does that and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_manage_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetManageCreditBinding bind(@NonNull View rootView) {
    // Tracks the ID of each required child so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.buy;
      AppCompatButton buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      // Typed as ConstraintLayout, so a view of another class with this ID makes the assignment
      // throw ClassCastException.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBuyIcon;
      AppCompatImageView ivBuyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyIcon == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      AppCompatImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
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

      // Checked last; when both tv_desc and view_devicesPerCredit are absent, the message names
      // tv_desc because it is looked up first.
      id = R.id.view_devicesPerCredit;
      CardView viewDevicesPerCredit = ViewBindings.findChildViewById(rootView, id);
      if (viewDevicesPerCredit == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so it must be a CardView for a
      // binding to be returned.
      return new BottomSheetManageCreditBinding((CardView) rootView, buy, content, ivAdd, ivBuyIcon,
          ivMinus, mini, price, tvBuyMore, tvDesc, viewDevicesPerCredit);
    }
    // id still holds the ID of the failed lookup, and the root's resources turn it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
