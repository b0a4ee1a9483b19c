/*
 * Binds the fixed-line account selection item layout to typed fields: a number circle image, a
 * number text and a separator view. Inflate builds the tree from
 * R.layout.fixed_line_account_selection_item and passes the root to bind. Bind looks up the three
 * children by ID in order and constructs the binding only if all exist. Otherwise it throws naming
 * the first missing ID.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;

public final class FixedLineAccountSelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooNumberCircleImageView ivNumberCircle;

  @NonNull
  public final OoredooBoldFontTextView tvNumber;

  /**
   * A plain View, typed no more specifically, since only its presence and View behaviour are
   * bound.
   */
  @NonNull
  public final View viewSeperator;

  private FixedLineAccountSelectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooNumberCircleImageView ivNumberCircle,
      @NonNull OoredooBoldFontTextView tvNumber, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.ivNumberCircle = ivNumberCircle;
    this.tvNumber = tvNumber;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixedLineAccountSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixedLineAccountSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it is what gets bound. The manual addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fixed_line_account_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixedLineAccountSelectionItemBinding bind(@NonNull View rootView) {
    // Each assignment to id precedes its lookup, so the value left after a break identifies the
    // child not found.
    int id;
    missingId: {
      id = R.id.ivNumberCircle;
      OoredooNumberCircleImageView ivNumberCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberCircle == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      OoredooBoldFontTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The separator is required like the others; a layout lacking it throws rather than leaving
      // the field null.
      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only after all three lookups succeed.
      return new FixedLineAccountSelectionItemBinding((LinearLayout) rootView, ivNumberCircle,
          tvNumber, viewSeperator);
    }
    // getResourceName resolves the failing ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
