/*
 * Binds the views of the fragment_new_change_plan_detail layout to typed fields, so callers can
 * reach each view without a lookup of their own. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds each required child by id, in declaration order, then passes
 * them and the root, cast to ConstraintLayout, to the private constructor. The first child that
 * cannot be found ends the lookups with a NullPointerException naming its resource, so a finished
 * binding has a non-null reference in every field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

/**
 * Holds one final reference per required view; each is set once in the constructor and never
 * reassigned.
 */
public final class FragmentNewChangePlanDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts whatever view it gets to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout askQuestion;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final AppCompatTextView clickHere;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CardView layoutNewPlanDetail;

  @NonNull
  public final ConstraintLayout layoutPlanDetail;

  @NonNull
  public final RecyclerView rvTerms;

  @NonNull
  public final LinearLayout terms;

  @NonNull
  public final AppCompatTextView tvChangePlan;

  @NonNull
  public final TextView tvCurrentPlan;

  @NonNull
  public final TextView tvMigratePlan;

  @NonNull
  public final TextView tvNewPlanName;

  @NonNull
  public final TextView tvNewPlanPrice;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanPrice;

  @NonNull
  public final AppCompatTextView tvProcess;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvTermOfUse;

  @NonNull
  public final TextView tvTerms;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the body does nothing but store them.
   */
  private FragmentNewChangePlanDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout askQuestion, @NonNull TextView btnContinue,
      @NonNull AppCompatTextView clickHere, @NonNull ImageView ivBack,
      @NonNull CardView layoutNewPlanDetail, @NonNull ConstraintLayout layoutPlanDetail,
      @NonNull RecyclerView rvTerms, @NonNull LinearLayout terms,
      @NonNull AppCompatTextView tvChangePlan, @NonNull TextView tvCurrentPlan,
      @NonNull TextView tvMigratePlan, @NonNull TextView tvNewPlanName,
      @NonNull TextView tvNewPlanPrice, @NonNull TextView tvPlanName, @NonNull TextView tvPlanPrice,
      @NonNull AppCompatTextView tvProcess, @NonNull AppCompatTextView tvQuestion,
      @NonNull AppCompatTextView tvTermOfUse, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.askQuestion = askQuestion;
    this.btnContinue = btnContinue;
    this.clickHere = clickHere;
    this.ivBack = ivBack;
    this.layoutNewPlanDetail = layoutNewPlanDetail;
    this.layoutPlanDetail = layoutPlanDetail;
    this.rvTerms = rvTerms;
    this.terms = terms;
    this.tvChangePlan = tvChangePlan;
    this.tvCurrentPlan = tvCurrentPlan;
    this.tvMigratePlan = tvMigratePlan;
    this.tvNewPlanName = tvNewPlanName;
    this.tvNewPlanPrice = tvNewPlanPrice;
    this.tvPlanName = tvPlanName;
    this.tvPlanPrice = tvPlanPrice;
    this.tvProcess = tvProcess;
    this.tvQuestion = tvQuestion;
    this.tvTermOfUse = tvTermOfUse;
    this.tvTerms = tvTerms;
  }

  /**
   * Satisfies ViewBinding by handing back the same root that bind received, the top of the
   * inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the XML root's layout params are not resolved against any container
   * and nothing is attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static FragmentNewChangePlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewChangePlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and inflate
    // returns the layout's own root rather than the parent, which bind needs; any attaching is
    // done by hand next.
    View root = inflater.inflate(R.layout.fragment_new_change_plan_detail, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView,
    // so a null parent is only usable with attaching off.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view. If btn_continue is absent, askQuestion is found, id is then
   * set to R.id.btn_continue, the null check breaks out, and the exception names btn_continue;
   * later ids are never looked up.
   */
  @NonNull
  public static FragmentNewChangePlanDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Labelled block: each null check breaks out to the shared error path after it, and only the
    // return at its end skips that path.
    missingId: {
      id = R.id.askQuestion;
      // findChildViewById searches the root's descendants at any depth but not the root itself;
      // the result is cast to the local's type, so an id bound to a different view class throws
      // ClassCastException.
      LinearLayout askQuestion = ViewBindings.findChildViewById(rootView, id);
      if (askQuestion == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.clickHere;
      AppCompatTextView clickHere = ViewBindings.findChildViewById(rootView, id);
      if (clickHere == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_newPlanDetail;
      CardView layoutNewPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewPlanDetail == null) {
        break missingId;
      }

      id = R.id.layout_planDetail;
      ConstraintLayout layoutPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlanDetail == null) {
        break missingId;
      }

      id = R.id.rv_terms;
      RecyclerView rvTerms = ViewBindings.findChildViewById(rootView, id);
      if (rvTerms == null) {
        break missingId;
      }

      id = R.id.terms;
      LinearLayout terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.tv_changePlan;
      AppCompatTextView tvChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePlan == null) {
        break missingId;
      }

      id = R.id.tv_currentPlan;
      TextView tvCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlan == null) {
        break missingId;
      }

      id = R.id.tv_migratePlan;
      TextView tvMigratePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMigratePlan == null) {
        break missingId;
      }

      id = R.id.tv_newPlanName;
      TextView tvNewPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPlanName == null) {
        break missingId;
      }

      id = R.id.tv_newPlanPrice;
      TextView tvNewPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPlanPrice == null) {
        break missingId;
      }

      id = R.id.tv_planName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_planPrice;
      TextView tvPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      id = R.id.tv_process;
      AppCompatTextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_termOfUse;
      AppCompatTextView tvTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermOfUse == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the argument order must match the
      // constructor's parameter list.
      return new FragmentNewChangePlanDetailBinding((ConstraintLayout) rootView, askQuestion,
          btnContinue, clickHere, ivBack, layoutNewPlanDetail, layoutPlanDetail, rvTerms, terms,
          tvChangePlan, tvCurrentPlan, tvMigratePlan, tvNewPlanName, tvNewPlanPrice, tvPlanName,
          tvPlanPrice, tvProcess, tvQuestion, tvTermOfUse, tvTerms);
    }
    // Only reached through a break, so id still holds the failed lookup; getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
