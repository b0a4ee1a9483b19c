/*
 * Gives typed access to the nineteen required child views of the bottom_sheet_auto_renewal layout,
 * whose root is a CardView. They include a Spinner, a text button, image and text views, several
 * layout containers and one plain View. An inflate overload builds the tree and passes it to bind.
 * bind searches for each child by id in a fixed order and records each id before searching. It
 * constructs the object only when every lookup has succeeded, and otherwise throws with the first
 * missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;

public final class BottomSheetAutoRenewalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as a Spinner, so its selection and adapter go through the Spinner and AdapterView
   * API.
   */
  @NonNull
  public final Spinner actvEnterChooseNumber;

  @NonNull
  public final TextView btnProceed;

  @NonNull
  public final LinearLayout cardRenewal;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivAutoRenewal;

  @NonNull
  public final AppCompatImageView ivSelectOneTime;

  @NonNull
  public final LinearLayout renewalOptions;

  /**
   * Typed as a custom relative layout class, so the assignment in bind throws ClassCastException
   * if the view with this id is of another class.
   */
  @NonNull
  public final OoredooRelativeLayout spinnerView;

  @NonNull
  public final AppCompatTextView tvAutoRenewalDesc;

  @NonNull
  public final AppCompatTextView tvAutoRenewalTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvOneTimeDesc;

  @NonNull
  public final AppCompatTextView tvOneTimeTitle;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only a plain View is assumed, so a view of any class with this id satisfies bind, and callers
   * get only View methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout viewAutoRenewal;

  @NonNull
  public final ConstraintLayout viewOneTime;

  /**
   * All twenty references come from bind, which passes the root and the nineteen children in the
   * same order as these parameters. Any change to the list must be matched in both places.
   */
  private BottomSheetAutoRenewalBinding(@NonNull CardView rootView,
      @NonNull Spinner actvEnterChooseNumber, @NonNull TextView btnProceed,
      @NonNull LinearLayout cardRenewal, @NonNull ImageView imgClose,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivAutoRenewal,
      @NonNull AppCompatImageView ivSelectOneTime, @NonNull LinearLayout renewalOptions,
      @NonNull OoredooRelativeLayout spinnerView, @NonNull AppCompatTextView tvAutoRenewalDesc,
      @NonNull AppCompatTextView tvAutoRenewalTitle, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull AppCompatTextView tvOneTimeDesc,
      @NonNull AppCompatTextView tvOneTimeTitle, @NonNull TextView tvPrice, @NonNull View view,
      @NonNull ConstraintLayout viewAutoRenewal, @NonNull ConstraintLayout viewOneTime) {
    this.rootView = rootView;
    this.actvEnterChooseNumber = actvEnterChooseNumber;
    this.btnProceed = btnProceed;
    this.cardRenewal = cardRenewal;
    this.imgClose = imgClose;
    this.ivArrow = ivArrow;
    this.ivAutoRenewal = ivAutoRenewal;
    this.ivSelectOneTime = ivSelectOneTime;
    this.renewalOptions = renewalOptions;
    this.spinnerView = spinnerView;
    this.tvAutoRenewalDesc = tvAutoRenewalDesc;
    this.tvAutoRenewalTitle = tvAutoRenewalTitle;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvOneTimeDesc = tvOneTimeDesc;
    this.tvOneTimeTitle = tvOneTimeTitle;
    this.tvPrice = tvPrice;
    this.view = view;
    this.viewAutoRenewal = viewAutoRenewal;
    this.viewOneTime = viewOneTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAutoRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAutoRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attaching false, the inflater returns the CardView itself rather than the parent, and
    // that is what bind casts. Attaching, when asked for, is done by addView next.
    View root = inflater.inflate(R.layout.bottom_sheet_auto_renewal, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAutoRenewalBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and goes to the error path, with id
    // still set to the view just searched for.
    missingId: {
      id = R.id.actvEnterChooseNumber;
      // findChildViewById searches the views below rootView. The result is cast to the declared
      // type on assignment, so a view with the right id but a different class throws
      // ClassCastException rather than giving null.
      Spinner actvEnterChooseNumber = ViewBindings.findChildViewById(rootView, R.id.actvEnterChooseNumber);
      if (actvEnterChooseNumber == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      TextView btnProceed = ViewBindings.findChildViewById(rootView, R.id.btnProceed);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cardRenewal;
      LinearLayout cardRenewal = ViewBindings.findChildViewById(rootView, R.id.cardRenewal);
      if (cardRenewal == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, R.id.imgClose);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivAutoRenewal;
      AppCompatImageView ivAutoRenewal = ViewBindings.findChildViewById(rootView, R.id.ivAutoRenewal);
      if (ivAutoRenewal == null) {
        break missingId;
      }

      id = R.id.ivSelectOneTime;
      AppCompatImageView ivSelectOneTime = ViewBindings.findChildViewById(rootView, R.id.ivSelectOneTime);
      if (ivSelectOneTime == null) {
        break missingId;
      }

      id = R.id.renewalOptions;
      LinearLayout renewalOptions = ViewBindings.findChildViewById(rootView, R.id.renewalOptions);
      if (renewalOptions == null) {
        break missingId;
      }

      // For example, if the first eight lookups succeed and spinnerView is absent, id is
      // R.id.spinnerView at the break and the message names spinnerView. The views after it are
      // not checked.
      id = R.id.spinnerView;
      OoredooRelativeLayout spinnerView = ViewBindings.findChildViewById(rootView, R.id.spinnerView);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.tvAutoRenewalDesc;
      AppCompatTextView tvAutoRenewalDesc = ViewBindings.findChildViewById(rootView, R.id.tvAutoRenewalDesc);
      if (tvAutoRenewalDesc == null) {
        break missingId;
      }

      id = R.id.tvAutoRenewalTitle;
      AppCompatTextView tvAutoRenewalTitle = ViewBindings.findChildViewById(rootView, R.id.tvAutoRenewalTitle);
      if (tvAutoRenewalTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOneTimeDesc;
      AppCompatTextView tvOneTimeDesc = ViewBindings.findChildViewById(rootView, R.id.tvOneTimeDesc);
      if (tvOneTimeDesc == null) {
        break missingId;
      }

      id = R.id.tvOneTimeTitle;
      AppCompatTextView tvOneTimeTitle = ViewBindings.findChildViewById(rootView, R.id.tvOneTimeTitle);
      if (tvOneTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      // The plain View here is the child whose id is view, not rootView; both names appear in this
      // method.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewAutoRenewal;
      ConstraintLayout viewAutoRenewal = ViewBindings.findChildViewById(rootView, R.id.viewAutoRenewal);
      if (viewAutoRenewal == null) {
        break missingId;
      }

      id = R.id.viewOneTime;
      ConstraintLayout viewOneTime = ViewBindings.findChildViewById(rootView, R.id.viewOneTime);
      if (viewOneTime == null) {
        break missingId;
      }

      // This is reached only after all nineteen lookups return non-null, and the root itself must
      // be a CardView for this cast.
      return new BottomSheetAutoRenewalBinding((CardView) rootView, actvEnterChooseNumber, btnProceed,
          cardRenewal, imgClose, ivArrow, ivAutoRenewal, ivSelectOneTime, renewalOptions,
          spinnerView, tvAutoRenewalDesc, tvAutoRenewalTitle, tvDesc, tvName, tvOneTimeDesc,
          tvOneTimeTitle, tvPrice, view, viewAutoRenewal, viewOneTime);
    }
    // getResourceName gives the full package:type/entry name of id, so the message identifies the
    // layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
