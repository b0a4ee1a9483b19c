/*
 * Wraps the fragment_entertainment_detail layout, whose root is a NestedScrollView, and exposes
 * each required child view as a typed field. Callers get an instance from an inflate overload,
 * which inflates the layout and passes its root to bind, or they call bind directly on a view
 * already inflated from this layout. bind looks up every child by ID in a fixed order. It then
 * either builds the object through the private constructor or throws, naming the first ID it could
 * not find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public final class FragmentEntertainmentDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public view field is final and non-null, because only bind calls the private constructor
   * and only after each lookup returned a view. Field names are camel-case forms of the layout
   * IDs, for example btnContinue from btn_continue and needActionContainer from
   * need_action_container.
   */
  @NonNull
  public final LinearLayout askQuestion;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView bgImg;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final OoredooButton btnProceed;

  @NonNull
  public final AppCompatTextView buyMore;

  @NonNull
  public final AppCompatTextView clickHere;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout llmain;

  @NonNull
  public final RelativeLayout needActionContainer;

  @NonNull
  public final AppCompatTextView noCredit;

  @NonNull
  public final RecyclerView rvTermsAndCondition;

  @NonNull
  public final LinearLayout terms;

  @NonNull
  public final TextView tvClickHere;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDescription6;

  @NonNull
  public final AppCompatTextView tvProcess;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvTermOfUse;

  @NonNull
  public final FrameLayout viewHead;

  /**
   * Only stores references and checks nothing itself; being private, it is reached solely through
   * bind's checked path.
   */
  private FragmentEntertainmentDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout askQuestion, @NonNull AppCompatImageView back,
      @NonNull AppCompatImageView bgImg, @NonNull AppCompatTextView btnContinue,
      @NonNull OoredooButton btnProceed, @NonNull AppCompatTextView buyMore,
      @NonNull AppCompatTextView clickHere, @NonNull AppCompatImageView ivLogo,
      @NonNull LinearLayout llmain, @NonNull RelativeLayout needActionContainer,
      @NonNull AppCompatTextView noCredit, @NonNull RecyclerView rvTermsAndCondition,
      @NonNull LinearLayout terms, @NonNull TextView tvClickHere,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvDescription6,
      @NonNull AppCompatTextView tvProcess, @NonNull AppCompatTextView tvQuestion,
      @NonNull AppCompatTextView tvTermOfUse, @NonNull FrameLayout viewHead) {
    this.rootView = rootView;
    this.askQuestion = askQuestion;
    this.back = back;
    this.bgImg = bgImg;
    this.btnContinue = btnContinue;
    this.btnProceed = btnProceed;
    this.buyMore = buyMore;
    this.clickHere = clickHere;
    this.ivLogo = ivLogo;
    this.llmain = llmain;
    this.needActionContainer = needActionContainer;
    this.noCredit = noCredit;
    this.rvTermsAndCondition = rvTermsAndCondition;
    this.terms = terms;
    this.tvClickHere = tvClickHere;
    this.tvDescription = tvDescription;
    this.tvDescription6 = tvDescription6;
    this.tvProcess = tvProcess;
    this.tvQuestion = tvQuestion;
    this.tvTermOfUse = tvTermOfUse;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntertainmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntertainmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies layout params,
    // and attaching happens solely through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_entertainment_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEntertainmentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, and a failed search breaks out of this
    // labeled block. After the block, id therefore holds the first ID that was not found, and
    // later views are never searched.
    missingId: {
      id = R.id.askQuestion;
      // findChildViewById returns null when nothing under rootView has the ID. Its result is
      // assigned to the declared type unchecked, so a view of another class under the same ID
      // fails with a ClassCastException.
      LinearLayout askQuestion = ViewBindings.findChildViewById(rootView, id);
      if (askQuestion == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bgImg;
      AppCompatImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      OoredooButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.buyMore;
      AppCompatTextView buyMore = ViewBindings.findChildViewById(rootView, id);
      if (buyMore == null) {
        break missingId;
      }

      id = R.id.clickHere;
      AppCompatTextView clickHere = ViewBindings.findChildViewById(rootView, id);
      if (clickHere == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llmain;
      LinearLayout llmain = ViewBindings.findChildViewById(rootView, id);
      if (llmain == null) {
        break missingId;
      }

      id = R.id.need_action_container;
      RelativeLayout needActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (needActionContainer == null) {
        break missingId;
      }

      id = R.id.noCredit;
      AppCompatTextView noCredit = ViewBindings.findChildViewById(rootView, id);
      if (noCredit == null) {
        break missingId;
      }

      id = R.id.rv_termsAndCondition;
      RecyclerView rvTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (rvTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.terms;
      LinearLayout terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.tv_clickHere;
      TextView tvClickHere = ViewBindings.findChildViewById(rootView, id);
      if (tvClickHere == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription6;
      AppCompatTextView tvDescription6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription6 == null) {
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

      id = R.id.view_head;
      FrameLayout viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }

      // The cast requires the bound view to be a NestedScrollView, so a view from a layout with a
      // different root type fails here.
      return new FragmentEntertainmentDetailBinding((NestedScrollView) rootView, askQuestion, back,
          bgImg, btnContinue, btnProceed, buyMore, clickHere, ivLogo, llmain, needActionContainer,
          noCredit, rvTermsAndCondition, terms, tvClickHere, tvDescription, tvDescription6,
          tvProcess, tvQuestion, tvTermOfUse, viewHead);
    }
    // Example: if every view up to tv_description is present but tvDescription6 is absent, id
    // equals R.id.tvDescription6 here. The message then ends with that ID's full
    // package:type/entry resource name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
