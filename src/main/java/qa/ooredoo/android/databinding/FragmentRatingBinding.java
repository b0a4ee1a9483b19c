/*
 * Gives the rating screen typed access to the views of its inflated layout. Either inflate
 * overload inflates the rating layout and passes the root to bind. bind looks up every required
 * child by id and only then calls the private constructor, so any instance holds all eighteen
 * child views plus the root. If a child is absent, bind reports the first one it fails to find and
 * no instance is made. The class stores references only and changes no view state, so how the
 * rating images, feedback field and success container are shown is left to the code that holds the
 * binding.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyButton;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;

public final class FragmentRatingBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reachable only through getRoot. bind casts the view it is given
   * to LinearLayout only after every child lookup succeeds, so a layout whose root is another type
   * fails there with a ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addFeedbackContainer;

  @NonNull
  public final OoredooHeavyButton btnSubmit;

  @NonNull
  public final EditText editFeedback;

  @NonNull
  public final ConstraintLayout feedbackSuccessContainer;

  /**
   * Each face image from imgDisAppointed to imgVeryHappy has a matching Selected view. The binding
   * keeps both views of each pair as separate fields and never switches between them itself.
   */
  @NonNull
  public final ImageView imgDisAppointed;

  @NonNull
  public final ImageView imgDisAppointedSelected;

  @NonNull
  public final ImageView imgFeedbackSuccess;

  @NonNull
  public final ImageView imgHappy;

  @NonNull
  public final ImageView imgHappySelected;

  @NonNull
  public final ImageView imgNatural;

  @NonNull
  public final ImageView imgNaturalSelected;

  @NonNull
  public final ImageView imgUnHappy;

  @NonNull
  public final ImageView imgUnHappySelected;

  @NonNull
  public final ImageView imgVeryHappy;

  @NonNull
  public final ImageView imgVeryHappySelected;

  @NonNull
  public final LinearLayout ratingBarContainer;

  @NonNull
  public final OoredooHeavyFontTextView tvFeedback;

  @NonNull
  public final OoredooHeavyFontTextView tvRateExperience;

  /**
   * Private, so bind is the only way to build an instance. Every argument reaching it has already
   * passed its null check in bind, which is what lets the NonNull annotations on the public fields
   * hold.
   */
  private FragmentRatingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addFeedbackContainer, @NonNull OoredooHeavyButton btnSubmit,
      @NonNull EditText editFeedback, @NonNull ConstraintLayout feedbackSuccessContainer,
      @NonNull ImageView imgDisAppointed, @NonNull ImageView imgDisAppointedSelected,
      @NonNull ImageView imgFeedbackSuccess, @NonNull ImageView imgHappy,
      @NonNull ImageView imgHappySelected, @NonNull ImageView imgNatural,
      @NonNull ImageView imgNaturalSelected, @NonNull ImageView imgUnHappy,
      @NonNull ImageView imgUnHappySelected, @NonNull ImageView imgVeryHappy,
      @NonNull ImageView imgVeryHappySelected, @NonNull LinearLayout ratingBarContainer,
      @NonNull OoredooHeavyFontTextView tvFeedback,
      @NonNull OoredooHeavyFontTextView tvRateExperience) {
    this.rootView = rootView;
    this.addFeedbackContainer = addFeedbackContainer;
    this.btnSubmit = btnSubmit;
    this.editFeedback = editFeedback;
    this.feedbackSuccessContainer = feedbackSuccessContainer;
    this.imgDisAppointed = imgDisAppointed;
    this.imgDisAppointedSelected = imgDisAppointedSelected;
    this.imgFeedbackSuccess = imgFeedbackSuccess;
    this.imgHappy = imgHappy;
    this.imgHappySelected = imgHappySelected;
    this.imgNatural = imgNatural;
    this.imgNaturalSelected = imgNaturalSelected;
    this.imgUnHappy = imgUnHappy;
    this.imgUnHappySelected = imgUnHappySelected;
    this.imgVeryHappy = imgVeryHappy;
    this.imgVeryHappySelected = imgVeryHappySelected;
    this.ratingBarContainer = ratingBarContainer;
    this.tvFeedback = tvFeedback;
    this.tvRateExperience = tvRateExperience;
  }

  /**
   * Returns the same view bind received, typed as LinearLayout; a host uses it as the view to
   * display.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must add it itself.
   */
  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Here parent only supplies layout parameters for the
    // root, and attaching is done separately below so that bind always receives the layout root
    // rather than the parent, which an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_rating, parent, false);
    // Passing attachToParent as true requires a non-null parent; with a null parent, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Leaving the labeled block by break skips the constructor call and falls through to the error
    // path below. At that point id still holds the id of the view that was not found.
    missingId: {
      id = R.id.addFeedbackContainer;
      ConstraintLayout addFeedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (addFeedbackContainer == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      OoredooHeavyButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editFeedback;
      EditText editFeedback = ViewBindings.findChildViewById(rootView, id);
      if (editFeedback == null) {
        break missingId;
      }

      id = R.id.feedbackSuccessContainer;
      ConstraintLayout feedbackSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSuccessContainer == null) {
        break missingId;
      }

      id = R.id.imgDisAppointed;
      ImageView imgDisAppointed = ViewBindings.findChildViewById(rootView, id);
      if (imgDisAppointed == null) {
        break missingId;
      }

      id = R.id.imgDisAppointedSelected;
      ImageView imgDisAppointedSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgDisAppointedSelected == null) {
        break missingId;
      }

      id = R.id.imgFeedbackSuccess;
      ImageView imgFeedbackSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedbackSuccess == null) {
        break missingId;
      }

      id = R.id.imgHappy;
      ImageView imgHappy = ViewBindings.findChildViewById(rootView, id);
      if (imgHappy == null) {
        break missingId;
      }

      id = R.id.imgHappySelected;
      ImageView imgHappySelected = ViewBindings.findChildViewById(rootView, id);
      if (imgHappySelected == null) {
        break missingId;
      }

      id = R.id.imgNatural;
      ImageView imgNatural = ViewBindings.findChildViewById(rootView, id);
      if (imgNatural == null) {
        break missingId;
      }

      id = R.id.imgNaturalSelected;
      ImageView imgNaturalSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgNaturalSelected == null) {
        break missingId;
      }

      id = R.id.imgUnHappy;
      ImageView imgUnHappy = ViewBindings.findChildViewById(rootView, id);
      if (imgUnHappy == null) {
        break missingId;
      }

      id = R.id.imgUnHappySelected;
      ImageView imgUnHappySelected = ViewBindings.findChildViewById(rootView, id);
      if (imgUnHappySelected == null) {
        break missingId;
      }

      id = R.id.imgVeryHappy;
      ImageView imgVeryHappy = ViewBindings.findChildViewById(rootView, id);
      if (imgVeryHappy == null) {
        break missingId;
      }

      id = R.id.imgVeryHappySelected;
      ImageView imgVeryHappySelected = ViewBindings.findChildViewById(rootView, id);
      if (imgVeryHappySelected == null) {
        break missingId;
      }

      id = R.id.ratingBarContainer;
      LinearLayout ratingBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarContainer == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      OoredooHeavyFontTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvRateExperience;
      OoredooHeavyFontTextView tvRateExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvRateExperience == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FragmentRatingBinding((LinearLayout) rootView, addFeedbackContainer, btnSubmit,
          editFeedback, feedbackSuccessContainer, imgDisAppointed, imgDisAppointedSelected,
          imgFeedbackSuccess, imgHappy, imgHappySelected, imgNatural, imgNaturalSelected, imgUnHappy,
          imgUnHappySelected, imgVeryHappy, imgVeryHappySelected, ratingBarContainer, tvFeedback,
          tvRateExperience);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing btnSubmit
    // gives a message ending in qa.ooredoo.android:id/btnSubmit. Checks run in field order, so
    // when editFeedback and tvFeedback are both absent, only editFeedback is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
