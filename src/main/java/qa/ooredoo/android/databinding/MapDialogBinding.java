/*
 * Binds the map_dialog layout, a relative-layout root containing two buttons, an image view, a
 * relative layout and two text views. Both inflate overloads lead into bind, which finds the six
 * children by id in a fixed order and calls the private constructor only when all are present.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.R;

public final class MapDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OoredooButton bNo;

  @NonNull
  public final OoredooButton bYes;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final OoredooTextView remainVoiceTitleTV;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final OoredooTextView tvMessage;

  /**
   * Stores the resolved views as given; no lookups or null checks happen here.
   */
  private MapDialogBinding(@NonNull RelativeLayout rootView, @NonNull OoredooButton bNo,
      @NonNull OoredooButton bYes, @NonNull AppCompatImageView ivIcon,
      @NonNull OoredooTextView remainVoiceTitleTV, @NonNull RelativeLayout rlIcon,
      @NonNull OoredooTextView tvMessage) {
    this.rootView = rootView;
    this.bNo = bNo;
    this.bYes = bYes;
    this.ivIcon = ivIcon;
    this.remainVoiceTitleTV = remainVoiceTitleTV;
    this.rlIcon = rlIcon;
    this.tvMessage = tvMessage;
  }

  /**
   * Returns the same root that bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static MapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bNo, bYes, ivIcon, remainVoiceTitleTV, rlIcon, tvMessage, and the first null
    // breaks out: if both bYes and tvMessage are missing, the message names bYes only.
    missingId: {
      id = R.id.bNo;
      OoredooButton bNo = ViewBindings.findChildViewById(rootView, id);
      if (bNo == null) {
        break missingId;
      }

      id = R.id.bYes;
      OoredooButton bYes = ViewBindings.findChildViewById(rootView, id);
      if (bYes == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.remainVoiceTitleTV;
      OoredooTextView remainVoiceTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (remainVoiceTitleTV == null) {
        break missingId;
      }

      id = R.id.rlIcon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      OoredooTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all six views exist; a root that is not a RelativeLayout still fails at
      // this cast.
      return new MapDialogBinding((RelativeLayout) rootView, bNo, bYes, ivIcon, remainVoiceTitleTV,
          rlIcon, tvMessage);
    }
    // id holds the last lookup attempted, which is the missing one, so its resource name
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
