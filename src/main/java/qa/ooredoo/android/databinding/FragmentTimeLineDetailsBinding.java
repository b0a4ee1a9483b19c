/*
 * Binds the fragment_time_line_details layout to typed fields. The inflate overloads create the
 * view tree and pass its root to bind, which finds each required child by ID, wraps the three
 * total layouts in their own binding classes, and builds a holder whose final fields are never
 * reassigned. A child that cannot be found ends binding with a NullPointerException naming its
 * resource, so no holder exists with a missing view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentTimeLineDetailsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the caller's root view after bind has cast it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerTimeLineDetailsHeader;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LayoutTotalEarnBinding layoutTotalEarn;

  @NonNull
  public final LayoutTotalRedemptionBinding layoutTotalRedemption;

  @NonNull
  public final LayoutTotalSavingBinding layoutTotalSaving;

  /**
   * Typed as plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout timelineContent;

  @NonNull
  public final OoredooHeavyFontTextView tvEnrolledNojoom;

  @NonNull
  public final OoredooRegularFontTextView tvTitle;

  /**
   * Private: the only caller is bind, which calls it only after all ten children were found.
   */
  private FragmentTimeLineDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerTimeLineDetailsHeader,
      @NonNull LinearLayout contentContainer, @NonNull ImageView ivBack,
      @NonNull LayoutTotalEarnBinding layoutTotalEarn,
      @NonNull LayoutTotalRedemptionBinding layoutTotalRedemption,
      @NonNull LayoutTotalSavingBinding layoutTotalSaving, @NonNull View separator,
      @NonNull ConstraintLayout timelineContent, @NonNull OoredooHeavyFontTextView tvEnrolledNojoom,
      @NonNull OoredooRegularFontTextView tvTitle) {
    this.rootView = rootView;
    this.containerTimeLineDetailsHeader = containerTimeLineDetailsHeader;
    this.contentContainer = contentContainer;
    this.ivBack = ivBack;
    this.layoutTotalEarn = layoutTotalEarn;
    this.layoutTotalRedemption = layoutTotalRedemption;
    this.layoutTotalSaving = layoutTotalSaving;
    this.separator = separator;
    this.timelineContent = timelineContent;
    this.tvEnrolledNojoom = tvEnrolledNojoom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeLineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller receives a detached root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeLineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is always false here, so the inflated
    // root, not parent, comes back from LayoutInflater.
    View root = inflater.inflate(R.layout.fragment_time_line_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeLineDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id still set to the failing ID. For example,
    // when contentContainer is absent the break happens on the second lookup, id is
    // R.id.contentContainer, and ivBack and every later ID are never searched.
    missingId: {
      id = R.id.container_time_line_details_header;
      ConstraintLayout containerTimeLineDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerTimeLineDetailsHeader == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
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
      // The included layout's root is passed to its own binding's bind only after the null check,
      // and before the next lookup starts.
      LayoutTotalEarnBinding binding_layoutTotalEarn = LayoutTotalEarnBinding.bind(layoutTotalEarn);

      id = R.id.layoutTotalRedemption;
      View layoutTotalRedemption = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalRedemption == null) {
        break missingId;
      }
      LayoutTotalRedemptionBinding binding_layoutTotalRedemption = LayoutTotalRedemptionBinding.bind(layoutTotalRedemption);

      id = R.id.layoutTotalSaving;
      View layoutTotalSaving = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalSaving == null) {
        break missingId;
      }
      LayoutTotalSavingBinding binding_layoutTotalSaving = LayoutTotalSavingBinding.bind(layoutTotalSaving);

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.timeline_content;
      ConstraintLayout timelineContent = ViewBindings.findChildViewById(rootView, id);
      if (timelineContent == null) {
        break missingId;
      }

      id = R.id.tvEnrolledNojoom;
      OoredooHeavyFontTextView tvEnrolledNojoom = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrolledNojoom == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooRegularFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; a different root
      // type fails here with ClassCastException even though every child was found.
      return new FragmentTimeLineDetailsBinding((ConstraintLayout) rootView,
          containerTimeLineDetailsHeader, contentContainer, ivBack, binding_layoutTotalEarn,
          binding_layoutTotalRedemption, binding_layoutTotalSaving, separator, timelineContent,
          tvEnrolledNojoom, tvTitle);
    }
    // Only reached via a break. getResourceName converts the leftover numeric ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
