/*
 * Binds the dawli_item layout to typed fields for its four text views. Its OoredooRelativeLayout
 * root is exposed both by getRoot and as llContainer. The inflate overloads build the tree and
 * delegate to bind, which checks the four child IDs in order and throws a NullPointerException
 * naming the first one that is absent.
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

public final class DawliItemBinding implements ViewBinding {
  @NonNull
  private final OoredooRelativeLayout rootView;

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

  private DawliItemBinding(@NonNull OoredooRelativeLayout rootView,
      @NonNull OoredooRelativeLayout llContainer,
      @NonNull OoredooRegularFontTextView tvAmount,
      @NonNull OoredooRegularFontTextView tvAmountUnit,
      @NonNull OoredooBoldFontTextView tvName, @NonNull OoredooBoldFontTextView tvPrice) {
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
  public static DawliItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DawliItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned View is the item root. Attaching, if asked for,
    // happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dawli_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DawliItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, before any lookup, so a root of the wrong type fails with ClassCastException
      // even when every child exists. No ID is tied to this step.
      OoredooRelativeLayout llContainer = (OoredooRelativeLayout) rootView;

      // The order of lookups decides which ID is reported: if both tvAmount and tvPrice are
      // absent, only tvAmount is named.
      id = R.id.tvAmount;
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

      // rootView and llContainer receive the same view object.
      return new DawliItemBinding((OoredooRelativeLayout) rootView, llContainer, tvAmount,
          tvAmountUnit, tvName, tvPrice);
    }
    // Converts the last ID set above into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
