/*
 * Binds the redeem layout: a ConstraintLayout root with a send button, an input field for the
 * privilege ID, and title, subtitle, label and qmiles text views. inflate creates the view tree
 * and passes its root to bind, which finds the six children in a fixed order and then calls the
 * private constructor. The first child not found stops binding with a NullPointerException naming
 * its resource id, so callers get either a fully populated binding or an exception.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentRedeemBinding implements ViewBinding {
  /**
   * Returned by getRoot as its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OoredooButton btnSend;

  @NonNull
  public final EditText etPrivilegeID;

  @NonNull
  public final OoredooBoldFontTextView tvPrivilegeID;

  @NonNull
  public final OoredooBoldFontTextView tvQmiles;

  @NonNull
  public final OoredooRegularFontTextView tvSubtitle;

  @NonNull
  public final OoredooHeavyFontTextView tvTitle;

  private FragmentRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OoredooButton btnSend, @NonNull EditText etPrivilegeID,
      @NonNull OoredooBoldFontTextView tvPrivilegeID, @NonNull OoredooBoldFontTextView tvQmiles,
      @NonNull OoredooRegularFontTextView tvSubtitle, @NonNull OoredooHeavyFontTextView tvTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etPrivilegeID = etPrivilegeID;
    this.tvPrivilegeID = tvPrivilegeID;
    this.tvQmiles = tvQmiles;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's root, which bind needs;
    // attaching is left to addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before each search so it names the failed one on a break; if btnSend and
    // etPrivilegeID are found but tvPrivilegeID is not, the block exits with id equal to
    // R.id.tvPrivilegeID and the last three lookups are skipped.
    missingId: {
      id = R.id.btnSend;
      OoredooButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etPrivilegeID;
      EditText etPrivilegeID = ViewBindings.findChildViewById(rootView, id);
      if (etPrivilegeID == null) {
        break missingId;
      }

      id = R.id.tvPrivilegeID;
      OoredooBoldFontTextView tvPrivilegeID = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeID == null) {
        break missingId;
      }

      id = R.id.tvQmiles;
      OoredooBoldFontTextView tvQmiles = ViewBindings.findChildViewById(rootView, id);
      if (tvQmiles == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      OoredooRegularFontTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooHeavyFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of another type throws a
      // ClassCastException here.
      return new FragmentRedeemBinding((ConstraintLayout) rootView, btnSend, etPrivilegeID,
          tvPrivilegeID, tvQmiles, tvSubtitle, tvTitle);
    }
    // getResourceName gives the package:id/entry form, so the message names the XML id, e.g.
    // ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
