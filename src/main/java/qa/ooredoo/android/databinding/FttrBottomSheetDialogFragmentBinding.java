/*
 * Binds the fttr_bottom_sheet_dialog_fragment layout, whose root is a CardView, to six typed child
 * views. These are a text button, two image views, a RecyclerView and two TextViews. The inflate
 * overloads build the tree and delegate to bind, which finds each child by id in field order. bind
 * returns a complete binding or throws, naming the first missing id. The id btn_OrderFiber maps to
 * the field btnOrderFiber, so an id change in the XML must also change its R.id reference here.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FttrBottomSheetDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView btnOrderFiber;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Only looked up; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as plain TextView, so any TextView subclass in the XML under this id binds without a
   * cast failure.
   */
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeading;

  private FttrBottomSheetDialogFragmentBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnOrderFiber, @NonNull AppCompatImageView ivBanner,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDescription, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.btnOrderFiber = btnOrderFiber;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FttrBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FttrBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true, parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.fttr_bottom_sheet_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FttrBottomSheetDialogFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // For example, when ivBanner and tvHeading are both absent, ivBanner is named, because it is
    // checked second and tvHeading last.
    missingId: {
      id = R.id.btn_OrderFiber;
      // The id uses mixed case with an underscore, unlike the field name; the lookup goes by the
      // R.id constant alone.
      AppCompatTextView btnOrderFiber = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderFiber == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView, once all six lookups have
      // succeeded.
      return new FttrBottomSheetDialogFragmentBinding((CardView) rootView, btnOrderFiber, ivBanner,
          ivClose, recyclerView, tvDescription, tvHeading);
    }
    // For example, a missing ivClose produces "Missing required view with ID:
    // <package>:id/ivClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
