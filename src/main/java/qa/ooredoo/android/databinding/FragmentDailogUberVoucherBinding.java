/*
 * Binds the voucher dialog layout, whose root is a LinearLayout, to its copy-code icon, the
 * voucher LinearLayout and RelativeLayout, two buttons, the title, the description and the code
 * text. inflate creates the layout and hands the root to bind. bind finds the eight children by ID
 * in a fixed order and stores them through the private constructor only when none is missing.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentDailogUberVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the btn prefix, this is an ImageView, so it acts as a clickable icon rather than a
   * Button.
   */
  @NonNull
  public final ImageView btnCopyCode;

  @NonNull
  public final LinearLayout llVoucher;

  @NonNull
  public final RelativeLayout rlVoucher;

  /**
   * Despite the tv prefix, this is a button type, and bind casts it to that type.
   */
  @NonNull
  public final OoredooButton tvClose;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  /**
   * Also a button type despite the tv prefix; a plain TextView under this ID would fail the cast
   * in bind.
   */
  @NonNull
  public final OoredooButton tvPomoVoucher;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  @NonNull
  public final OoredooRegularFontTextView txtCode;

  /**
   * The parameters are stored unchanged in the fields of the same name; the order must match the
   * argument list in bind.
   */
  private FragmentDailogUberVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCopyCode, @NonNull LinearLayout llVoucher,
      @NonNull RelativeLayout rlVoucher, @NonNull OoredooButton tvClose,
      @NonNull OoredooRegularFontTextView tvDescription, @NonNull OoredooButton tvPomoVoucher,
      @NonNull OoredooBoldFontTextView tvTitle, @NonNull OoredooRegularFontTextView txtCode) {
    this.rootView = rootView;
    this.btnCopyCode = btnCopyCode;
    this.llVoucher = llVoucher;
    this.rlVoucher = rlVoucher;
    this.tvClose = tvClose;
    this.tvDescription = tvDescription;
    this.tvPomoVoucher = tvPomoVoucher;
    this.tvTitle = tvTitle;
    this.txtCode = txtCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailogUberVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailogUberVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent, if given, only decides the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_dailog_uber_voucher, parent, false);
    // Attaching is done by hand and needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailogUberVoucherBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // Each failed lookup jumps past the return at the end of the block, carrying the failing ID in
    // id. The search order is btnCopyCode first and txtCode last.
    missingId: {
      id = R.id.btnCopyCode;
      ImageView btnCopyCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCopyCode == null) {
        break missingId;
      }

      id = R.id.llVoucher;
      LinearLayout llVoucher = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVoucher == null) {
        break missingId;
      }

      id = R.id.rlVoucher;
      RelativeLayout rlVoucher = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlVoucher == null) {
        break missingId;
      }

      id = R.id.tvClose;
      OoredooButton tvClose = (OoredooButton) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = (OoredooRegularFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPomoVoucher;
      OoredooButton tvPomoVoucher = (OoredooButton) ViewBindings.findChildViewById(rootView, id);
      if (tvPomoVoucher == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = (OoredooBoldFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtCode;
      OoredooRegularFontTextView txtCode = (OoredooRegularFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      // Reached only after all eight views were found. The cast requires the root to be a
      // LinearLayout.
      return new FragmentDailogUberVoucherBinding((LinearLayout) rootView, btnCopyCode, llVoucher,
          rlVoucher, tvClose, tvDescription, tvPomoVoucher, tvTitle, txtCode);
    }
    // Expands the ID that failed into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
