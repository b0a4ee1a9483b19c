/*
 * Binds the layout R.layout.fragment_personal_information, rooted at a ConstraintLayout, to typed
 * references for forty-four child views: eight edit texts, fifteen text views, four image views,
 * fourteen constraint layouts and three RecyclerViews. Both inflate overloads end in bind. bind
 * resolves every child by id in declared order and passes all of them, with the root, to the
 * private constructor in one call. A binding exists only if every lookup succeeded, so callers can
 * use each public field without a null check. The references are final, so each newly inflated
 * tree needs a new binding.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentPersonalInformationBinding implements ViewBinding {
  /**
   * Held as the ConstraintLayout that the inflated root must be. bind casts to this type, so a
   * layout whose root is another type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, not as a button class. bind enforces that type when it assigns the
   * lookup result.
   */
  @NonNull
  public final AppCompatTextView btnValidate;

  /**
   * The eight AppCompatEditText fields give direct access to their text and input state. The
   * binding neither reads nor writes any of it; that is left to the code holding the binding.
   */
  @NonNull
  public final AppCompatEditText etBuildNumber;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final AppCompatEditText etContactNumber;

  @NonNull
  public final AppCompatEditText etElectricity;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etQID;

  /**
   * Unlike most et-prefixed fields, this one is an AppCompatTextView, so EditText-only methods are
   * not available on it.
   */
  @NonNull
  public final AppCompatTextView etStreetNumber;

  @NonNull
  public final AppCompatEditText etUnitNumber;

  /**
   * Also an AppCompatTextView, like etStreetNumber, rather than an edit text like the fields
   * around it.
   */
  @NonNull
  public final AppCompatTextView etZoneNumber;

  /**
   * The four image views are bound as plain references. No listener or image is set on them here.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivElectricityCorrect;

  @NonNull
  public final AppCompatImageView ivInplateAddress;

  /**
   * The thirteen layout-prefixed fields are ConstraintLayout children, each found by its own id.
   * bind checks only that each one exists somewhere below the root, not how they are nested.
   */
  @NonNull
  public final ConstraintLayout layoutBuildNumber;

  @NonNull
  public final ConstraintLayout layoutComment;

  @NonNull
  public final ConstraintLayout layoutContactNumber;

  @NonNull
  public final ConstraintLayout layoutCreditData;

  @NonNull
  public final ConstraintLayout layoutElectricity;

  @NonNull
  public final ConstraintLayout layoutEmail;

  @NonNull
  public final ConstraintLayout layoutIcons;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutPlanDetail;

  @NonNull
  public final ConstraintLayout layoutQID;

  @NonNull
  public final ConstraintLayout layoutStreetNumber;

  @NonNull
  public final ConstraintLayout layoutUnitNumber;

  @NonNull
  public final ConstraintLayout layoutZoneNumber;

  /**
   * Three RecyclerViews are bound, but the binding sets no adapter or layout manager on them.
   * Callers must supply both before any items can appear.
   */
  @NonNull
  public final RecyclerView rvIcons;

  @NonNull
  public final RecyclerView rvTerms;

  @NonNull
  public final RecyclerView rvTime;

  /**
   * Twelve tv-prefixed text views follow. With btnValidate and the two et-prefixed text views,
   * that makes fifteen AppCompatTextView references in all.
   */
  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvElectricityTitle;

  @NonNull
  public final AppCompatTextView tvMessageOfEQID;

  @NonNull
  public final AppCompatTextView tvMessageOfElectricity;

  @NonNull
  public final AppCompatTextView tvNextGeneration;

  @NonNull
  public final AppCompatTextView tvPlanName;

  @NonNull
  public final AppCompatTextView tvPlanPrice;

  @NonNull
  public final AppCompatTextView tvQIDTitle;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final AppCompatTextView tvTerms;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Bound from R.id.view. It is a child found under the root, separate from the rootView
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout view;

  /**
   * Private, so instances come only from bind. Many parameters share a type, so swapping two of
   * them here or in bind's call would still compile but would attach views to the wrong field
   * names.
   */
  private FragmentPersonalInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnValidate, @NonNull AppCompatEditText etBuildNumber,
      @NonNull AppCompatEditText etComment, @NonNull AppCompatEditText etContactNumber,
      @NonNull AppCompatEditText etElectricity, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etQID,
      @NonNull AppCompatTextView etStreetNumber, @NonNull AppCompatEditText etUnitNumber,
      @NonNull AppCompatTextView etZoneNumber, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivElectricityCorrect,
      @NonNull AppCompatImageView ivInplateAddress, @NonNull ConstraintLayout layoutBuildNumber,
      @NonNull ConstraintLayout layoutComment, @NonNull ConstraintLayout layoutContactNumber,
      @NonNull ConstraintLayout layoutCreditData, @NonNull ConstraintLayout layoutElectricity,
      @NonNull ConstraintLayout layoutEmail, @NonNull ConstraintLayout layoutIcons,
      @NonNull ConstraintLayout layoutName, @NonNull ConstraintLayout layoutPlanDetail,
      @NonNull ConstraintLayout layoutQID, @NonNull ConstraintLayout layoutStreetNumber,
      @NonNull ConstraintLayout layoutUnitNumber, @NonNull ConstraintLayout layoutZoneNumber,
      @NonNull RecyclerView rvIcons, @NonNull RecyclerView rvTerms, @NonNull RecyclerView rvTime,
      @NonNull AppCompatTextView tvAddressTitle, @NonNull AppCompatTextView tvElectricityTitle,
      @NonNull AppCompatTextView tvMessageOfEQID, @NonNull AppCompatTextView tvMessageOfElectricity,
      @NonNull AppCompatTextView tvNextGeneration, @NonNull AppCompatTextView tvPlanName,
      @NonNull AppCompatTextView tvPlanPrice, @NonNull AppCompatTextView tvQIDTitle,
      @NonNull AppCompatTextView tvSkip, @NonNull AppCompatTextView tvTerms,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.etBuildNumber = etBuildNumber;
    this.etComment = etComment;
    this.etContactNumber = etContactNumber;
    this.etElectricity = etElectricity;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etQID = etQID;
    this.etStreetNumber = etStreetNumber;
    this.etUnitNumber = etUnitNumber;
    this.etZoneNumber = etZoneNumber;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivElectricityCorrect = ivElectricityCorrect;
    this.ivInplateAddress = ivInplateAddress;
    this.layoutBuildNumber = layoutBuildNumber;
    this.layoutComment = layoutComment;
    this.layoutContactNumber = layoutContactNumber;
    this.layoutCreditData = layoutCreditData;
    this.layoutElectricity = layoutElectricity;
    this.layoutEmail = layoutEmail;
    this.layoutIcons = layoutIcons;
    this.layoutName = layoutName;
    this.layoutPlanDetail = layoutPlanDetail;
    this.layoutQID = layoutQID;
    this.layoutStreetNumber = layoutStreetNumber;
    this.layoutUnitNumber = layoutUnitNumber;
    this.layoutZoneNumber = layoutZoneNumber;
    this.rvIcons = rvIcons;
    this.rvTerms = rvTerms;
    this.rvTime = rvTime;
    this.tvAddressTitle = tvAddressTitle;
    this.tvElectricityTitle = tvElectricityTitle;
    this.tvMessageOfEQID = tvMessageOfEQID;
    this.tvMessageOfElectricity = tvMessageOfElectricity;
    this.tvNextGeneration = tvNextGeneration;
    this.tvPlanName = tvPlanName;
    this.tvPlanPrice = tvPlanPrice;
    this.tvQIDTitle = tvQIDTitle;
    this.tvSkip = tvSkip;
    this.tvTerms = tvTerms;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received as its root, narrowed to ConstraintLayout by the cast
    // in bind.
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens below only when attachToParent is
    // true. That case needs a non-null parent. The parent is still passed so the root's layout
    // params are made from it.
    View root = inflater.inflate(R.layout.fragment_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached and detached inflates both bind the same root, so they yield the same set of
    // fields.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. When several ids are missing, only the earliest in this
      // sequence is reported, and the ones after it are never looked up.
      id = R.id.btn_validate;
      // findChildViewById returns a type parameter, so the result is cast to AppCompatTextView at
      // this assignment. A view with this id but a different class throws ClassCastException
      // instead of reaching the missing-view path.
      AppCompatTextView btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.et_buildNumber;
      AppCompatEditText etBuildNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBuildNumber == null) {
        break missingId;
      }

      id = R.id.et_comment;
      AppCompatEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.et_contactNumber;
      AppCompatEditText etContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.et_electricity;
      AppCompatEditText etElectricity = ViewBindings.findChildViewById(rootView, id);
      if (etElectricity == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_QID;
      AppCompatEditText etQID = ViewBindings.findChildViewById(rootView, id);
      if (etQID == null) {
        break missingId;
      }

      id = R.id.et_streetNumber;
      // The type named here must match etStreetNumber's field type. Changing one without the other
      // stops the constructor call from compiling.
      AppCompatTextView etStreetNumber = ViewBindings.findChildViewById(rootView, id);
      if (etStreetNumber == null) {
        break missingId;
      }

      id = R.id.et_unitNumber;
      AppCompatEditText etUnitNumber = ViewBindings.findChildViewById(rootView, id);
      if (etUnitNumber == null) {
        break missingId;
      }

      id = R.id.et_zoneNumber;
      AppCompatTextView etZoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etZoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_electricityCorrect;
      AppCompatImageView ivElectricityCorrect = ViewBindings.findChildViewById(rootView, id);
      if (ivElectricityCorrect == null) {
        break missingId;
      }

      id = R.id.iv_inplateAddress;
      AppCompatImageView ivInplateAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivInplateAddress == null) {
        break missingId;
      }

      // From here the lookups move to the containers. Each ConstraintLayout found is checked only
      // for null, not for what it contains.
      id = R.id.layout_buildNumber;
      ConstraintLayout layoutBuildNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuildNumber == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      ConstraintLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_contactNumber;
      ConstraintLayout layoutContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactNumber == null) {
        break missingId;
      }

      // layout_creditData is required like every other id. A layout without it makes bind throw
      // even when no caller ever touches layoutCreditData.
      id = R.id.layout_creditData;
      ConstraintLayout layoutCreditData = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditData == null) {
        break missingId;
      }

      id = R.id.layout_electricity;
      ConstraintLayout layoutElectricity = ViewBindings.findChildViewById(rootView, id);
      if (layoutElectricity == null) {
        break missingId;
      }

      id = R.id.layout_email;
      ConstraintLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_icons;
      ConstraintLayout layoutIcons = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcons == null) {
        break missingId;
      }

      id = R.id.layout_name;
      ConstraintLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_planDetail;
      ConstraintLayout layoutPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlanDetail == null) {
        break missingId;
      }

      id = R.id.layout_QID;
      ConstraintLayout layoutQID = ViewBindings.findChildViewById(rootView, id);
      if (layoutQID == null) {
        break missingId;
      }

      id = R.id.layout_streetNumber;
      ConstraintLayout layoutStreetNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutStreetNumber == null) {
        break missingId;
      }

      id = R.id.layout_unitNumber;
      ConstraintLayout layoutUnitNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnitNumber == null) {
        break missingId;
      }

      id = R.id.layout_zoneNumber;
      ConstraintLayout layoutZoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutZoneNumber == null) {
        break missingId;
      }

      // The three lists are checked only for presence. Their inflated state is handed over
      // unchanged.
      id = R.id.rv_icons;
      RecyclerView rvIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvIcons == null) {
        break missingId;
      }

      id = R.id.rv_terms;
      RecyclerView rvTerms = ViewBindings.findChildViewById(rootView, id);
      if (rvTerms == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_addressTitle;
      AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_electricityTitle;
      AppCompatTextView tvElectricityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricityTitle == null) {
        break missingId;
      }

      // Example: if every earlier view is present and tv_messageOfEQID is absent, id stays
      // R.id.tv_messageOfEQID. The message then ends in id/tv_messageOfEQID, even if later ids
      // such as tv_title are also absent.
      id = R.id.tv_messageOfEQID;
      AppCompatTextView tvMessageOfEQID = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageOfEQID == null) {
        break missingId;
      }

      id = R.id.tv_messageOfElectricity;
      AppCompatTextView tvMessageOfElectricity = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageOfElectricity == null) {
        break missingId;
      }

      id = R.id.tv_nextGeneration;
      AppCompatTextView tvNextGeneration = ViewBindings.findChildViewById(rootView, id);
      if (tvNextGeneration == null) {
        break missingId;
      }

      id = R.id.tv_planName;
      AppCompatTextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_planPrice;
      AppCompatTextView tvPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      id = R.id.tv_QIDTitle;
      AppCompatTextView tvQIDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQIDTitle == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      AppCompatTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last check. Reaching the return means all forty-four lookups succeeded and
      // every local is non-null.
      id = R.id.view;
      ConstraintLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. The cast requires a
      // ConstraintLayout root; any other root throws ClassCastException rather than the
      // missing-view message.
      return new FragmentPersonalInformationBinding((ConstraintLayout) rootView, btnValidate,
          etBuildNumber, etComment, etContactNumber, etElectricity, etEmail, etName, etQID,
          etStreetNumber, etUnitNumber, etZoneNumber, ivBack, ivEdit, ivElectricityCorrect,
          ivInplateAddress, layoutBuildNumber, layoutComment, layoutContactNumber, layoutCreditData,
          layoutElectricity, layoutEmail, layoutIcons, layoutName, layoutPlanDetail, layoutQID,
          layoutStreetNumber, layoutUnitNumber, layoutZoneNumber, rvIcons, rvTerms, rvTime,
          tvAddressTitle, tvElectricityTitle, tvMessageOfEQID, tvMessageOfElectricity,
          tvNextGeneration, tvPlanName, tvPlanPrice, tvQIDTitle, tvSkip, tvTerms, tvTime, tvTitle,
          view);
    }
    // Reached only after a break. getResourceName turns the numeric id held in id into its full
    // package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind either returns a complete binding or
    // exits with an exception, in keeping with its NonNull mark.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
