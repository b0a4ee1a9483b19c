/*
 * Maps the activity_b2b_addons_payment layout, a LinearLayout root with one FrameLayout container,
 * to typed fields. Inflation always goes through bind, which finds the container by id. A caller
 * that already has the inflated root can call bind directly and skip inflation.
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
import qa.ooredoo.android.R;

public final class ActivityB2bAddonsPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentB2bAddons;

  private ActivityB2bAddonsPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentB2bAddons) {
    this.rootView = rootView;
    this.contentB2bAddons = contentB2bAddons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityB2bAddonsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityB2bAddonsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_b2b_addons_payment, parent, false);
    // The view is added manually rather than by the inflater, so the parent's layout params still
    // apply when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityB2bAddonsPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content_b2b_addons;
      FrameLayout contentB2bAddons = ViewBindings.findChildViewById(rootView, id);
      // Breaking out of the labelled block reaches the throw, whose message is the resource name
      // of the id that failed.
      if (contentB2bAddons == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new ActivityB2bAddonsPaymentBinding((LinearLayout) rootView,
          contentB2bAddons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
