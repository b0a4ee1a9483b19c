/*
 * Binds the views of the fragment_etr_search layout to typed fields. inflate builds the view tree
 * and hands it to bind, which looks up bSearchAgain, the RecyclerView and tvNumbersCount by ID.
 * Only when all three are found does bind call the private constructor. getRoot returns the
 * LinearLayout the tree was inflated into.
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
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentEtrSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton bSearchAgain;

  @NonNull
  public final RecyclerView rvETRSearch;

  @NonNull
  public final OoredooRegularFontTextView tvNumbersCount;

  /**
   * Private, so bind is the only way to build an instance, and every view it passes has already
   * been checked for null.
   */
  private FragmentEtrSearchBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton bSearchAgain, @NonNull RecyclerView rvETRSearch,
      @NonNull OoredooRegularFontTextView tvNumbersCount) {
    this.rootView = rootView;
    this.bSearchAgain = bSearchAgain;
    this.rvETRSearch = rvETRSearch;
    this.tvNumbersCount = tvNumbersCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEtrSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEtrSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can turn the root's layout attributes into layout
    // params, but attaching is done by hand below; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_etr_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEtrSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so when a break leaves this block, id still holds the
    // ID that was not found; if several are absent, the first in this order is the one reported.
    missingId: {
      id = R.id.bSearchAgain;
      OoredooButton bSearchAgain = ViewBindings.findChildViewById(rootView, id);
      if (bSearchAgain == null) {
        break missingId;
      }

      id = R.id.rvETRSearch;
      RecyclerView rvETRSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvETRSearch == null) {
        break missingId;
      }

      id = R.id.tvNumbersCount;
      OoredooRegularFontTextView tvNumbersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNumbersCount == null) {
        break missingId;
      }

      return new FragmentEtrSearchBinding((LinearLayout) rootView, bSearchAgain, rvETRSearch,
          tvNumbersCount);
    }
    // For example, with no tvNumbersCount in the tree, id is R.id.tvNumbersCount here and the
    // message ends in id/tvNumbersCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
