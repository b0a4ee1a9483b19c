/*
 * Wraps the views of one top-up information item layout so code can reach them through typed
 * fields instead of repeated id lookups. A caller gets an instance either from inflate, which
 * inflates the layout and optionally adds it to a parent, or from bind, when the view tree already
 * exists. Both paths end in bind, which finds every required child by id and stops at the first
 * one it cannot find. Once an instance exists, the fields and the root never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyButton;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;

public final class FragmentTopupInfoItemBinding implements ViewBinding {
  /**
   * The top view of the layout, as cast in bind. getRoot hands it out, and every public field
   * below is a view found somewhere beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OoredooHeavyButton btnRecharge;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrevious;

  /**
   * notApplicable and topContainer are ConstraintLayouts too, but unlike rootView they are
   * children located by id, not the root itself.
   */
  @NonNull
  public final ConstraintLayout notApplicable;

  /**
   * The three RecyclerView fields are only located here. No adapter or layout manager is set on
   * them in this class, so the caller must supply both before any items appear.
   */
  @NonNull
  public final RecyclerView rvAllowances;

  @NonNull
  public final RecyclerView rvCountriesBonus;

  @NonNull
  public final RecyclerView rvOutOfBundle;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final OoredooHeavyFontTextView tvAllowances;

  @NonNull
  public final OoredooHeavyFontTextView tvCountriesBonus;

  @NonNull
  public final OoredooHeavyFontTextView tvCreditValue;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final OoredooHeavyFontTextView tvNotApplicable;

  @NonNull
  public final TextView tvNoteValidity;

  @NonNull
  public final OoredooHeavyFontTextView tvOutOfBundle;

  @NonNull
  public final OoredooHeavyFontTextView tvSubTitle;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTextCreditTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidFor;

  @NonNull
  public final OoredooHeavyFontTextView tvValue;

  /**
   * Private so that bind is the only way in. bind calls this only after every lookup returned
   * non-null, so none of these final fields can hold null.
   */
  private FragmentTopupInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OoredooHeavyButton btnRecharge, @NonNull ImageView imgLogo,
      @NonNull ImageView imgNext, @NonNull ImageView imgPrevious,
      @NonNull ConstraintLayout notApplicable, @NonNull RecyclerView rvAllowances,
      @NonNull RecyclerView rvCountriesBonus, @NonNull RecyclerView rvOutOfBundle,
      @NonNull ConstraintLayout topContainer, @NonNull OoredooHeavyFontTextView tvAllowances,
      @NonNull OoredooHeavyFontTextView tvCountriesBonus,
      @NonNull OoredooHeavyFontTextView tvCreditValue, @NonNull TextView tvDesc,
      @NonNull TextView tvLearnMore, @NonNull OoredooHeavyFontTextView tvNotApplicable,
      @NonNull TextView tvNoteValidity, @NonNull OoredooHeavyFontTextView tvOutOfBundle,
      @NonNull OoredooHeavyFontTextView tvSubTitle, @NonNull TextView tvTerms,
      @NonNull TextView tvTextCreditTitle, @NonNull TextView tvTitle, @NonNull TextView tvValidFor,
      @NonNull OoredooHeavyFontTextView tvValue) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.imgLogo = imgLogo;
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.notApplicable = notApplicable;
    this.rvAllowances = rvAllowances;
    this.rvCountriesBonus = rvCountriesBonus;
    this.rvOutOfBundle = rvOutOfBundle;
    this.topContainer = topContainer;
    this.tvAllowances = tvAllowances;
    this.tvCountriesBonus = tvCountriesBonus;
    this.tvCreditValue = tvCreditValue;
    this.tvDesc = tvDesc;
    this.tvLearnMore = tvLearnMore;
    this.tvNotApplicable = tvNotApplicable;
    this.tvNoteValidity = tvNoteValidity;
    this.tvOutOfBundle = tvOutOfBundle;
    this.tvSubTitle = tvSubTitle;
    this.tvTerms = tvTerms;
    this.tvTextCreditTitle = tvTextCreditTitle;
    this.tvTitle = tvTitle;
    this.tvValidFor = tvValidFor;
    this.tvValue = tvValue;
  }

  /**
   * Narrows the View return type required by ViewBinding to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false. The inflated root then
   * gets no layout params from a parent and is attached to nothing.
   */
  @NonNull
  public static FragmentTopupInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // root's layout attributes without adding the view. Any adding happens by hand just below.
    View root = inflater.inflate(R.layout.fragment_topup_info_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids below rootView, not only one produced by inflate.
   * rootView itself must be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentTopupInfoItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break, it still names the view that was not
    // found, which the error message needs.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor call. For
    // example, if btnRecharge and imgLogo are found but imgNext is not, id is left at
    // R.id.imgNext, no later ids are searched, and the exception names imgNext.
    missingId: {
      id = R.id.btnRecharge;
      OoredooHeavyButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgPrevious;
      ImageView imgPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevious == null) {
        break missingId;
      }

      id = R.id.notApplicable;
      ConstraintLayout notApplicable = ViewBindings.findChildViewById(rootView, id);
      if (notApplicable == null) {
        break missingId;
      }

      id = R.id.rvAllowances;
      RecyclerView rvAllowances = ViewBindings.findChildViewById(rootView, id);
      if (rvAllowances == null) {
        break missingId;
      }

      id = R.id.rvCountriesBonus;
      RecyclerView rvCountriesBonus = ViewBindings.findChildViewById(rootView, id);
      if (rvCountriesBonus == null) {
        break missingId;
      }

      id = R.id.rvOutOfBundle;
      RecyclerView rvOutOfBundle = ViewBindings.findChildViewById(rootView, id);
      if (rvOutOfBundle == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tvAllowances;
      OoredooHeavyFontTextView tvAllowances = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowances == null) {
        break missingId;
      }

      id = R.id.tvCountriesBonus;
      OoredooHeavyFontTextView tvCountriesBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvCountriesBonus == null) {
        break missingId;
      }

      id = R.id.tvCreditValue;
      OoredooHeavyFontTextView tvCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditValue == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tvNotApplicable;
      OoredooHeavyFontTextView tvNotApplicable = ViewBindings.findChildViewById(rootView, id);
      if (tvNotApplicable == null) {
        break missingId;
      }

      id = R.id.tvNoteValidity;
      TextView tvNoteValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteValidity == null) {
        break missingId;
      }

      id = R.id.tvOutOfBundle;
      OoredooHeavyFontTextView tvOutOfBundle = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfBundle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      OoredooHeavyFontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTextCreditTitle;
      TextView tvTextCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCreditTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValidFor;
      TextView tvValidFor = ViewBindings.findChildViewById(rootView, id);
      if (tvValidFor == null) {
        break missingId;
      }

      id = R.id.tvValue;
      OoredooHeavyFontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all the lookups succeeded.
      return new FragmentTopupInfoItemBinding((ConstraintLayout) rootView, btnRecharge, imgLogo,
          imgNext, imgPrevious, notApplicable, rvAllowances, rvCountriesBonus, rvOutOfBundle,
          topContainer, tvAllowances, tvCountriesBonus, tvCreditValue, tvDesc, tvLearnMore,
          tvNotApplicable, tvNoteValidity, tvOutOfBundle, tvSubTitle, tvTerms, tvTextCreditTitle,
          tvTitle, tvValidFor, tvValue);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message. Only the first missing view is reported, even if others are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so an incomplete layout fails at bind time
    // rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
