/*
 * Binds a LinearLayout-rooted form made of two edit texts and a submit button. inflate inflates
 * the layout, optionally adds it to a parent, then calls bind. bind looks up the three children in
 * order and throws on the first one it cannot find.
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
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;

public final class FragmentTrackExistingRequestBinding implements ViewBinding {
  /**
   * A LinearLayout, unlike the ConstraintLayout roots of the other bindings here. bind casts to
   * this type, so it must be given a view of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton btnSubmit;

  @NonNull
  public final OoredooEditText etQID;

  @NonNull
  public final OoredooEditText etRequestNumber;

  private FragmentTrackExistingRequestBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton btnSubmit, @NonNull OoredooEditText etQID,
      @NonNull OoredooEditText etRequestNumber) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etQID = etQID;
    this.etRequestNumber = etRequestNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackExistingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackExistingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. When attachToParent is true, the next lines add
    // the view and need parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_track_existing_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackExistingRequestBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id naming that view. If etQID is absent, for instance,
    // etRequestNumber is never looked up.
    missingId: {
      id = R.id.btnSubmit;
      OoredooButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etQID;
      OoredooEditText etQID = ViewBindings.findChildViewById(rootView, id);
      if (etQID == null) {
        break missingId;
      }

      id = R.id.etRequestNumber;
      OoredooEditText etRequestNumber = ViewBindings.findChildViewById(rootView, id);
      if (etRequestNumber == null) {
        break missingId;
      }

      // Runs only once all three views were found. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new FragmentTrackExistingRequestBinding((LinearLayout) rootView, btnSubmit, etQID,
          etRequestNumber);
    }
    // Reports only the first missing id, by its resource name, inside an unchecked
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
