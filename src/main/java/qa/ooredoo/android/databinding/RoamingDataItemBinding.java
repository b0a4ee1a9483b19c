/*
 * Binds the roaming data card item to typed fields under a SquareRelativeLayout root. inflate
 * builds the tree from the item layout and calls bind. bind looks up seven children by ID in a
 * fixed order and takes rlCardContainer from the root itself. The first lookup that returns null
 * ends binding with a NullPointerException naming that view; otherwise all fields are passed to
 * the private constructor.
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
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;
import qa.ooredoo.android.ui.views.SquareRelativeLayout;

public final class RoamingDataItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnInfo;

  @NonNull
  public final OoredooRelativeLayout cardView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivRoaming;

  /**
   * Same object as the root returned by getRoot; bind passes the root for both.
   */
  @NonNull
  public final SquareRelativeLayout rlCardContainer;

  @NonNull
  public final OoredooFontTextView tvRemainingData;

  @NonNull
  public final OoredooFontTextView tvRemainingDataUnit;

  @NonNull
  public final OoredooFontTextView tvRoaming;

  /**
   * Private, so only bind constructs instances, after all seven lookups succeeded.
   */
  private RoamingDataItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull AppCompatImageView btnInfo, @NonNull OoredooRelativeLayout cardView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivRoaming,
      @NonNull SquareRelativeLayout rlCardContainer,
      @NonNull OoredooFontTextView tvRemainingData,
      @NonNull OoredooFontTextView tvRemainingDataUnit, @NonNull OoredooFontTextView tvRoaming) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.ivRoaming = ivRoaming;
    this.rlCardContainer = rlCardContainer;
    this.tvRemainingData = tvRemainingData;
    this.tvRemainingDataUnit = tvRemainingDataUnit;
    this.tvRoaming = tvRoaming;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoamingDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoamingDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView attaches afterwards when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.roaming_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoamingDataItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID for the error below.
    int id;
    // Checks run btnInfo, card_view, ivIcon, ivRoaming, tvRemainingData, tvRemainingDataUnit, then
    // tvRoaming; for example, if the first four exist but tvRemainingData does not, id holds
    // R.id.tvRemainingData at the break and the message names it.
    missingId: {
      id = R.id.btnInfo;
      AppCompatImageView btnInfo = ViewBindings.findChildViewById(rootView, R.id.btnInfo);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.card_view;
      OoredooRelativeLayout cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRoaming;
      AppCompatImageView ivRoaming = ViewBindings.findChildViewById(rootView, R.id.ivRoaming);
      if (ivRoaming == null) {
        break missingId;
      }

      // Taken from the root by cast with no lookup or null check, so it can never be the missing
      // view; id still holds R.id.ivRoaming here, but the next step overwrites it before its own
      // lookup.
      SquareRelativeLayout rlCardContainer = (SquareRelativeLayout) rootView;

      id = R.id.tvRemainingData;
      OoredooFontTextView tvRemainingData = ViewBindings.findChildViewById(rootView, R.id.tvRemainingData);
      if (tvRemainingData == null) {
        break missingId;
      }

      id = R.id.tvRemainingDataUnit;
      OoredooFontTextView tvRemainingDataUnit = ViewBindings.findChildViewById(rootView, R.id.tvRemainingDataUnit);
      if (tvRemainingDataUnit == null) {
        break missingId;
      }

      id = R.id.tvRoaming;
      OoredooFontTextView tvRoaming = ViewBindings.findChildViewById(rootView, R.id.tvRoaming);
      if (tvRoaming == null) {
        break missingId;
      }

      // Reached only after every lookup passed; rootView is passed both as the root and as
      // rlCardContainer.
      return new RoamingDataItemBinding((SquareRelativeLayout) rootView, btnInfo, cardView, ivIcon,
          ivRoaming, rlCardContainer, tvRemainingData, tvRemainingDataUnit, tvRoaming);
    }
    // Resolves the last recorded ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
