/*
 * Binds the settings_list_row layout, a LinearLayout row holding a title TextView. inflate builds
 * the tree and hands it to bind. bind exposes the root both as rootView and as settingsLL and
 * looks up only the title by id. A missing title makes bind throw a NullPointerException that
 * names its resource id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class SettingsListRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root rather than from a child lookup.
   */
  public final LinearLayout settingsLL;

  public final TextView settingsTitleTV;

  private SettingsListRowBinding(LinearLayout rootView, LinearLayout settingsLL,
      TextView settingsTitleTV) {
    this.rootView = rootView;
    this.settingsLL = settingsLL;
    this.settingsTitleTV = settingsTitleTV;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SettingsListRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SettingsListRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView attaches the row after
    // inflation.
    View root = inflater.inflate(R.layout.settings_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingsListRowBinding bind(View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    LinearLayout settingsLL = (LinearLayout) rootView;

    int id;
    missingId: {
      // The only lookup, so a missing-id failure can name only settingsTitleTV.
      id = R.id.settingsTitleTV;
      TextView settingsTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitleTV == null) {
        break missingId;
      }

      // rootView and settingsLL both receive the same cast root.
      return new SettingsListRowBinding((LinearLayout) rootView, settingsLL, settingsTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
