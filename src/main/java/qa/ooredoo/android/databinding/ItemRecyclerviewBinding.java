/*
 * Wraps the item_recyclerview layout, whose root is itself an EasyFlipView, so no child lookups
 * are needed. inflate creates the view and passes it to bind, which builds the binding around it.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wajahatkarim3.easyflipview.EasyFlipView;

import qa.ooredoo.android.R;

public final class ItemRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final EasyFlipView rootView;

  @NonNull
  public final EasyFlipView flipView;

  private ItemRecyclerviewBinding(@NonNull EasyFlipView rootView, @NonNull EasyFlipView flipView) {
    this.rootView = rootView;
    this.flipView = flipView;
  }

  @Override
  @NonNull
  public EasyFlipView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent only to get layout params from it. It is attached by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewBinding bind(@NonNull View rootView) {
    // Without any child lookups, this explicit check is the only place bind reports a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the flip view, so rootView and flipView end up as the same object. A root of any
    // other type fails this cast with a ClassCastException.
    EasyFlipView flipView = (EasyFlipView) rootView;

    return new ItemRecyclerviewBinding((EasyFlipView) rootView, flipView);
  }
}
