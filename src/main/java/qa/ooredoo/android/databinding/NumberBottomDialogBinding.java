/*
 * Holds the views of the number_bottom_dialog layout: a CardView root with five children found by
 * ID. inflate builds the tree and passes it to bind. bind looks up close, proceed, rvNumbers,
 * tvBuyMore and the view with ID tv_desc, in that order. It returns a binding only when all five
 * are found, and otherwise throws with the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class NumberBottomDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatButton proceed;

  @NonNull
  public final RecyclerView rvNumbers;

  @NonNull
  public final AppCompatTextView tvBuyMore;

  /**
   * Bound from R.id.tv_desc. The field and ID names differ, so search the layout for tv_desc
   * rather than tvDesc.
   */
  @NonNull
  public final AppCompatTextView tvDesc;

  private NumberBottomDialogBinding(@NonNull CardView rootView, @NonNull AppCompatImageView close,
      @NonNull AppCompatButton proceed, @NonNull RecyclerView rvNumbers,
      @NonNull AppCompatTextView tvBuyMore, @NonNull AppCompatTextView tvDesc) {
    this.rootView = rootView;
    this.close = close;
    this.proceed = proceed;
    this.rvNumbers = rvNumbers;
    this.tvBuyMore = tvBuyMore;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout parameters. Adding the root by hand afterwards keeps
    // the CardView as the returned view, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.number_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberBottomDialogBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error path reports the view that was absent. For
    // example, if close and proceed exist but rvNumbers does not, the message names rvNumbers.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.proceed;
      AppCompatButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.rvNumbers;
      RecyclerView rvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvNumbers == null) {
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

      // A root of any type other than CardView makes this cast throw ClassCastException.
      return new NumberBottomDialogBinding((CardView) rootView, close, proceed, rvNumbers,
          tvBuyMore, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
