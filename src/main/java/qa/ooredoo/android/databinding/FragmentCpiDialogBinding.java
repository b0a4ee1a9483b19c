/*
 * Binds the CPI dialog layout, whose root is a RelativeLayout, to its update button, close icon,
 * answer and description texts, and the bold texts for email address, "no update", phone number
 * and title. inflate creates the layout and passes the root to bind. bind resolves the eleven
 * child IDs one by one and builds the object through the private constructor only after every one
 * of them is found. The constructor keeps the same parameter order as the fields, so the call in
 * bind must list the views in exactly that order.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentCpiDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OoredooButton btnUpdate;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Typed as a plain TextView, unlike tvAnswer2 and tvAnswer3, so any TextView subclass under this
   * ID passes the cast in bind.
   */
  @NonNull
  public final TextView tvAnswer1;

  @NonNull
  public final OoredooRegularFontTextView tvAnswer2;

  @NonNull
  public final OoredooRegularFontTextView tvAnswer3;

  /**
   * Also a plain TextView, while tvDescription1 must be the custom regular-font type.
   */
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final OoredooRegularFontTextView tvDescription1;

  @NonNull
  public final OoredooBoldFontTextView tvEmailAdress;

  @NonNull
  public final OoredooBoldFontTextView tvNoUpdate;

  @NonNull
  public final OoredooBoldFontTextView tvPhoneNumber;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  /**
   * Several parameters share a type, for example four bold-font text views in a row, so passing
   * two of them in the wrong order would compile and bind the wrong views to the fields.
   */
  private FragmentCpiDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull OoredooButton btnUpdate, @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvAnswer1, @NonNull OoredooRegularFontTextView tvAnswer2,
      @NonNull OoredooRegularFontTextView tvAnswer3, @NonNull TextView tvDescription,
      @NonNull OoredooRegularFontTextView tvDescription1,
      @NonNull OoredooBoldFontTextView tvEmailAdress, @NonNull OoredooBoldFontTextView tvNoUpdate,
      @NonNull OoredooBoldFontTextView tvPhoneNumber, @NonNull OoredooBoldFontTextView tvTitle) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.ivClose = ivClose;
    this.tvAnswer1 = tvAnswer1;
    this.tvAnswer2 = tvAnswer2;
    this.tvAnswer3 = tvAnswer3;
    this.tvDescription = tvDescription;
    this.tvDescription1 = tvDescription1;
    this.tvEmailAdress = tvEmailAdress;
    this.tvNoUpdate = tvNoUpdate;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCpiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the returned root has no parent even when one is given; parent
    // only supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_cpi_dialog, parent, false);
    // A true attachToParent combined with a null parent fails here, because addView is called on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpiDialogBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // The checks follow the order in which the fields are declared. If several views are missing,
    // the exception reports only the earliest one, for example btnUpdate before tvTitle.
    missingId: {
      id = R.id.btnUpdate;
      OoredooButton btnUpdate = (OoredooButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAnswer1;
      // A view with this ID that is not a TextView at all fails the cast with ClassCastException
      // instead of taking the missing-view path.
      TextView tvAnswer1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer1 == null) {
        break missingId;
      }

      id = R.id.tvAnswer2;
      OoredooRegularFontTextView tvAnswer2 = (OoredooRegularFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer2 == null) {
        break missingId;
      }

      id = R.id.tvAnswer3;
      OoredooRegularFontTextView tvAnswer3 = (OoredooRegularFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer3 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      OoredooRegularFontTextView tvDescription1 = (OoredooRegularFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvEmailAdress;
      OoredooBoldFontTextView tvEmailAdress = (OoredooBoldFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAdress == null) {
        break missingId;
      }

      id = R.id.tvNoUpdate;
      OoredooBoldFontTextView tvNoUpdate = (OoredooBoldFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoUpdate == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      OoredooBoldFontTextView tvPhoneNumber = (OoredooBoldFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = (OoredooBoldFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups returned non-null views. The cast then
      // requires the root to be a RelativeLayout.
      return new FragmentCpiDialogBinding((RelativeLayout) rootView, btnUpdate, ivClose, tvAnswer1,
          tvAnswer2, tvAnswer3, tvDescription, tvDescription1, tvEmailAdress, tvNoUpdate,
          tvPhoneNumber, tvTitle);
    }
    // id still holds the value from the lookup that failed, because each assignment to id comes
    // before its check. getResourceName therefore names the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
