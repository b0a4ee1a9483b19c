/*
 * Binds the three required views of the rv_service_item_add_on_breakdown layout into final fields:
 * an icon, a bold title and the OoredooLinearLayout root. inflate inflates the layout and hands
 * the root to bind. bind looks up ivIcon and then tvTitle, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class RvServiceItemAddOnBreakdownBinding implements ViewBinding {
  @NonNull
  private final OoredooLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Same instance as rootView; it is taken from the root by a cast, so only ivIcon and tvTitle are
   * actually searched for.
   */
  @NonNull
  public final OoredooLinearLayout llContainer;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  private RvServiceItemAddOnBreakdownBinding(@NonNull OoredooLinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull OoredooLinearLayout llContainer,
      @NonNull OoredooBoldFontTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public OoredooLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvServiceItemAddOnBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvServiceItemAddOnBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; attaching, if asked for,
    // happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_service_item_add_on_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvServiceItemAddOnBreakdownBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // If the root is not an OoredooLinearLayout, this cast throws ClassCastException before
      // tvTitle is checked.
      OoredooLinearLayout llContainer = (OoredooLinearLayout) rootView;

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RvServiceItemAddOnBreakdownBinding((OoredooLinearLayout) rootView, ivIcon,
          llContainer, tvTitle);
    }
    // id still holds the failed lookup, so a missing tvTitle after a found ivIcon gives a message
    // ending in :id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
