/*
 * Binds item_byop_success_benefits, a LinearLayout root with a title and a value text view in
 * regular and bold project font types. The inflate overloads inflate the layout and defer to bind.
 * bind finds both children by ID and builds the instance, or throws naming the first ID not found.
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

public final class ItemByopSuccessBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView title;

  @NonNull
  public final OoredooBoldFontTextView value;

  private ItemByopSuccessBenefitsBinding(@NonNull LinearLayout rootView,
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
  public static ItemByopSuccessBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemByopSuccessBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; attaching waits for the check below.
    View root = inflater.inflate(R.layout.item_byop_success_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemByopSuccessBenefitsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Example: if title is found but value is not, the break leaves id at R.id.value and the
    // exception reports that name.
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

      // The root is cast to LinearLayout, so bind only accepts a LinearLayout or a subclass as the
      // root.
      return new ItemByopSuccessBenefitsBinding((LinearLayout) rootView, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
