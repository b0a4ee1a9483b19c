/*
 * Gives typed, final access to each view of the fragment_hala_top_up_packs layout, so callers
 * reach every widget without repeated lookups. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated tree to bind. Both paths end in bind, which
 * looks up each ID once and hands every view found to the private constructor. The root must be a
 * NestedScrollView, and that same object also fills mainContainer. If any listed ID is absent,
 * bind throws instead of returning a partly filled binding.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

/**
 * Instances come only from bind, since the constructor is private. Each field is set once there,
 * and none is null afterward, because bind returns only after every lookup has succeeded.
 */
public final class FragmentHalaTopUpPacksBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as mainContainer because
   * bind uses the root view for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView actvEnterChooseNumber;

  @NonNull
  public final OoredooButton btnNext;

  @NonNull
  public final OoredooButton btnTopUp;

  @NonNull
  public final OoredooEditText edtHalaAmount;

  @NonNull
  public final OoredooFontTextView halaGOPackName;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivGetContact;

  @NonNull
  public final AppCompatImageView ivPassportInfo;

  @NonNull
  public final AppCompatImageView ivPointsEquivalentInfo;

  @NonNull
  public final RecyclerView listPacks;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llPassportIcon;

  @NonNull
  public final LinearLayout llPassportInfo;

  @NonNull
  public final LinearLayout llPointsInfo;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot refer
   * to one NestedScrollView.
   */
  @NonNull
  public final NestedScrollView mainContainer;

  @NonNull
  public final OoredooBoldFontTextView mobile;

  @NonNull
  public final OoredooRegularFontTextView passportNote;

  @NonNull
  public final OoredooRelativeLayout spinnerView;

  @NonNull
  public final LinearLayout topUpView;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final OoredooBoldFontTextView topupSelectLabelTV;

  @NonNull
  public final OoredooBoldFontTextView tvData;

  @NonNull
  public final OoredooFontTextView tvDataUnit;

  @NonNull
  public final OoredooFontTextView tvHalaGoPack;

  @NonNull
  public final OoredooBoldFontTextView tvMin;

  @NonNull
  public final OoredooFontTextView tvMinUnit;

  @NonNull
  public final OoredooBoldFontTextView tvOr;

  @NonNull
  public final OoredooHeavyFontTextView tvPassportLink;

  @NonNull
  public final OoredooFontTextView tvPointsEquivalent;

  @NonNull
  public final OoredooFontTextView tvTopUpDetails;

  @NonNull
  public final OoredooFontTextView tvTopUpPassportDetails;

  /**
   * Only stores its arguments and does no checks of its own. It relies on bind to pass non-null
   * views in exactly this parameter order, which follows the field order.
   */
  private FragmentHalaTopUpPacksBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView actvEnterChooseNumber, @NonNull OoredooButton btnNext,
      @NonNull OoredooButton btnTopUp, @NonNull OoredooEditText edtHalaAmount,
      @NonNull OoredooFontTextView halaGOPackName, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivGetContact, @NonNull AppCompatImageView ivPassportInfo,
      @NonNull AppCompatImageView ivPointsEquivalentInfo, @NonNull RecyclerView listPacks,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llPassportIcon,
      @NonNull LinearLayout llPassportInfo, @NonNull LinearLayout llPointsInfo,
      @NonNull NestedScrollView mainContainer, @NonNull OoredooBoldFontTextView mobile,
      @NonNull OoredooRegularFontTextView passportNote, @NonNull OoredooRelativeLayout spinnerView,
      @NonNull LinearLayout topUpView, @NonNull LinearLayout topView,
      @NonNull OoredooBoldFontTextView topupSelectLabelTV,
      @NonNull OoredooBoldFontTextView tvData, @NonNull OoredooFontTextView tvDataUnit,
      @NonNull OoredooFontTextView tvHalaGoPack, @NonNull OoredooBoldFontTextView tvMin,
      @NonNull OoredooFontTextView tvMinUnit, @NonNull OoredooBoldFontTextView tvOr,
      @NonNull OoredooHeavyFontTextView tvPassportLink,
      @NonNull OoredooFontTextView tvPointsEquivalent,
      @NonNull OoredooFontTextView tvTopUpDetails,
      @NonNull OoredooFontTextView tvTopUpPassportDetails) {
    this.rootView = rootView;
    this.actvEnterChooseNumber = actvEnterChooseNumber;
    this.btnNext = btnNext;
    this.btnTopUp = btnTopUp;
    this.edtHalaAmount = edtHalaAmount;
    this.halaGOPackName = halaGOPackName;
    this.ivArrow = ivArrow;
    this.ivGetContact = ivGetContact;
    this.ivPassportInfo = ivPassportInfo;
    this.ivPointsEquivalentInfo = ivPointsEquivalentInfo;
    this.listPacks = listPacks;
    this.llContainer = llContainer;
    this.llPassportIcon = llPassportIcon;
    this.llPassportInfo = llPassportInfo;
    this.llPointsInfo = llPointsInfo;
    this.mainContainer = mainContainer;
    this.mobile = mobile;
    this.passportNote = passportNote;
    this.spinnerView = spinnerView;
    this.topUpView = topUpView;
    this.topView = topView;
    this.topupSelectLabelTV = topupSelectLabelTV;
    this.tvData = tvData;
    this.tvDataUnit = tvDataUnit;
    this.tvHalaGoPack = tvHalaGoPack;
    this.tvMin = tvMin;
    this.tvMinUnit = tvMinUnit;
    this.tvOr = tvOr;
    this.tvPassportLink = tvPassportLink;
    this.tvPointsEquivalent = tvPointsEquivalent;
    this.tvTopUpDetails = tvTopUpDetails;
    this.tvTopUpPassportDetails = tvTopUpPassportDetails;
  }

  /**
   * Satisfies ViewBinding, and the return type narrows View to NestedScrollView so callers need no
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHalaTopUpPacksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHalaTopUpPacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. Passing the parent still lets the inflater create layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_hala_top_up_packs, parent, false);
    // Attaching by hand keeps bind's argument equal to the layout root. When attachToParent is
    // true, parent must be non-null, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a NestedScrollView holding every listed ID, whether it was
   * inflated here or elsewhere. For example, if actvEnterChooseNumber and btnNext are found but
   * btnTopUp is not, id holds R.id.btnTopUp at the break, and the exception names that ID.
   */
  @NonNull
  public static FragmentHalaTopUpPacksBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block is the single failure path. The first null lookup skips
    // every later lookup and the constructor call, and control reaches the throw with id still set
    // to that view's ID. Only the return inside the block avoids the throw.
    missingId: {
      id = R.id.actvEnterChooseNumber;
      // Searches under rootView for this ID. The result is cast to the declared type on
      // assignment, so a view that has this ID but a different class fails with ClassCastException
      // rather than taking the null path.
      AutoCompleteTextView actvEnterChooseNumber = ViewBindings.findChildViewById(rootView, id);
      if (actvEnterChooseNumber == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.btnNext;
      OoredooButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnTopUp;
      OoredooButton btnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
        break missingId;
      }

      id = R.id.edtHalaAmount;
      OoredooEditText edtHalaAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtHalaAmount == null) {
        break missingId;
      }

      id = R.id.halaGOPackName;
      OoredooFontTextView halaGOPackName = ViewBindings.findChildViewById(rootView, id);
      if (halaGOPackName == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivGetContact;
      AppCompatImageView ivGetContact = ViewBindings.findChildViewById(rootView, id);
      if (ivGetContact == null) {
        break missingId;
      }

      id = R.id.ivPassportInfo;
      AppCompatImageView ivPassportInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPassportInfo == null) {
        break missingId;
      }

      id = R.id.ivPointsEquivalentInfo;
      AppCompatImageView ivPointsEquivalentInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPointsEquivalentInfo == null) {
        break missingId;
      }

      id = R.id.listPacks;
      RecyclerView listPacks = ViewBindings.findChildViewById(rootView, id);
      if (listPacks == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llPassportIcon;
      LinearLayout llPassportIcon = ViewBindings.findChildViewById(rootView, id);
      if (llPassportIcon == null) {
        break missingId;
      }

      id = R.id.llPassportInfo;
      LinearLayout llPassportInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPassportInfo == null) {
        break missingId;
      }

      id = R.id.llPointsInfo;
      LinearLayout llPointsInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPointsInfo == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot take the missing-ID path. A
      // root of any other class throws ClassCastException here, after the fourteen earlier lookups
      // have already run.
      NestedScrollView mainContainer = (NestedScrollView) rootView;

      id = R.id.mobile;
      OoredooBoldFontTextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.passportNote;
      OoredooRegularFontTextView passportNote = ViewBindings.findChildViewById(rootView, id);
      if (passportNote == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      OoredooRelativeLayout spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.topUpView;
      LinearLayout topUpView = ViewBindings.findChildViewById(rootView, id);
      if (topUpView == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.topupSelectLabelTV;
      OoredooBoldFontTextView topupSelectLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (topupSelectLabelTV == null) {
        break missingId;
      }

      id = R.id.tvData;
      OoredooBoldFontTextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvDataUnit;
      OoredooFontTextView tvDataUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDataUnit == null) {
        break missingId;
      }

      id = R.id.tvHalaGoPack;
      OoredooFontTextView tvHalaGoPack = ViewBindings.findChildViewById(rootView, id);
      if (tvHalaGoPack == null) {
        break missingId;
      }

      id = R.id.tvMin;
      OoredooBoldFontTextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvMinUnit;
      OoredooFontTextView tvMinUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinUnit == null) {
        break missingId;
      }

      id = R.id.tvOr;
      OoredooBoldFontTextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvPassportLink;
      OoredooHeavyFontTextView tvPassportLink = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportLink == null) {
        break missingId;
      }

      id = R.id.tvPointsEquivalent;
      OoredooFontTextView tvPointsEquivalent = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsEquivalent == null) {
        break missingId;
      }

      id = R.id.tvTopUpDetails;
      OoredooFontTextView tvTopUpDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUpDetails == null) {
        break missingId;
      }

      // Last of the 30 ID lookups. Passing it means every required child view was found.
      id = R.id.tvTopUpPassportDetails;
      OoredooFontTextView tvTopUpPassportDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUpPassportDetails == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast again for the rootView
      // parameter, so rootView and mainContainer end up as the same object.
      return new FragmentHalaTopUpPacksBinding((NestedScrollView) rootView, actvEnterChooseNumber,
          btnNext, btnTopUp, edtHalaAmount, halaGOPackName, ivArrow, ivGetContact, ivPassportInfo,
          ivPointsEquivalentInfo, listPacks, llContainer, llPassportIcon, llPassportInfo,
          llPointsInfo, mainContainer, mobile, passportNote, spinnerView, topUpView, topView,
          topupSelectLabelTV, tvData, tvDataUnit, tvHalaGoPack, tvMin, tvMinUnit, tvOr,
          tvPassportLink, tvPointsEquivalent, tvTopUpDetails, tvTopUpPassportDetails);
    }
    // getResourceName turns the numeric ID recorded at the break into its full resource name,
    // making the message readable. If the ID is unknown to these Resources, it throws
    // NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, to signal a layout
    // that lacks a required view. Callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
