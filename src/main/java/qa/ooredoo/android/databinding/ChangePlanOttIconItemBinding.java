/*
 * Provides typed access to the single image view in the one-icon item layout. inflate builds the
 * view tree and passes it to bind. bind finds the required icon and wraps it, together with the
 * root LinearLayout, in a holder whose fields never change. If the icon is missing, bind throws
 * instead of returning a partly filled object.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class ChangePlanOttIconItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ottIcon;

  private ChangePlanOttIconItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ottIcon) {
    this.rootView = rootView;
    this.ottIcon = ottIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePlanOttIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePlanOttIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params; attaching is
    // then done explicitly below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.change_plan_ott_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePlanOttIconItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ottIcon;
      AppCompatImageView ottIcon = ViewBindings.findChildViewById(rootView, id);
      if (ottIcon == null) {
        break missingId;
      }

      return new ChangePlanOttIconItemBinding((LinearLayout) rootView, ottIcon);
    }
    // Only reached through the break, while id still holds the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
