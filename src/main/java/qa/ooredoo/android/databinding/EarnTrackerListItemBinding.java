/*
 * Gives typed access to the progress-tracker list row: its LinearLayout root and five child views.
 * Both inflate overloads end in bind. bind finds each child once and stores it in a final field,
 * so later code reads fields instead of searching the tree. If the layout lacks one of the five
 * ids, or its root is not a LinearLayout, bind fails at once, before any field is handed out.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.ui.views.SegmentedProgressBar;

public final class EarnTrackerListItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final AppCompatImageView imgProgression;

  @NonNull
  public final SegmentedProgressBar segmentedPb1;

  @NonNull
  public final OoredooRegularFontTextView tvCount;

  @NonNull
  public final OoredooRegularFontTextView tvTitle;

  private EarnTrackerListItemBinding(@NonNull LinearLayout rootView, @NonNull View border,
      @NonNull AppCompatImageView imgProgression, @NonNull SegmentedProgressBar segmentedPb1,
      @NonNull OoredooRegularFontTextView tvCount, @NonNull OoredooRegularFontTextView tvTitle) {
    this.rootView = rootView;
    this.border = border;
    this.imgProgression = imgProgression;
    this.segmentedPb1 = segmentedPb1;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnTrackerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnTrackerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // but leaves attaching to the next step. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.earn_tracker_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnTrackerListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // The first null lookup breaks out of this block, which skips the remaining lookups and the
    // constructor. Say border and imgProgression are found but segmented_pb_1 is not: id stays
    // R.id.segmented_pb_1, and that is the name reported below.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.imgProgression;
      AppCompatImageView imgProgression = ViewBindings.findChildViewById(rootView, id);
      if (imgProgression == null) {
        break missingId;
      }

      id = R.id.segmented_pb_1;
      SegmentedProgressBar segmentedPb1 = ViewBindings.findChildViewById(rootView, id);
      if (segmentedPb1 == null) {
        break missingId;
      }

      id = R.id.tvCount;
      OoredooRegularFontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooRegularFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new EarnTrackerListItemBinding((LinearLayout) rootView, border, imgProgression,
          segmentedPb1, tvCount, tvTitle);
    }
    // getResourceName turns the int id into a package:type/entry string, such as
    // <package>:id/tvTitle. The exception then names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
