/*
 * Binds item_partener_all, a ConstraintLayout root holding a partner image, a heavy-font company
 * title and a subtitle of a different text-view class. Inflation passes the root to bind, which
 * finds the image, title and subtitle in that order. bind either returns the binding or throws
 * with the first missing ID.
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

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;

public final class ItemPartenerAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPartner;

  @NonNull
  public final OoredooHeavyFontTextView tvCompanyTitle;

  /**
   * Its type comes from a different custom package than the title's, so the layout must use
   * exactly this class under tvSubtitle or the lookup's cast fails.
   */
  @NonNull
  public final OoredooTextView tvSubtitle;

  private ItemPartenerAllBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPartner,
      @NonNull OoredooHeavyFontTextView tvCompanyTitle, @NonNull OoredooTextView tvSubtitle) {
    this.rootView = rootView;
    this.ivPartner = ivPartner;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartenerAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartenerAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; it joins parent only when attachToParent is true, and that
    // case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_partener_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartenerAllBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was looked up last.
    int id;
    missingId: {
      id = R.id.ivPartner;
      ImageView ivPartner = ViewBindings.findChildViewById(rootView, id);
      if (ivPartner == null) {
        break missingId;
      }

      id = R.id.tvCompanyTitle;
      OoredooHeavyFontTextView tvCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      // A view found under this ID but of another class throws ClassCastException at this
      // assignment instead of reaching the missing-view path.
      OoredooTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Needs every child to be non-null and the root to be a ConstraintLayout.
      return new ItemPartenerAllBinding((ConstraintLayout) rootView, ivPartner, tvCompanyTitle,
          tvSubtitle);
    }
    // Resolves the last ID tried into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
