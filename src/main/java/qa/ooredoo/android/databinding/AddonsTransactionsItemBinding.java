/*
 * Wraps the addons_transactions_item layout, a LinearLayout row holding a contact frame, a number
 * circle image and text views for pack name, price, date, transaction id and status. inflate
 * builds the tree and passes the root to bind. bind resolves the six children by id in a fixed
 * order and aborts at the first missing one with a NullPointerException that names it.
 * llPreferredNumber is not a child: it is the root itself, exposed a second time.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class AddonsTransactionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contactView;

  /**
   * Same object as rootView: bind stores the cast root here, so llPreferredNumber and getRoot()
   * always refer to one view.
   */
  @NonNull
  public final LinearLayout llPreferredNumber;

  @NonNull
  public final OoredooRegularFontTextView tvPackName;

  @NonNull
  public final OoredooBoldFontTextView tvPrice;

  @NonNull
  public final OoredooRegularFontTextView tvTxnDate;

  @NonNull
  public final OoredooRegularFontTextView tvTxnId;

  @NonNull
  public final OoredooBoldFontTextView tvTxnStatus;

  @NonNull
  public final OoredooNumberCircleImageView typeNumberCircle;

  private AddonsTransactionsItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contactView, @NonNull LinearLayout llPreferredNumber,
      @NonNull OoredooRegularFontTextView tvPackName, @NonNull OoredooBoldFontTextView tvPrice,
      @NonNull OoredooRegularFontTextView tvTxnDate, @NonNull OoredooRegularFontTextView tvTxnId,
      @NonNull OoredooBoldFontTextView tvTxnStatus,
      @NonNull OoredooNumberCircleImageView typeNumberCircle) {
    this.rootView = rootView;
    this.contactView = contactView;
    this.llPreferredNumber = llPreferredNumber;
    this.tvPackName = tvPackName;
    this.tvPrice = tvPrice;
    this.tvTxnDate = tvTxnDate;
    this.tvTxnId = tvTxnId;
    this.tvTxnStatus = tvTxnStatus;
    this.typeNumberCircle = typeNumberCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddonsTransactionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddonsTransactionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so it never attaches, though a non-null parent still provides
    // layout params. addView attaches only when asked and throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.addons_transactions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddonsTransactionsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break the throw below names exactly the view
    // that was missing, and views later in the order are not checked.
    missingId: {
      id = R.id.contactView;
      FrameLayout contactView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id lookup, between the contactView and
      // tvPackName lookups. If the root is not a LinearLayout, this throws ClassCastException
      // rather than the missing-view error.
      LinearLayout llPreferredNumber = (LinearLayout) rootView;

      id = R.id.tvPackName;
      OoredooRegularFontTextView tvPackName = (OoredooRegularFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      OoredooBoldFontTextView tvPrice = (OoredooBoldFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTxnDate;
      OoredooRegularFontTextView tvTxnDate = (OoredooRegularFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTxnDate == null) {
        break missingId;
      }

      id = R.id.tvTxnId;
      OoredooRegularFontTextView tvTxnId = (OoredooRegularFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTxnId == null) {
        break missingId;
      }

      id = R.id.tvTxnStatus;
      OoredooBoldFontTextView tvTxnStatus = (OoredooBoldFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTxnStatus == null) {
        break missingId;
      }

      id = R.id.typeNumberCircle;
      OoredooNumberCircleImageView typeNumberCircle = (OoredooNumberCircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (typeNumberCircle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. Several arguments share a type, so their
      // order must match the constructor's parameter order or the fields would point at the wrong
      // views without a compile error.
      return new AddonsTransactionsItemBinding((LinearLayout) rootView, contactView,
          llPreferredNumber, tvPackName, tvPrice, tvTxnDate, tvTxnId, tvTxnStatus, typeNumberCircle);
    }
    // For example, if tvTxnDate is absent, id equals R.id.tvTxnDate here and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
