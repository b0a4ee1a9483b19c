/*
 * Turns the block_sms_list_item layout into an object whose final fields hold its root and five
 * named child views. The inflate methods build the view tree and pass it to bind, which looks up
 * each id in a fixed order and hands the results to the private constructor. So bind is the only
 * route to an instance, and every field is non-null once one exists. A missing id makes bind throw
 * rather than return a partly filled object.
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

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.R;

public final class BlockSmsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooLinearLayout direcoryRelatedPhonesNameLL;

  @NonNull
  public final AppCompatImageView lockIV;

  @NonNull
  public final OoredooLinearLayout lockSenderNameLL;

  @NonNull
  public final OoredooTextView senderNameTV;

  @NonNull
  public final View separatorV;

  private BlockSmsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooLinearLayout direcoryRelatedPhonesNameLL,
      @NonNull AppCompatImageView lockIV, @NonNull OoredooLinearLayout lockSenderNameLL,
      @NonNull OoredooTextView senderNameTV, @NonNull View separatorV) {
    this.rootView = rootView;
    this.direcoryRelatedPhonesNameLL = direcoryRelatedPhonesNameLL;
    this.lockIV = lockIV;
    this.lockSenderNameLL = lockSenderNameLL;
    this.senderNameTV = senderNameTV;
    this.separatorV = separatorV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockSmsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout params
    // until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockSmsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root instead of parent, which bind
    // needs for its cast; parent still supplies layout params, and attaching happens separately
    // just below.
    View root = inflater.inflate(R.layout.block_sms_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockSmsListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each null lookup breaks out of this block to the throw after it, so only a full set of views
    // reaches the return.
    missingId: {
      id = R.id.direcoryRelatedPhonesNameLL;
      OoredooLinearLayout direcoryRelatedPhonesNameLL = ViewBindings.findChildViewById(rootView, id);
      if (direcoryRelatedPhonesNameLL == null) {
        break missingId;
      }

      id = R.id.lockIV;
      AppCompatImageView lockIV = ViewBindings.findChildViewById(rootView, id);
      if (lockIV == null) {
        break missingId;
      }

      id = R.id.lockSenderNameLL;
      OoredooLinearLayout lockSenderNameLL = ViewBindings.findChildViewById(rootView, id);
      if (lockSenderNameLL == null) {
        break missingId;
      }

      id = R.id.senderNameTV;
      OoredooTextView senderNameTV = ViewBindings.findChildViewById(rootView, id);
      if (senderNameTV == null) {
        break missingId;
      }

      id = R.id.separatorV;
      View separatorV = ViewBindings.findChildViewById(rootView, id);
      if (separatorV == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new BlockSmsListItemBinding((LinearLayout) rootView, direcoryRelatedPhonesNameLL,
          lockIV, lockSenderNameLL, senderNameTV, separatorV);
    }
    // id still holds the id that failed, so the message names the first missing view in lookup
    // order: with lockIV and separatorV both absent, only lockIV is reported, in getResourceName's
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
