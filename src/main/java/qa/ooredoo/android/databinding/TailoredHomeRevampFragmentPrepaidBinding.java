/*
 * Binds tailored_home_revamp_fragment_prepaid, a LinearLayout with a due-date text, an upgrade
 * button, an image, an offer title and a "view all" text. The inflate overloads create the tree
 * and pass it to bind, which looks up the five children one after another. Every field is
 * required, so the binding is built only when each lookup succeeds. The first absent ID stops the
 * search and is reported by resource name in a NullPointerException; IDs after it are not checked.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class TailoredHomeRevampFragmentPrepaidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView billDueDate;

  /**
   * The binding only holds a reference to the button and attaches no listener to it.
   */
  @NonNull
  public final OoredooButton btnUpgrade;

  @NonNull
  public final AppCompatImageView imgTailored;

  @NonNull
  public final OoredooRegularFontTextView offerTailoredTitle;

  @NonNull
  public final OoredooHeavyFontTextView viewAllTailored;

  private TailoredHomeRevampFragmentPrepaidBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooRegularFontTextView billDueDate, @NonNull OoredooButton btnUpgrade,
      @NonNull AppCompatImageView imgTailored,
      @NonNull OoredooRegularFontTextView offerTailoredTitle,
      @NonNull OoredooHeavyFontTextView viewAllTailored) {
    this.rootView = rootView;
    this.billDueDate = billDueDate;
    this.btnUpgrade = btnUpgrade;
    this.imgTailored = imgTailored;
    this.offerTailoredTitle = offerTailoredTitle;
    this.viewAllTailored = viewAllTailored;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TailoredHomeRevampFragmentPrepaidBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TailoredHomeRevampFragmentPrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree. parent only shapes the layout params, and addView
    // below does the attaching when it is asked for.
    View root = inflater.inflate(R.layout.tailored_home_revamp_fragment_prepaid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TailoredHomeRevampFragmentPrepaidBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.billDueDate;
      OoredooRegularFontTextView billDueDate = ViewBindings.findChildViewById(rootView, id);
      if (billDueDate == null) {
        break missingId;
      }

      // IDs are checked in the same order as the constructor parameters. If both btnUpgrade and
      // imgTailored are missing, only btnUpgrade is reported, because the block exits at the first
      // failure.
      id = R.id.btnUpgrade;
      OoredooButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.imgTailored;
      AppCompatImageView imgTailored = ViewBindings.findChildViewById(rootView, id);
      if (imgTailored == null) {
        break missingId;
      }

      id = R.id.offerTailoredTitle;
      OoredooRegularFontTextView offerTailoredTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTailoredTitle == null) {
        break missingId;
      }

      id = R.id.viewAllTailored;
      OoredooHeavyFontTextView viewAllTailored = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTailored == null) {
        break missingId;
      }

      // All five lookups have succeeded here, so each final field gets a non-null view. The root
      // cast needs the root to be a LinearLayout.
      return new TailoredHomeRevampFragmentPrepaidBinding((LinearLayout) rootView, billDueDate,
          btnUpgrade, imgTailored, offerTailoredTitle, viewAllTailored);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
