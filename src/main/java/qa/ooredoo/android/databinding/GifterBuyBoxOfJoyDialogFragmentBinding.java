/*
 * Holds typed references to the views of the gifter_buy_box_of_joy_dialog_fragment layout, whose
 * root is a LinearLayout. The inflate overloads build the view tree and pass it to bind, which
 * looks up each of the six child views by id in a fixed order and only then calls the private
 * constructor. bind can also be used on a tree inflated elsewhere.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class GifterBuyBoxOfJoyDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView boxesNojoomDescTxt;

  @NonNull
  public final OoredooBoldFontTextView boxesNojoomTxt;

  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final OoredooBoldFontTextView btnBuy;

  @NonNull
  public final OoredooBoldFontTextView btnClose;

  @NonNull
  public final AppCompatImageView btnRemove;

  private GifterBuyBoxOfJoyDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooRegularFontTextView boxesNojoomDescTxt,
      @NonNull OoredooBoldFontTextView boxesNojoomTxt, @NonNull AppCompatImageView btnAdd,
      @NonNull OoredooBoldFontTextView btnBuy, @NonNull OoredooBoldFontTextView btnClose,
      @NonNull AppCompatImageView btnRemove) {
    this.rootView = rootView;
    this.boxesNojoomDescTxt = boxesNojoomDescTxt;
    this.boxesNojoomTxt = boxesNojoomTxt;
    this.btnAdd = btnAdd;
    this.btnBuy = btnBuy;
    this.btnClose = btnClose;
    this.btnRemove = btnRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifterBuyBoxOfJoyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifterBuyBoxOfJoyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the parent only supplies layout params and the
    // call returns the layout's own root, which is attached separately below.
    View root = inflater.inflate(R.layout.gifter_buy_box_of_joy_dialog_fragment, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifterBuyBoxOfJoyDialogFragmentBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup fails and control breaks out of the block, id
    // still names the view that was missing.
    int id;
    // A null from any lookup skips the remaining lookups and the constructor and falls through to
    // the throw, so only the first missing view in this order is reported. For example, with
    // boxesNojoomDescTxt found but boxesNojoomTxt absent, id is R.id.boxesNojoomTxt when the block
    // exits.
    missingId: {
      id = R.id.boxesNojoomDescTxt;
      OoredooRegularFontTextView boxesNojoomDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (boxesNojoomDescTxt == null) {
        break missingId;
      }

      id = R.id.boxesNojoomTxt;
      OoredooBoldFontTextView boxesNojoomTxt = ViewBindings.findChildViewById(rootView, id);
      if (boxesNojoomTxt == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      OoredooBoldFontTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnClose;
      OoredooBoldFontTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      AppCompatImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new GifterBuyBoxOfJoyDialogFragmentBinding((LinearLayout) rootView,
          boxesNojoomDescTxt,
          boxesNojoomTxt,
          btnAdd,
          btnBuy,
          btnClose,
          btnRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
