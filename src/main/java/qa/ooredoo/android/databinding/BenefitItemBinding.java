/*
 * Binds the benefit_item layout, a LinearLayout with a regular-font title and a bold-font value,
 * to typed fields. Either inflate method creates the tree and passes it to bind, which resolves
 * title and then value. The finished object just holds the root and the two children for a caller
 * to fill.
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
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class BenefitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView title;

  @NonNull
  public final OoredooBoldFontTextView value;

  private BenefitItemBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooRegularFontTextView title, @NonNull OoredooBoldFontTextView value) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout parameters; the caller can add getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the item root as the returned
    // View rather than the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.benefit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.title;
      OoredooRegularFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      OoredooBoldFontTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new BenefitItemBinding((LinearLayout) rootView, title, value);
    }
    // getResourceName turns the saved ID into its full resource name, for example the entry for
    // R.id.value when only the value child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
