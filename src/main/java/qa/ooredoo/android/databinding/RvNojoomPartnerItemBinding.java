/*
 * Binds the rv_nojoom_partner_item row, whose linear-layout root also serves as rlCardContainer,
 * exposing an icon image view and a title text view. inflate produces a detached root and hands it
 * to bind. bind looks up the icon, takes the container from the root by cast, then looks up the
 * title, and throws with the failed id if either lookup returns null.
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
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class RvNojoomPartnerItemBinding implements ViewBinding {
  @NonNull
  private final OoredooLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final OoredooLinearLayout rlCardContainer;

  @NonNull
  public final OoredooRegularFontTextView tvTitle;

  private RvNojoomPartnerItemBinding(@NonNull OoredooLinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull OoredooLinearLayout rlCardContainer,
      @NonNull OoredooRegularFontTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlCardContainer = rlCardContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public OoredooLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvNojoomPartnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the row unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvNojoomPartnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the row root rather than the parent; the addView below
    // attaches it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_nojoom_partner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvNojoomPartnerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Taken by cast between the two lookups with no null check, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      OoredooLinearLayout rlCardContainer = (OoredooLinearLayout) rootView;

      id = R.id.tvTitle;
      OoredooRegularFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RvNojoomPartnerItemBinding((OoredooLinearLayout) rootView, ivIcon,
          rlCardContainer, tvTitle);
    }
    // For a row lacking tvTitle, id was reassigned at the title lookup, so the message names
    // tvTitle, not ivIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
