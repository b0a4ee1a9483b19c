/*
 * Binds the rv_service_item_add layout, whose root is a SquareRelativeLayoutTransparent, to typed
 * fields for a card container, a title label and an add area. The inflate methods inflate the
 * layout and delegate to bind, which resolves the three children by id in field order. The first
 * missing child ends bind with a NullPointerException that names it. The root is also exposed as
 * rlCardContainer, so that field and getRoot() refer to the same view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Customs.SquareRelativeLayoutTransparent;
import qa.ooredoo.android.R;

public final class RvServiceItemAddBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayoutTransparent rootView;

  @NonNull
  public final LinearLayout llCardContainer;

  @NonNull
  public final OoredooTextView remainVoiceTitleTV;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final SquareRelativeLayoutTransparent rlCardContainer;

  private RvServiceItemAddBinding(@NonNull SquareRelativeLayoutTransparent rootView,
      @NonNull LinearLayout llCardContainer, @NonNull OoredooTextView remainVoiceTitleTV,
      @NonNull RelativeLayout rlAdd, @NonNull SquareRelativeLayoutTransparent rlCardContainer) {
    this.rootView = rootView;
    this.llCardContainer = llCardContainer;
    this.remainVoiceTitleTV = remainVoiceTitleTV;
    this.rlAdd = rlAdd;
    this.rlCardContainer = rlCardContainer;
  }

  @Override
  @NonNull
  public SquareRelativeLayoutTransparent getRoot() {
    return rootView;
  }

  @NonNull
  public static RvServiceItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvServiceItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached only when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.rv_service_item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvServiceItemAddBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Lookups stop at the first failure; for example, if llCardContainer is found but
      // remainVoiceTitleTV is not, id is left at R.id.remainVoiceTitleTV and rlAdd is never
      // searched.
      id = R.id.llCardContainer;
      LinearLayout llCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCardContainer == null) {
        break missingId;
      }

      id = R.id.remainVoiceTitleTV;
      OoredooTextView remainVoiceTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (remainVoiceTitleTV == null) {
        break missingId;
      }

      id = R.id.rlAdd;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      // rlCardContainer is the root cast directly rather than looked up; because this runs after
      // all three checks, a root of the wrong type throws ClassCastException only once every child
      // is found.
      SquareRelativeLayoutTransparent rlCardContainer = (SquareRelativeLayoutTransparent) rootView;

      return new RvServiceItemAddBinding((SquareRelativeLayoutTransparent) rootView, llCardContainer,
          remainVoiceTitleTV, rlAdd, rlCardContainer);
    }
    // getResourceName turns the failed numeric id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
