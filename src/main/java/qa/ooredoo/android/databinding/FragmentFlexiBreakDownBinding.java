/*
 * Wraps the fragment_flexi_break_down layout so callers reach its views through typed final fields
 * instead of looking each one up. Both inflate overloads end in bind, and bind is the only caller
 * of the private constructor. bind looks up every listed id under the root, stops at the first one
 * it cannot find, and throws with that id's resource name. Because of this, a binding only exists
 * once every field has been found. Callers inflate or bind first, then read fields or getRoot; the
 * object keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

public final class FragmentFlexiBreakDownBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so it only works when the layout's root is that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout containerFlexi;

  /**
   * The divider fields are typed as plain View, so the lookup accepts any view class under those
   * ids. The fields give access only to the general View API.
   */
  @NonNull
  public final View dividerCall;

  @NonNull
  public final View dividerInternationalCall;

  @NonNull
  public final View dividerLocal;

  @NonNull
  public final View dividerRoamingCalls;

  @NonNull
  public final View dividerRoamingData;

  /**
   * These fields are typed TextInputEditText. The lookup result is cast to that type on
   * assignment, so a view of another class under the id fails with ClassCastException, not with
   * the missing-view exception.
   */
  @NonNull
  public final TextInputEditText editFlexiCallsSmsEdit;

  @NonNull
  public final TextInputEditText editFlexiDataEdit;

  @NonNull
  public final TextInputEditText editFlexiInternationalCallsSmsEdit;

  @NonNull
  public final TextInputEditText editFlexiRoamingCallsEdit;

  @NonNull
  public final TextInputEditText editFlexiRoamingDataEdit;

  /**
   * The et-prefixed fields are TextInputLayout wrappers, a different type from the editFlexi
   * fields. The code does not pair any wrapper with any edit field, so a maintainer should not
   * infer pairs from the names.
   */
  @NonNull
  public final TextInputLayout etInternationalCallPoints;

  @NonNull
  public final TextInputLayout etLocalCallPoints;

  @NonNull
  public final TextInputLayout etLocalPoints;

  @NonNull
  public final TextInputLayout etRoamingCallsPoints;

  @NonNull
  public final TextInputLayout etRoamingDataPoints;

  /**
   * The ImageView fields are found with the same generic lookup as the others, so the view under
   * each id must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgIcon;

  /**
   * The MaterialCardView fields come from the Material components library. A plain CardView or
   * another view under these ids would fail the cast in bind.
   */
  @NonNull
  public final MaterialCardView internationalCallsContainer;

  @NonNull
  public final ImageView ivExpandInternationalCall;

  @NonNull
  public final ImageView ivExpandLocalCall;

  @NonNull
  public final ImageView ivExpandLocalData;

  @NonNull
  public final ImageView ivExpandRoamingCalls;

  @NonNull
  public final ImageView ivExpandRoamingData;

  @NonNull
  public final ImageView ivIconInternationalCall;

  @NonNull
  public final ImageView ivIconLocalCall;

  @NonNull
  public final ImageView ivIconLocalData;

  @NonNull
  public final ImageView ivIconRoamingCalls;

  @NonNull
  public final ImageView ivIconRoamingData;

  /**
   * The ConstraintLayout fields are held only as references; nothing here shows or hides them.
   * Whatever owns the binding controls their visibility and their contents.
   */
  @NonNull
  public final ConstraintLayout localCallExpanded;

  @NonNull
  public final MaterialCardView localCallsContainer;

  @NonNull
  public final MaterialCardView localDataContainer;

  @NonNull
  public final ConstraintLayout localDataExpanded;

  @NonNull
  public final ConstraintLayout localInternationalCallExpanded;

  @NonNull
  public final MaterialCardView roamingCallContainer;

  @NonNull
  public final ConstraintLayout roamingCallsExpanded;

  @NonNull
  public final MaterialCardView roamingDataContainer;

  @NonNull
  public final ConstraintLayout roamingDataExpanded;

  @NonNull
  public final TextView tvBreakDownDesc;

  /**
   * tvBreakdownTitle is the one field typed OoredooTextView rather than TextView. Its lookup in
   * bind uses that type, so the view under R.id.tvBreakdownTitle must be that class or a subclass.
   */
  @NonNull
  public final OoredooTextView tvBreakdownTitle;

  /**
   * The label, value, title, points and save fields are all TextView references. The binding sets
   * no text on them; it only exposes them to the owner.
   */
  @NonNull
  public final TextView tvEnterPointsCallLabel;

  @NonNull
  public final TextView tvEnterPointsInternationalCallLabel;

  @NonNull
  public final TextView tvEnterPointsLabel;

  @NonNull
  public final TextView tvEnterRoamingCallsPointsLabel;

  @NonNull
  public final TextView tvEnterRoamingDataPointsLabel;

  @NonNull
  public final TextView tvFlexiCallsSmsValue;

  @NonNull
  public final TextView tvFlexiDataValue;

  @NonNull
  public final TextView tvFlexiInternationalCallsSmsValue;

  @NonNull
  public final TextView tvFlexiRoamingCallsValue;

  @NonNull
  public final TextView tvFlexiRoamingDataValue;

  @NonNull
  public final TextView tvFlexiSubTitle;

  @NonNull
  public final TextView tvFlexiTitle;

  @NonNull
  public final TextView tvInternationalCallPoints;

  @NonNull
  public final TextView tvInternationalCallTitle;

  @NonNull
  public final TextView tvLocalCallPoints;

  @NonNull
  public final TextView tvLocalCallTitle;

  @NonNull
  public final TextView tvLocalDataPoints;

  @NonNull
  public final TextView tvLocalDataTitle;

  /**
   * tvPhoneNumber is found and stored like every other TextView. Its contents come from whatever
   * code reads the binding.
   */
  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvRoamingCallsPoints;

  @NonNull
  public final TextView tvRoamingCallsTitle;

  @NonNull
  public final TextView tvRoamingDataPoints;

  @NonNull
  public final TextView tvRoamingDataTitle;

  /**
   * The tv_save ids are stored as TextView. The binding attaches no click handling, so any
   * listener has to be set by the owner.
   */
  @NonNull
  public final TextView tvSaveCallLocal;

  @NonNull
  public final TextView tvSaveInternationalCall;

  @NonNull
  public final TextView tvSaveLocal;

  @NonNull
  public final TextView tvSaveRoamingCalls;

  @NonNull
  public final TextView tvSaveRoamingData;

  /**
   * Private, so bind is the only path that creates an instance. Each argument has already been
   * null-checked there, which is why the constructor stores them without checks. The parameter
   * order must match the argument list in bind exactly, because many parameters share a type.
   * Swapping two TextView arguments would compile and quietly point the wrong field at a view.
   */
  private FragmentFlexiBreakDownBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout containerFlexi, @NonNull View dividerCall,
      @NonNull View dividerInternationalCall, @NonNull View dividerLocal,
      @NonNull View dividerRoamingCalls, @NonNull View dividerRoamingData,
      @NonNull TextInputEditText editFlexiCallsSmsEdit,
      @NonNull TextInputEditText editFlexiDataEdit,
      @NonNull TextInputEditText editFlexiInternationalCallsSmsEdit,
      @NonNull TextInputEditText editFlexiRoamingCallsEdit,
      @NonNull TextInputEditText editFlexiRoamingDataEdit,
      @NonNull TextInputLayout etInternationalCallPoints,
      @NonNull TextInputLayout etLocalCallPoints, @NonNull TextInputLayout etLocalPoints,
      @NonNull TextInputLayout etRoamingCallsPoints, @NonNull TextInputLayout etRoamingDataPoints,
      @NonNull ImageView imgBack, @NonNull ImageView imgIcon,
      @NonNull MaterialCardView internationalCallsContainer,
      @NonNull ImageView ivExpandInternationalCall, @NonNull ImageView ivExpandLocalCall,
      @NonNull ImageView ivExpandLocalData, @NonNull ImageView ivExpandRoamingCalls,
      @NonNull ImageView ivExpandRoamingData, @NonNull ImageView ivIconInternationalCall,
      @NonNull ImageView ivIconLocalCall, @NonNull ImageView ivIconLocalData,
      @NonNull ImageView ivIconRoamingCalls, @NonNull ImageView ivIconRoamingData,
      @NonNull ConstraintLayout localCallExpanded, @NonNull MaterialCardView localCallsContainer,
      @NonNull MaterialCardView localDataContainer, @NonNull ConstraintLayout localDataExpanded,
      @NonNull ConstraintLayout localInternationalCallExpanded,
      @NonNull MaterialCardView roamingCallContainer,
      @NonNull ConstraintLayout roamingCallsExpanded,
      @NonNull MaterialCardView roamingDataContainer,
      @NonNull ConstraintLayout roamingDataExpanded, @NonNull TextView tvBreakDownDesc,
      @NonNull OoredooTextView tvBreakdownTitle, @NonNull TextView tvEnterPointsCallLabel,
      @NonNull TextView tvEnterPointsInternationalCallLabel,
      @NonNull TextView tvEnterPointsLabel, @NonNull TextView tvEnterRoamingCallsPointsLabel,
      @NonNull TextView tvEnterRoamingDataPointsLabel, @NonNull TextView tvFlexiCallsSmsValue,
      @NonNull TextView tvFlexiDataValue, @NonNull TextView tvFlexiInternationalCallsSmsValue,
      @NonNull TextView tvFlexiRoamingCallsValue, @NonNull TextView tvFlexiRoamingDataValue,
      @NonNull TextView tvFlexiSubTitle, @NonNull TextView tvFlexiTitle,
      @NonNull TextView tvInternationalCallPoints, @NonNull TextView tvInternationalCallTitle,
      @NonNull TextView tvLocalCallPoints, @NonNull TextView tvLocalCallTitle,
      @NonNull TextView tvLocalDataPoints, @NonNull TextView tvLocalDataTitle,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvRoamingCallsPoints,
      @NonNull TextView tvRoamingCallsTitle, @NonNull TextView tvRoamingDataPoints,
      @NonNull TextView tvRoamingDataTitle, @NonNull TextView tvSaveCallLocal,
      @NonNull TextView tvSaveInternationalCall, @NonNull TextView tvSaveLocal,
      @NonNull TextView tvSaveRoamingCalls, @NonNull TextView tvSaveRoamingData) {
    // Plain field stores with no copying or checks. The object's state is exactly these references
    // for its whole lifetime.
    this.rootView = rootView;
    this.containerFlexi = containerFlexi;
    this.dividerCall = dividerCall;
    this.dividerInternationalCall = dividerInternationalCall;
    this.dividerLocal = dividerLocal;
    this.dividerRoamingCalls = dividerRoamingCalls;
    this.dividerRoamingData = dividerRoamingData;
    this.editFlexiCallsSmsEdit = editFlexiCallsSmsEdit;
    this.editFlexiDataEdit = editFlexiDataEdit;
    this.editFlexiInternationalCallsSmsEdit = editFlexiInternationalCallsSmsEdit;
    this.editFlexiRoamingCallsEdit = editFlexiRoamingCallsEdit;
    this.editFlexiRoamingDataEdit = editFlexiRoamingDataEdit;
    this.etInternationalCallPoints = etInternationalCallPoints;
    this.etLocalCallPoints = etLocalCallPoints;
    this.etLocalPoints = etLocalPoints;
    this.etRoamingCallsPoints = etRoamingCallsPoints;
    this.etRoamingDataPoints = etRoamingDataPoints;
    this.imgBack = imgBack;
    this.imgIcon = imgIcon;
    this.internationalCallsContainer = internationalCallsContainer;
    this.ivExpandInternationalCall = ivExpandInternationalCall;
    this.ivExpandLocalCall = ivExpandLocalCall;
    this.ivExpandLocalData = ivExpandLocalData;
    this.ivExpandRoamingCalls = ivExpandRoamingCalls;
    this.ivExpandRoamingData = ivExpandRoamingData;
    this.ivIconInternationalCall = ivIconInternationalCall;
    this.ivIconLocalCall = ivIconLocalCall;
    this.ivIconLocalData = ivIconLocalData;
    this.ivIconRoamingCalls = ivIconRoamingCalls;
    this.ivIconRoamingData = ivIconRoamingData;
    this.localCallExpanded = localCallExpanded;
    this.localCallsContainer = localCallsContainer;
    this.localDataContainer = localDataContainer;
    this.localDataExpanded = localDataExpanded;
    this.localInternationalCallExpanded = localInternationalCallExpanded;
    this.roamingCallContainer = roamingCallContainer;
    this.roamingCallsExpanded = roamingCallsExpanded;
    this.roamingDataContainer = roamingDataContainer;
    this.roamingDataExpanded = roamingDataExpanded;
    this.tvBreakDownDesc = tvBreakDownDesc;
    this.tvBreakdownTitle = tvBreakdownTitle;
    this.tvEnterPointsCallLabel = tvEnterPointsCallLabel;
    this.tvEnterPointsInternationalCallLabel = tvEnterPointsInternationalCallLabel;
    this.tvEnterPointsLabel = tvEnterPointsLabel;
    this.tvEnterRoamingCallsPointsLabel = tvEnterRoamingCallsPointsLabel;
    this.tvEnterRoamingDataPointsLabel = tvEnterRoamingDataPointsLabel;
    this.tvFlexiCallsSmsValue = tvFlexiCallsSmsValue;
    this.tvFlexiDataValue = tvFlexiDataValue;
    this.tvFlexiInternationalCallsSmsValue = tvFlexiInternationalCallsSmsValue;
    this.tvFlexiRoamingCallsValue = tvFlexiRoamingCallsValue;
    this.tvFlexiRoamingDataValue = tvFlexiRoamingDataValue;
    this.tvFlexiSubTitle = tvFlexiSubTitle;
    this.tvFlexiTitle = tvFlexiTitle;
    this.tvInternationalCallPoints = tvInternationalCallPoints;
    this.tvInternationalCallTitle = tvInternationalCallTitle;
    this.tvLocalCallPoints = tvLocalCallPoints;
    this.tvLocalCallTitle = tvLocalCallTitle;
    this.tvLocalDataPoints = tvLocalDataPoints;
    this.tvLocalDataTitle = tvLocalDataTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRoamingCallsPoints = tvRoamingCallsPoints;
    this.tvRoamingCallsTitle = tvRoamingCallsTitle;
    this.tvRoamingDataPoints = tvRoamingDataPoints;
    this.tvRoamingDataTitle = tvRoamingDataTitle;
    this.tvSaveCallLocal = tvSaveCallLocal;
    this.tvSaveInternationalCall = tvSaveInternationalCall;
    this.tvSaveLocal = tvSaveLocal;
    this.tvSaveRoamingCalls = tvSaveRoamingCalls;
    this.tvSaveRoamingData = tvSaveRoamingData;
  }

  /**
   * Satisfies the ViewBinding contract with the narrower LinearLayout type, so callers get the
   * root without a cast. It hands back the same instance each time, not a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when there is no parent container. It delegates with a null parent
   * and no attaching.
   */
  @NonNull
  public static FragmentFlexiBreakDownBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root. Any layout_
    // attributes on the root element are therefore dropped, and the caller must supply params when
    // adding the view somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. When attachToParent is true, parent must be non-null,
   * because it is dereferenced to add the view. When attachToParent is false, parent may be null,
   * and a non-null parent only supplies layout params.
   */
  @NonNull
  public static FragmentFlexiBreakDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent. Passing the parent still lets LayoutInflater build the right layout params
    // for the root. bind needs this returned root to cast to LinearLayout and to search under.
    View root = inflater.inflate(R.layout.fragment_flexi_break_down, parent, false);
    // Attaching happens here, after inflation. addView uses the layout params that the inflate
    // call derived from this same parent, so the root joins the parent as the layout declares.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the search always starts from the inflated root, so views elsewhere
    // in the parent are never matched.
    return bind(root);
  }

  /**
   * Builds a binding over an already inflated view tree, for example one created by a fragment's
   * own inflation. Lookups run in field order, and the first id not found ends the search. The
   * root must be a LinearLayout, or the cast at the constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentFlexiBreakDownBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is declared outside the labeled block so the
    // failure path after the block can still read which id was missing.
    int id;
    // Labeled block used as a single exit for every failed lookup. Any break lands after the
    // block, skipping the return, so the code after it runs only when some view was not found.
    missingId: {
      // id is assigned before each lookup, not after. A break that follows therefore leaves id
      // holding exactly the id that failed. Reordering these two lines would make the error name
      // the previous view instead.
      id = R.id.containerFlexi;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // nothing carries the id. Its generic result is cast to the declared type on assignment.
      ConstraintLayout containerFlexi = ViewBindings.findChildViewById(rootView, id);
      // Example: suppose the layout lacks only divider_local. The first four lookups succeed, id
      // becomes R.id.divider_local, this kind of check sees null, and the break jumps to the code
      // after the block. The message then ends in the resource name for divider_local.
      if (containerFlexi == null) {
        break missingId;
      }

      id = R.id.divider_call;
      View dividerCall = ViewBindings.findChildViewById(rootView, id);
      if (dividerCall == null) {
        break missingId;
      }

      id = R.id.divider_international_call;
      View dividerInternationalCall = ViewBindings.findChildViewById(rootView, id);
      if (dividerInternationalCall == null) {
        break missingId;
      }

      id = R.id.divider_local;
      View dividerLocal = ViewBindings.findChildViewById(rootView, id);
      if (dividerLocal == null) {
        break missingId;
      }

      id = R.id.divider_roaming_calls;
      View dividerRoamingCalls = ViewBindings.findChildViewById(rootView, id);
      if (dividerRoamingCalls == null) {
        break missingId;
      }

      id = R.id.divider_roaming_data;
      View dividerRoamingData = ViewBindings.findChildViewById(rootView, id);
      if (dividerRoamingData == null) {
        break missingId;
      }

      // Each block repeats the same three steps: set id, look up, break on null. When several ids
      // are missing at once, only the first one in this order is reported; the rest show up one at
      // a time as each is added.
      id = R.id.editFlexiCallsSmsEdit;
      TextInputEditText editFlexiCallsSmsEdit = ViewBindings.findChildViewById(rootView, id);
      if (editFlexiCallsSmsEdit == null) {
        break missingId;
      }

      id = R.id.editFlexiDataEdit;
      TextInputEditText editFlexiDataEdit = ViewBindings.findChildViewById(rootView, id);
      if (editFlexiDataEdit == null) {
        break missingId;
      }

      id = R.id.editFlexiInternationalCallsSmsEdit;
      TextInputEditText editFlexiInternationalCallsSmsEdit = ViewBindings.findChildViewById(rootView, id);
      if (editFlexiInternationalCallsSmsEdit == null) {
        break missingId;
      }

      id = R.id.editFlexiRoamingCallsEdit;
      TextInputEditText editFlexiRoamingCallsEdit = ViewBindings.findChildViewById(rootView, id);
      if (editFlexiRoamingCallsEdit == null) {
        break missingId;
      }

      id = R.id.editFlexiRoamingDataEdit;
      TextInputEditText editFlexiRoamingDataEdit = ViewBindings.findChildViewById(rootView, id);
      if (editFlexiRoamingDataEdit == null) {
        break missingId;
      }

      // The lookup order follows the field order, not the order of the views in the layout. So the
      // reported id is the first missing one in this list, which can differ from the first one on
      // screen.
      id = R.id.et_international_call_points;
      TextInputLayout etInternationalCallPoints = ViewBindings.findChildViewById(rootView, id);
      if (etInternationalCallPoints == null) {
        break missingId;
      }

      id = R.id.et_local_call_points;
      TextInputLayout etLocalCallPoints = ViewBindings.findChildViewById(rootView, id);
      if (etLocalCallPoints == null) {
        break missingId;
      }

      id = R.id.et_local_points;
      TextInputLayout etLocalPoints = ViewBindings.findChildViewById(rootView, id);
      if (etLocalPoints == null) {
        break missingId;
      }

      id = R.id.et_roaming_calls_points;
      TextInputLayout etRoamingCallsPoints = ViewBindings.findChildViewById(rootView, id);
      if (etRoamingCallsPoints == null) {
        break missingId;
      }

      id = R.id.et_roaming_data_points;
      TextInputLayout etRoamingDataPoints = ViewBindings.findChildViewById(rootView, id);
      if (etRoamingDataPoints == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // A view found under the right id but of a different class does not take the missing-view
      // path. It throws ClassCastException right at this assignment, because the generic result is
      // cast to MaterialCardView.
      id = R.id.internationalCallsContainer;
      MaterialCardView internationalCallsContainer = ViewBindings.findChildViewById(rootView, id);
      if (internationalCallsContainer == null) {
        break missingId;
      }

      id = R.id.ivExpandInternationalCall;
      ImageView ivExpandInternationalCall = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandInternationalCall == null) {
        break missingId;
      }

      id = R.id.ivExpandLocalCall;
      ImageView ivExpandLocalCall = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandLocalCall == null) {
        break missingId;
      }

      id = R.id.ivExpandLocalData;
      ImageView ivExpandLocalData = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandLocalData == null) {
        break missingId;
      }

      id = R.id.ivExpandRoamingCalls;
      ImageView ivExpandRoamingCalls = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandRoamingCalls == null) {
        break missingId;
      }

      id = R.id.ivExpandRoamingData;
      ImageView ivExpandRoamingData = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandRoamingData == null) {
        break missingId;
      }

      id = R.id.iv_icon_international_call;
      ImageView ivIconInternationalCall = ViewBindings.findChildViewById(rootView, id);
      if (ivIconInternationalCall == null) {
        break missingId;
      }

      id = R.id.iv_icon_local_call;
      ImageView ivIconLocalCall = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLocalCall == null) {
        break missingId;
      }

      id = R.id.iv_icon_local_data;
      ImageView ivIconLocalData = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLocalData == null) {
        break missingId;
      }

      id = R.id.iv_icon_roaming_calls;
      ImageView ivIconRoamingCalls = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRoamingCalls == null) {
        break missingId;
      }

      id = R.id.iv_icon_roaming_data;
      ImageView ivIconRoamingData = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRoamingData == null) {
        break missingId;
      }

      id = R.id.local_call_expanded;
      ConstraintLayout localCallExpanded = ViewBindings.findChildViewById(rootView, id);
      if (localCallExpanded == null) {
        break missingId;
      }

      id = R.id.localCallsContainer;
      MaterialCardView localCallsContainer = ViewBindings.findChildViewById(rootView, id);
      if (localCallsContainer == null) {
        break missingId;
      }

      id = R.id.localDataContainer;
      MaterialCardView localDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (localDataContainer == null) {
        break missingId;
      }

      id = R.id.local_data_expanded;
      ConstraintLayout localDataExpanded = ViewBindings.findChildViewById(rootView, id);
      if (localDataExpanded == null) {
        break missingId;
      }

      id = R.id.local_international_call_expanded;
      ConstraintLayout localInternationalCallExpanded = ViewBindings.findChildViewById(rootView, id);
      if (localInternationalCallExpanded == null) {
        break missingId;
      }

      id = R.id.roamingCallContainer;
      MaterialCardView roamingCallContainer = ViewBindings.findChildViewById(rootView, id);
      if (roamingCallContainer == null) {
        break missingId;
      }

      id = R.id.roaming_calls_expanded;
      ConstraintLayout roamingCallsExpanded = ViewBindings.findChildViewById(rootView, id);
      if (roamingCallsExpanded == null) {
        break missingId;
      }

      id = R.id.roamingDataContainer;
      MaterialCardView roamingDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (roamingDataContainer == null) {
        break missingId;
      }

      id = R.id.roaming_data_expanded;
      ConstraintLayout roamingDataExpanded = ViewBindings.findChildViewById(rootView, id);
      if (roamingDataExpanded == null) {
        break missingId;
      }

      id = R.id.tvBreakDownDesc;
      TextView tvBreakDownDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakDownDesc == null) {
        break missingId;
      }

      // This lookup's result is assigned to OoredooTextView, so the view under
      // R.id.tvBreakdownTitle must be that class or extend it.
      id = R.id.tvBreakdownTitle;
      OoredooTextView tvBreakdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakdownTitle == null) {
        break missingId;
      }

      id = R.id.tv_enter_points_call_label;
      TextView tvEnterPointsCallLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPointsCallLabel == null) {
        break missingId;
      }

      id = R.id.tv_enter_points_international_call_label;
      TextView tvEnterPointsInternationalCallLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPointsInternationalCallLabel == null) {
        break missingId;
      }

      id = R.id.tv_enter_points_label;
      TextView tvEnterPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPointsLabel == null) {
        break missingId;
      }

      id = R.id.tv_enter_roaming_calls_points_label;
      TextView tvEnterRoamingCallsPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterRoamingCallsPointsLabel == null) {
        break missingId;
      }

      id = R.id.tv_enter_roaming_data_points_label;
      TextView tvEnterRoamingDataPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterRoamingDataPointsLabel == null) {
        break missingId;
      }

      id = R.id.tvFlexiCallsSmsValue;
      TextView tvFlexiCallsSmsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexiCallsSmsValue == null) {
        break missingId;
      }

      id = R.id.tvFlexiDataValue;
      TextView tvFlexiDataValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexiDataValue == null) {
        break missingId;
      }

      id = R.id.tvFlexiInternationalCallsSmsValue;
      TextView tvFlexiInternationalCallsSmsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexiInternationalCallsSmsValue == null) {
        break missingId;
      }

      id = R.id.tvFlexiRoamingCallsValue;
      TextView tvFlexiRoamingCallsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexiRoamingCallsValue == null) {
        break missingId;
      }

      id = R.id.tvFlexiRoamingDataValue;
      TextView tvFlexiRoamingDataValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexiRoamingDataValue == null) {
        break missingId;
      }

      id = R.id.tvFlexiSubTitle;
      TextView tvFlexiSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexiSubTitle == null) {
        break missingId;
      }

      id = R.id.tvFlexiTitle;
      TextView tvFlexiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexiTitle == null) {
        break missingId;
      }

      id = R.id.tvInternationalCallPoints;
      TextView tvInternationalCallPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvInternationalCallPoints == null) {
        break missingId;
      }

      id = R.id.tvInternationalCallTitle;
      TextView tvInternationalCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInternationalCallTitle == null) {
        break missingId;
      }

      id = R.id.tvLocalCallPoints;
      TextView tvLocalCallPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalCallPoints == null) {
        break missingId;
      }

      id = R.id.tvLocalCallTitle;
      TextView tvLocalCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalCallTitle == null) {
        break missingId;
      }

      id = R.id.tvLocalDataPoints;
      TextView tvLocalDataPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalDataPoints == null) {
        break missingId;
      }

      id = R.id.tvLocalDataTitle;
      TextView tvLocalDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalDataTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvRoamingCallsPoints;
      TextView tvRoamingCallsPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRoamingCallsPoints == null) {
        break missingId;
      }

      id = R.id.tvRoamingCallsTitle;
      TextView tvRoamingCallsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoamingCallsTitle == null) {
        break missingId;
      }

      id = R.id.tvRoamingDataPoints;
      TextView tvRoamingDataPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRoamingDataPoints == null) {
        break missingId;
      }

      id = R.id.tvRoamingDataTitle;
      TextView tvRoamingDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoamingDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_save_call_local;
      TextView tvSaveCallLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveCallLocal == null) {
        break missingId;
      }

      id = R.id.tv_save_international_call;
      TextView tvSaveInternationalCall = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveInternationalCall == null) {
        break missingId;
      }

      id = R.id.tv_save_local;
      TextView tvSaveLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveLocal == null) {
        break missingId;
      }

      id = R.id.tv_save_roaming_calls;
      TextView tvSaveRoamingCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveRoamingCalls == null) {
        break missingId;
      }

      // Last check. Passing it means every local in the block is non-null, which is the condition
      // for reaching the constructor call below.
      id = R.id.tv_save_roaming_data;
      TextView tvSaveRoamingData = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveRoamingData == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast to LinearLayout is the one place
      // rootView's own class is checked. Arguments must stay in the constructor's parameter order,
      // since a swap between two views of the same type would still compile.
      return new FragmentFlexiBreakDownBinding((LinearLayout) rootView, containerFlexi, dividerCall,
          dividerInternationalCall, dividerLocal, dividerRoamingCalls, dividerRoamingData,
          editFlexiCallsSmsEdit, editFlexiDataEdit, editFlexiInternationalCallsSmsEdit,
          editFlexiRoamingCallsEdit, editFlexiRoamingDataEdit, etInternationalCallPoints,
          etLocalCallPoints, etLocalPoints, etRoamingCallsPoints, etRoamingDataPoints, imgBack,
          imgIcon, internationalCallsContainer, ivExpandInternationalCall, ivExpandLocalCall,
          ivExpandLocalData, ivExpandRoamingCalls, ivExpandRoamingData, ivIconInternationalCall,
          ivIconLocalCall, ivIconLocalData, ivIconRoamingCalls, ivIconRoamingData,
          localCallExpanded, localCallsContainer, localDataContainer, localDataExpanded,
          localInternationalCallExpanded, roamingCallContainer, roamingCallsExpanded,
          roamingDataContainer, roamingDataExpanded, tvBreakDownDesc, tvBreakdownTitle,
          tvEnterPointsCallLabel, tvEnterPointsInternationalCallLabel, tvEnterPointsLabel,
          tvEnterRoamingCallsPointsLabel, tvEnterRoamingDataPointsLabel, tvFlexiCallsSmsValue,
          tvFlexiDataValue, tvFlexiInternationalCallsSmsValue, tvFlexiRoamingCallsValue,
          tvFlexiRoamingDataValue, tvFlexiSubTitle, tvFlexiTitle, tvInternationalCallPoints,
          tvInternationalCallTitle, tvLocalCallPoints, tvLocalCallTitle, tvLocalDataPoints,
          tvLocalDataTitle, tvPhoneNumber, tvRoamingCallsPoints, tvRoamingCallsTitle,
          tvRoamingDataPoints, tvRoamingDataTitle, tvSaveCallLocal, tvSaveInternationalCall,
          tvSaveLocal, tvSaveRoamingCalls, tvSaveRoamingData);
    }
    // Reached only through a break, so id holds the id that failed. getResourceName turns the
    // integer into its package:type/entry form, for example one ending in id/divider_local, which
    // makes the message readable. It throws Resources.NotFoundException if the id has no name in
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, not as a checked exception. Callers that
    // bind a mismatched layout fail at bind time instead of later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
