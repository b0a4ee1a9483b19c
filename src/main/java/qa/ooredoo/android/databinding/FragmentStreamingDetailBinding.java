/*
 * Holds typed references to the 22 child views of the streaming-detail layout, whose root is a
 * NestedScrollView. Creation runs one way: an inflate overload builds the tree from the layout
 * resource and passes it to bind, which resolves each child by id in a fixed order and constructs
 * the binding only when all 22 are found. A missing view ends the process with an exception naming
 * its id, so no half-filled binding is ever returned. Every field is final and set once in the
 * private constructor.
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

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

/**
 * Each view field is non-null once an instance exists, because bind refuses to build one when any
 * lookup fails, so callers can use the fields without null checks.
 */
public final class FragmentStreamingDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout askQuestion;

  /**
   * Typed as a plain TextView, unlike the AppCompat text fields around it, so callers get only the
   * TextView API from it.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final OoredooButton btnContinue;

  @NonNull
  public final AppCompatTextView clickHere;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBgImage;

  /**
   * Comes from the CircleImageView library rather than AppCompat; bind's generic lookup casts to
   * this type, so the layout must declare that class or a subclass for this id.
   */
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout llmain;

  @NonNull
  public final RelativeLayout needActionContainer;

  @NonNull
  public final RecyclerView rvStreams;

  @NonNull
  public final RecyclerView rvTermsAndCondition;

  @NonNull
  public final LinearLayout terms;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDescription6;

  @NonNull
  public final AppCompatTextView tvProcess;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvReadMore;

  @NonNull
  public final AppCompatTextView tvTermOfUse;

  @NonNull
  public final AppCompatTextView txtBuyMore;

  @NonNull
  public final AppCompatTextView txtNoCredit;

  @NonNull
  public final FrameLayout viewHead;

  /**
   * Only bind calls this constructor, passing views in parameter order; adding a view means a new
   * field, parameter, assignment and lookup with the argument list kept in the same order, since
   * many parameters share a type and a swap would still compile.
   */
  private FragmentStreamingDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout askQuestion, @NonNull TextView btnConfirm,
      @NonNull OoredooButton btnContinue, @NonNull AppCompatTextView clickHere,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBgImage,
      @NonNull CircleImageView ivIcon, @NonNull AppCompatImageView ivLogo,
      @NonNull LinearLayout llmain, @NonNull RelativeLayout needActionContainer,
      @NonNull RecyclerView rvStreams, @NonNull RecyclerView rvTermsAndCondition,
      @NonNull LinearLayout terms, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvDescription6, @NonNull AppCompatTextView tvProcess,
      @NonNull AppCompatTextView tvQuestion, @NonNull AppCompatTextView tvReadMore,
      @NonNull AppCompatTextView tvTermOfUse, @NonNull AppCompatTextView txtBuyMore,
      @NonNull AppCompatTextView txtNoCredit, @NonNull FrameLayout viewHead) {
    this.rootView = rootView;
    this.askQuestion = askQuestion;
    this.btnConfirm = btnConfirm;
    this.btnContinue = btnContinue;
    this.clickHere = clickHere;
    this.ivBack = ivBack;
    this.ivBgImage = ivBgImage;
    this.ivIcon = ivIcon;
    this.ivLogo = ivLogo;
    this.llmain = llmain;
    this.needActionContainer = needActionContainer;
    this.rvStreams = rvStreams;
    this.rvTermsAndCondition = rvTermsAndCondition;
    this.terms = terms;
    this.tvDescription = tvDescription;
    this.tvDescription6 = tvDescription6;
    this.tvProcess = tvProcess;
    this.tvQuestion = tvQuestion;
    this.tvReadMore = tvReadMore;
    this.tvTermOfUse = tvTermOfUse;
    this.txtBuyMore = txtBuyMore;
    this.txtNoCredit = txtNoCredit;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the view passed to bind, typed as the NestedScrollView it was cast to there.
    return rootView;
  }

  @NonNull
  public static FragmentStreamingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters from the layout file are not applied,
    // because none can be generated without a container; use the three-argument form when the
    // parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the inflated root rather than the
    // parent; attachment, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_streaming_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamingDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit; since id is reassigned before
    // each search, it names the view being sought when a break occurs.
    missingId: {
      id = R.id.askQuestion;
      LinearLayout askQuestion = ViewBindings.findChildViewById(rootView, id);
      if (askQuestion == null) {
        break missingId;
      }

      // The layout id btn_confirm becomes the camel-case field btnConfirm; ids in this layout mix
      // snake case and camel case, while field names are always camel case.
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      OoredooButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.clickHere;
      AppCompatTextView clickHere = ViewBindings.findChildViewById(rootView, id);
      if (clickHere == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg_image;
      AppCompatImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The type is inferred from the assignment, so a view with this id but of another type
      // throws ClassCastException instead of yielding null.
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.rv_streams;
      RecyclerView rvStreams = ViewBindings.findChildViewById(rootView, id);
      if (rvStreams == null) {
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

      id = R.id.tv_readMore;
      AppCompatTextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tv_termOfUse;
      AppCompatTextView tvTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermOfUse == null) {
        break missingId;
      }

      id = R.id.txtBuyMore;
      AppCompatTextView txtBuyMore = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyMore == null) {
        break missingId;
      }

      id = R.id.txtNoCredit;
      AppCompatTextView txtNoCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtNoCredit == null) {
        break missingId;
      }

      id = R.id.view_head;
      FrameLayout viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }

      // The root cast runs only after all 22 lookups succeed and assumes the layout's top element
      // is a NestedScrollView.
      return new FragmentStreamingDetailBinding((NestedScrollView) rootView, askQuestion, btnConfirm,
          btnContinue, clickHere, ivBack, ivBgImage, ivIcon, ivLogo, llmain, needActionContainer,
          rvStreams, rvTermsAndCondition, terms, tvDescription, tvDescription6, tvProcess,
          tvQuestion, tvReadMore, tvTermOfUse, txtBuyMore, txtNoCredit, viewHead);
    }
    // Only the first missing view in lookup order is reported: if askQuestion and viewHead are
    // both absent, the block exits at askQuestion's check and the message names askQuestion alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
