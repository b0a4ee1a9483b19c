/*
 * Binds the key_value_item layout, a LinearLayout row holding a key text view, a value text view
 * and a separator. inflate builds the row and passes it to bind. bind resolves the three children
 * in order and either returns the holder or throws, naming the first child not found.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class KeyValueItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and callers can use LinearLayout methods
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView tvKey;

  @NonNull
  public final OoredooBoldFontTextView tvValue;

  /**
   * Spelled viewSeperator, matching R.id.viewSeperator. A layout ID spelled differently would not
   * be found, and bind would throw.
   */
  @NonNull
  public final View viewSeperator;

  private KeyValueItemBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooRegularFontTextView tvKey, @NonNull OoredooBoldFontTextView tvValue,
      @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it never attaches the view. Any attach happens once, below.
    View root = inflater.inflate(R.layout.key_value_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyValueItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvKey;
      OoredooRegularFontTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvValue;
      OoredooBoldFontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Last lookup. Reaching it means tvKey and tvValue were both found.
      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // Unlike the other item bindings here, the root must be a LinearLayout. A ConstraintLayout
      // root would fail this cast.
      return new KeyValueItemBinding((LinearLayout) rootView, tvKey, tvValue, viewSeperator);
    }
    // The message carries the resource name, for example ending in id/viewSeperator, instead of
    // the bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
