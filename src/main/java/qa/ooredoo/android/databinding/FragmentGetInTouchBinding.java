/*
 * Wraps the fragment_get_in_touch layout, whose root is a LinearLayout, together with its one
 * RecyclerView child. Both inflate overloads end in bind, and callers that already hold an
 * inflated root can call bind directly. bind finds the child once and keeps it in a final field.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

/**
 * This class is auto-generated. */


public final class FragmentGetInTouchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGetInTouchItems;

  private FragmentGetInTouchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGetInTouchItems) {
    this.rootView = rootView;
    this.rvGetInTouchItems = rvGetInTouchItems;
  }

  @Override
  @NonNull
  @SuppressWarnings("ConstantConditions")
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetInTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetInTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the layout root itself is returned rather than
    // the parent. Attaching is done by hand below, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_get_in_touch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetInTouchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvGetInTouchItems;
      RecyclerView rvGetInTouchItems = ViewBindings.findChildViewById(rootView, id);
      if (rvGetInTouchItems == null) {
        break missingId;
      }

      return new FragmentGetInTouchBinding((LinearLayout) rootView, rvGetInTouchItems);
    }
    // Reached only through the break above, so id still holds R.id.rvGetInTouchItems and the
    // NullPointerException names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
