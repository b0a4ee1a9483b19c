/*
 * Binds a remote config list item: an image and a text label under a RelativeLayout root. inflate
 * builds the views from the item layout and defers to bind. bind requires both children and
 * throws, naming the first one absent, if either lookup fails.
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

public final class RemoteConfigItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView configImg;

  @NonNull
  public final OoredooRegularFontTextView configName;

  private RemoteConfigItemBinding(@NonNull RelativeLayout rootView,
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
  public static RemoteConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; addView attaches afterwards when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.remote_config_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteConfigItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID for the error below.
    int id;
    // configImg is checked before configName, so if both are absent the message names configImg.
    missingId: {
      id = R.id.configImg;
      AppCompatImageView configImg = ViewBindings.findChildViewById(rootView, R.id.configImg);
      if (configImg == null) {
        break missingId;
      }

      id = R.id.configName;
      OoredooRegularFontTextView configName = ViewBindings.findChildViewById(rootView, R.id.configName);
      if (configName == null) {
        break missingId;
      }

      // Both children were found; the root must be a RelativeLayout or this cast throws.
      return new RemoteConfigItemBinding((RelativeLayout) rootView, configImg, configName);
    }
    // Resolves the ID of the missing child to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
