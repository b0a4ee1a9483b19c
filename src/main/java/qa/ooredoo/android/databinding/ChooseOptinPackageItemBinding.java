/*
 * Binds the choose_optin_package_item layout, a RelativeLayout root with a radio button, a price
 * text and a title text. Both inflate overloads reach bind, which looks the three views up in
 * order. It throws a NullPointerException naming the first absent id, or otherwise passes the
 * views to the private constructor.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ChooseOptinPackageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RadioButton; the view with this id must be one, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RadioButton cbSelected;

  @NonNull
  public final OoredooRegularFontTextView tvPrice;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  private ChooseOptinPackageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton cbSelected, @NonNull OoredooRegularFontTextView tvPrice,
      @NonNull OoredooBoldFontTextView tvTitle) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseOptinPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseOptinPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root; a given parent still
    // supplies the LayoutParams.
    View root = inflater.inflate(R.layout.choose_optin_package_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseOptinPackageItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.cbSelected;
      RadioButton cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      OoredooRegularFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a RelativeLayout for the
      // cast.
      return new ChooseOptinPackageItemBinding((RelativeLayout) rootView, cbSelected, tvPrice,
          tvTitle);
    }
    // Resolves the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
