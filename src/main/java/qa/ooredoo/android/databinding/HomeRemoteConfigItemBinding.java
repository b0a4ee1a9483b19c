/*
 * Binds the home_remote_config_item layout: a RelativeLayout root holding an image and a text view
 * of the app's custom font class. The inflate methods create the tree and then call bind. bind
 * resolves both children by id before constructing the binding, so any instance a caller holds has
 * both views present.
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

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class HomeRemoteConfigItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView configImg;

  @NonNull
  public final OoredooRegularFontTextView configName;

  private HomeRemoteConfigItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView configImg, @NonNull OoredooRegularFontTextView configName) {
    this.rootView = rootView;
    this.configImg = configImg;
    this.configName = configName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRemoteConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRemoteConfigItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind gets the item root; attaching, when asked for, happens
    // through addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.home_remote_config_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRemoteConfigItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // configImg is checked before configName, so if both are absent the exception names configImg.
    missingId: {
      id = R.id.configImg;
      AppCompatImageView configImg = ViewBindings.findChildViewById(rootView, id);
      if (configImg == null) {
        break missingId;
      }

      id = R.id.configName;
      OoredooRegularFontTextView configName = ViewBindings.findChildViewById(rootView, id);
      if (configName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new HomeRemoteConfigItemBinding((RelativeLayout) rootView, configImg, configName);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
