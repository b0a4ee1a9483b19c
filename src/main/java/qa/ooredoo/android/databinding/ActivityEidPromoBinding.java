/*
 * Wraps the layout R.layout.activity_eid_promo, a LinearLayout root with one FrameLayout child,
 * content_eid_promo, in an immutable holder. Both inflate overloads end in bind, which finds the
 * child under the root and builds the holder.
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

public final class ActivityEidPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentEidPromo;

  private ActivityEidPromoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentEidPromo) {
    this.rootView = rootView;
    this.contentEidPromo = contentEidPromo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEidPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEidPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by hand
    // below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_eid_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEidPromoBinding bind(@NonNull View rootView) {
      int id;
      
        id = R.id.content_eid_promo;
      
        FrameLayout contentEidPromo = ViewBindings.findChildViewById(rootView, id);
        // A null result means the inflated tree has no view with this id. The message gives the
        // id's resource name instead of its raw int.
        if (contentEidPromo == null) 
          {
          String missingId =
                    rootView.getResources().getResourceName( id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
        

    // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
    return new ActivityEidPromoBinding((LinearLayout) rootView, contentEidPromo);
  }
}
