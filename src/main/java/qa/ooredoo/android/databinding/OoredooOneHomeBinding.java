/*
 * Wraps one inflated screen layout and gives typed, non-null references to its views so callers
 * avoid repeated id lookups. Creation goes through inflate or bind: inflate builds the layout from
 * the layout resource and hands its root to bind, and bind searches for every required child by
 * id. Bind builds an instance only when every lookup succeeds, otherwise it throws naming the
 * first missing id. The ooredooOneBar child is wrapped in its own nested binding instead of being
 * stored as a plain view. Instances hold references only and set no listeners, adapters or data.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * The constructor is private and called only from bind after every lookup has succeeded, so each
 * public field of a built instance refers to a real view inside the same root.
 */
public final class OoredooOneHomeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as the scroll container so callers get its
   * scrolling methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView addDevicesTitle;

  @NonNull
  public final LinearLayout addedDevicesCounter;

  @NonNull
  public final ImageView arrowIV;

  @NonNull
  public final ConstraintLayout bottomTopContainer;

  @NonNull
  public final ConstraintLayout devicesContainer;

  @NonNull
  public final ImageView devicesInfoIcon;

  @NonNull
  public final CardView devicesView;

  @NonNull
  public final AppCompatTextView entertainmentTitle;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatTextView ivDots;

  @NonNull
  public final ImageView ivSkLine;

  @NonNull
  public final AppCompatTextView landLineTitle;

  @NonNull
  public final TextView linkedDevicesTV;

  @NonNull
  public final ConstraintLayout linkedDevicesView;

  @NonNull
  public final TextView manageTV;

  @NonNull
  public final OoredooRegularFontTextView mangeCredits;

  @NonNull
  public final AppCompatTextView mobileTitle;

  @NonNull
  public final OoredooRegularFontTextView ooredooCredit;

  /**
   * Holds a nested binding rather than a view, so that layout's children are reached through this
   * object's own fields, resolved under the included view rather than under rootView.
   */
  @NonNull
  public final OoredooOneBarBinding ooredooOneBar;

  @NonNull
  public final ConstraintLayout orangeLayout;

  @NonNull
  public final OoredooRegularFontTextView planName;

  @NonNull
  public final OoredooRegularFontTextView planPrice;

  /**
   * These six list fields are bare references: bind sets no adapter or layout manager, so each
   * list stays empty until a caller sets one up.
   */
  @NonNull
  public final RecyclerView rvBanners;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final RecyclerView rvEntertainment;

  @NonNull
  public final RecyclerView rvLandLine;

  @NonNull
  public final RecyclerView rvMobile;

  @NonNull
  public final RecyclerView rvStreaming;

  @NonNull
  public final AppCompatTextView streamingTitle;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final OoredooHeavyFontTextView totalCredit;

  @NonNull
  public final TextView tvCounterDevicesValue;

  @NonNull
  public final AppCompatTextView tvFaqs;

  @NonNull
  public final AppCompatTextView tvHowItIsWork;

  @NonNull
  public final AppCompatTextView tvKnowMore;

  @NonNull
  public final AppCompatTextView tvTermsAndCondition;

  @NonNull
  public final AppCompatTextView viewAll;

  @NonNull
  public final AppCompatTextView viewAllLandLine;

  @NonNull
  public final AppCompatTextView viewAllMobile;

  @NonNull
  public final AppCompatTextView viewAllStreaming;

  /**
   * Arguments are positional and many share a type, so two AppCompatTextView or RecyclerView
   * arguments swapped at the call in bind would still compile but put views in the wrong fields;
   * the parameter order here must match that call exactly.
   */
  private OoredooOneHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView addDevicesTitle, @NonNull LinearLayout addedDevicesCounter,
      @NonNull ImageView arrowIV, @NonNull ConstraintLayout bottomTopContainer,
      @NonNull ConstraintLayout devicesContainer, @NonNull ImageView devicesInfoIcon,
      @NonNull CardView devicesView, @NonNull AppCompatTextView entertainmentTitle,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatTextView ivDots, @NonNull ImageView ivSkLine,
      @NonNull AppCompatTextView landLineTitle, @NonNull TextView linkedDevicesTV,
      @NonNull ConstraintLayout linkedDevicesView, @NonNull TextView manageTV,
      @NonNull OoredooRegularFontTextView mangeCredits, @NonNull AppCompatTextView mobileTitle,
      @NonNull OoredooRegularFontTextView ooredooCredit, @NonNull OoredooOneBarBinding ooredooOneBar,
      @NonNull ConstraintLayout orangeLayout, @NonNull OoredooRegularFontTextView planName,
      @NonNull OoredooRegularFontTextView planPrice, @NonNull RecyclerView rvBanners,
      @NonNull RecyclerView rvDevices, @NonNull RecyclerView rvEntertainment,
      @NonNull RecyclerView rvLandLine, @NonNull RecyclerView rvMobile,
      @NonNull RecyclerView rvStreaming, @NonNull AppCompatTextView streamingTitle,
      @NonNull ConstraintLayout titleBar, @NonNull ConstraintLayout topLayout,
      @NonNull OoredooHeavyFontTextView totalCredit, @NonNull TextView tvCounterDevicesValue,
      @NonNull AppCompatTextView tvFaqs, @NonNull AppCompatTextView tvHowItIsWork,
      @NonNull AppCompatTextView tvKnowMore, @NonNull AppCompatTextView tvTermsAndCondition,
      @NonNull AppCompatTextView viewAll, @NonNull AppCompatTextView viewAllLandLine,
      @NonNull AppCompatTextView viewAllMobile, @NonNull AppCompatTextView viewAllStreaming) {
    // Only stores references; no null check is made here because bind has already rejected missing
    // views before calling.
    this.rootView = rootView;
    this.addDevicesTitle = addDevicesTitle;
    this.addedDevicesCounter = addedDevicesCounter;
    this.arrowIV = arrowIV;
    this.bottomTopContainer = bottomTopContainer;
    this.devicesContainer = devicesContainer;
    this.devicesInfoIcon = devicesInfoIcon;
    this.devicesView = devicesView;
    this.entertainmentTitle = entertainmentTitle;
    this.ivAdd = ivAdd;
    this.ivDots = ivDots;
    this.ivSkLine = ivSkLine;
    this.landLineTitle = landLineTitle;
    this.linkedDevicesTV = linkedDevicesTV;
    this.linkedDevicesView = linkedDevicesView;
    this.manageTV = manageTV;
    this.mangeCredits = mangeCredits;
    this.mobileTitle = mobileTitle;
    this.ooredooCredit = ooredooCredit;
    this.ooredooOneBar = ooredooOneBar;
    this.orangeLayout = orangeLayout;
    this.planName = planName;
    this.planPrice = planPrice;
    this.rvBanners = rvBanners;
    this.rvDevices = rvDevices;
    this.rvEntertainment = rvEntertainment;
    this.rvLandLine = rvLandLine;
    this.rvMobile = rvMobile;
    this.rvStreaming = rvStreaming;
    this.streamingTitle = streamingTitle;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
    this.totalCredit = totalCredit;
    this.tvCounterDevicesValue = tvCounterDevicesValue;
    this.tvFaqs = tvFaqs;
    this.tvHowItIsWork = tvHowItIsWork;
    this.tvKnowMore = tvKnowMore;
    this.tvTermsAndCondition = tvTermsAndCondition;
    this.viewAll = viewAll;
    this.viewAllLandLine = viewAllLandLine;
    this.viewAllMobile = viewAllMobile;
    this.viewAllStreaming = viewAllStreaming;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same container object on every call, the one bind received, not a copy or a
    // fresh inflation.
    return rootView;
  }

  @NonNull
  public static OoredooOneHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout attributes are not resolved against any
    // container, and nothing is attached; callers that need those attributes should use the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OoredooOneHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, even when attachToParent is true, so the parent is used
    // only to build fitting layout parameters and the binding can be created from the returned
    // root itself.
    View root = inflater.inflate(R.layout.ooredoo_one_home, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly and a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so if a required view is missing the exception is
    // thrown with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static OoredooOneHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labeled block has one way out on success, the return inside it; every failed lookup
    // breaks out to the code after the block, where id still holds the id whose lookup just
    // failed.
    missingId: {
      id = R.id.addDevicesTitle;
      // The lookup is generic and returns whatever view carries the id, so if the layout element
      // changes type the assignment to this declared type fails at run time with a
      // ClassCastException rather than returning null.
      AppCompatTextView addDevicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (addDevicesTitle == null) {
        break missingId;
      }

      id = R.id.addedDevicesCounter;
      LinearLayout addedDevicesCounter = ViewBindings.findChildViewById(rootView, id);
      if (addedDevicesCounter == null) {
        break missingId;
      }

      id = R.id.arrowIV;
      ImageView arrowIV = ViewBindings.findChildViewById(rootView, id);
      if (arrowIV == null) {
        break missingId;
      }

      id = R.id.bottomTopContainer;
      ConstraintLayout bottomTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomTopContainer == null) {
        break missingId;
      }

      id = R.id.devicesContainer;
      ConstraintLayout devicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (devicesContainer == null) {
        break missingId;
      }

      id = R.id.devicesInfoIcon;
      ImageView devicesInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (devicesInfoIcon == null) {
        break missingId;
      }

      id = R.id.devicesView;
      CardView devicesView = ViewBindings.findChildViewById(rootView, id);
      if (devicesView == null) {
        break missingId;
      }

      id = R.id.entertainmentTitle;
      AppCompatTextView entertainmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (entertainmentTitle == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivDots;
      // Declared as a text view because the assigned view must match the layout element's class;
      // changing this type without changing the layout triggers the same run-time cast failure.
      AppCompatTextView ivDots = ViewBindings.findChildViewById(rootView, id);
      if (ivDots == null) {
        break missingId;
      }

      id = R.id.ivSkLine;
      ImageView ivSkLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSkLine == null) {
        break missingId;
      }

      id = R.id.landLineTitle;
      AppCompatTextView landLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (landLineTitle == null) {
        break missingId;
      }

      id = R.id.linkedDevicesTV;
      TextView linkedDevicesTV = ViewBindings.findChildViewById(rootView, id);
      if (linkedDevicesTV == null) {
        break missingId;
      }

      id = R.id.linkedDevicesView;
      ConstraintLayout linkedDevicesView = ViewBindings.findChildViewById(rootView, id);
      if (linkedDevicesView == null) {
        break missingId;
      }

      id = R.id.manageTV;
      TextView manageTV = ViewBindings.findChildViewById(rootView, id);
      if (manageTV == null) {
        break missingId;
      }

      id = R.id.mangeCredits;
      OoredooRegularFontTextView mangeCredits = ViewBindings.findChildViewById(rootView, id);
      if (mangeCredits == null) {
        break missingId;
      }

      id = R.id.mobileTitle;
      AppCompatTextView mobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (mobileTitle == null) {
        break missingId;
      }

      // Field names are camel case while some resource ids use underscores, so a failure here
      // reports ooredoo_credit in the message, not the field name.
      id = R.id.ooredoo_credit;
      OoredooRegularFontTextView ooredooCredit = ViewBindings.findChildViewById(rootView, id);
      if (ooredooCredit == null) {
        break missingId;
      }

      id = R.id.ooredooOneBar;
      // Fetched as a plain view because only its presence is checked here; its own children are
      // found afterwards by the nested binding.
      View ooredooOneBar = ViewBindings.findChildViewById(rootView, id);
      if (ooredooOneBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view and
      // searches only beneath it.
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

      id = R.id.rvBanners;
      RecyclerView rvBanners = ViewBindings.findChildViewById(rootView, id);
      if (rvBanners == null) {
        break missingId;
      }

      id = R.id.rvDevices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.rvEntertainment;
      RecyclerView rvEntertainment = ViewBindings.findChildViewById(rootView, id);
      if (rvEntertainment == null) {
        break missingId;
      }

      id = R.id.rvLandLine;
      RecyclerView rvLandLine = ViewBindings.findChildViewById(rootView, id);
      if (rvLandLine == null) {
        break missingId;
      }

      id = R.id.rvMobile;
      RecyclerView rvMobile = ViewBindings.findChildViewById(rootView, id);
      if (rvMobile == null) {
        break missingId;
      }

      id = R.id.rvStreaming;
      RecyclerView rvStreaming = ViewBindings.findChildViewById(rootView, id);
      if (rvStreaming == null) {
        break missingId;
      }

      id = R.id.streamingTitle;
      AppCompatTextView streamingTitle = ViewBindings.findChildViewById(rootView, id);
      if (streamingTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Lookups run strictly in this order and stop at the first null, so only one missing view is
      // ever reported per call.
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

      id = R.id.tvCounterDevicesValue;
      TextView tvCounterDevicesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterDevicesValue == null) {
        break missingId;
      }

      // For example, if both tv_faqs and viewAll are absent, the break happens here first and the
      // message names tv_faqs; viewAll is never looked up.
      id = R.id.tv_faqs;
      AppCompatTextView tvFaqs = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqs == null) {
        break missingId;
      }

      id = R.id.tv_howItIsWork;
      AppCompatTextView tvHowItIsWork = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItIsWork == null) {
        break missingId;
      }

      id = R.id.tv_knowMore;
      AppCompatTextView tvKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowMore == null) {
        break missingId;
      }

      id = R.id.tv_termsAndCondition;
      AppCompatTextView tvTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.viewAll;
      AppCompatTextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.viewAllLandLine;
      AppCompatTextView viewAllLandLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAllLandLine == null) {
        break missingId;
      }

      id = R.id.viewAllMobile;
      AppCompatTextView viewAllMobile = ViewBindings.findChildViewById(rootView, id);
      if (viewAllMobile == null) {
        break missingId;
      }

      id = R.id.viewAllStreaming;
      AppCompatTextView viewAllStreaming = ViewBindings.findChildViewById(rootView, id);
      if (viewAllStreaming == null) {
        break missingId;
      }

      // The cast assumes the root passed in is the scroll container; any other root view throws a
      // ClassCastException here even when every child lookup succeeded.
      return new OoredooOneHomeBinding((NestedScrollView) rootView, addDevicesTitle,
          addedDevicesCounter, arrowIV, bottomTopContainer, devicesContainer, devicesInfoIcon,
          devicesView, entertainmentTitle, ivAdd, ivDots, ivSkLine, landLineTitle, linkedDevicesTV,
          linkedDevicesView, manageTV, mangeCredits, mobileTitle, ooredooCredit,
          binding_ooredooOneBar, orangeLayout, planName, planPrice, rvBanners, rvDevices,
          rvEntertainment, rvLandLine, rvMobile, rvStreaming, streamingTitle, titleBar, topLayout,
          totalCredit, tvCounterDevicesValue, tvFaqs, tvHowItIsWork, tvKnowMore,
          tvTermsAndCondition, viewAll, viewAllLandLine, viewAllMobile, viewAllStreaming);
    }
    // getResourceName turns the failed numeric id into its package:type/entry form, so the message
    // names the view readably instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers of bind and inflate
    // never receive a partly filled binding and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
