/*
 * Wraps the fragment_entertainment_detail_tab layout, a ConstraintLayout holding a bold name label
 * and a regular-font value label. inflate builds the view unattached and adds it to the parent
 * only when asked. bind looks up both labels and throws a NullPointerException carrying the
 * resource name of the first one missing.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentEntertainmentDetailTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView tvInfoName;

  @NonNull
  public final OoredooRegularFontTextView tvInfoValue;

  private FragmentEntertainmentDetailTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull OoredooBoldFontTextView tvInfoName, @NonNull OoredooRegularFontTextView tvInfoValue) {
    this.rootView = rootView;
    this.tvInfoName = tvInfoName;
    this.tvInfoValue = tvInfoValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntertainmentDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntertainmentDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_entertainment_detail_tab, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntertainmentDetailTabBinding bind(@NonNull View rootView) {
    int id;
    // tvInfoName is checked before tvInfoValue, so when both are absent the error names
    // tvInfoName.
    missingId: {
      id = R.id.tvInfoName;
      // The search covers only views under this root, so the bottom-sheet layout's use of the same
      // tvInfoName ID with a regular-font class does not clash here.
      OoredooBoldFontTextView tvInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoName == null) {
        break missingId;
      }

      id = R.id.tvInfoValue;
      OoredooRegularFontTextView tvInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentEntertainmentDetailTabBinding((ConstraintLayout) rootView, tvInfoName,
          tvInfoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
