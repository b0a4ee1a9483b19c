/*
 * Binds the maintenance layout, whose ConstraintLayout root holds Arabic and English areas with
 * title and description text, two guidelines and two images. bind looks up eleven children by id
 * in a fixed order and stops at the first missing one, throwing with its resource name. Otherwise
 * it builds the instance. The root is bound twice, as rootView for getRoot and as the public
 * rootLayout field, and both hold the same object.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class ActivityMaintainanceBinding implements ViewBinding {
  /**
   * The same object as rootLayout. This one is private and returned by getRoot; the other is
   * public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout arabicArea;

  @NonNull
  public final ConstraintLayout clMaintenance;

  @NonNull
  public final AppCompatTextView descriptionAR;

  @NonNull
  public final AppCompatTextView descriptionEN;

  @NonNull
  public final ConstraintLayout englishArea;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline80;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMaintainance;

  /**
   * Not looked up among the children. bind assigns the root view itself here, so this field never
   * refers to a separate view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleAR;

  @NonNull
  public final AppCompatTextView titleEN;

  /**
   * Private. bind supplies every argument and passes the root for both rootView and rootLayout.
   */
  private ActivityMaintainanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout arabicArea, @NonNull ConstraintLayout clMaintenance,
      @NonNull AppCompatTextView descriptionAR, @NonNull AppCompatTextView descriptionEN,
      @NonNull ConstraintLayout englishArea, @NonNull Guideline guideline40,
      @NonNull Guideline guideline80, @NonNull ImageView ivLogo, @NonNull ImageView ivMaintainance,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView titleAR,
      @NonNull AppCompatTextView titleEN) {
    this.rootView = rootView;
    this.arabicArea = arabicArea;
    this.clMaintenance = clMaintenance;
    this.descriptionAR = descriptionAR;
    this.descriptionEN = descriptionEN;
    this.englishArea = englishArea;
    this.guideline40 = guideline40;
    this.guideline80 = guideline80;
    this.ivLogo = ivLogo;
    this.ivMaintainance = ivMaintainance;
    this.rootLayout = rootLayout;
    this.titleAR = titleAR;
    this.titleEN = titleEN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added to parent only on request. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_maintainance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainanceBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first missing view. For
    // example, if guideline40 is absent, arabicArea through englishArea were found and the message
    // names guideline40.
    missingId: {
      id = R.id.arabicArea;
      ConstraintLayout arabicArea = ViewBindings.findChildViewById(rootView, id);
      if (arabicArea == null) {
        break missingId;
      }

      id = R.id.clMaintenance;
      ConstraintLayout clMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (clMaintenance == null) {
        break missingId;
      }

      id = R.id.descriptionAR;
      AppCompatTextView descriptionAR = ViewBindings.findChildViewById(rootView, id);
      if (descriptionAR == null) {
        break missingId;
      }

      id = R.id.descriptionEN;
      AppCompatTextView descriptionEN = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEN == null) {
        break missingId;
      }

      id = R.id.englishArea;
      ConstraintLayout englishArea = ViewBindings.findChildViewById(rootView, id);
      if (englishArea == null) {
        break missingId;
      }

      id = R.id.guideline40;
      Guideline guideline40 = ViewBindings.findChildViewById(rootView, id);
      if (guideline40 == null) {
        break missingId;
      }

      id = R.id.guideline80;
      Guideline guideline80 = ViewBindings.findChildViewById(rootView, id);
      if (guideline80 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivMaintainance;
      ImageView ivMaintainance = ViewBindings.findChildViewById(rootView, id);
      if (ivMaintainance == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, so there is no null check. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.titleAR;
      AppCompatTextView titleAR = ViewBindings.findChildViewById(rootView, id);
      if (titleAR == null) {
        break missingId;
      }

      id = R.id.titleEN;
      AppCompatTextView titleEN = ViewBindings.findChildViewById(rootView, id);
      if (titleEN == null) {
        break missingId;
      }

      // This cast repeats the one used for rootLayout, so both references point at the same
      // object.
      return new ActivityMaintainanceBinding((ConstraintLayout) rootView, arabicArea, clMaintenance,
          descriptionAR, descriptionEN, englishArea, guideline40, guideline80, ivLogo,
          ivMaintainance, rootLayout, titleAR, titleEN);
    }
    // Converts the numeric id into its resource name so the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
