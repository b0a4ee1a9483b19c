/*
 * Binds the top-up layout, whose root is a NestedScrollView. inflate creates the tree and always
 * passes it to bind. bind resolves eleven child views of several widget types and stores them in
 * public final fields for the screen code. The lookups run in a fixed order and stop at the first
 * child not found, so one absent id fails the whole binding with a NullPointerException naming it.
 * A partially filled binding is never returned.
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

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public final class FaceliftFragmentOoredooTopupBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the passed view to NestedScrollView, so the
   * layout root must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView actvEnterChooseNumber;

  @NonNull
  public final OoredooButton btnTopUp;

  @NonNull
  public final OoredooEditText edtHalaAmount;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivGetContact;

  /**
   * Only found here: this class never sets an adapter or layout manager on it, so whoever uses the
   * binding must do that.
   */
  @NonNull
  public final RecyclerView listPacks;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout topUpView;

  @NonNull
  public final OoredooFontTextView topupSelectLabelTV;

  @NonNull
  public final OoredooRegularFontTextView tvMessage;

  @NonNull
  public final OoredooBoldFontTextView tvTopUpDetails;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private FaceliftFragmentOoredooTopupBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView actvEnterChooseNumber, @NonNull OoredooButton btnTopUp,
      @NonNull OoredooEditText edtHalaAmount, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivGetContact, @NonNull RecyclerView listPacks,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout topUpView,
      @NonNull OoredooFontTextView topupSelectLabelTV,
      @NonNull OoredooRegularFontTextView tvMessage,
      @NonNull OoredooBoldFontTextView tvTopUpDetails) {
    this.rootView = rootView;
    this.actvEnterChooseNumber = actvEnterChooseNumber;
    this.btnTopUp = btnTopUp;
    this.edtHalaAmount = edtHalaAmount;
    this.ivArrow = ivArrow;
    this.ivGetContact = ivGetContact;
    this.listPacks = listPacks;
    this.llMessage = llMessage;
    this.topUpView = topUpView;
    this.topupSelectLabelTV = topupSelectLabelTV;
    this.tvMessage = tvMessage;
    this.tvTopUpDetails = tvTopUpDetails;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceliftFragmentOoredooTopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceliftFragmentOoredooTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is left to the next lines.
    View root = inflater.inflate(R.layout.facelift_fragment_ooredoo_topup, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceliftFragmentOoredooTopupBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.actvEnterChooseNumber;
      // findChildViewById returns null when the id is absent. The result is assigned as an
      // AutoCompleteTextView, so a view of another type under that id fails with a
      // ClassCastException here.
      AutoCompleteTextView actvEnterChooseNumber = ViewBindings.findChildViewById(rootView, id);
      if (actvEnterChooseNumber == null) {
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

      id = R.id.listPacks;
      // The order of these checks only decides which id is reported when several are missing: the
      // first absent one in this sequence wins.
      RecyclerView listPacks = ViewBindings.findChildViewById(rootView, id);
      if (listPacks == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.topUpView;
      LinearLayout topUpView = ViewBindings.findChildViewById(rootView, id);
      if (topUpView == null) {
        break missingId;
      }

      id = R.id.topupSelectLabelTV;
      OoredooFontTextView topupSelectLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (topupSelectLabelTV == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      OoredooRegularFontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTopUpDetails;
      OoredooBoldFontTextView tvTopUpDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUpDetails == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast ties the binding to a
      // NestedScrollView root.
      return new FaceliftFragmentOoredooTopupBinding((NestedScrollView) rootView,
          actvEnterChooseNumber, btnTopUp, edtHalaAmount, ivArrow, ivGetContact, listPacks,
          llMessage, topUpView, topupSelectLabelTV, tvMessage, tvTopUpDetails);
    }
    // id still holds the identifier of the lookup that broke out. If tvMessage were the absent
    // view, the message would read "Missing required view with ID: " followed by
    // package:id/tvMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
