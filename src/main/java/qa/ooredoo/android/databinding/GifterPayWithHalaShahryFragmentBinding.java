/*
 * Binds a layout whose root is a ScrollView to thirteen typed child fields. These are an
 * auto-complete text field, a button, a frame, an image view, a recycler view, a relative-layout
 * subclass and seven text views. Both inflate overloads route the inflated root into bind, which
 * runs thirteen lookups in field order and builds the binding only when every one succeeds. The
 * first null lookup ends the search, so a layout missing several views reports only the earliest
 * of them in that order.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class GifterPayWithHalaShahryFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView actvEnterChooseNumber;

  @NonNull
  public final OoredooButton btnPay;

  /**
   * Resolved from R.id.content_frame_sender, while the other fields use a camelCase ID equal to
   * their own name.
   */
  @NonNull
  public final FrameLayout contentFrameSender;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final OoredooBoldFontTextView mobileNumber;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final OoredooRelativeLayout spinnerView;

  @NonNull
  public final OoredooRegularFontTextView topupType;

  @NonNull
  public final OoredooBoldFontTextView topupValue;

  @NonNull
  public final OoredooBoldFontTextView transactionFee;

  @NonNull
  public final OoredooBoldFontTextView transferFrom;

  @NonNull
  public final OoredooBoldFontTextView transferSummary1;

  @NonNull
  public final OoredooBoldFontTextView transferSummary2;

  /**
   * Parameters arrive in the order bind looked them up, and each is stored as given. Adding a view
   * to the layout means adding a field, a constructor parameter and a lookup in matching
   * positions.
   */
  private GifterPayWithHalaShahryFragmentBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView actvEnterChooseNumber, @NonNull OoredooButton btnPay,
      @NonNull FrameLayout contentFrameSender, @NonNull AppCompatImageView ivArrow,
      @NonNull OoredooBoldFontTextView mobileNumber, @NonNull RecyclerView rvBenefits,
      @NonNull OoredooRelativeLayout spinnerView, @NonNull OoredooRegularFontTextView topupType,
      @NonNull OoredooBoldFontTextView topupValue,
      @NonNull OoredooBoldFontTextView transactionFee,
      @NonNull OoredooBoldFontTextView transferFrom,
      @NonNull OoredooBoldFontTextView transferSummary1,
      @NonNull OoredooBoldFontTextView transferSummary2) {
    this.rootView = rootView;
    this.actvEnterChooseNumber = actvEnterChooseNumber;
    this.btnPay = btnPay;
    this.contentFrameSender = contentFrameSender;
    this.ivArrow = ivArrow;
    this.mobileNumber = mobileNumber;
    this.rvBenefits = rvBenefits;
    this.spinnerView = spinnerView;
    this.topupType = topupType;
    this.topupValue = topupValue;
    this.transactionFee = transactionFee;
    this.transferFrom = transferFrom;
    this.transferSummary1 = transferSummary1;
    this.transferSummary2 = transferSummary2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GifterPayWithHalaShahryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifterPayWithHalaShahryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and, if requested, added to parent afterwards. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.gifter_pay_with_hala_shahry_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifterPayWithHalaShahryFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup, so a break leaves it pointing at the view just
      // tried. For example, a layout with the first six views but no spinnerView reports
      // "id/spinnerView".
      id = R.id.actvEnterChooseNumber;
      AutoCompleteTextView actvEnterChooseNumber = ViewBindings.findChildViewById(rootView, id);
      if (actvEnterChooseNumber == null) {
        break missingId;
      }

      id = R.id.btnPay;
      OoredooButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.content_frame_sender;
      FrameLayout contentFrameSender = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameSender == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      OoredooBoldFontTextView mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.rvBenefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      OoredooRelativeLayout spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.topupType;
      OoredooRegularFontTextView topupType = ViewBindings.findChildViewById(rootView, id);
      if (topupType == null) {
        break missingId;
      }

      id = R.id.topupValue;
      OoredooBoldFontTextView topupValue = ViewBindings.findChildViewById(rootView, id);
      if (topupValue == null) {
        break missingId;
      }

      id = R.id.transactionFee;
      OoredooBoldFontTextView transactionFee = ViewBindings.findChildViewById(rootView, id);
      if (transactionFee == null) {
        break missingId;
      }

      id = R.id.transferFrom;
      OoredooBoldFontTextView transferFrom = ViewBindings.findChildViewById(rootView, id);
      if (transferFrom == null) {
        break missingId;
      }

      id = R.id.transferSummary1;
      OoredooBoldFontTextView transferSummary1 = ViewBindings.findChildViewById(rootView, id);
      if (transferSummary1 == null) {
        break missingId;
      }

      id = R.id.transferSummary2;
      OoredooBoldFontTextView transferSummary2 = ViewBindings.findChildViewById(rootView, id);
      if (transferSummary2 == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded by this point. The ScrollView cast runs last, so a
      // wrong root type surfaces as ClassCastException only once every child is present.
      return new GifterPayWithHalaShahryFragmentBinding((ScrollView) rootView,
          actvEnterChooseNumber, btnPay, contentFrameSender, ivArrow, mobileNumber, rvBenefits,
          spinnerView, topupType, topupValue, transactionFee, transferFrom, transferSummary1,
          transferSummary2);
    }
    // getResourceName turns the int ID back into its package:type/entry name for the message.
    // Callers see a NullPointerException for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
