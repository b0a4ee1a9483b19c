/*
 * Holds typed references to the views of the item_partener layout, which has one image view and
 * one bold-font text view under a ConstraintLayout root. Both inflate methods create the layout
 * and pass it to bind, and bind can also be called alone on a view that already exists. bind looks
 * up each child by ID and throws if one is missing, so a built binding never holds a null view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class ItemPartenerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPartner;

  @NonNull
  public final OoredooBoldFontTextView tvPartnerName;

  private ItemPartenerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPartner,
      @NonNull OoredooBoldFontTextView tvPartnerName) {
    this.rootView = rootView;
    this.ivPartner = ivPartner;
    this.tvPartnerName = tvPartnerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, and false stops the inflater
    // from attaching the view. Attaching happens only on the next line, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_partener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartenerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so breaking out of this block leaves id naming the
    // first view that was not found, and that ID is what the exception reports.
    missingId: {
      id = R.id.ivPartner;
      ImageView ivPartner = ViewBindings.findChildViewById(rootView, id);
      if (ivPartner == null) {
        break missingId;
      }

      id = R.id.tvPartnerName;
      OoredooBoldFontTextView tvPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerName == null) {
        break missingId;
      }

      // This cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemPartenerBinding((ConstraintLayout) rootView, ivPartner, tvPartnerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
