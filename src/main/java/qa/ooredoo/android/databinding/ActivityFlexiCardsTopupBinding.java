/*
 * Inflates the activity_flexi_cards_topup layout and exposes its LinearLayout root plus the
 * FrameLayout with id content. Both inflate overloads route through bind, so an instance exists
 * only when that child was found.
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

public final class ActivityFlexiCardsTopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  private ActivityFlexiCardsTopupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlexiCardsTopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflation with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlexiCardsTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is this layout's root, not the parent.
    // parent.addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_flexi_cards_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlexiCardsTopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      // A null here means no view with this id was found under the root.
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityFlexiCardsTopupBinding((LinearLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
