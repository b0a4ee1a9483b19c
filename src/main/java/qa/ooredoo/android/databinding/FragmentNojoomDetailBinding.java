/*
 * Holds typed references to a layout whose LinearLayout root contains a points row, a RecyclerView
 * and two bold text views. inflate turns the layout resource into a view tree and passes it to
 * bind. bind looks up llPoints, rvItems, tvPoints and tvTitle by id in that order and builds the
 * binding only when all four are present.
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

public final class FragmentNojoomDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPoints;

  /**
   * Nothing here sets an adapter or layout manager on this RecyclerView; callers must set those
   * before it shows items.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final OoredooBoldFontTextView tvPoints;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  private FragmentNojoomDetailBinding(@NonNull LinearLayout rootView,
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

  /**
   * Equivalent to inflate(inflater, null, false): no parent for layout params and no attaching.
   */
  @NonNull
  public static FragmentNojoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNojoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nojoom_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNojoomDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // For example, if llPoints and rvItems exist but tvPoints does not, the break leaves id as
    // R.id.tvPoints, tvTitle is never looked up, and the exception reports the resource name of
    // R.id.tvPoints.
    missingId: {
      id = R.id.llPoints;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.rvItems;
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentNojoomDetailBinding((LinearLayout) rootView, llPoints, rvItems, tvPoints,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
