/*
 * Wraps the view tree of the fttr_device_form layout so callers reach its thirteen required child
 * views through typed final fields instead of repeated id lookups. Either inflate overload builds
 * the tree from the layout resource and passes it to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks the children up in a fixed order and stops at the first absent
 * one, so a binding object only exists when every field points at a real view. getRoot returns the
 * top-level view that callers place on screen.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import qa.ooredoo.android.R;

public final class FttrDeviceFormBinding implements ViewBinding {
  /**
   * The top-level view of the layout; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnValidate;

  @NonNull
  public final TextInputLayout etEmail;

  @NonNull
  public final TextInputLayout etFullName;

  @NonNull
  public final TextInputLayout etMobileNumber;

  @NonNull
  public final TextInputLayout etQID;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final AppCompatImageView imgQIDVerify;

  @NonNull
  public final ConstraintLayout layoutEmail;

  @NonNull
  public final ConstraintLayout layoutFullName;

  @NonNull
  public final ConstraintLayout layoutMobileNumber;

  @NonNull
  public final ConstraintLayout layoutQidNumber;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView textViewSubtitle1;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FttrDeviceFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnValidate, @NonNull TextInputLayout etEmail,
      @NonNull TextInputLayout etFullName, @NonNull TextInputLayout etMobileNumber,
      @NonNull TextInputLayout etQID, @NonNull ImageView imageViewClose,
      @NonNull AppCompatImageView imgQIDVerify, @NonNull ConstraintLayout layoutEmail,
      @NonNull ConstraintLayout layoutFullName, @NonNull ConstraintLayout layoutMobileNumber,
      @NonNull ConstraintLayout layoutQidNumber, @NonNull TextView textViewHeading,
      @NonNull TextView textViewSubtitle1) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.etMobileNumber = etMobileNumber;
    this.etQID = etQID;
    this.imageViewClose = imageViewClose;
    this.imgQIDVerify = imgQIDVerify;
    this.layoutEmail = layoutEmail;
    this.layoutFullName = layoutFullName;
    this.layoutMobileNumber = layoutMobileNumber;
    this.layoutQidNumber = layoutQidNumber;
    this.textViewHeading = textViewHeading;
    this.textViewSubtitle1 = textViewSubtitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it itself.
   */
  @NonNull
  public static FttrDeviceFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FttrDeviceFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater uses parent only to build layout params and
    // returns the layout root rather than parent; attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fttr_device_form, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FttrDeviceFormBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // Each lookup breaks out of this labelled block on failure and skips the return, so falling
    // out of the block always means id names a view that was not found.
    missingId: {
      // Lookups run in constructor argument order, and if several views are absent only the first
      // in this order is reported. For example, with et_email and et_QID both absent, the block
      // exits at et_email and the message names only it.
      id = R.id.btn_validate;
      AppCompatTextView btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputLayout etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_full_name;
      TextInputLayout etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      TextInputLayout etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_QID;
      TextInputLayout etQID = ViewBindings.findChildViewById(rootView, id);
      if (etQID == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imgQIDVerify;
      AppCompatImageView imgQIDVerify = ViewBindings.findChildViewById(rootView, id);
      if (imgQIDVerify == null) {
        break missingId;
      }

      id = R.id.layout_email;
      ConstraintLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_full_name;
      ConstraintLayout layoutFullName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFullName == null) {
        break missingId;
      }

      id = R.id.layout_mobile_number;
      ConstraintLayout layoutMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileNumber == null) {
        break missingId;
      }

      id = R.id.layout_qid_number;
      ConstraintLayout layoutQidNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutQidNumber == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle1;
      TextView textViewSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type passed to
      // bind throws ClassCastException here, after all lookups have succeeded.
      return new FttrDeviceFormBinding((ConstraintLayout) rootView, btnValidate, etEmail,
          etFullName, etMobileNumber, etQID, imageViewClose, imgQIDVerify, layoutEmail,
          layoutFullName, layoutMobileNumber, layoutQidNumber, textViewHeading, textViewSubtitle1);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message can be
    // read without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, matching the @NonNull contract of every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
