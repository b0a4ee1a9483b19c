/*
 * Binds the activity_b2b_link_qid layout, a LinearLayout root with one FrameLayout container, so a
 * screen reads the container as a field. The inflate overloads inflate the layout and delegate to
 * bind, which resolves the container by id and fails loudly if it is absent.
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

public final class ActivityB2bLinkQidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentB2bScreen;

  private ActivityB2bLinkQidBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentB2bScreen) {
    this.rootView = rootView;
    this.contentB2bScreen = contentB2bScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityB2bLinkQidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityB2bLinkQidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false to the inflater and handled below. A true flag with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_b2b_link_qid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityB2bLinkQidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content_b2b_screen;
      FrameLayout contentB2bScreen = ViewBindings.findChildViewById(rootView, id);
      // When the id is not found under the root, control leaves the block and the throw reports
      // this id's resource name instead of returning a binding.
      if (contentB2bScreen == null) {
        break missingId;
      }

      return new ActivityB2bLinkQidBinding((LinearLayout) rootView,
          contentB2bScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
