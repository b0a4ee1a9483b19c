/*
 * Binds the change_plan_fragment layout to typed fields, so callers reach its views without doing
 * their own lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required child by id and calls the private constructor only after every
 * lookup succeeds, so a binding exists only when all views were found. The root ConstraintLayout
 * fills both getRoot and drawerLayout. Because every field is final, one binding stays tied to one
 * view tree.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.WrappingViewPager;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ChangePlanFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind also passes this same object as drawerLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final OoredooButton btnSubscribe;

  /**
   * This is not a separate child view. bind sets it from the root cast to ConstraintLayout, with
   * no id lookup.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final MaterialCardView subscribeCard;

  @NonNull
  public final OoredooBoldFontTextView tvPlanName;

  @NonNull
  public final OoredooRegularFontTextView tvPlanNameTitle;

  @NonNull
  public final OoredooBoldFontTextView tvPlanPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final OoredooBoldFontTextView tvTitles;

  @NonNull
  public final WrappingViewPager vpPlans;

  private ChangePlanFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull OoredooButton btnSubscribe, @NonNull ConstraintLayout drawerLayout,
      @NonNull MaterialCardView subscribeCard, @NonNull OoredooBoldFontTextView tvPlanName,
      @NonNull OoredooRegularFontTextView tvPlanNameTitle,
      @NonNull OoredooBoldFontTextView tvPlanPrice, @NonNull AppCompatTextView tvTitle,
      @NonNull OoredooBoldFontTextView tvTitles, @NonNull WrappingViewPager vpPlans) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubscribe = btnSubscribe;
    this.drawerLayout = drawerLayout;
    this.subscribeCard = subscribeCard;
    this.tvPlanName = tvPlanName;
    this.tvPlanNameTitle = tvPlanNameTitle;
    this.tvPlanPrice = tvPlanPrice;
    this.tvTitle = tvTitle;
    this.tvTitles = tvTitles;
    this.vpPlans = vpPlans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. With a null parent, the inflater has no parent from which to derive
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies layout params. Attaching happens below, so the root is added at most once. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.change_plan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePlanFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skips the return and reaches the throw
    // with id still set. The first missing view in this order is the one reported: if btnBack is
    // found but btnSubscribe is not, the message names btnSubscribe.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById is generic, so a view with this id but a different class throws
      // ClassCastException at this assignment instead of yielding null.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      OoredooButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.subscribeCard;
      MaterialCardView subscribeCard = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCard == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      OoredooBoldFontTextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPlanNameTitle;
      OoredooRegularFontTextView tvPlanNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNameTitle == null) {
        break missingId;
      }

      id = R.id.tvPlanPrice;
      OoredooBoldFontTextView tvPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitles;
      OoredooBoldFontTextView tvTitles = ViewBindings.findChildViewById(rootView, id);
      if (tvTitles == null) {
        break missingId;
      }

      id = R.id.vpPlans;
      WrappingViewPager vpPlans = ViewBindings.findChildViewById(rootView, id);
      if (vpPlans == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. tvPlanName, tvPlanPrice and
      // tvTitles share one type, so swapping them would still compile but bind the wrong views.
      return new ChangePlanFragmentBinding((ConstraintLayout) rootView, btnBack, btnSubscribe,
          drawerLayout, subscribeCard, tvPlanName, tvPlanNameTitle, tvPlanPrice, tvTitle, tvTitles,
          vpPlans);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
