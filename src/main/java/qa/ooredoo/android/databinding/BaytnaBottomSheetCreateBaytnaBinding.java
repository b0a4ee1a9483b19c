/*
 * Gives typed, non-null access to the views of the baytna_bottom_sheet_create_baytna layout, whose
 * root is a NestedScrollView. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind, and both paths end in bind. bind looks up
 * every required child by id and hands them all to the private constructor, or throws if any one
 * is absent. The views fall into five parallel number slots, from first to fifth, plus shared
 * title, message, close, continue and skip controls. The binding holds only final references, so
 * it describes one view hierarchy for its whole life and a new one is needed whenever the layout
 * is inflated again.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

/**
 * Implements ViewBinding so callers can treat it like any other binding through getRoot. Instances
 * come only from inflate or bind because the constructor is private, so every instance has passed
 * the full lookup in bind.
 */
public final class BaytnaBottomSheetCreateBaytnaBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed through getRoot with its concrete
   * NestedScrollView type. bind casts the passed view to this type, so a root of any other class
   * fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Both buttons are text views rather than Button widgets, so any click handling must be attached
   * by the code that owns this binding.
   */
  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final AppCompatTextView btnSkip;

  /**
   * The five edit fields, one per number slot. Their field names use the same ordinal words as the
   * matching tv, iv, rv and view fields, so the members of one slot can be found by that shared
   * word.
   */
  @NonNull
  public final AppCompatEditText etFifthNumber;

  @NonNull
  public final AppCompatEditText etFirstNumber;

  @NonNull
  public final AppCompatEditText etForthNumber;

  @NonNull
  public final AppCompatEditText etSecondNumber;

  @NonNull
  public final AppCompatEditText etThirdNumber;

  /**
   * Add icons exist only for the second through fifth slots; the first slot has none, so code that
   * loops over all five slots cannot assume an add icon for each.
   */
  @NonNull
  public final AppCompatImageView ivAddFifthNumber;

  @NonNull
  public final AppCompatImageView ivAddForthNumber;

  @NonNull
  public final AppCompatImageView ivAddSecondNumber;

  @NonNull
  public final AppCompatImageView ivAddThirdNumber;

  /**
   * Shared close icon, found by id iv_close; it is the one image view here that does not belong to
   * a number slot.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * One show-number icon per slot, all five present, unlike the add icons and slot titles that
   * start at the second slot.
   */
  @NonNull
  public final AppCompatImageView ivFifthNumberShowNumber;

  @NonNull
  public final AppCompatImageView ivFirstNumberShowNumber;

  @NonNull
  public final AppCompatImageView ivForthNumberShowNumber;

  @NonNull
  public final AppCompatImageView ivSecondNumberShowNumber;

  @NonNull
  public final AppCompatImageView ivThirdNumberShowNumber;

  /**
   * Despite the rv prefix these fields hold AppCompatAutoCompleteTextView instances, so they take
   * text and suggestion adapters rather than list adapters.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView rvFifthNumber;

  @NonNull
  public final AppCompatAutoCompleteTextView rvFirstNumber;

  @NonNull
  public final AppCompatAutoCompleteTextView rvForthNumber;

  @NonNull
  public final AppCompatAutoCompleteTextView rvSecondNumber;

  @NonNull
  public final AppCompatAutoCompleteTextView rvThirdNumber;

  /**
   * Each slot has three labels: a number label, a description label and a type label, for fifteen
   * text views across the five slots.
   */
  @NonNull
  public final AppCompatTextView tvFifthNumber;

  @NonNull
  public final AppCompatTextView tvFifthNumberDesc;

  @NonNull
  public final AppCompatTextView tvFifthNumberType;

  @NonNull
  public final AppCompatTextView tvFirstNumber;

  @NonNull
  public final AppCompatTextView tvFirstNumberDesc;

  @NonNull
  public final AppCompatTextView tvFirstNumberType;

  @NonNull
  public final AppCompatTextView tvForthNumber;

  @NonNull
  public final AppCompatTextView tvForthNumberDesc;

  @NonNull
  public final AppCompatTextView tvForthNumberType;

  /**
   * Shared message text, found by id tv_message; it is not tied to any slot.
   */
  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvSecondNumber;

  @NonNull
  public final AppCompatTextView tvSecondNumberDesc;

  @NonNull
  public final AppCompatTextView tvSecondNumberType;

  @NonNull
  public final AppCompatTextView tvThirdNumber;

  @NonNull
  public final AppCompatTextView tvThirdNumberDesc;

  @NonNull
  public final AppCompatTextView tvThirdNumberType;

  /**
   * Shared sheet title, distinct from the per-slot titles that follow.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Per-slot titles exist only for the second through fifth slots, matching the add icons; the
   * first slot has no title view in this binding.
   */
  @NonNull
  public final AppCompatTextView tvTitleFifthNumber;

  @NonNull
  public final AppCompatTextView tvTitleForthNumber;

  @NonNull
  public final AppCompatTextView tvTitleSecondNumber;

  @NonNull
  public final AppCompatTextView tvTitleThirdNumber;

  /**
   * Slot containers: the first is named viewFirstNumber while the others use a Sim suffix, so the
   * names differ even though all five are ConstraintLayout instances found the same way.
   */
  @NonNull
  public final ConstraintLayout viewFifthSim;

  @NonNull
  public final ConstraintLayout viewFirstNumber;

  @NonNull
  public final ConstraintLayout viewForthSim;

  @NonNull
  public final ConstraintLayout viewSecondSim;

  @NonNull
  public final ConstraintLayout viewThirdSim;

  /**
   * Private so that a binding can only be built by bind after every lookup has succeeded; each
   * argument is therefore a real view taken from the same root hierarchy.
   */
  private BaytnaBottomSheetCreateBaytnaBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView btnContinue, @NonNull AppCompatTextView btnSkip,
      @NonNull AppCompatEditText etFifthNumber, @NonNull AppCompatEditText etFirstNumber,
      @NonNull AppCompatEditText etForthNumber, @NonNull AppCompatEditText etSecondNumber,
      @NonNull AppCompatEditText etThirdNumber, @NonNull AppCompatImageView ivAddFifthNumber,
      @NonNull AppCompatImageView ivAddForthNumber, @NonNull AppCompatImageView ivAddSecondNumber,
      @NonNull AppCompatImageView ivAddThirdNumber, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivFifthNumberShowNumber,
      @NonNull AppCompatImageView ivFirstNumberShowNumber,
      @NonNull AppCompatImageView ivForthNumberShowNumber,
      @NonNull AppCompatImageView ivSecondNumberShowNumber,
      @NonNull AppCompatImageView ivThirdNumberShowNumber,
      @NonNull AppCompatAutoCompleteTextView rvFifthNumber,
      @NonNull AppCompatAutoCompleteTextView rvFirstNumber,
      @NonNull AppCompatAutoCompleteTextView rvForthNumber,
      @NonNull AppCompatAutoCompleteTextView rvSecondNumber,
      @NonNull AppCompatAutoCompleteTextView rvThirdNumber,
      @NonNull AppCompatTextView tvFifthNumber, @NonNull AppCompatTextView tvFifthNumberDesc,
      @NonNull AppCompatTextView tvFifthNumberType, @NonNull AppCompatTextView tvFirstNumber,
      @NonNull AppCompatTextView tvFirstNumberDesc, @NonNull AppCompatTextView tvFirstNumberType,
      @NonNull AppCompatTextView tvForthNumber, @NonNull AppCompatTextView tvForthNumberDesc,
      @NonNull AppCompatTextView tvForthNumberType, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvSecondNumber, @NonNull AppCompatTextView tvSecondNumberDesc,
      @NonNull AppCompatTextView tvSecondNumberType, @NonNull AppCompatTextView tvThirdNumber,
      @NonNull AppCompatTextView tvThirdNumberDesc, @NonNull AppCompatTextView tvThirdNumberType,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleFifthNumber,
      @NonNull AppCompatTextView tvTitleForthNumber, @NonNull AppCompatTextView tvTitleSecondNumber,
      @NonNull AppCompatTextView tvTitleThirdNumber, @NonNull ConstraintLayout viewFifthSim,
      @NonNull ConstraintLayout viewFirstNumber, @NonNull ConstraintLayout viewForthSim,
      @NonNull ConstraintLayout viewSecondSim, @NonNull ConstraintLayout viewThirdSim) {
    // Stores each argument in the field of the same name; all fields are final, so none of these
    // references can be swapped after construction.
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSkip = btnSkip;
    this.etFifthNumber = etFifthNumber;
    this.etFirstNumber = etFirstNumber;
    this.etForthNumber = etForthNumber;
    this.etSecondNumber = etSecondNumber;
    this.etThirdNumber = etThirdNumber;
    this.ivAddFifthNumber = ivAddFifthNumber;
    this.ivAddForthNumber = ivAddForthNumber;
    this.ivAddSecondNumber = ivAddSecondNumber;
    this.ivAddThirdNumber = ivAddThirdNumber;
    this.ivClose = ivClose;
    this.ivFifthNumberShowNumber = ivFifthNumberShowNumber;
    this.ivFirstNumberShowNumber = ivFirstNumberShowNumber;
    this.ivForthNumberShowNumber = ivForthNumberShowNumber;
    this.ivSecondNumberShowNumber = ivSecondNumberShowNumber;
    this.ivThirdNumberShowNumber = ivThirdNumberShowNumber;
    this.rvFifthNumber = rvFifthNumber;
    this.rvFirstNumber = rvFirstNumber;
    this.rvForthNumber = rvForthNumber;
    this.rvSecondNumber = rvSecondNumber;
    this.rvThirdNumber = rvThirdNumber;
    this.tvFifthNumber = tvFifthNumber;
    this.tvFifthNumberDesc = tvFifthNumberDesc;
    this.tvFifthNumberType = tvFifthNumberType;
    this.tvFirstNumber = tvFirstNumber;
    this.tvFirstNumberDesc = tvFirstNumberDesc;
    this.tvFirstNumberType = tvFirstNumberType;
    this.tvForthNumber = tvForthNumber;
    this.tvForthNumberDesc = tvForthNumberDesc;
    this.tvForthNumberType = tvForthNumberType;
    this.tvMessage = tvMessage;
    this.tvSecondNumber = tvSecondNumber;
    this.tvSecondNumberDesc = tvSecondNumberDesc;
    this.tvSecondNumberType = tvSecondNumberType;
    this.tvThirdNumber = tvThirdNumber;
    this.tvThirdNumberDesc = tvThirdNumberDesc;
    this.tvThirdNumberType = tvThirdNumberType;
    this.tvTitle = tvTitle;
    this.tvTitleFifthNumber = tvTitleFifthNumber;
    this.tvTitleForthNumber = tvTitleForthNumber;
    this.tvTitleSecondNumber = tvTitleSecondNumber;
    this.tvTitleThirdNumber = tvTitleThirdNumber;
    this.viewFifthSim = viewFifthSim;
    this.viewFirstNumber = viewFirstNumber;
    this.viewForthSim = viewForthSim;
    this.viewSecondSim = viewSecondSim;
    this.viewThirdSim = viewThirdSim;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView so callers get scrolling methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view that was passed to bind, not a copy, so adding it to a parent or
    // removing it affects the live hierarchy.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the resulting root gets no layout
   * params from a parent and must be placed by the caller, for example as the content of a sheet
   * or dialog.
   */
  @NonNull
  public static BaytnaBottomSheetCreateBaytnaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which keeps the three-argument method from touching
    // the parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to parent. When attachToParent is true the
   * parent must be non-null, because the code calls parent.addView directly.
   */
  @NonNull
  public static BaytnaBottomSheetCreateBaytnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params suited to that parent
    // while still returning the inflated root; with true it would return the parent instead, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.baytna_bottom_sheet_create_baytna, parent, false);
    // Attaching by hand after inflating keeps root pointing at the layout's own root, which bind
    // needs both for the cast and for the lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and the null checks happen in bind, so a layout that lacks a required view fails
    // here before any caller sees the binding.
    return bind(root);
  }

  /**
   * Binds to an existing root, for example one inflated elsewhere, and returns a fully populated
   * binding or throws. The lookups run in a fixed order, so when several views are missing only
   * the first in that order is named in the exception.
   */
  @NonNull
  public static BaytnaBottomSheetCreateBaytnaBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks out of it, skipping the return at its end and
    // landing on the exception code below, so there is a single failure path instead of one throw
    // per view.
    missingId: {
      // The id is written to the shared variable before the lookup, so on a break it still holds
      // the id that failed.
      id = R.id.btn_continue;
      // ViewBindings.findChildViewById searches below rootView for the id and returns null when
      // nothing matches. The result is assigned to the declared type, so a matching view of
      // another class would fail with a ClassCastException rather than a null.
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.etFifthNumber;
      AppCompatEditText etFifthNumber = ViewBindings.findChildViewById(rootView, id);
      if (etFifthNumber == null) {
        break missingId;
      }

      id = R.id.etFirstNumber;
      AppCompatEditText etFirstNumber = ViewBindings.findChildViewById(rootView, id);
      if (etFirstNumber == null) {
        break missingId;
      }

      id = R.id.etForthNumber;
      AppCompatEditText etForthNumber = ViewBindings.findChildViewById(rootView, id);
      if (etForthNumber == null) {
        break missingId;
      }

      id = R.id.etSecondNumber;
      AppCompatEditText etSecondNumber = ViewBindings.findChildViewById(rootView, id);
      if (etSecondNumber == null) {
        break missingId;
      }

      id = R.id.etThirdNumber;
      AppCompatEditText etThirdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etThirdNumber == null) {
        break missingId;
      }

      id = R.id.ivAddFifthNumber;
      AppCompatImageView ivAddFifthNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFifthNumber == null) {
        break missingId;
      }

      id = R.id.ivAddForthNumber;
      AppCompatImageView ivAddForthNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivAddForthNumber == null) {
        break missingId;
      }

      id = R.id.ivAddSecondNumber;
      AppCompatImageView ivAddSecondNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivAddSecondNumber == null) {
        break missingId;
      }

      id = R.id.ivAddThirdNumber;
      AppCompatImageView ivAddThirdNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivAddThirdNumber == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFifthNumberShowNumber;
      AppCompatImageView ivFifthNumberShowNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivFifthNumberShowNumber == null) {
        break missingId;
      }

      id = R.id.ivFirstNumberShowNumber;
      AppCompatImageView ivFirstNumberShowNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstNumberShowNumber == null) {
        break missingId;
      }

      id = R.id.ivForthNumberShowNumber;
      AppCompatImageView ivForthNumberShowNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivForthNumberShowNumber == null) {
        break missingId;
      }

      id = R.id.ivSecondNumberShowNumber;
      AppCompatImageView ivSecondNumberShowNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondNumberShowNumber == null) {
        break missingId;
      }

      id = R.id.ivThirdNumberShowNumber;
      AppCompatImageView ivThirdNumberShowNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdNumberShowNumber == null) {
        break missingId;
      }

      id = R.id.rvFifthNumber;
      AppCompatAutoCompleteTextView rvFifthNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvFifthNumber == null) {
        break missingId;
      }

      id = R.id.rvFirstNumber;
      AppCompatAutoCompleteTextView rvFirstNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstNumber == null) {
        break missingId;
      }

      // Ids are not named in one style: rv_forthNumber, rv_SecondNumber and rv_thirdNumber use
      // underscores while rvFirstNumber and rvFifthNumber do not. The fields normalize all of them
      // to camel case, so renaming an id means updating the R.id reference here.
      id = R.id.rv_forthNumber;
      AppCompatAutoCompleteTextView rvForthNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvForthNumber == null) {
        break missingId;
      }

      id = R.id.rv_SecondNumber;
      AppCompatAutoCompleteTextView rvSecondNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondNumber == null) {
        break missingId;
      }

      id = R.id.rv_thirdNumber;
      AppCompatAutoCompleteTextView rvThirdNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvThirdNumber == null) {
        break missingId;
      }

      id = R.id.tvFifthNumber;
      AppCompatTextView tvFifthNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFifthNumber == null) {
        break missingId;
      }

      id = R.id.tvFifthNumberDesc;
      AppCompatTextView tvFifthNumberDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFifthNumberDesc == null) {
        break missingId;
      }

      id = R.id.tvFifthNumberType;
      AppCompatTextView tvFifthNumberType = ViewBindings.findChildViewById(rootView, id);
      if (tvFifthNumberType == null) {
        break missingId;
      }

      id = R.id.tvFirstNumber;
      AppCompatTextView tvFirstNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNumber == null) {
        break missingId;
      }

      id = R.id.tvFirstNumberDesc;
      AppCompatTextView tvFirstNumberDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNumberDesc == null) {
        break missingId;
      }

      id = R.id.tvFirstNumberType;
      AppCompatTextView tvFirstNumberType = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNumberType == null) {
        break missingId;
      }

      id = R.id.tvForthNumber;
      AppCompatTextView tvForthNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvForthNumber == null) {
        break missingId;
      }

      id = R.id.tvForthNumberDesc;
      AppCompatTextView tvForthNumberDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvForthNumberDesc == null) {
        break missingId;
      }

      id = R.id.tvForthNumberType;
      AppCompatTextView tvForthNumberType = ViewBindings.findChildViewById(rootView, id);
      if (tvForthNumberType == null) {
        break missingId;
      }

      // Ids with underscores such as tv_message, tv_title, iv_close, btn_continue and btn_skip map
      // to camel-case fields, so the missing-view message shows the id form rather than the field
      // name.
      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSecondNumber;
      AppCompatTextView tvSecondNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondNumber == null) {
        break missingId;
      }

      id = R.id.tvSecondNumberDesc;
      AppCompatTextView tvSecondNumberDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondNumberDesc == null) {
        break missingId;
      }

      id = R.id.tvSecondNumberType;
      AppCompatTextView tvSecondNumberType = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondNumberType == null) {
        break missingId;
      }

      id = R.id.tvThirdNumber;
      AppCompatTextView tvThirdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdNumber == null) {
        break missingId;
      }

      id = R.id.tvThirdNumberDesc;
      AppCompatTextView tvThirdNumberDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdNumberDesc == null) {
        break missingId;
      }

      id = R.id.tvThirdNumberType;
      AppCompatTextView tvThirdNumberType = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdNumberType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleFifthNumber;
      AppCompatTextView tvTitleFifthNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFifthNumber == null) {
        break missingId;
      }

      id = R.id.tvTitleForthNumber;
      AppCompatTextView tvTitleForthNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleForthNumber == null) {
        break missingId;
      }

      id = R.id.tvTitleSecondNumber;
      AppCompatTextView tvTitleSecondNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSecondNumber == null) {
        break missingId;
      }

      id = R.id.tvTitleThirdNumber;
      AppCompatTextView tvTitleThirdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThirdNumber == null) {
        break missingId;
      }

      // The five slot containers are looked up last; reaching this point means all buttons,
      // fields, icons and labels were already found.
      id = R.id.viewFifthSim;
      ConstraintLayout viewFifthSim = ViewBindings.findChildViewById(rootView, id);
      if (viewFifthSim == null) {
        break missingId;
      }

      id = R.id.viewFirstNumber;
      ConstraintLayout viewFirstNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstNumber == null) {
        break missingId;
      }

      id = R.id.viewForthSim;
      ConstraintLayout viewForthSim = ViewBindings.findChildViewById(rootView, id);
      if (viewForthSim == null) {
        break missingId;
      }

      id = R.id.viewSecondSim;
      ConstraintLayout viewSecondSim = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondSim == null) {
        break missingId;
      }

      id = R.id.viewThirdSim;
      ConstraintLayout viewThirdSim = ViewBindings.findChildViewById(rootView, id);
      if (viewThirdSim == null) {
        break missingId;
      }

      // Reached only when all forty-eight lookups succeeded. The root is cast to NestedScrollView
      // here, after the lookups, so a root of another class still gets searched first and then
      // fails on this cast.
      return new BaytnaBottomSheetCreateBaytnaBinding((NestedScrollView) rootView, btnContinue,
          btnSkip, etFifthNumber, etFirstNumber, etForthNumber, etSecondNumber, etThirdNumber,
          ivAddFifthNumber, ivAddForthNumber, ivAddSecondNumber, ivAddThirdNumber, ivClose,
          ivFifthNumberShowNumber, ivFirstNumberShowNumber, ivForthNumberShowNumber,
          ivSecondNumberShowNumber, ivThirdNumberShowNumber, rvFifthNumber, rvFirstNumber,
          rvForthNumber, rvSecondNumber, rvThirdNumber, tvFifthNumber, tvFifthNumberDesc,
          tvFifthNumberType, tvFirstNumber, tvFirstNumberDesc, tvFirstNumberType, tvForthNumber,
          tvForthNumberDesc, tvForthNumberType, tvMessage, tvSecondNumber, tvSecondNumberDesc,
          tvSecondNumberType, tvThirdNumber, tvThirdNumberDesc, tvThirdNumberType, tvTitle,
          tvTitleFifthNumber, tvTitleForthNumber, tvTitleSecondNumber, tvTitleThirdNumber,
          viewFifthSim, viewFirstNumber, viewForthSim, viewSecondSim, viewThirdSim);
    }
    // Reached only through a break, with id holding the first lookup that returned null.
    // getResourceName gives the full resource name; for example, if btn_continue and btn_skip are
    // found but etFifthNumber is not, id holds R.id.etFifthNumber and the name ends in
    // id/etFifthNumber.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so a layout and binding that do
    // not match fail at bind time and name the missing view, rather than failing later with an
    // unexplained null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
