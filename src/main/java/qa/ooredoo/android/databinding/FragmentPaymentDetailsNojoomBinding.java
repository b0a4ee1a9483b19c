/*
 * Wraps the fragment_payment_details_nojoom layout, whose top-level element is a LinearLayout, and
 * gives typed access to its sixteen child views. Both inflate overloads funnel into bind, which
 * looks up each child by id in declaration order and constructs an instance only after every
 * lookup succeeds. The first id that cannot be found stops binding with a NullPointerException
 * carrying that id's resource name, so a caller never receives an object with a null view field.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

/**
 * Several fields share names with FragmentPaymentDetailsBinding but differ in type, for example
 * tvAccountNo is an OoredooFontTextView here, so code written against one binding cannot simply
 * take the other.
 */
public final class FragmentPaymentDetailsNojoomBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as LinearLayout, the same object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * RecyclerView bound without any adapter or layout manager; nothing in this class fills it.
   */
  @NonNull
  public final RecyclerView listPacks;

  @NonNull
  public final LinearLayout llAccountDetails;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llDueData;

  /**
   * Despite its name, topView is just another child found by id, not the root; getRoot returns
   * rootView.
   */
  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final OoredooFontTextView tvAccountNo;

  @NonNull
  public final OoredooFontTextView tvAccountNoValue;

  @NonNull
  public final OoredooFontTextView tvAmount;

  @NonNull
  public final OoredooFontTextView tvAmountTitle;

  @NonNull
  public final OoredooBoldFontTextView tvAvailableNojoomPoints;

  @NonNull
  public final OoredooFontTextView tvBillDateAccountNumber;

  @NonNull
  public final OoredooFontTextView tvBillDueDateValue;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  /**
   * Declared as View so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewSeperator;

  @NonNull
  public final View viewSeperator2;

  /**
   * Receives views that bind has already null-checked and only copies them into final fields.
   */
  private FragmentPaymentDetailsNojoomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull RecyclerView listPacks,
      @NonNull LinearLayout llAccountDetails, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llDueData, @NonNull LinearLayout topView,
      @NonNull OoredooFontTextView tvAccountNo, @NonNull OoredooFontTextView tvAccountNoValue,
      @NonNull OoredooFontTextView tvAmount, @NonNull OoredooFontTextView tvAmountTitle,
      @NonNull OoredooBoldFontTextView tvAvailableNojoomPoints,
      @NonNull OoredooFontTextView tvBillDateAccountNumber,
      @NonNull OoredooFontTextView tvBillDueDateValue,
      @NonNull OoredooBoldFontTextView tvTitle, @NonNull View viewSeperator,
      @NonNull View viewSeperator2) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.listPacks = listPacks;
    this.llAccountDetails = llAccountDetails;
    this.llAmount = llAmount;
    this.llDueData = llDueData;
    this.topView = topView;
    this.tvAccountNo = tvAccountNo;
    this.tvAccountNoValue = tvAccountNoValue;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAvailableNojoomPoints = tvAvailableNojoomPoints;
    this.tvBillDateAccountNumber = tvBillDateAccountNumber;
    this.tvBillDueDateValue = tvBillDueDateValue;
    this.tvTitle = tvTitle;
    this.viewSeperator = viewSeperator;
    this.viewSeperator2 = viewSeperator2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentDetailsNojoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, producing a detached hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentDetailsNojoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout's own root; attaching
    // through the inflater would return parent, which the cast in bind expects to be a
    // LinearLayout. parent is still passed so the root gets layout params matching that container.
    View root = inflater.inflate(R.layout.fragment_payment_details_nojoom, parent, false);
    // Manual attach that dereferences parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDetailsNojoomBinding bind(@NonNull View rootView) {
    // Updated before each search so that after a break it still names the view that was missing.
    int id;
    // Any failed lookup breaks out of this block to the shared error path below; that path is
    // reachable only through a break, since the block ends in a return.
    missingId: {
      id = R.id.imgBack;
      // Lookups cover descendants of rootView, and each returns null if no view with that id
      // exists.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.listPacks;
      RecyclerView listPacks = ViewBindings.findChildViewById(rootView, id);
      if (listPacks == null) {
        break missingId;
      }

      id = R.id.llAccountDetails;
      LinearLayout llAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (llAccountDetails == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llDueData;
      LinearLayout llDueData = ViewBindings.findChildViewById(rootView, id);
      if (llDueData == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvAccountNo;
      OoredooFontTextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tvAccountNoValue;
      OoredooFontTextView tvAccountNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNoValue == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      OoredooFontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      OoredooFontTextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvAvailableNojoomPoints;
      OoredooBoldFontTextView tvAvailableNojoomPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableNojoomPoints == null) {
        break missingId;
      }

      id = R.id.tvBillDateAccountNumber;
      OoredooFontTextView tvBillDateAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDateAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvBillDueDateValue;
      OoredooFontTextView tvBillDueDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDueDateValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      id = R.id.viewSeperator2;
      View viewSeperator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator2 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose top element is another type fails here with
      // ClassCastException.
      return new FragmentPaymentDetailsNojoomBinding((LinearLayout) rootView, imgBack, listPacks,
          llAccountDetails, llAmount, llDueData, topView, tvAccountNo, tvAccountNoValue, tvAmount,
          tvAmountTitle, tvAvailableNojoomPoints, tvBillDateAccountNumber, tvBillDueDateValue,
          tvTitle, viewSeperator, viewSeperator2);
    }
    // Resolves the id to a name like package:id/entry; if topView were absent while the five
    // earlier lookups succeeded, the message would end in id/topView.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, keeping the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
