/*
 * Binds the hala_visitor_item layout. It exposes the relative-layout root a second time as
 * llContainer, plus two regular-font and two bold-font text views. inflate produces the view tree
 * and hands it to bind. bind resolves the four text views by id and throws on the first one that
 * is missing.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class HalaVisitorItemBinding implements ViewBinding {
  @NonNull
  private final OoredooRelativeLayout rootView;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final OoredooRelativeLayout llContainer;

  @NonNull
  public final OoredooRegularFontTextView tvAmount;

  @NonNull
  public final OoredooRegularFontTextView tvAmountUnit;

  @NonNull
  public final OoredooBoldFontTextView tvName;

  @NonNull
  public final OoredooBoldFontTextView tvPrice;

  private HalaVisitorItemBinding(@NonNull OoredooRelativeLayout rootView,
      @NonNull OoredooRelativeLayout llContainer, @NonNull OoredooRegularFontTextView tvAmount,
      @NonNull OoredooRegularFontTextView tvAmountUnit, @NonNull OoredooBoldFontTextView tvName,
      @NonNull OoredooBoldFontTextView tvPrice) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public OoredooRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HalaVisitorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalaVisitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The manual addView below means attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.hala_visitor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalaVisitorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before id is first assigned and needs no lookup. A wrong root type therefore fails
      // with ClassCastException, not with a missing-view message.
      OoredooRelativeLayout llContainer = (OoredooRelativeLayout) rootView;
      id = R.id.tvAmount;
      // Example: if tvAmount is found but tvAmountUnit is not, id is R.id.tvAmountUnit when the
      // break runs, and the message names that entry.
      OoredooRegularFontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountUnit;
      OoredooRegularFontTextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tvName;
      OoredooBoldFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      OoredooBoldFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView is cast a second time. Both casts yield the same object, so getRoot() and
      // llContainer are identical.
      return new HalaVisitorItemBinding((OoredooRelativeLayout) rootView, llContainer, tvAmount,
          tvAmountUnit, tvName, tvPrice);
    }
    // Turns the remembered id into its resource name for the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
