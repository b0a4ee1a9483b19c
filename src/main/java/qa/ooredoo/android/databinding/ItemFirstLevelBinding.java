/*
 * Binds the item_first_level layout to typed fields: its RelativeLayout root, an arrow image, an
 * AppCompat check box, a LinearLayout container and a custom font text view. inflate creates the
 * tree and calls bind. bind finds the four children by id in order and returns a populated
 * instance, or throws naming the first absent id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ItemFirstLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final LinearLayout nodeContainer;

  @NonNull
  public final OoredooRegularFontTextView nodeNameView;

  /**
   * Private constructor; bind supplies every view only after its non-null check.
   */
  private ItemFirstLevelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowImg,
      @NonNull AppCompatCheckBox checkBox, @NonNull LinearLayout nodeContainer,
      @NonNull OoredooRegularFontTextView nodeNameView) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.checkBox = checkBox;
    this.nodeContainer = nodeContainer;
    this.nodeNameView = nodeNameView;
  }

  /**
   * Returns the RelativeLayout root that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent for layout params but never attaches; the addView below
    // does that, so a true flag with a null parent would fail there.
    View root = inflater.inflate(R.layout.item_first_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstLevelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The resource ids here are snake_case, such as arrow_img, while the fields are camelCase,
      // such as arrowImg; the mapping is fixed by the lookups in this method.
      id = R.id.arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Like the other lookups, id is overwritten before the search, so a break after this point
      // reports node_container.
      id = R.id.node_container;
      LinearLayout nodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nodeContainer == null) {
        break missingId;
      }

      id = R.id.node_name_view;
      OoredooRegularFontTextView nodeNameView = ViewBindings.findChildViewById(rootView, id);
      if (nodeNameView == null) {
        break missingId;
      }

      // Casting to RelativeLayout happens only here, so a root of another layout type throws
      // ClassCastException even when all children are found.
      return new ItemFirstLevelBinding((RelativeLayout) rootView, arrowImg, checkBox, nodeContainer,
          nodeNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException naming the missing view, rather than a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
