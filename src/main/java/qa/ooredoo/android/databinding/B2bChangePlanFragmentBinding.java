/*
 * Binds the b2b_change_plan_fragment layout, whose root is a FrameLayout, to typed fields for its
 * back and subscribe controls, plan list, question row, subscribe card and plan text views.
 * inflate builds the tree and passes its root to bind, which finds each child by id and feeds the
 * results to the private constructor; any child not found makes bind throw instead. drawerLayout
 * is not looked up: it is the root view itself, so it and getRoot refer to one object.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class B2bChangePlanFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final OoredooButton btnSubscribe;

  /**
   * An alias of rootView, not a separate child; changes made through either field act on the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout drawerLayout;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final RecyclerView plansRv;

  @NonNull
  public final RelativeLayout questionContainer;

  @NonNull
  public final CardView subscribeCard;

  @NonNull
  public final OoredooRegularFontTextView tvPlanName;

  @NonNull
  public final OoredooBoldFontTextView tvPlanPrice;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvTitle;

  private B2bChangePlanFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull OoredooButton btnSubscribe,
      @NonNull FrameLayout drawerLayout, @NonNull ImageView imgQuestion,
      @NonNull RecyclerView plansRv, @NonNull RelativeLayout questionContainer,
      @NonNull CardView subscribeCard, @NonNull OoredooRegularFontTextView tvPlanName,
      @NonNull OoredooBoldFontTextView tvPlanPrice, @NonNull TextView tvQuestion,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubscribe = btnSubscribe;
    this.drawerLayout = drawerLayout;
    this.imgQuestion = imgQuestion;
    this.plansRv = plansRv;
    this.questionContainer = questionContainer;
    this.subscribeCard = subscribeCard;
    this.tvPlanName = tvPlanName;
    this.tvPlanPrice = tvPlanPrice;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static B2bChangePlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static B2bChangePlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout params and attaching below keeps the return value the layout
    // root even when attachToParent is true.
    View root = inflater.inflate(R.layout.b2b_change_plan_fragment, parent, false);
    // parent must not be null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static B2bChangePlanFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used in the error message when a view is missing.
    int id;
    // Lookups run in field order, and the first null leaves the block, skipping every later
    // lookup; success means all ten children were found.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      OoredooButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      // The root stands in for drawerLayout, so no id is assigned and a missing-view error can
      // never name it; the cast fails with ClassCastException if the root is not a FrameLayout.
      FrameLayout drawerLayout = (FrameLayout) rootView;

      // If imgQuestion is missing, id was just set to R.id.imgQuestion, so the message names that
      // resource, not btnSubscribe, which was checked before the root alias.
      id = R.id.imgQuestion;
      ImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.plansRv;
      RecyclerView plansRv = ViewBindings.findChildViewById(rootView, id);
      if (plansRv == null) {
        break missingId;
      }

      id = R.id.questionContainer;
      RelativeLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.subscribeCard;
      CardView subscribeCard = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCard == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      OoredooRegularFontTextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPlanPrice;
      OoredooBoldFontTextView tvPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here and passed alongside drawerLayout, which holds the
      // same reference.
      return new B2bChangePlanFragmentBinding((FrameLayout) rootView, btnBack, btnSubscribe,
          drawerLayout, imgQuestion, plansRv, questionContainer, subscribeCard, tvPlanName,
          tvPlanPrice, tvQuestion, tvTitle);
    }
    // Only reached by a break; id names the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
