/*
 * Wraps one inflated roaming service card so callers reach its child views through typed fields
 * instead of repeated lookups. A caller either calls inflate, which builds the layout and always
 * finishes through bind, or calls bind on a view it already inflated. bind resolves each required
 * view in a fixed order, and the private constructor stores them. A missing view ends binding with
 * an exception naming its resource, so any returned instance holds a reference in every field.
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

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Customs.OoredooTextViewSizeFit;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.SquareRelativeLayout;

public final class RvServiceItemRoamingBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind stores the same object here and in
   * rlCardContainer.
   */
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final OoredooRelativeLayout cardView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivRoaming;

  @NonNull
  public final SquareRelativeLayout rlCardContainer;

  @NonNull
  public final OoredooTextView tvRoaming;

  @NonNull
  public final OoredooTextViewSizeFit tvRoamingMinutes;

  private RvServiceItemRoamingBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull OoredooRelativeLayout cardView, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivRoaming, @NonNull SquareRelativeLayout rlCardContainer,
      @NonNull OoredooTextView tvRoaming, @NonNull OoredooTextViewSizeFit tvRoamingMinutes) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.ivRoaming = ivRoaming;
    this.rlCardContainer = rlCardContainer;
    this.tvRoaming = tvRoaming;
    this.tvRoamingMinutes = tvRoamingMinutes;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvServiceItemRoamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvServiceItemRoamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to it, but attachToRoot is
    // false so attaching happens only in the next step. When attachToParent is true the parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.rv_service_item_roaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvServiceItemRoamingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first absent
    // view in this order. If card_view and tvRoaming are both absent, only card_view is reported.
    missingId: {
      id = R.id.card_view;
      OoredooRelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRoaming;
      AppCompatImageView ivRoaming = ViewBindings.findChildViewById(rootView, id);
      if (ivRoaming == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than searched for. A root of
      // another type fails here with a ClassCastException, not the missing-view exception below.
      SquareRelativeLayout rlCardContainer = (SquareRelativeLayout) rootView;

      id = R.id.tvRoaming;
      OoredooTextView tvRoaming = ViewBindings.findChildViewById(rootView, id);
      if (tvRoaming == null) {
        break missingId;
      }

      id = R.id.tvRoamingMinutes;
      OoredooTextViewSizeFit tvRoamingMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvRoamingMinutes == null) {
        break missingId;
      }

      return new RvServiceItemRoamingBinding((SquareRelativeLayout) rootView, cardView, ivIcon,
          ivRoaming, rlCardContainer, tvRoaming, tvRoamingMinutes);
    }
    // Reached only through a break; the numeric ID becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
