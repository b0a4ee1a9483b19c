/*
 * Wraps the available_packs_item layout so callers reach its root and four child text views
 * through typed fields rather than id lookups. inflate builds the view tree and hands it to bind,
 * which resolves the children in a fixed order and either returns a binding or throws naming the
 * first id it could not find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class AvailablePacksItemBinding implements ViewBinding {
  @NonNull
  private final OoredooLinearLayout rootView;

  /**
   * The same object as rootView: bind casts the root itself into this field instead of looking it
   * up by id.
   */
  @NonNull
  public final OoredooLinearLayout llContainer;

  @NonNull
  public final TextView packPriceTV;

  @NonNull
  public final OoredooBoldFontTextView packsTitleTV;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPromo;

  private AvailablePacksItemBinding(@NonNull OoredooLinearLayout rootView,
      @NonNull OoredooLinearLayout llContainer, @NonNull TextView packPriceTV,
      @NonNull OoredooBoldFontTextView packsTitleTV, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPromo) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.packPriceTV = packPriceTV;
    this.packsTitleTV = packsTitleTV;
    this.tvOldPrice = tvOldPrice;
    this.tvPromo = tvPromo;
  }

  @Override
  @NonNull
  public OoredooLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailablePacksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root by hand only when attachToParent is true;
   * true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static AvailablePacksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.available_packs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailablePacksItemBinding bind(@NonNull View rootView) {
    // Throws ClassCastException before any child lookup if the root is not an OoredooLinearLayout.
    OoredooLinearLayout llContainer = (OoredooLinearLayout) rootView;

    // The id of the view being looked up, reported if it is missing.
    int id;
    // Only the first missing view is reported: with packPriceTV found and packsTitleTV null, id
    // names packsTitleTV and the last two children are never searched.
    missingId: {
      id = R.id.packPriceTV;

      TextView packPriceTV = ViewBindings.findChildViewById(rootView, R.id.packPriceTV);
      if (packPriceTV == null) {
        break missingId;
      }

      id = R.id.packsTitleTV;

      OoredooBoldFontTextView packsTitleTV = ViewBindings.findChildViewById(rootView, R.id.packsTitleTV);
      if (packsTitleTV == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;

      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, R.id.tvOldPrice);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPromo;

      TextView tvPromo = ViewBindings.findChildViewById(rootView, R.id.tvPromo);
      if (tvPromo == null) {
        break missingId;
      }

      return new AvailablePacksItemBinding((OoredooLinearLayout) rootView, llContainer, packPriceTV,
          packsTitleTV, tvOldPrice, tvPromo);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message, and
    // throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
