/*
 * Binds a list-item layout whose LinearLayout root contains a radio button. The root is exposed
 * both through getRoot and as llContainer. inflate builds the view and delegates to bind. bind
 * looks up only the radio button and throws, naming its id, if it cannot find it.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class IaafOptionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppCompatRadioButton radioBtn;

  private IaafOptionsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull AppCompatRadioButton radioBtn) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.radioBtn = radioBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaafOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaafOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done below when asked.
    View root = inflater.inflate(R.layout.iaaf_options_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaafOptionsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, not a child lookup, so llContainer and getRoot are the
      // same object. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.radioBtn;
      AppCompatRadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      // This is the only lookup, so a break here always reports radioBtn.
      if (radioBtn == null) {
        break missingId;
      }

      return new IaafOptionsItemBinding((LinearLayout) rootView, llContainer, radioBtn);
    }
    // Resolves the radio button's id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
