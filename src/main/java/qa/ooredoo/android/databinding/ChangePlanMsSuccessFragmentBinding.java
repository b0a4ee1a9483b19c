/*
 * Holds typed references to the views of the change_plan_ms_success_fragment layout, whose top
 * view must be a NestedScrollView. inflate builds the layout from resources and passes its top
 * view to bind, which can also be called on a view tree that already exists. bind finds each of
 * the twenty-five required children by id in a fixed order and builds the object only if all are
 * present; the first one missing ends the search and is named in a NullPointerException.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

/**
 * Every field is final and assigned once in the private constructor, so an instance stays tied to
 * one view tree; each public field comes from an id lookup in bind.
 */
public final class ChangePlanMsSuccessFragmentBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after casting it to NestedScrollView, and returned by
   * getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout baytnaContainer;

  @NonNull
  public final LinearLayout baytnaPriceContainer;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final LinearLayout llNumberLayout;

  @NonNull
  public final LinearLayout llSummary;

  @NonNull
  public final LinearLayout ottLayout;

  @NonNull
  public final FrameLayout ratingContainer;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvOttIcons;

  @NonNull
  public final RecyclerView rvPlanBenefits;

  @NonNull
  public final TextView tvBaytnaPrice;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvDescription3;

  @NonNull
  public final TextView tvDescription4;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvNice;

  @NonNull
  public final TextView tvOrderDescription;

  @NonNull
  public final TextView tvReferenceDesc;

  @NonNull
  public final TextView tvReferenceNumber;

  @NonNull
  public final TextView tvServiceNumber;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvYouraAtivated;

  @NonNull
  public final TextView tvbyopTitle;

  /**
   * Reachable only from bind, once every lookup has returned a view; it stores the references and
   * does no checks of its own.
   */
  private ChangePlanMsSuccessFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout baytnaContainer, @NonNull LinearLayout baytnaPriceContainer,
      @NonNull ImageView imgHome, @NonNull ImageView imgSuccess,
      @NonNull LinearLayout llNumberLayout, @NonNull LinearLayout llSummary,
      @NonNull LinearLayout ottLayout, @NonNull FrameLayout ratingContainer,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvOttIcons,
      @NonNull RecyclerView rvPlanBenefits, @NonNull TextView tvBaytnaPrice,
      @NonNull TextView tvCompleted, @NonNull TextView tvDescription2,
      @NonNull TextView tvDescription3, @NonNull TextView tvDescription4,
      @NonNull TextView tvFooter, @NonNull TextView tvNice, @NonNull TextView tvOrderDescription,
      @NonNull TextView tvReferenceDesc, @NonNull TextView tvReferenceNumber,
      @NonNull TextView tvServiceNumber, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvYouraAtivated, @NonNull TextView tvbyopTitle) {
    this.rootView = rootView;
    this.baytnaContainer = baytnaContainer;
    this.baytnaPriceContainer = baytnaPriceContainer;
    this.imgHome = imgHome;
    this.imgSuccess = imgSuccess;
    this.llNumberLayout = llNumberLayout;
    this.llSummary = llSummary;
    this.ottLayout = ottLayout;
    this.ratingContainer = ratingContainer;
    this.rlLayout = rlLayout;
    this.rvOttIcons = rvOttIcons;
    this.rvPlanBenefits = rvPlanBenefits;
    this.tvBaytnaPrice = tvBaytnaPrice;
    this.tvCompleted = tvCompleted;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
    this.tvDescription4 = tvDescription4;
    this.tvFooter = tvFooter;
    this.tvNice = tvNice;
    this.tvOrderDescription = tvOrderDescription;
    this.tvReferenceDesc = tvReferenceDesc;
    this.tvReferenceNumber = tvReferenceNumber;
    this.tvServiceNumber = tvServiceNumber;
    this.tvTotalPrice = tvTotalPrice;
    this.tvYouraAtivated = tvYouraAtivated;
    this.tvbyopTitle = tvbyopTitle;
  }

  /**
   * Returns the NestedScrollView given to bind, the view a caller adds to a container or returns
   * as a fragment's content.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the top view gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ChangePlanMsSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so parent only supplies layout parameters and the result is the
   * layout's own top view; attaching is then done by hand. parent must not be null when
   * attachToParent is true, since addView is called on it, and bind runs only after that attach.
   */
  @NonNull
  public static ChangePlanMsSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_plan_ms_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Writes each id into id before searching for it and leaves the labelled block on the first null
   * result, so after the block id names the view that was missing. Order matters only for which
   * missing view is reported; later lookups are skipped.
   */
  @NonNull
  public static ChangePlanMsSuccessFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baytnaContainer;
      // The generic result of findChildViewById is assigned straight to the field type, so a view
      // with this id but another class fails here with ClassCastException rather than returning
      // null.
      ConstraintLayout baytnaContainer = ViewBindings.findChildViewById(rootView, id);
      if (baytnaContainer == null) {
        break missingId;
      }

      id = R.id.baytnaPriceContainer;
      LinearLayout baytnaPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (baytnaPriceContainer == null) {
        break missingId;
      }

      id = R.id.imgHome;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.llNumberLayout;
      LinearLayout llNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNumberLayout == null) {
        break missingId;
      }

      id = R.id.llSummary;
      LinearLayout llSummary = ViewBindings.findChildViewById(rootView, id);
      if (llSummary == null) {
        break missingId;
      }

      id = R.id.ottLayout;
      LinearLayout ottLayout = ViewBindings.findChildViewById(rootView, id);
      if (ottLayout == null) {
        break missingId;
      }

      id = R.id.ratingContainer;
      FrameLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rvOttIcons;
      RecyclerView rvOttIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvOttIcons == null) {
        break missingId;
      }

      id = R.id.rvPlanBenefits;
      RecyclerView rvPlanBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanBenefits == null) {
        break missingId;
      }

      id = R.id.tvBaytnaPrice;
      TextView tvBaytnaPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBaytnaPrice == null) {
        break missingId;
      }

      id = R.id.tvCompleted;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvDescription3;
      TextView tvDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription3 == null) {
        break missingId;
      }

      id = R.id.tvDescription4;
      TextView tvDescription4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription4 == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tvNice;
      TextView tvNice = ViewBindings.findChildViewById(rootView, id);
      if (tvNice == null) {
        break missingId;
      }

      id = R.id.tvOrderDescription;
      TextView tvOrderDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDescription == null) {
        break missingId;
      }

      id = R.id.tvReferenceDesc;
      TextView tvReferenceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceDesc == null) {
        break missingId;
      }

      id = R.id.tvReferenceNumber;
      TextView tvReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceNumber == null) {
        break missingId;
      }

      id = R.id.tvServiceNumber;
      TextView tvServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNumber == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvYouraAtivated;
      TextView tvYouraAtivated = ViewBindings.findChildViewById(rootView, id);
      if (tvYouraAtivated == null) {
        break missingId;
      }

      // The last required lookup; getting past this check means all twenty-five views were found.
      id = R.id.tvbyopTitle;
      TextView tvbyopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvbyopTitle == null) {
        break missingId;
      }

      // The top view is cast only here, after every lookup, so a top view of another type passes
      // all id checks and then fails with ClassCastException.
      return new ChangePlanMsSuccessFragmentBinding((NestedScrollView) rootView, baytnaContainer,
          baytnaPriceContainer, imgHome, imgSuccess, llNumberLayout, llSummary, ottLayout,
          ratingContainer, rlLayout, rvOttIcons, rvPlanBenefits, tvBaytnaPrice, tvCompleted,
          tvDescription2, tvDescription3, tvDescription4, tvFooter, tvNice, tvOrderDescription,
          tvReferenceDesc, tvReferenceNumber, tvServiceNumber, tvTotalPrice, tvYouraAtivated,
          tvbyopTitle);
    }
    // Reached only through a break. For example, if tvNice is missing, the lookups up to tvFooter
    // succeed, id is R.id.tvNice when the break runs, and getResourceName turns it into a full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither bind nor inflate declares it and callers are not forced
    // to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
