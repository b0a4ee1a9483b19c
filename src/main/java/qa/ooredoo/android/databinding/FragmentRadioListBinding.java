/*
 * Binds the fragment_radio_list layout, a LinearLayout root, to its single required child, a
 * FrameLayout with id content_radio exposed as contentRadio. inflate creates the tree, and bind
 * either returns the binding or throws a NullPointerException naming the missing id.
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

public final class FragmentRadioListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentRadio;

  private FragmentRadioListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentRadio) {
    this.rootView = rootView;
    this.contentRadio = contentRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards only if asked, so bind always sees the layout
    // root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_radio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioListBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // This is the only lookup, so a failure always reports content_radio.
      id = R.id.content_radio;
      FrameLayout contentRadio = ViewBindings.findChildViewById(rootView, id);
      if (contentRadio == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentRadioListBinding((LinearLayout) rootView, contentRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
