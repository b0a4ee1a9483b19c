/*
 * Wraps the ooredoo_one_home_all layout, whose root is a NestedScrollView, and exposes its text
 * views, image buttons, two RecyclerViews and inner ConstraintLayouts as public fields. The bar
 * included with id ooredooOneBar is held as an OoredooOneBarBinding rather than a view, so binding
 * this layout also binds that bar and requires its backBtn and title. inflate creates the tree and
 * passes it to bind. bind checks every child in a fixed order and either returns a fully populated
 * object or throws, naming the first id it could not find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class OoredooOneHomeAllBinding implements ViewBinding {
  /**
   * getRoot returns this field, and its declared type is the reason bind casts the root to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivDots;

  @NonNull
  public final OoredooRegularFontTextView ooredooCredit;

  /**
   * Holds a binding, not a view: reach the bar's own view through ooredooOneBar.getRoot(), and its
   * back button and title through its fields.
   */
  @NonNull
  public final OoredooOneBarBinding ooredooOneBar;

  @NonNull
  public final ConstraintLayout orangeLayout;

  @NonNull
  public final OoredooRegularFontTextView planName;

  @NonNull
  public final OoredooRegularFontTextView planPrice;

  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final RecyclerView rvUnSub;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final OoredooHeavyFontTextView totalCredit;

  @NonNull
  public final AppCompatTextView unSubTitle;

  @NonNull
  public final OoredooRegularFontTextView xMangeCredits;

  private OoredooOneHomeAllBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivDots,
      @NonNull OoredooRegularFontTextView ooredooCredit, @NonNull OoredooOneBarBinding ooredooOneBar,
      @NonNull ConstraintLayout orangeLayout, @NonNull OoredooRegularFontTextView planName,
      @NonNull OoredooRegularFontTextView planPrice, @NonNull RecyclerView rvSub,
      @NonNull RecyclerView rvUnSub, @NonNull ConstraintLayout titleBar,
      @NonNull ConstraintLayout topLayout, @NonNull OoredooHeavyFontTextView totalCredit,
      @NonNull AppCompatTextView unSubTitle, @NonNull OoredooRegularFontTextView xMangeCredits) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDots = ivDots;
    this.ooredooCredit = ooredooCredit;
    this.ooredooOneBar = ooredooOneBar;
    this.orangeLayout = orangeLayout;
    this.planName = planName;
    this.planPrice = planPrice;
    this.rvSub = rvSub;
    this.rvUnSub = rvUnSub;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
    this.totalCredit = totalCredit;
    this.unSubTitle = unSubTitle;
    this.xMangeCredits = xMangeCredits;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OoredooOneHomeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the scroll view is detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OoredooOneHomeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attachToParent false, so parent is used only for layout params and attaching
    // is left to the addView below.
    View root = inflater.inflate(R.layout.ooredoo_one_home_all, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OoredooOneHomeAllBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The lookups stop at the first missing view, so only that id is reported even when later
      // ones are missing too; iv_Add is checked first.
      id = R.id.iv_Add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivDots;
      AppCompatImageView ivDots = ViewBindings.findChildViewById(rootView, id);
      if (ivDots == null) {
        break missingId;
      }

      id = R.id.ooredoo_credit;
      OoredooRegularFontTextView ooredooCredit = ViewBindings.findChildViewById(rootView, id);
      if (ooredooCredit == null) {
        break missingId;
      }

      id = R.id.ooredooOneBar;
      // Fetched as a plain View because the included bar's root type is checked only when the
      // nested bind casts it.
      View ooredooOneBar = ViewBindings.findChildViewById(rootView, id);
      if (ooredooOneBar == null) {
        break missingId;
      }
      // The nested bind throws its own exception for a missing backBtn or title inside the bar,
      // naming that inner id rather than ooredooOneBar, and it runs before orange_layout and later
      // ids are checked.
      OoredooOneBarBinding binding_ooredooOneBar = OoredooOneBarBinding.bind(ooredooOneBar);

      id = R.id.orange_layout;
      ConstraintLayout orangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (orangeLayout == null) {
        break missingId;
      }

      id = R.id.planName;
      OoredooRegularFontTextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.planPrice;
      OoredooRegularFontTextView planPrice = ViewBindings.findChildViewById(rootView, id);
      if (planPrice == null) {
        break missingId;
      }

      id = R.id.rvSub;
      // rvSub and rvUnSub are bound here only as views; their adapters and layout managers must be
      // set by the caller.
      RecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
        break missingId;
      }

      id = R.id.rvUnSub;
      RecyclerView rvUnSub = ViewBindings.findChildViewById(rootView, id);
      if (rvUnSub == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.totalCredit;
      OoredooHeavyFontTextView totalCredit = ViewBindings.findChildViewById(rootView, id);
      if (totalCredit == null) {
        break missingId;
      }

      id = R.id.unSubTitle;
      AppCompatTextView unSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (unSubTitle == null) {
        break missingId;
      }

      id = R.id.xMangeCredits;
      OoredooRegularFontTextView xMangeCredits = ViewBindings.findChildViewById(rootView, id);
      if (xMangeCredits == null) {
        break missingId;
      }

      // The bound view must be a NestedScrollView; any other root type fails this cast with
      // ClassCastException.
      return new OoredooOneHomeAllBinding((NestedScrollView) rootView, ivAdd, ivDots, ooredooCredit,
          binding_ooredooOneBar, orangeLayout, planName, planPrice, rvSub, rvUnSub, titleBar,
          topLayout, totalCredit, unSubTitle, xMangeCredits);
    }
    // Reached only by a break, so id names the failed lookup: e.g. if ivDots is found but
    // ooredoo_credit is not, id is R.id.ooredoo_credit and the message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
