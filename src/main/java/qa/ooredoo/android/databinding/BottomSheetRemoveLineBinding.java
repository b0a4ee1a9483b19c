/*
 * Binds the remove-line bottom sheet, whose root is a CardView, to four typed child views. Either
 * inflate overload builds the tree from R.layout.bottom_sheet_remove_line and passes it to bind.
 * bind looks up btnConfirm, imgClose, tvContent and tvRemoveLineTitle in that order and throws on
 * the first one that is missing.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class BottomSheetRemoveLineBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a plain TextView, so any click handling for it is set on a TextView.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRemoveLineTitle;

  /**
   * Private, so instances come only from bind once all four views are found.
   */
  private BottomSheetRemoveLineBinding(@NonNull CardView rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView imgClose, @NonNull TextView tvContent,
      @NonNull TextView tvRemoveLineTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgClose = imgClose;
    this.tvContent = tvContent;
    this.tvRemoveLineTitle = tvRemoveLineTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRemoveLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRemoveLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only on request; attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_remove_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRemoveLineBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // For example, a layout missing only tvContent passes btnConfirm and imgClose, sets id to
      // R.id.tvContent, and breaks before tvRemoveLineTitle is tried.
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRemoveLineTitle;
      TextView tvRemoveLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveLineTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a CardView fails this cast
      // with ClassCastException.
      return new BottomSheetRemoveLineBinding((CardView) rootView, btnConfirm, imgClose, tvContent,
          tvRemoveLineTitle);
    }
    // id still holds the lookup that failed, so the resource name in the message points at that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
