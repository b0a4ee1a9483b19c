/*
 * Binds a layout whose ConstraintLayout root holds one required FrameLayout, homeMainContainer,
 * exposing the pair through getRoot and a public field. inflate builds the tree and bind finds the
 * frame by id; if it is absent, bind throws NullPointerException naming the id, so no binding ever
 * holds a null frame.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentNojoomContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout homeMainContainer;

  private FragmentNojoomContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout homeMainContainer) {
    this.rootView = rootView;
    this.homeMainContainer = homeMainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNojoomContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNojoomContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nojoom_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNojoomContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.homeMainContainer;
      FrameLayout homeMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeMainContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the frame was found, so a root of another
      // type throws ClassCastException here.
      return new FragmentNojoomContainerBinding((ConstraintLayout) rootView, homeMainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
