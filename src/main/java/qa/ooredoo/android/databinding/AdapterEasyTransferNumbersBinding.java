/*
 * Gives typed access to the views of one row of the easy transfer numbers layout. Both inflate
 * overloads inflate the layout and pass its root to bind, and a caller with a view already
 * inflated can call bind directly. bind looks up eleven child views in a fixed order and builds an
 * instance only when all of them exist. If any is absent it throws instead, so no instance ever
 * holds a null field.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;

public final class AdapterEasyTransferNumbersBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot as a ConstraintLayout. infoContainer has the same type
   * but is a separate view found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgPreferred;

  @NonNull
  public final AppCompatImageView imgType;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final CircleImageView ivNumberProfileImg;

  @NonNull
  public final OoredooHeavyFontTextView tvAccountNmberValue;

  @NonNull
  public final TextView tvAccountNumberLabel;

  @NonNull
  public final OoredooHeavyFontTextView tvAction;

  @NonNull
  public final TextView tvAvailableCreditLabel;

  @NonNull
  public final OoredooHeavyFontTextView tvAvailableCreditValue;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvType;

  /**
   * Stores the references bind has already checked; it is private, so bind is the only way to
   * build one.
   */
  private AdapterEasyTransferNumbersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgPreferred, @NonNull AppCompatImageView imgType,
      @NonNull ConstraintLayout infoContainer, @NonNull CircleImageView ivNumberProfileImg,
      @NonNull OoredooHeavyFontTextView tvAccountNmberValue, @NonNull TextView tvAccountNumberLabel,
      @NonNull OoredooHeavyFontTextView tvAction, @NonNull TextView tvAvailableCreditLabel,
      @NonNull OoredooHeavyFontTextView tvAvailableCreditValue, @NonNull TextView tvNumber,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgPreferred = imgPreferred;
    this.imgType = imgType;
    this.infoContainer = infoContainer;
    this.ivNumberProfileImg = ivNumberProfileImg;
    this.tvAccountNmberValue = tvAccountNmberValue;
    this.tvAccountNumberLabel = tvAccountNumberLabel;
    this.tvAction = tvAction;
    this.tvAvailableCreditLabel = tvAvailableCreditLabel;
    this.tvAvailableCreditValue = tvAvailableCreditValue;
    this.tvNumber = tvNumber;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEasyTransferNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params until the caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEasyTransferNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root proper layout params, and
    // inflate still returns the root itself for bind.
    View root = inflater.inflate(R.layout.adapter_easy_transfer_numbers, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEasyTransferNumbersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then named in the exception.
    int id;
    // id is reassigned before every lookup, so it always names the view whose search just ran. For
    // example, if imgType were missing, id would hold R.id.imgType when the block is left, and
    // imgPreferred would already have been found.
    missingId: {
      id = R.id.imgPreferred;
      CircleImageView imgPreferred = ViewBindings.findChildViewById(rootView, id);
      if (imgPreferred == null) {
        break missingId;
      }

      id = R.id.imgType;
      AppCompatImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.ivNumberProfileImg;
      CircleImageView ivNumberProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberProfileImg == null) {
        break missingId;
      }

      id = R.id.tvAccountNmberValue;
      // The lookup uses this ID exactly as spelled, tvAccountNmberValue, and the field carries the
      // same spelling.
      OoredooHeavyFontTextView tvAccountNmberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNmberValue == null) {
        break missingId;
      }

      id = R.id.tvAccountNumberLabel;
      TextView tvAccountNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvAction;
      OoredooHeavyFontTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvAvailableCreditLabel;
      TextView tvAvailableCreditLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCreditLabel == null) {
        break missingId;
      }

      id = R.id.tvAvailableCreditValue;
      OoredooHeavyFontTextView tvAvailableCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCreditValue == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Only reached when all eleven views were found. The cast demands a ConstraintLayout root; a
      // different root class throws ClassCastException.
      return new AdapterEasyTransferNumbersBinding((ConstraintLayout) rootView, imgPreferred,
          imgType, infoContainer, ivNumberProfileImg, tvAccountNmberValue, tvAccountNumberLabel,
          tvAction, tvAvailableCreditLabel, tvAvailableCreditValue, tvNumber, tvType);
    }
    // Turns the ID left over from the failed step into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
