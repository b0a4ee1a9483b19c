/*
 * Binds the grant delete fragment layout: a NestedScrollView root with eleven required children,
 * namely seven text views, an image, two RecyclerViews and a proceed button. bind resolves them
 * one by one. It either returns a binding with every field set or throws an error naming the first
 * missing id, so code reading these fields never sees null. The fields are final and set only
 * through the private constructor.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class GrantDeleteFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooRegularFontTextView dateRange;

  @NonNull
  public final OoredooRegularFontTextView gDurationTxt;

  @NonNull
  public final OoredooRegularFontTextView idTxt;

  @NonNull
  public final AppCompatImageView logoImg;

  @NonNull
  public final OoredooRegularFontTextView mobileNumber;

  @NonNull
  public final OoredooRegularFontTextView mobileTxt;

  /**
   * numnerList and rvGrantsList are both RecyclerViews. The binding only holds references to them;
   * it sets no adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView numnerList;

  @NonNull
  public final OoredooButton proceedBTn;

  @NonNull
  public final OoredooRegularFontTextView qIdTxt;

  @NonNull
  public final OoredooRegularFontTextView resigterRep;

  @NonNull
  public final RecyclerView rvGrantsList;

  /**
   * The parameter order matches the field order and the argument order in bind. Because many
   * parameters share the same text-view type, swapping two would still compile but wire the wrong
   * views.
   */
  private GrantDeleteFragmentLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooRegularFontTextView dateRange,
      @NonNull OoredooRegularFontTextView gDurationTxt, @NonNull OoredooRegularFontTextView idTxt,
      @NonNull AppCompatImageView logoImg, @NonNull OoredooRegularFontTextView mobileNumber,
      @NonNull OoredooRegularFontTextView mobileTxt, @NonNull RecyclerView numnerList,
      @NonNull OoredooButton proceedBTn, @NonNull OoredooRegularFontTextView qIdTxt,
      @NonNull OoredooRegularFontTextView resigterRep, @NonNull RecyclerView rvGrantsList) {
    this.rootView = rootView;
    this.dateRange = dateRange;
    this.gDurationTxt = gDurationTxt;
    this.idTxt = idTxt;
    this.logoImg = logoImg;
    this.mobileNumber = mobileNumber;
    this.mobileTxt = mobileTxt;
    this.numnerList = numnerList;
    this.proceedBTn = proceedBTn;
    this.qIdTxt = qIdTxt;
    this.resigterRep = resigterRep;
    this.rvGrantsList = rvGrantsList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GrantDeleteFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrantDeleteFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. When attachToParent is true, it is added to parent
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.grant_delete_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrantDeleteFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups follow, in alphabetical order of their ids. The first one that returns null
    // breaks out of this block with id left pointing at it.
    missingId: {
      id = R.id.date_range;
      OoredooRegularFontTextView dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.gDurationTxt;
      OoredooRegularFontTextView gDurationTxt = ViewBindings.findChildViewById(rootView, id);
      if (gDurationTxt == null) {
        break missingId;
      }

      id = R.id.idTxt;
      OoredooRegularFontTextView idTxt = ViewBindings.findChildViewById(rootView, id);
      if (idTxt == null) {
        break missingId;
      }

      id = R.id.logoImg;
      AppCompatImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      OoredooRegularFontTextView mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.mobileTxt;
      OoredooRegularFontTextView mobileTxt = ViewBindings.findChildViewById(rootView, id);
      if (mobileTxt == null) {
        break missingId;
      }

      id = R.id.numnerList;
      RecyclerView numnerList = ViewBindings.findChildViewById(rootView, id);
      if (numnerList == null) {
        break missingId;
      }

      id = R.id.proceedBTn;
      OoredooButton proceedBTn = ViewBindings.findChildViewById(rootView, id);
      if (proceedBTn == null) {
        break missingId;
      }

      id = R.id.qIdTxt;
      OoredooRegularFontTextView qIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (qIdTxt == null) {
        break missingId;
      }

      id = R.id.resigterRep;
      OoredooRegularFontTextView resigterRep = ViewBindings.findChildViewById(rootView, id);
      if (resigterRep == null) {
        break missingId;
      }

      // This is the last lookup. If only rvGrantsList is missing, all ten earlier views were found
      // but discarded, and the message names rvGrantsList.
      id = R.id.rvGrantsList;
      RecyclerView rvGrantsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGrantsList == null) {
        break missingId;
      }

      // The root cast requires a NestedScrollView. Other root types throw a ClassCastException,
      // after all the children were already found.
      return new GrantDeleteFragmentLayoutBinding((NestedScrollView) rootView, dateRange,
          gDurationTxt, idTxt, logoImg, mobileNumber, mobileTxt, numnerList, proceedBTn, qIdTxt,
          resigterRep, rvGrantsList);
    }
    // For example, a layout lacking both mobileTxt and qIdTxt fails at mobileTxt, the sixth
    // lookup, and the message ends with id/mobileTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
