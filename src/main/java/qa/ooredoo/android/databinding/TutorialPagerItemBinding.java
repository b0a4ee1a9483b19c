/*
 * Binds the tutorial_pager_item layout: btnGetStart and img_pager_item are looked up under the
 * root, while container is the root itself. inflate defers to bind, which throws a
 * NullPointerException naming the first of the two ids it cannot find. A returned binding
 * therefore has all three fields non-null.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public final class TutorialPagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton btnGetStart;

  /**
   * The same LinearLayout object as rootView, so changes made through container and through
   * getRoot affect one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView imgPagerItem;

  private TutorialPagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton btnGetStart, @NonNull LinearLayout container,
      @NonNull AppCompatImageView imgPagerItem) {
    this.rootView = rootView;
    this.btnGetStart = btnGetStart;
    this.container = container;
    this.imgPagerItem = imgPagerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. If attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.tutorial_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialPagerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnGetStart;
      OoredooButton btnGetStart = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStart == null) {
        break missingId;
      }

      // No lookup and no id check here: container is just the root cast to LinearLayout, so it can
      // never be the missing view. id still holds btnGetStart's id at this point.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.img_pager_item;
      AppCompatImageView imgPagerItem = ViewBindings.findChildViewById(rootView, id);
      if (imgPagerItem == null) {
        break missingId;
      }

      return new TutorialPagerItemBinding((LinearLayout) rootView, btnGetStart, container,
          imgPagerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
