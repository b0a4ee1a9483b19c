/*
 * Gives typed, final references to the views of the fragment_mini_success layout. A binding is
 * built either by inflate, which creates the tree and passes its root on, or by bind applied to an
 * existing tree. bind looks up each required child id in order, stops at the first absent one and
 * throws a NullPointerException naming it. The root must be a ConstraintLayout and is stored
 * twice: as rootView, returned by getRoot, and as the public scrollSuccess field.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentMiniSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CardView cvDevices;

  @NonNull
  public final AppCompatTextView data;

  @NonNull
  public final AppCompatTextView dataValue;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final AppCompatTextView minValue;

  @NonNull
  public final AppCompatTextView miniSim;

  @NonNull
  public final AppCompatTextView mins;

  @NonNull
  public final FrameLayout ratingContainer;

  @NonNull
  public final ConstraintLayout scrollSuccess;

  @NonNull
  public final TextView tvRefrenceTitle;

  @NonNull
  public final TextView tvRefrenceValue;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Private and unchecked: bind supplies every argument only after its lookup succeeded, and
   * passes the same root object as both rootView and scrollSuccess.
   */
  private FragmentMiniSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSave,
      @NonNull ConstraintLayout content, @NonNull CardView cvDevices, @NonNull AppCompatTextView data,
      @NonNull AppCompatTextView dataValue, @NonNull ImageView ivHome, @NonNull ImageView ivSuccess,
      @NonNull AppCompatTextView minValue, @NonNull AppCompatTextView miniSim,
      @NonNull AppCompatTextView mins, @NonNull FrameLayout ratingContainer,
      @NonNull ConstraintLayout scrollSuccess, @NonNull TextView tvRefrenceTitle,
      @NonNull TextView tvRefrenceValue, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.content = content;
    this.cvDevices = cvDevices;
    this.data = data;
    this.dataValue = dataValue;
    this.ivHome = ivHome;
    this.ivSuccess = ivSuccess;
    this.minValue = minValue;
    this.miniSim = miniSim;
    this.mins = mins;
    this.ratingContainer = ratingContainer;
    this.scrollSuccess = scrollSuccess;
    this.tvRefrenceTitle = tvRefrenceTitle;
    this.tvRefrenceValue = tvRefrenceValue;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiniSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached because no parent is given, so the caller must add getRoot() to a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent. Attachment,
    // when asked for, is done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mini_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView. A view found under an id but of a different class than
   * the local's type fails with ClassCastException at the assignment, not with the missing-view
   * message.
   */
  @NonNull
  public static FragmentMiniSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // Layout ids such as btn_save map to camelCase locals such as btnSave; the constructor
      // arguments below follow the same order as these lookups.
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cv_devices;
      CardView cvDevices = ViewBindings.findChildViewById(rootView, id);
      if (cvDevices == null) {
        break missingId;
      }

      id = R.id.data;
      AppCompatTextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.dataValue;
      AppCompatTextView dataValue = ViewBindings.findChildViewById(rootView, id);
      if (dataValue == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.minValue;
      AppCompatTextView minValue = ViewBindings.findChildViewById(rootView, id);
      if (minValue == null) {
        break missingId;
      }

      id = R.id.miniSim;
      AppCompatTextView miniSim = ViewBindings.findChildViewById(rootView, id);
      if (miniSim == null) {
        break missingId;
      }

      id = R.id.mins;
      AppCompatTextView mins = ViewBindings.findChildViewById(rootView, id);
      if (mins == null) {
        break missingId;
      }

      id = R.id.ratingContainer;
      FrameLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      // Not looked up by id: scrollSuccess is the root itself, so it needs no null check. A root
      // that is not a ConstraintLayout throws ClassCastException here, before the remaining three
      // lookups run.
      ConstraintLayout scrollSuccess = (ConstraintLayout) rootView;

      id = R.id.tv_refrenceTitle;
      TextView tvRefrenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefrenceTitle == null) {
        break missingId;
      }

      id = R.id.tv_refrenceValue;
      TextView tvRefrenceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRefrenceValue == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The cast cannot fail here because the same cast already succeeded for scrollSuccess above.
      return new FragmentMiniSuccessBinding((ConstraintLayout) rootView, btnSave, content, cvDevices,
          data, dataValue, ivHome, ivSuccess, minValue, miniSim, mins, ratingContainer,
          scrollSuccess, tvRefrenceTitle, tvRefrenceValue, tvSuccess);
    }
    // Only reached by a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
