/*
 * Binds the fragment_time_line_details2 layout to typed fields. Both inflate overloads build the
 * view tree and hand its root to bind, which looks up each required child by ID, wraps the three
 * total layouts and the summary section in their own binding classes, and returns a holder. A
 * child that is not found stops binding and throws a NullPointerException naming that resource, so
 * a holder always has every field set.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentTimeLineDetails2Binding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot. It is typed as ConstraintLayout because bind casts
   * the supplied root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerTimeLineDetailsHeader;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds a nested binding rather than a raw view. bind finds the included layout's root by ID and
   * passes it to that binding's own bind, so its children are reached through this object.
   */
  @NonNull
  public final LayoutTotalEarn2Binding layoutTotalEarn;

  @NonNull
  public final LayoutTotalRedemption2Binding layoutTotalRedemption;

  @NonNull
  public final LayoutTotalSaving2Binding layoutTotalSaving;

  @NonNull
  public final RecyclerView rvMonths;

  @NonNull
  public final RecyclerView rvYears;

  @NonNull
  public final SummaryNojoomTimeline2Binding summaryNojoomTimeline;

  @NonNull
  public final OoredooRegularFontTextView tvTitle;

  private FragmentTimeLineDetails2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerTimeLineDetailsHeader, @NonNull ImageView ivBack,
      @NonNull LayoutTotalEarn2Binding layoutTotalEarn,
      @NonNull LayoutTotalRedemption2Binding layoutTotalRedemption,
      @NonNull LayoutTotalSaving2Binding layoutTotalSaving, @NonNull RecyclerView rvMonths,
      @NonNull RecyclerView rvYears, @NonNull SummaryNojoomTimeline2Binding summaryNojoomTimeline,
      @NonNull OoredooRegularFontTextView tvTitle) {
    this.rootView = rootView;
    this.containerTimeLineDetailsHeader = containerTimeLineDetailsHeader;
    this.ivBack = ivBack;
    this.layoutTotalEarn = layoutTotalEarn;
    this.layoutTotalRedemption = layoutTotalRedemption;
    this.layoutTotalSaving = layoutTotalSaving;
    this.rvMonths = rvMonths;
    this.rvYears = rvYears;
    this.summaryNojoomTimeline = summaryNojoomTimeline;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeLineDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeLineDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so LayoutInflater can build matching layout params, and always passes
    // false for attaching, so the returned View is the inflated root rather than parent.
    View root = inflater.inflate(R.layout.fragment_time_line_details2, parent, false);
    // Attaching by hand needs a non-null parent whenever attachToParent is true, because addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeLineDetails2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, skipping the
    // return, with id still holding the ID that failed. For example, if ivBack is absent, id
    // equals R.id.ivBack and the lookups from layoutTotalEarn onward never run.
    missingId: {
      id = R.id.container_time_line_details_header;
      ConstraintLayout containerTimeLineDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerTimeLineDetailsHeader == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutTotalEarn;
      View layoutTotalEarn = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalEarn == null) {
        break missingId;
      }
      // The nested binding is created right after its root is confirmed present, before the next
      // ID is looked up.
      LayoutTotalEarn2Binding binding_layoutTotalEarn = LayoutTotalEarn2Binding.bind(layoutTotalEarn);

      id = R.id.layoutTotalRedemption;
      View layoutTotalRedemption = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalRedemption == null) {
        break missingId;
      }
      LayoutTotalRedemption2Binding binding_layoutTotalRedemption = LayoutTotalRedemption2Binding.bind(layoutTotalRedemption);

      id = R.id.layoutTotalSaving;
      View layoutTotalSaving = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalSaving == null) {
        break missingId;
      }
      LayoutTotalSaving2Binding binding_layoutTotalSaving = LayoutTotalSaving2Binding.bind(layoutTotalSaving);

      id = R.id.rvMonths;
      RecyclerView rvMonths = ViewBindings.findChildViewById(rootView, id);
      if (rvMonths == null) {
        break missingId;
      }

      id = R.id.rvYears;
      RecyclerView rvYears = ViewBindings.findChildViewById(rootView, id);
      if (rvYears == null) {
        break missingId;
      }

      id = R.id.summary_nojoom_timeline;
      View summaryNojoomTimeline = ViewBindings.findChildViewById(rootView, id);
      if (summaryNojoomTimeline == null) {
        break missingId;
      }
      SummaryNojoomTimeline2Binding binding_summaryNojoomTimeline = SummaryNojoomTimeline2Binding.bind(summaryNojoomTimeline);

      id = R.id.tvTitle;
      OoredooRegularFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine children were found. The cast requires the layout's root
      // element to be a ConstraintLayout, otherwise it fails here with ClassCastException.
      return new FragmentTimeLineDetails2Binding((ConstraintLayout) rootView,
          containerTimeLineDetailsHeader, ivBack, binding_layoutTotalEarn,
          binding_layoutTotalRedemption, binding_layoutTotalSaving, rvMonths, rvYears,
          binding_summaryNojoomTimeline, tvTitle);
    }
    // getResourceName turns the numeric ID left by the break into its full resource name, so the
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
