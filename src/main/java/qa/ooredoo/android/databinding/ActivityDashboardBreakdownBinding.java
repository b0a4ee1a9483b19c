/*
 * Binds a layout whose root is a NestedScrollView and which must contain fourteen named child
 * views: image views, linear and relative layouts, two RecyclerViews, a FrameLayout and several
 * text views. Instances come only from bind, reached either directly with an inflated root or
 * through the inflate overloads, which inflate the layout and optionally attach it to a parent.
 * bind looks the children up one at a time in declaration order. It builds the holder only if all
 * fourteen are present, so no public field of a returned object is ever null.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * All fields are final and assigned once in the private constructor, so a holder keeps pointing at
 * the views that bind found.
 */
public final class ActivityDashboardBreakdownBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivBreakdownIcon;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivUnlimited;

  @NonNull
  public final LinearLayout llAddOns;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * rvAddons and rvBreakdown are separate required lookups; a layout that drops either one makes
   * bind fail even if the other is present.
   */
  @NonNull
  public final RecyclerView rvAddons;

  @NonNull
  public final RecyclerView rvBreakdown;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final OoredooRegularFontTextView tvMessage;

  @NonNull
  public final OoredooRegularFontTextView tvRemainingSomething;

  @NonNull
  public final OoredooBoldFontTextView tvRemainingTotal;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  /**
   * Private, and called only from bind, so the non-null contract on every parameter is kept by the
   * lookups that precede the call.
   */
  private ActivityDashboardBreakdownBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivBreakdownIcon, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivUnlimited, @NonNull LinearLayout llAddOns,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llValue,
      @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rvAddons,
      @NonNull RecyclerView rvBreakdown, @NonNull FrameLayout titleLayout,
      @NonNull OoredooRegularFontTextView tvMessage,
      @NonNull OoredooRegularFontTextView tvRemainingSomething,
      @NonNull OoredooBoldFontTextView tvRemainingTotal, @NonNull OoredooBoldFontTextView tvTitle) {
    this.rootView = rootView;
    this.ivBreakdownIcon = ivBreakdownIcon;
    this.ivClose = ivClose;
    this.ivUnlimited = ivUnlimited;
    this.llAddOns = llAddOns;
    this.llMessage = llMessage;
    this.llValue = llValue;
    this.rlHeader = rlHeader;
    this.rvAddons = rvAddons;
    this.rvBreakdown = rvBreakdown;
    this.titleLayout = titleLayout;
    this.tvMessage = tvMessage;
    this.tvRemainingSomething = tvRemainingSomething;
    this.tvRemainingTotal = tvRemainingTotal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the inflater has no parent from which to build
    // the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the root is always inflated detached and then attached by
    // addView. A true flag with a null parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_dashboard_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBreakdownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id before searching, so when a search returns null the break leaves id
    // equal to the missing view's identifier. The order matters for reporting: only the first
    // absent view is named. Example: if both ivClose and tvTitle are absent, the search stops at
    // ivClose, the second of fourteen lookups, and the twelve after it never run.
    missingId: {
      id = R.id.ivBreakdownIcon;
      AppCompatImageView ivBreakdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBreakdownIcon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivUnlimited;
      AppCompatImageView ivUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlimited == null) {
        break missingId;
      }

      id = R.id.llAddOns;
      LinearLayout llAddOns = ViewBindings.findChildViewById(rootView, id);
      if (llAddOns == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.llValue;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rvAddons;
      RecyclerView rvAddons = ViewBindings.findChildViewById(rootView, id);
      if (rvAddons == null) {
        break missingId;
      }

      id = R.id.rvBreakdown;
      RecyclerView rvBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (rvBreakdown == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      OoredooRegularFontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvRemainingSomething;
      OoredooRegularFontTextView tvRemainingSomething = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingSomething == null) {
        break missingId;
      }

      id = R.id.tvRemainingTotal;
      OoredooBoldFontTextView tvRemainingTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTotal == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root is not a NestedScrollView.
      return new ActivityDashboardBreakdownBinding((NestedScrollView) rootView, ivBreakdownIcon,
          ivClose, ivUnlimited, llAddOns, llMessage, llValue, rlHeader, rvAddons, rvBreakdown,
          titleLayout, tvMessage, tvRemainingSomething, tvRemainingTotal, tvTitle);
    }
    // Example: with llValue absent, id was last set to R.id.llValue, and the message ends
    // with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
