/*
 * Binds the views of the build-your-plan fragment layout to typed fields, so callers reach them
 * without repeated lookups. A caller inflates through either inflate overload, which passes the
 * new root to bind. bind finds each required child by id and wraps the two included sub-layouts in
 * their own binding classes before constructing the object. An absent view stops construction with
 * an exception naming its id, so a constructed binding has every field set. getRoot returns the
 * inflated ConstraintLayout for the fragment to display.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public final class FragmentBuildYourPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BupPlanBottomBinding bottomContainer;

  @NonNull
  public final OoredooButton btnContinue;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final BuildYourPlanSliderLayoutBinding topContainer;

  @NonNull
  public final TextView tvBupTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMonthlyCurrency;

  @NonNull
  public final TextView tvMonthlyCurrencyAr;

  @NonNull
  public final TextView tvMonthlyMoney;

  @NonNull
  public final TextView tvMonthlyMoneyAr;

  @NonNull
  public final TextView tvTotalAmount;

  private FragmentBuildYourPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull BupPlanBottomBinding bottomContainer, @NonNull OoredooButton btnContinue,
      @NonNull ImageView imgBack, @NonNull ConstraintLayout titleContainer,
      @NonNull BuildYourPlanSliderLayoutBinding topContainer, @NonNull TextView tvBupTitle,
      @NonNull TextView tvDesc, @NonNull TextView tvMonthlyCurrency,
      @NonNull TextView tvMonthlyCurrencyAr, @NonNull TextView tvMonthlyMoney,
      @NonNull TextView tvMonthlyMoneyAr, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnContinue = btnContinue;
    this.imgBack = imgBack;
    this.titleContainer = titleContainer;
    this.topContainer = topContainer;
    this.tvBupTitle = tvBupTitle;
    this.tvDesc = tvDesc;
    this.tvMonthlyCurrency = tvMonthlyCurrency;
    this.tvMonthlyCurrencyAr = tvMonthlyCurrencyAr;
    this.tvMonthlyMoney = tvMonthlyMoney;
    this.tvMonthlyMoneyAr = tvMonthlyMoneyAr;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuildYourPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is not
    // attached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuildYourPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches manually below, so the value handed
    // to bind is the layout's own root and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_build_your_plan, parent, false);
    if (attachToParent) {
      // parent is nullable, but calling with attachToParent true and a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuildYourPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A break from this labeled block skips the return and falls through to the error path, with
    // id still holding the view that was not found.
    missingId: {
      id = R.id.bottomContainer;
      View bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside the bottom layout throws from there
      // before any later id in this block is checked.
      BupPlanBottomBinding bottomContainerBinding = BupPlanBottomBinding.bind(bottomContainer);

      id = R.id.btnContinue;
      OoredooButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.topContainer;
      View topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }
      // As with the bottom container, the slider sub-layout is bound immediately and can fail on
      // its own children.
      BuildYourPlanSliderLayoutBinding topContainerBinding = BuildYourPlanSliderLayoutBinding.bind(topContainer);

      id = R.id.tvBupTitle;
      TextView tvBupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBupTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMonthlyCurrency;
      TextView tvMonthlyCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyCurrency == null) {
        break missingId;
      }

      // The ids ending in _ar are stored in the fields ending in Ar.
      id = R.id.tvMonthlyCurrency_ar;
      TextView tvMonthlyCurrencyAr = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyCurrencyAr == null) {
        break missingId;
      }

      id = R.id.tvMonthlyMoney;
      TextView tvMonthlyMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyMoney == null) {
        break missingId;
      }

      id = R.id.tvMonthlyMoney_ar;
      TextView tvMonthlyMoneyAr = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyMoneyAr == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // would throw a ClassCastException here.
      return new FragmentBuildYourPlanBinding((ConstraintLayout) rootView, bottomContainerBinding,
          btnContinue, imgBack, titleContainer, topContainerBinding, tvBupTitle, tvDesc,
          tvMonthlyCurrency, tvMonthlyCurrencyAr, tvMonthlyMoney, tvMonthlyMoneyAr, tvTotalAmount);
    }
    // The resource name is looked up so the message shows a readable id; for example, a missing
    // tvDesc is reported by its name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
