/*
 * Holds typed references to the views of the mini_sim_fragment layout, so callers reach them
 * without repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated tree to bind. Both paths end in bind, which resolves all
 * thirty child views by id and hands them to the private constructor. The root must be a
 * NestedScrollView and every listed id must be found below it, or bind throws before any binding
 * object exists. Once built, the object keeps no other state and its fields never change.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing the
 * concrete layout.
 */
public final class MiniSimFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot, which returns it with
   * its NestedScrollView type intact.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView btnValidate;

  @NonNull
  public final AppCompatEditText etBuildNumber;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final AppCompatEditText etContactNumber;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etName;

  /**
   * Declared as AppCompatTextView, unlike the AppCompatEditText et fields. The view with this id
   * must be an AppCompatTextView or a subclass, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView etStreetNumber;

  @NonNull
  public final AppCompatEditText etUnitNumber;

  /**
   * Same rule as etStreetNumber: the layout's view for this id must be an AppCompatTextView, not
   * an edit text.
   */
  @NonNull
  public final AppCompatTextView etZoneNumber;

  @NonNull
  public final AppCompatImageView ivInplateAddress;

  @NonNull
  public final ConstraintLayout layoutBuildNumber;

  @NonNull
  public final ConstraintLayout layoutComment;

  @NonNull
  public final ConstraintLayout layoutContactNumber;

  @NonNull
  public final ConstraintLayout layoutEmail;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutStreetNumber;

  @NonNull
  public final ConstraintLayout layoutUnitNumber;

  @NonNull
  public final ConstraintLayout layoutZoneNumber;

  /**
   * Uses the app's custom regular-font text view type, so the layout must declare that class for
   * this id; a plain TextView would fail the typed assignment in bind.
   */
  @NonNull
  public final OoredooRegularFontTextView planName;

  @NonNull
  public final OoredooRegularFontTextView planPrice;

  /**
   * Only located by this class; no adapter is attached here, so the caller supplies one before any
   * items appear.
   */
  @NonNull
  public final RecyclerView rvTerms;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  /**
   * Typed as the framework TextView, so any TextView subclass used for this id binds here.
   */
  @NonNull
  public final TextView tvPersonalDetailTitle;

  @NonNull
  public final AppCompatTextView tvTerms;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final ConstraintLayout viewMain;

  @NonNull
  public final ConstraintLayout viewTitle;

  /**
   * Private so instances come only from bind, which ensures every argument was found under
   * rootView and is non-null; the constructor just stores the references.
   */
  private MiniSimFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView btnValidate, @NonNull AppCompatEditText etBuildNumber,
      @NonNull AppCompatEditText etComment, @NonNull AppCompatEditText etContactNumber,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etName,
      @NonNull AppCompatTextView etStreetNumber, @NonNull AppCompatEditText etUnitNumber,
      @NonNull AppCompatTextView etZoneNumber, @NonNull AppCompatImageView ivInplateAddress,
      @NonNull ConstraintLayout layoutBuildNumber, @NonNull ConstraintLayout layoutComment,
      @NonNull ConstraintLayout layoutContactNumber, @NonNull ConstraintLayout layoutEmail,
      @NonNull ConstraintLayout layoutName, @NonNull ConstraintLayout layoutStreetNumber,
      @NonNull ConstraintLayout layoutUnitNumber, @NonNull ConstraintLayout layoutZoneNumber,
      @NonNull OoredooRegularFontTextView planName,
      @NonNull OoredooRegularFontTextView planPrice, @NonNull RecyclerView rvTerms,
      @NonNull RecyclerView rvTime, @NonNull ConstraintLayout titleBar,
      @NonNull ConstraintLayout topLayout, @NonNull AppCompatTextView tvAddressTitle,
      @NonNull TextView tvPersonalDetailTitle, @NonNull AppCompatTextView tvTerms,
      @NonNull AppCompatTextView tvTime, @NonNull ConstraintLayout viewMain,
      @NonNull ConstraintLayout viewTitle) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.etBuildNumber = etBuildNumber;
    this.etComment = etComment;
    this.etContactNumber = etContactNumber;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etStreetNumber = etStreetNumber;
    this.etUnitNumber = etUnitNumber;
    this.etZoneNumber = etZoneNumber;
    this.ivInplateAddress = ivInplateAddress;
    this.layoutBuildNumber = layoutBuildNumber;
    this.layoutComment = layoutComment;
    this.layoutContactNumber = layoutContactNumber;
    this.layoutEmail = layoutEmail;
    this.layoutName = layoutName;
    this.layoutStreetNumber = layoutStreetNumber;
    this.layoutUnitNumber = layoutUnitNumber;
    this.layoutZoneNumber = layoutZoneNumber;
    this.planName = planName;
    this.planPrice = planPrice;
    this.rvTerms = rvTerms;
    this.rvTime = rvTime;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
    this.tvAddressTitle = tvAddressTitle;
    this.tvPersonalDetailTitle = tvPersonalDetailTitle;
    this.tvTerms = tvTerms;
    this.tvTime = tvTime;
    this.viewMain = viewMain;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the view bind received, already cast, so no lookup happens here.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static MiniSimFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params made for that parent.
   * attachToRoot stays false so inflate returns the layout root rather than the parent, which bind
   * needs. The view is then added manually when attachToParent is true, so parent must be non-null
   * in that case or addView throws a NullPointerException.
   */
  @NonNull
  public static MiniSimFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mini_sim_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id in a fixed order under rootView and returns a binding only when all
   * thirty are present. The first absent id stops the search and is reported by name.
   */
  @NonNull
  public static MiniSimFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it still holds the id that failed; the
    // error message is built from it.
    int id;
    // Labelled block used as a jump target: any break skips the remaining lookups and the return,
    // landing at the error code after the block.
    missingId: {
      id = R.id.btn_validate;
      // findChildViewById searches the views beneath rootView and returns null when nothing
      // matches. The type is checked at the assignment, so a view of another class throws
      // ClassCastException instead of reaching the null check.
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

      id = R.id.et_streetNumber;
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

      id = R.id.iv_inplateAddress;
      AppCompatImageView ivInplateAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivInplateAddress == null) {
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

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_addressTitle;
      AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_personalDetailTitle;
      TextView tvPersonalDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDetailTitle == null) {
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

      id = R.id.view_main;
      ConstraintLayout viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      ConstraintLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView. Binding a tree whose root is another type throws
      // ClassCastException here, after every lookup has passed.
      return new MiniSimFragmentBinding((NestedScrollView) rootView, btnValidate, etBuildNumber,
          etComment, etContactNumber, etEmail, etName, etStreetNumber, etUnitNumber, etZoneNumber,
          ivInplateAddress, layoutBuildNumber, layoutComment, layoutContactNumber, layoutEmail,
          layoutName, layoutStreetNumber, layoutUnitNumber, layoutZoneNumber, planName, planPrice,
          rvTerms, rvTime, titleBar, topLayout, tvAddressTitle, tvPersonalDetailTitle, tvTerms,
          tvTime, viewMain, viewTitle);
    }
    // Turns the failing numeric id into its full resource name. For example, a missing tv_time
    // gives a name of the form package:id/tv_time, which keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a missing view surfaces at bind time rather than as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
