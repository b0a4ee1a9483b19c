/*
 * Wraps the inflated fragment_change_plan_selection layout in an object that holds typed
 * references to its thirteen named views, so callers skip repeated view lookups. Either inflate
 * overload creates the view tree and hands it to bind. Callers can also pass an already inflated
 * view straight to bind. bind finds each required child by ID, casts the root, and builds the
 * instance through the private constructor. The references are final and set once, and getRoot
 * returns the top ConstraintLayout.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class FragmentChangePlanSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSubscribe;

  /**
   * bind does not look this up by ID. It assigns the root view itself here, so drawerLayout and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final RecyclerView rvIddBenefit;

  @NonNull
  public final LinearLayout subscribeCard;

  @NonNull
  public final TextView tvIddBenefitsDesc;

  @NonNull
  public final TextView tvIddBenefitsTitle;

  @NonNull
  public final TextView tvMonthlyCurrency;

  @NonNull
  public final TextView tvMonthlyCurrencyAr;

  @NonNull
  public final TextView tvMonthlyMoney;

  @NonNull
  public final TextView tvMonthlyMoneyAr;

  @NonNull
  public final TextView tvMonthlyTotalIncome;

  @NonNull
  public final OoredooBoldFontTextView tvTitles;

  /**
   * Private so that instances come only from bind, which has already confirmed that no argument is
   * null.
   */
  private FragmentChangePlanSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnSubscribe,
      @NonNull ConstraintLayout drawerLayout, @NonNull RecyclerView rvIddBenefit,
      @NonNull LinearLayout subscribeCard, @NonNull TextView tvIddBenefitsDesc,
      @NonNull TextView tvIddBenefitsTitle, @NonNull TextView tvMonthlyCurrency,
      @NonNull TextView tvMonthlyCurrencyAr, @NonNull TextView tvMonthlyMoney,
      @NonNull TextView tvMonthlyMoneyAr, @NonNull TextView tvMonthlyTotalIncome,
      @NonNull OoredooBoldFontTextView tvTitles) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubscribe = btnSubscribe;
    this.drawerLayout = drawerLayout;
    this.rvIddBenefit = rvIddBenefit;
    this.subscribeCard = subscribeCard;
    this.tvIddBenefitsDesc = tvIddBenefitsDesc;
    this.tvIddBenefitsTitle = tvIddBenefitsTitle;
    this.tvMonthlyCurrency = tvMonthlyCurrency;
    this.tvMonthlyCurrencyAr = tvMonthlyCurrencyAr;
    this.tvMonthlyMoney = tvMonthlyMoney;
    this.tvMonthlyMoneyAr = tvMonthlyMoneyAr;
    this.tvMonthlyTotalIncome = tvMonthlyTotalIncome;
    this.tvTitles = tvTitles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePlanSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePlanSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Otherwise
    // LayoutInflater would return the parent instead of the layout's own root, and bind needs the
    // layout's root to cast it. Passing parent still lets the inflater build layout params that
    // fit it.
    View root = inflater.inflate(R.layout.fragment_change_plan_selection, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePlanSelectionBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it names the view that was not found.
    int id;
    // The labeled block acts as a single exit. Any failed lookup breaks out to the exception
    // below, and only a full pass reaches the return.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when the ID is absent. If a view of another type carries that ID, a ClassCastException is
      // thrown at this assignment.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      // This cast, like the one in the return, throws ClassCastException if the layout's top view
      // is not a ConstraintLayout.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.rvIddBenefit;
      RecyclerView rvIddBenefit = ViewBindings.findChildViewById(rootView, id);
      if (rvIddBenefit == null) {
        break missingId;
      }

      id = R.id.subscribeCard;
      LinearLayout subscribeCard = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCard == null) {
        break missingId;
      }

      id = R.id.tvIddBenefitsDesc;
      TextView tvIddBenefitsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIddBenefitsDesc == null) {
        break missingId;
      }

      id = R.id.tvIddBenefitsTitle;
      TextView tvIddBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIddBenefitsTitle == null) {
        break missingId;
      }

      id = R.id.tvMonthlyCurrency;
      TextView tvMonthlyCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyCurrency == null) {
        break missingId;
      }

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

      id = R.id.tvMonthlyTotalIncome;
      TextView tvMonthlyTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyTotalIncome == null) {
        break missingId;
      }

      id = R.id.tvTitles;
      OoredooBoldFontTextView tvTitles = ViewBindings.findChildViewById(rootView, id);
      if (tvTitles == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups have succeeded.
      return new FragmentChangePlanSelectionBinding((ConstraintLayout) rootView, btnBack,
          btnSubscribe, drawerLayout, rvIddBenefit, subscribeCard, tvIddBenefitsDesc,
          tvIddBenefitsTitle, tvMonthlyCurrency, tvMonthlyCurrencyAr, tvMonthlyMoney,
          tvMonthlyMoneyAr, tvMonthlyTotalIncome, tvTitles);
    }
    // Only the first missing view is reported, because later lookups never run. Example: if
    // btnSubscribe is absent, id still holds R.id.btnSubscribe, and getResourceName gives a name
    // such as qa.ooredoo.android:id/btnSubscribe, which ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
