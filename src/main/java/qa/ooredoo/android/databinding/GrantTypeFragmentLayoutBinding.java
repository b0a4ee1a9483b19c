/*
 * Binds the grant_type_fragment_layout tree, whose NestedScrollView root holds eleven required
 * children: seven custom-font text views, one image view, a custom button and two RecyclerViews.
 * Callers either use inflate, which creates the tree and calls bind, or call bind on a tree built
 * elsewhere. bind resolves the children in field order, stops at the first one it cannot find and
 * throws with that id's name, so a binding exists only when every field refers to a real view.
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

public final class GrantTypeFragmentLayoutBinding implements ViewBinding {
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
   * Stores the lookups unchanged. Because the constructor is private, instances come only from
   * bind, which has already rejected any null view.
   */
  private GrantTypeFragmentLayoutBinding(@NonNull NestedScrollView rootView,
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
  public static GrantTypeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and does no attaching, so the inflater has no parent from which
    // to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrantTypeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root instead of parent, which is
    // what bind expects. A given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.grant_type_fragment_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, so that
      // combination needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrantTypeFragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each step sets id before its lookup, so at the break id holds exactly the view that was not
    // found. For example, if only qIdTxt is absent, the first eight lookups succeed and the
    // message names qIdTxt.
    missingId: {
      // The field is named dateRange, but its layout id is date_range.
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

      id = R.id.rvGrantsList;
      RecyclerView rvGrantsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGrantsList == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root throws ClassCastException even when
      // all the children exist.
      return new GrantTypeFragmentLayoutBinding((NestedScrollView) rootView, dateRange,
          gDurationTxt, idTxt, logoImg, mobileNumber, mobileTxt, numnerList, proceedBTn, qIdTxt,
          resigterRep, rvGrantsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
