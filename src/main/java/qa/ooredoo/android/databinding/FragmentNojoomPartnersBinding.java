/*
 * Binds fragment_nojoom_partners, rooted at a LinearLayout, to four typed child views: a
 * LinearLayout, a RecyclerView and two bold-font text views. inflate builds the tree and calls
 * bind. bind looks up each id in field order and stops at the first one missing, throwing a
 * NullPointerException that names it; otherwise it builds the instance. After that, the object
 * only returns the references it holds.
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
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class FragmentNojoomPartnersBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * tvPoints and tvTitle share one class, so if their ids were swapped in the layout, bind would
   * still succeed without any error and each field would point at the other view.
   */
  @NonNull
  public final OoredooBoldFontTextView tvPoints;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  private FragmentNojoomPartnersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPoints, @NonNull RecyclerView rvItems,
      @NonNull OoredooBoldFontTextView tvPoints, @NonNull OoredooBoldFontTextView tvTitle) {
    this.rootView = rootView;
    this.llPoints = llPoints;
    this.rvItems = rvItems;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNojoomPartnersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNojoomPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; adding to it is done separately and
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_nojoom_partners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNojoomPartnersBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // with its id still in "id".
    int id;
    missingId: {
      id = R.id.llPoints;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.rvItems;
      // A view with this id of another class throws ClassCastException on assignment instead of
      // reaching the missing-id report.
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      OoredooBoldFontTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Worked example: with every id present except tvTitle, the three lookups before it pass, id
      // stays at R.id.tvTitle, and the block is left before this constructor runs.
      return new FragmentNojoomPartnersBinding((LinearLayout) rootView, llPoints, rvItems, tvPoints,
          tvTitle);
    }
    // Reached only by a break, so id always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
