/*
 * Wraps the fragment_hala_go_flex_confirmation layout in an object whose final fields point at its
 * button, expandable section and text views. inflate creates the view tree and delegates to bind;
 * bind can also be called alone on a tree built elsewhere. Each child is found by id one after
 * another, and the first lookup that returns null aborts with an exception naming that id. Because
 * the root doubles as the scrollView field, the layout's top element has to be a ScrollView.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.expandablelayout.library.ExpandableLayoutItem;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooButton;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public final class FragmentHalaGoFlexConfirmationBinding implements ViewBinding {
  /**
   * Same object as the scrollView field; both come from the single cast of the view given to bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final OoredooButton btnConfirm;

  @NonNull
  public final ExpandableLayoutItem expandableLayout;

  @NonNull
  public final OoredooFontTextView halaGoNote;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final OoredooFontTextView tvDays;

  @NonNull
  public final OoredooFontTextView tvFlexPrice;

  @NonNull
  public final OoredooFontTextView tvFlexType;

  @NonNull
  public final OoredooFontTextView tvMobileNumber;

  @NonNull
  public final OoredooFontTextView tvPoints;

  @NonNull
  public final OoredooFontTextView tvTermsCondition;

  @NonNull
  public final OoredooFontTextView txtCreditLimit;

  /**
   * Only bind calls this, once all eleven child views and the root are in hand.
   */
  private FragmentHalaGoFlexConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull OoredooButton btnConfirm, @NonNull ExpandableLayoutItem expandableLayout,
      @NonNull OoredooFontTextView halaGoNote, @NonNull ScrollView scrollView,
      @NonNull OoredooFontTextView tvDays, @NonNull OoredooFontTextView tvFlexPrice,
      @NonNull OoredooFontTextView tvFlexType, @NonNull OoredooFontTextView tvMobileNumber,
      @NonNull OoredooFontTextView tvPoints, @NonNull OoredooFontTextView tvTermsCondition,
      @NonNull OoredooFontTextView txtCreditLimit) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.expandableLayout = expandableLayout;
    this.halaGoNote = halaGoNote;
    this.scrollView = scrollView;
    this.tvDays = tvDays;
    this.tvFlexPrice = tvFlexPrice;
    this.tvFlexType = tvFlexType;
    this.tvMobileNumber = tvMobileNumber;
    this.tvPoints = tvPoints;
    this.tvTermsCondition = tvTermsCondition;
    this.txtCreditLimit = txtCreditLimit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHalaGoFlexConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHalaGoFlexConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with a parent, the root is added afterwards so bind
    // still receives the root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_hala_go_flex_confirmation, parent, false);
    // Passing true here requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHalaGoFlexConfirmationBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path can report which id was missing.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      OoredooButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableLayoutItem expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.halaGoNote;
      OoredooFontTextView halaGoNote = ViewBindings.findChildViewById(rootView, id);
      if (halaGoNote == null) {
        break missingId;
      }

      // Not searched for: the root is cast directly, so a different root type fails with
      // ClassCastException rather than the missing-view message.
      ScrollView scrollView = (ScrollView) rootView;

      // The lookups after this run in layout-field order; a missing tvDays, for instance, is
      // reported even if tvPoints is missing too.
      id = R.id.tvDays;
      OoredooFontTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvFlexPrice;
      OoredooFontTextView tvFlexPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexPrice == null) {
        break missingId;
      }

      id = R.id.tvFlexType;
      OoredooFontTextView tvFlexType = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexType == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      OoredooFontTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      OoredooFontTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTermsCondition;
      OoredooFontTextView tvTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCondition == null) {
        break missingId;
      }

      id = R.id.txtCreditLimit;
      OoredooFontTextView txtCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditLimit == null) {
        break missingId;
      }

      return new FragmentHalaGoFlexConfirmationBinding((ScrollView) rootView, btnConfirm,
          expandableLayout, halaGoNote, scrollView, tvDays, tvFlexPrice, tvFlexType, tvMobileNumber,
          tvPoints, tvTermsCondition, txtCreditLimit);
    }
    // Turns the numeric id into its resource name so the error names the absent view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
