/*
 * Gives typed access to the activity_privacy_settings layout, a LinearLayout root with one
 * required FrameLayout, contentPrivacySettings. Each inflate overload inflates the layout and
 * calls bind. bind searches the root for that frame and builds the binding only when it is found;
 * getRoot then returns the root bind received.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class ActivityPrivacySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentPrivacySettings;

  private ActivityPrivacySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentPrivacySettings) {
    this.rootView = rootView;
    this.contentPrivacySettings = contentPrivacySettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root's layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_privacy_settings;
      FrameLayout contentPrivacySettings = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.content_privacy_settings);
      if (contentPrivacySettings == null) {
        break missingId;
      }

      return new ActivityPrivacySettingsBinding((LinearLayout) rootView, contentPrivacySettings);
    }
    // Turns the missing id into its resource name, ending in id/content_privacy_settings, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
