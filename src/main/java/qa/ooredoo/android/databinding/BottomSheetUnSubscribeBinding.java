/*
 * Binds the unsubscribe bottom sheet, rooted in a CardView, to its cancel and unsubscribe text
 * views. Both inflate overloads inflate R.layout.bottom_sheet_un_subscribe and pass the root to
 * bind. bind requires both views and throws, naming the missing id, if either is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class BottomSheetUnSubscribeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvUnsubscribe;

  /**
   * Private, so instances come only from bind once both text views are found.
   */
  private BottomSheetUnSubscribeBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvUnsubscribe) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvUnsubscribe = tvUnsubscribe;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUnSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUnSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only through addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_un_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUnSubscribeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // If tv_cancel is missing, the block breaks right here and tv_unsubscribe is not checked; if
      // only tv_unsubscribe is missing, id holds R.id.tv_unsubscribe instead.
      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_unsubscribe;
      AppCompatTextView tvUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsubscribe == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast requires the layout root to be a CardView.
      return new BottomSheetUnSubscribeBinding((CardView) rootView, tvCancel, tvUnsubscribe);
    }
    // Converts the failed id to its resource name for the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
