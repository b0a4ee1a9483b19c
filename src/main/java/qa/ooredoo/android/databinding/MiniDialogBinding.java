/*
 * Wraps an inflated R.layout.mini_dialog tree, whose root is a CardView, and exposes that root
 * plus ten descendant views as final fields. Both inflate overloads lead to bind, which resolves
 * each view by ID in a fixed sequence and builds the binding through the private constructor only
 * after all ten are found. If any lookup fails, bind throws and no binding is made.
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

public final class MiniDialogBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CardView and returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView data;

  @NonNull
  public final AppCompatTextView dataValue;

  @NonNull
  public final AppCompatTextView minValue;

  @NonNull
  public final AppCompatTextView miniSim;

  @NonNull
  public final AppCompatTextView mins;

  @NonNull
  public final AppCompatButton reddem;

  @NonNull
  public final AppCompatTextView tvBuyMore;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final CardView viewDevicesPerCredit;

  /**
   * Private, so instances come only from bind after all ten views were found.
   */
  private MiniDialogBinding(@NonNull CardView rootView, @NonNull ConstraintLayout content,
      @NonNull AppCompatTextView data, @NonNull AppCompatTextView dataValue,
      @NonNull AppCompatTextView minValue, @NonNull AppCompatTextView miniSim,
      @NonNull AppCompatTextView mins, @NonNull AppCompatButton reddem,
      @NonNull AppCompatTextView tvBuyMore, @NonNull AppCompatTextView tvDesc,
      @NonNull CardView viewDevicesPerCredit) {
    this.rootView = rootView;
    this.content = content;
    this.data = data;
    this.dataValue = dataValue;
    this.minValue = minValue;
    this.miniSim = miniSim;
    this.mins = mins;
    this.reddem = reddem;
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
  public static MiniDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not applied until a caller
    // gives it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching and returning the parent, so root is always the
    // CardView; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.mini_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so a tree missing both content and tvBuyMore reports content.
   */
  @NonNull
  public static MiniDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.data;
      AppCompatTextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.dataValue;
      AppCompatTextView dataValue = ViewBindings.findChildViewById(rootView, id);
      if (dataValue == null) {
        break missingId;
      }

      id = R.id.minValue;
      AppCompatTextView minValue = ViewBindings.findChildViewById(rootView, id);
      if (minValue == null) {
        break missingId;
      }

      id = R.id.miniSim;
      AppCompatTextView miniSim = ViewBindings.findChildViewById(rootView, id);
      if (miniSim == null) {
        break missingId;
      }

      id = R.id.mins;
      AppCompatTextView mins = ViewBindings.findChildViewById(rootView, id);
      if (mins == null) {
        break missingId;
      }

      id = R.id.reddem;
      AppCompatButton reddem = ViewBindings.findChildViewById(rootView, id);
      if (reddem == null) {
        break missingId;
      }

      id = R.id.tvBuyMore;
      AppCompatTextView tvBuyMore = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyMore == null) {
        break missingId;
      }

      // The field names drop the underscores of these two IDs, tv_desc and view_devicesPerCredit,
      // so searching the layout for tvDesc or viewDevicesPerCredit will not find them.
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

      // The cast requires the root to be a CardView; any other root type throws ClassCastException
      // even when all ten children exist.
      return new MiniDialogBinding((CardView) rootView, content, data, dataValue, minValue, miniSim,
          mins, reddem, tvBuyMore, tvDesc, viewDevicesPerCredit);
    }
    // Converts the ID left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never holds a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
