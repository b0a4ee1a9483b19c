/*
 * Holds typed references to the child views of the fragment_buy_home_plus_info layout, so calling
 * code reads fields instead of looking views up by id. Control runs from either inflate overload
 * into bind, and bind into the private constructor. bind finds each required child under the given
 * root in a fixed order and stops at the first one that is absent, throwing NullPointerException
 * with that view's resource name. Every reference is final and set once, so a built instance
 * always points at a complete view tree. getRoot hands back the layout's top ConstraintLayout.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import qa.ooredoo.android.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. An instance
 * keeps strong references to the whole view tree for as long as it is held. Dropping the binding
 * along with the views is what lets them be collected.
 */
public final class FragmentBuyHomePlusInfoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the view that was passed to bind, cast to
   * ConstraintLayout, so it is the layout's top element and is never one of the looked-up
   * children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, not Button. If the layout declares a different class under
   * btn_validate, the assignment inside bind throws ClassCastException rather than leaving the
   * field null.
   */
  @NonNull
  public final AppCompatTextView btnValidate;

  @NonNull
  public final CheckBox checkAddFibre;

  /**
   * The et fields hold TextInputLayout wrappers, not the edit fields themselves. Reading or
   * setting the typed text goes through getEditText(), which returns null when the wrapper holds
   * no EditText.
   */
  @NonNull
  public final TextInputLayout etBuildNumber;

  @NonNull
  public final TextInputLayout etComment;

  @NonNull
  public final TextInputLayout etContactNumber;

  @NonNull
  public final TextInputLayout etElectricity;

  @NonNull
  public final TextInputLayout etEmail;

  @NonNull
  public final TextInputLayout etName;

  @NonNull
  public final TextInputLayout etQID;

  @NonNull
  public final TextInputLayout etStreetNumber;

  @NonNull
  public final TextInputLayout etUnitNumber;

  @NonNull
  public final TextInputLayout etZoneNumber;

  @NonNull
  public final AppCompatImageView imgCalendar;

  @NonNull
  public final AppCompatImageView imgQIDVerify;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivElectricityCorrect;

  @NonNull
  public final AppCompatImageView ivInplateAddress;

  @NonNull
  public final AppCompatImageView ivPlansArrow;

  /**
   * Each layout container is looked up separately from the et field with the same suffix, so each
   * pair is two distinct views. Changing visibility on one affects the other only if the layout
   * nests it inside.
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
  public final ConstraintLayout layoutDate;

  @NonNull
  public final ConstraintLayout layoutElectricity;

  @NonNull
  public final ConstraintLayout layoutEmail;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutQID;

  @NonNull
  public final ConstraintLayout layoutStreetNumber;

  @NonNull
  public final ConstraintLayout layoutTime;

  @NonNull
  public final ConstraintLayout layoutUnitNumber;

  @NonNull
  public final ConstraintLayout layoutZoneNumber;

  @NonNull
  public final ConstraintLayout plansContainer;

  /**
   * No adapter or layout manager is attached here. Until the caller sets both, this list lays out
   * no items.
   */
  @NonNull
  public final RecyclerView rvTerms;

  /**
   * sPlans and spinnerTime are returned without adapters and show no choices until the caller
   * supplies one.
   */
  @NonNull
  public final Spinner sPlans;

  @NonNull
  public final Spinner spinnerTime;

  /**
   * Named terms but typed LinearLayout; it is a different view from rvTerms and tvTerms.
   */
  @NonNull
  public final LinearLayout terms;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  /**
   * Named like a text view but typed TextInputLayout, so its text is reached the same way as in
   * the et fields.
   */
  @NonNull
  public final TextInputLayout tvDate;

  @NonNull
  public final AppCompatTextView tvDateTimeMessage;

  @NonNull
  public final AppCompatTextView tvMessageOfEQID;

  @NonNull
  public final AppCompatTextView tvMessageOfElectricityNumber;

  @NonNull
  public final AppCompatTextView tvNextGeneration;

  @NonNull
  public final AppCompatTextView tvPlansTitle;

  @NonNull
  public final AppCompatTextView tvProcess;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final AppCompatTextView tvTermOfUse;

  @NonNull
  public final AppCompatTextView tvTerms;

  @NonNull
  public final AppCompatTextView tvTimeTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The child whose id is R.id.view, not the root. The name is easy to confuse with
   * android.view.View or with a local variable in calling code.
   */
  @NonNull
  public final ConstraintLayout view;

  /**
   * Private, so instances come only from bind, which passes non-null views. Many parameters share
   * a type, so swapping two in this list or in the call in bind would still compile but wire the
   * wrong view to a field.
   */
  private FragmentBuyHomePlusInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnValidate, @NonNull CheckBox checkAddFibre,
      @NonNull TextInputLayout etBuildNumber, @NonNull TextInputLayout etComment,
      @NonNull TextInputLayout etContactNumber, @NonNull TextInputLayout etElectricity,
      @NonNull TextInputLayout etEmail, @NonNull TextInputLayout etName,
      @NonNull TextInputLayout etQID, @NonNull TextInputLayout etStreetNumber,
      @NonNull TextInputLayout etUnitNumber, @NonNull TextInputLayout etZoneNumber,
      @NonNull AppCompatImageView imgCalendar, @NonNull AppCompatImageView imgQIDVerify,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivElectricityCorrect,
      @NonNull AppCompatImageView ivInplateAddress, @NonNull AppCompatImageView ivPlansArrow,
      @NonNull ConstraintLayout layoutBuildNumber, @NonNull ConstraintLayout layoutComment,
      @NonNull ConstraintLayout layoutContactNumber, @NonNull ConstraintLayout layoutCreditData,
      @NonNull ConstraintLayout layoutDate, @NonNull ConstraintLayout layoutElectricity,
      @NonNull ConstraintLayout layoutEmail, @NonNull ConstraintLayout layoutName,
      @NonNull ConstraintLayout layoutQID, @NonNull ConstraintLayout layoutStreetNumber,
      @NonNull ConstraintLayout layoutTime, @NonNull ConstraintLayout layoutUnitNumber,
      @NonNull ConstraintLayout layoutZoneNumber, @NonNull ConstraintLayout plansContainer,
      @NonNull RecyclerView rvTerms, @NonNull Spinner sPlans, @NonNull Spinner spinnerTime,
      @NonNull LinearLayout terms, @NonNull AppCompatTextView tvAddressTitle,
      @NonNull TextInputLayout tvDate, @NonNull AppCompatTextView tvDateTimeMessage,
      @NonNull AppCompatTextView tvMessageOfEQID,
      @NonNull AppCompatTextView tvMessageOfElectricityNumber,
      @NonNull AppCompatTextView tvNextGeneration, @NonNull AppCompatTextView tvPlansTitle,
      @NonNull AppCompatTextView tvProcess, @NonNull AppCompatTextView tvSkip,
      @NonNull AppCompatTextView tvTermOfUse, @NonNull AppCompatTextView tvTerms,
      @NonNull AppCompatTextView tvTimeTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull ConstraintLayout view) {
    // Plain field assignments with no checks; the non-null rule is kept by bind, not here.
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.checkAddFibre = checkAddFibre;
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
    this.imgCalendar = imgCalendar;
    this.imgQIDVerify = imgQIDVerify;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivElectricityCorrect = ivElectricityCorrect;
    this.ivInplateAddress = ivInplateAddress;
    this.ivPlansArrow = ivPlansArrow;
    this.layoutBuildNumber = layoutBuildNumber;
    this.layoutComment = layoutComment;
    this.layoutContactNumber = layoutContactNumber;
    this.layoutCreditData = layoutCreditData;
    this.layoutDate = layoutDate;
    this.layoutElectricity = layoutElectricity;
    this.layoutEmail = layoutEmail;
    this.layoutName = layoutName;
    this.layoutQID = layoutQID;
    this.layoutStreetNumber = layoutStreetNumber;
    this.layoutTime = layoutTime;
    this.layoutUnitNumber = layoutUnitNumber;
    this.layoutZoneNumber = layoutZoneNumber;
    this.plansContainer = plansContainer;
    this.rvTerms = rvTerms;
    this.sPlans = sPlans;
    this.spinnerTime = spinnerTime;
    this.terms = terms;
    this.tvAddressTitle = tvAddressTitle;
    this.tvDate = tvDate;
    this.tvDateTimeMessage = tvDateTimeMessage;
    this.tvMessageOfEQID = tvMessageOfEQID;
    this.tvMessageOfElectricityNumber = tvMessageOfElectricityNumber;
    this.tvNextGeneration = tvNextGeneration;
    this.tvPlansTitle = tvPlansTitle;
    this.tvProcess = tvProcess;
    this.tvSkip = tvSkip;
    this.tvTermOfUse = tvTermOfUse;
    this.tvTerms = tvTerms;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call; asking for the root does not inflate anything again.
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated tree is detached and its root layout params
   * are not resolved against any parent. The caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentBuyHomePlusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyHomePlusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. With attach
    // true, LayoutInflater would return the parent rather than this layout's root, and bind would
    // then search the wrong tree. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_buy_home_plus_info, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException. Callers asking to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required child is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all these ids, whether inflated here or by other
   * code. The root is cast to ConstraintLayout only in the final return, so a root of another type
   * throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static FragmentBuyHomePlusInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the failure path after the block still knows
    // which id was tried last.
    int id;
    // The block ends in a return, so the code after it runs only when a break jumps out on a
    // missing view.
    missingId: {
      // findChildViewById searches the views beneath rootView, not rootView itself, and yields
      // null when nothing matches. An id placed on the root alone would therefore count as
      // missing.
      id = R.id.btn_validate;
      AppCompatTextView btnValidate = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order and stop at the first absence. If both et_email and tv_title
      // were missing, the message would name only et_email, because it is checked earlier.
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.checkAddFibre;
      CheckBox checkAddFibre = ViewBindings.findChildViewById(rootView, id);
      if (checkAddFibre == null) {
        break missingId;
      }

      id = R.id.et_buildNumber;
      TextInputLayout etBuildNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBuildNumber == null) {
        break missingId;
      }

      id = R.id.et_comment;
      TextInputLayout etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.et_contactNumber;
      TextInputLayout etContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.et_electricity;
      TextInputLayout etElectricity = ViewBindings.findChildViewById(rootView, id);
      if (etElectricity == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputLayout etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputLayout etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // Resource ids are matched exactly as declared, so et_QID and layout_QID must keep this
      // casing in the layout.
      id = R.id.et_QID;
      TextInputLayout etQID = ViewBindings.findChildViewById(rootView, id);
      if (etQID == null) {
        break missingId;
      }

      id = R.id.et_streetNumber;
      TextInputLayout etStreetNumber = ViewBindings.findChildViewById(rootView, id);
      if (etStreetNumber == null) {
        break missingId;
      }

      id = R.id.et_unitNumber;
      TextInputLayout etUnitNumber = ViewBindings.findChildViewById(rootView, id);
      if (etUnitNumber == null) {
        break missingId;
      }

      id = R.id.et_zoneNumber;
      TextInputLayout etZoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etZoneNumber == null) {
        break missingId;
      }

      id = R.id.imgCalendar;
      AppCompatImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.imgQIDVerify;
      AppCompatImageView imgQIDVerify = ViewBindings.findChildViewById(rootView, id);
      if (imgQIDVerify == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.ivPlansArrow;
      AppCompatImageView ivPlansArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPlansArrow == null) {
        break missingId;
      }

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

      id = R.id.layout_creditData;
      ConstraintLayout layoutCreditData = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditData == null) {
        break missingId;
      }

      id = R.id.layout_date;
      ConstraintLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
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

      id = R.id.layout_name;
      ConstraintLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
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

      id = R.id.layout_time;
      ConstraintLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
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

      id = R.id.plansContainer;
      ConstraintLayout plansContainer = ViewBindings.findChildViewById(rootView, id);
      if (plansContainer == null) {
        break missingId;
      }

      id = R.id.rv_terms;
      RecyclerView rvTerms = ViewBindings.findChildViewById(rootView, id);
      if (rvTerms == null) {
        break missingId;
      }

      // sPlans and spinner_time are fetched as Spinner; the same ClassCastException rule as for
      // btnValidate applies if the layout uses another class.
      id = R.id.sPlans;
      Spinner sPlans = ViewBindings.findChildViewById(rootView, id);
      if (sPlans == null) {
        break missingId;
      }

      id = R.id.spinner_time;
      Spinner spinnerTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTime == null) {
        break missingId;
      }

      id = R.id.terms;
      LinearLayout terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.tv_addressTitle;
      AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      // Unlike most tv fields, this id is bound as TextInputLayout; changing the layout element to
      // a text view would break the cast here.
      id = R.id.tv_date;
      TextInputLayout tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_time_message;
      AppCompatTextView tvDateTimeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeMessage == null) {
        break missingId;
      }

      id = R.id.tv_messageOfEQID;
      AppCompatTextView tvMessageOfEQID = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageOfEQID == null) {
        break missingId;
      }

      id = R.id.tv_messageOfElectricityNumber;
      AppCompatTextView tvMessageOfElectricityNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageOfElectricityNumber == null) {
        break missingId;
      }

      id = R.id.tv_nextGeneration;
      AppCompatTextView tvNextGeneration = ViewBindings.findChildViewById(rootView, id);
      if (tvNextGeneration == null) {
        break missingId;
      }

      id = R.id.tv_plans_title;
      AppCompatTextView tvPlansTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlansTitle == null) {
        break missingId;
      }

      id = R.id.tv_process;
      AppCompatTextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_termOfUse;
      AppCompatTextView tvTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermOfUse == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      AppCompatTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_TimeTitle;
      AppCompatTextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last. A layout that lacks only this child still fails, after every other lookup
      // has already run.
      id = R.id.view;
      ConstraintLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, which is what makes the non-null field
      // annotations hold.
      return new FragmentBuyHomePlusInfoBinding((ConstraintLayout) rootView, btnValidate,
          checkAddFibre, etBuildNumber, etComment, etContactNumber, etElectricity, etEmail, etName,
          etQID, etStreetNumber, etUnitNumber, etZoneNumber, imgCalendar, imgQIDVerify, ivArrow,
          ivBack, ivElectricityCorrect, ivInplateAddress, ivPlansArrow, layoutBuildNumber,
          layoutComment, layoutContactNumber, layoutCreditData, layoutDate, layoutElectricity,
          layoutEmail, layoutName, layoutQID, layoutStreetNumber, layoutTime, layoutUnitNumber,
          layoutZoneNumber, plansContainer, rvTerms, sPlans, spinnerTime, terms, tvAddressTitle,
          tvDate, tvDateTimeMessage, tvMessageOfEQID, tvMessageOfElectricityNumber,
          tvNextGeneration, tvPlansTitle, tvProcess, tvSkip, tvTermOfUse, tvTerms, tvTimeTitle,
          tvTitle, view);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing tv_skip
    // yields a message ending in ":id/tv_skip". If the id is unknown to these resources, this call
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Every view here is required, and none is optional. A layout that lacks any of them, such as
    // an alternative version of the file for another configuration, fails binding at runtime
    // instead of producing a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
