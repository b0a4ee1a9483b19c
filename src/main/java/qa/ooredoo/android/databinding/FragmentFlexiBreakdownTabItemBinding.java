/*
 * Gives typed access to every view of one inflated layout, so callers can reach them without
 * calling findViewById themselves. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an existing root straight to bind. bind
 * looks up each child id in a fixed order and passes the results to the private constructor, which
 * stores them in final fields. The binding cannot change once built and only ever refers to that
 * one view tree. If any child is absent, no binding is produced and a NullPointerException names
 * the first missing id, so a binding is either complete or never returned.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

/**
 * Implements ViewBinding, whose contract is getRoot. The constructor is private and is called only
 * from bind, so every instance has passed bind's null checks. Each public field therefore refers
 * to a real view in the tree under rootView, and holding an instance keeps that whole tree
 * reachable. Fields, constructor parameters and bind's lookups all follow the same case-sensitive
 * alphabetical order of field names, for example tvBreakExpire before tvBreakdownValue. A new view
 * has to go into the same slot in all three places.
 */
public final class FragmentFlexiBreakdownTabItemBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed as NestedScrollView because bind casts
   * the root it is given to that type before constructing.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found by id somewhere below the root, not at the root itself. Like every field here it is
   * required: bind refuses to build a binding without it.
   */
  @NonNull
  public final ConstraintLayout containerFlexi;

  /**
   * The five divider fields are declared as plain View. The lookups in bind accept any view class
   * at these ids, and callers get no type-specific methods through them.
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
   * The edit fields are typed as TextInputEditText. In bind the found view is assigned directly to
   * this type, so a view of another class at the same id fails with a ClassCastException, not with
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
   * Declared as TextInputLayout, not as an edit-text type, so code that reads typed text goes
   * through the separate edit fields above or through this layout's own child.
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
   * Card containers are typed as MaterialCardView, so card-specific properties can be set through
   * these fields without a cast.
   */
  @NonNull
  public final MaterialCardView internationalCallsContainer;

  /**
   * The five expand images are looked up as ImageView. Any ImageView subclass at these ids
   * satisfies the lookup, since the assignment only checks the declared type.
   */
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

  /**
   * The icon images are required just like the expand images, even though nothing in this file
   * reads them.
   */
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
   * The expanded sections are ConstraintLayout fields. Holding the layout rather than its children
   * lets callers change visibility of a whole section in one call.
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

  /**
   * Plain TextView fields accept any TextView subclass at their ids. The lookup only checks
   * assignability to TextView.
   */
  @NonNull
  public final TextView tvBreakExpire;

  /**
   * The only field typed with the custom text view class from the Customs package. bind assigns
   * the lookup result to that class, so the layout must declare that class, or a subclass of it,
   * at this id.
   */
  @NonNull
  public final OoredooTextView tvBreakdownValue;

  /**
   * The five label fields follow one naming pattern. Each is a required TextView, whatever text
   * the layout gives it.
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

  /**
   * Value fields are plain TextView references; this binding only locates them and never reads or
   * sets their text.
   */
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

  /**
   * The points and title fields for each section are separate required views. Removing any one id
   * from the layout makes bind throw, even if no caller reads that field.
   */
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
   * Required like every other field. If the tvPoints id is dropped from the layout, every later
   * lookup is skipped and bind throws naming tvPoints.
   */
  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRoamingCallsPoints;

  @NonNull
  public final TextView tvRoamingCallsTitle;

  @NonNull
  public final TextView tvRoamingDataPoints;

  @NonNull
  public final TextView tvRoamingDataTitle;

  /**
   * The save fields are the last in alphabetical order, so their lookups run last in bind. A
   * failure there means every earlier view was found.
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
   * Private, so bind is the only way to build an instance. Its null checks are the only validation
   * these references get. Parameters are positional and many share a type, so swapping two View or
   * TextView arguments in the call from bind would still compile but would bind the wrong views.
   */
  private FragmentFlexiBreakdownTabItemBinding(@NonNull NestedScrollView rootView,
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
      @NonNull ConstraintLayout roamingDataExpanded, @NonNull TextView tvBreakExpire,
      @NonNull OoredooTextView tvBreakdownValue, @NonNull TextView tvEnterPointsCallLabel,
      @NonNull TextView tvEnterPointsInternationalCallLabel,
      @NonNull TextView tvEnterPointsLabel, @NonNull TextView tvEnterRoamingCallsPointsLabel,
      @NonNull TextView tvEnterRoamingDataPointsLabel, @NonNull TextView tvFlexiCallsSmsValue,
      @NonNull TextView tvFlexiDataValue, @NonNull TextView tvFlexiInternationalCallsSmsValue,
      @NonNull TextView tvFlexiRoamingCallsValue, @NonNull TextView tvFlexiRoamingDataValue,
      @NonNull TextView tvFlexiSubTitle, @NonNull TextView tvFlexiTitle,
      @NonNull TextView tvInternationalCallPoints, @NonNull TextView tvInternationalCallTitle,
      @NonNull TextView tvLocalCallPoints, @NonNull TextView tvLocalCallTitle,
      @NonNull TextView tvLocalDataPoints, @NonNull TextView tvLocalDataTitle,
      @NonNull TextView tvPoints, @NonNull TextView tvRoamingCallsPoints,
      @NonNull TextView tvRoamingCallsTitle, @NonNull TextView tvRoamingDataPoints,
      @NonNull TextView tvRoamingDataTitle, @NonNull TextView tvSaveCallLocal,
      @NonNull TextView tvSaveInternationalCall, @NonNull TextView tvSaveLocal,
      @NonNull TextView tvSaveRoamingCalls, @NonNull TextView tvSaveRoamingData) {
    // These are plain assignments with no checks. The @NonNull annotations are not enforced at run
    // time, so correctness rests entirely on bind having rejected nulls first.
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
    this.tvBreakExpire = tvBreakExpire;
    this.tvBreakdownValue = tvBreakdownValue;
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
    this.tvPoints = tvPoints;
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
   * Satisfies ViewBinding. It returns the very object given to bind, cast to NestedScrollView, so
   * getRoot() is identical to the inflated or supplied root.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then has no container to build layout params for the
   * root, and the root's own layout_ attributes are not turned into params. Use the three-argument
   * form when the container is known.
   */
  @NonNull
  public static FragmentFlexiBreakdownTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlexiBreakdownTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the inflated
    // NestedScrollView itself. With true it would return parent, and bind would search and cast
    // the wrong view. The parent is still passed so the root gets layout params generated from it.
    View root = inflater.inflate(R.layout.fragment_flexi_breakdown_tab_item, parent, false);
    // Attaching is done by hand afterwards. A true flag with a null parent fails here with a
    // NullPointerException, so true must be paired with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any root inflated elsewhere, not only through inflate. rootView must be the
   * NestedScrollView at the top of this layout. Otherwise the cast at construction throws
   * ClassCastException, and only after all lookups have succeeded.
   */
  @NonNull
  public static FragmentFlexiBreakdownTabItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view in turn; the first one missing ends the lookup
    // and its id is reported in the exception below.
    int id;
    // The labeled block gives a single failure exit. The return at its end is the only way out on
    // success, and any break skips it and lands on the resource-name lookup and throw below.
    missingId: {
      // id is reassigned before each lookup rather than kept per view, so at any break it holds
      // the id of the view that failed. A new lookup must set id first, or the error would blame
      // the view before it.
      id = R.id.containerFlexi;
      // ViewBindings.findChildViewById searches below the root, not the root itself, and returns
      // null when nothing matches. That null is what triggers the break.
      ConstraintLayout containerFlexi = ViewBindings.findChildViewById(rootView, id);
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

      // The first lookup with a narrower declared type. A view found at this id but of another
      // class throws ClassCastException here, never reaching the labeled break.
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

      // A TextInputLayout lookup: the id must sit on the layout wrapper, not on the edit text
      // inside it, or the assignment's implicit cast fails.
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

      // Card lookups need a MaterialCardView or subclass at the id; a plain CardView would fail
      // the implicit cast, not the null check.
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

      id = R.id.tvBreakExpire;
      TextView tvBreakExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakExpire == null) {
        break missingId;
      }

      // Looked up with the custom text view type, so a plain TextView at this id fails with
      // ClassCastException, not with the missing-view message.
      id = R.id.tvBreakdownValue;
      OoredooTextView tvBreakdownValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakdownValue == null) {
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

      // Lookups are independent of each other. Order matters only for which id gets reported when
      // several are missing: the earliest in this sequence wins.
      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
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

      // The final check. Reaching the return below means every lookup found its view, so every
      // constructor argument is non-null.
      id = R.id.tv_save_roaming_data;
      TextView tvSaveRoamingData = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveRoamingData == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView and passes arguments in the constructor's exact order.
      // Misordering same-typed arguments here would compile but put views into the wrong fields.
      return new FragmentFlexiBreakdownTabItemBinding((NestedScrollView) rootView,
          containerFlexi, dividerCall, dividerInternationalCall, dividerLocal, dividerRoamingCalls,
          dividerRoamingData, editFlexiCallsSmsEdit, editFlexiDataEdit,
          editFlexiInternationalCallsSmsEdit, editFlexiRoamingCallsEdit, editFlexiRoamingDataEdit,
          etInternationalCallPoints, etLocalCallPoints, etLocalPoints, etRoamingCallsPoints,
          etRoamingDataPoints, internationalCallsContainer, ivExpandInternationalCall,
          ivExpandLocalCall, ivExpandLocalData, ivExpandRoamingCalls, ivExpandRoamingData,
          ivIconInternationalCall, ivIconLocalCall, ivIconLocalData, ivIconRoamingCalls,
          ivIconRoamingData, localCallExpanded, localCallsContainer, localDataContainer,
          localDataExpanded, localInternationalCallExpanded, roamingCallContainer,
          roamingCallsExpanded, roamingDataContainer, roamingDataExpanded, tvBreakExpire,
          tvBreakdownValue, tvEnterPointsCallLabel, tvEnterPointsInternationalCallLabel,
          tvEnterPointsLabel, tvEnterRoamingCallsPointsLabel, tvEnterRoamingDataPointsLabel,
          tvFlexiCallsSmsValue, tvFlexiDataValue, tvFlexiInternationalCallsSmsValue,
          tvFlexiRoamingCallsValue, tvFlexiRoamingDataValue, tvFlexiSubTitle, tvFlexiTitle,
          tvInternationalCallPoints, tvInternationalCallTitle, tvLocalCallPoints, tvLocalCallTitle,
          tvLocalDataPoints, tvLocalDataTitle, tvPoints, tvRoamingCallsPoints, tvRoamingCallsTitle,
          tvRoamingDataPoints, tvRoamingDataTitle, tvSaveCallLocal, tvSaveInternationalCall,
          tvSaveLocal, tvSaveRoamingCalls, tvSaveRoamingData);
    }
    // Turns the numeric id into its full resource name, a package, type and entry string. For
    // example, if tv_save_local is absent, every lookup before it succeeds, id holds
    // R.id.tv_save_local at the break, and the name ends in id/tv_save_local.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind and both inflate methods never return null.
    // Callers can use the result without a null check, but must be ready for this exception when
    // the layout and this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
