/*
 * Binds the eshop_select_id_bottom_fragment layout: a ConstraintLayout root containing a close
 * image, a title text, a radio group with two radio buttons, and a continue button. inflate
 * creates the view and delegates to bind. bind resolves all seven children by id in a fixed order
 * and either builds the binding or throws a NullPointerException naming the first missing id. The
 * binding keeps no state beyond these view references.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class EshopSelectIdBottomFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatRadioButton passportNumberButton;

  @NonNull
  public final AppCompatRadioButton qidNumberButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView selectIDWord;

  @NonNull
  public final AppCompatImageView selectIdCloseImg;

  private EshopSelectIdBottomFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueButton, @NonNull ConstraintLayout mainLayout,
      @NonNull AppCompatRadioButton passportNumberButton,
      @NonNull AppCompatRadioButton qidNumberButton, @NonNull RadioGroup radioGroup,
      @NonNull AppCompatTextView selectIDWord, @NonNull AppCompatImageView selectIdCloseImg) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.mainLayout = mainLayout;
    this.passportNumberButton = passportNumberButton;
    this.qidNumberButton = qidNumberButton;
    this.radioGroup = radioGroup;
    this.selectIDWord = selectIDWord;
    this.selectIdCloseImg = selectIdCloseImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopSelectIdBottomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopSelectIdBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the next lines add the view instead and
    // need a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.eshop_select_id_bottom_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id first, so a break leaves id on the view that was not found; the first
   * absence in the order below is the one reported.
   */
  @NonNull
  public static EshopSelectIdBottomFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.passportNumberButton;
      AppCompatRadioButton passportNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (passportNumberButton == null) {
        break missingId;
      }

      id = R.id.qidNumberButton;
      AppCompatRadioButton qidNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (qidNumberButton == null) {
        break missingId;
      }

      // The field is radioGroup but the resource id is radio_group, so a missing group is reported
      // under the name radio_group.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.selectIDWord;
      AppCompatTextView selectIDWord = ViewBindings.findChildViewById(rootView, id);
      if (selectIDWord == null) {
        break missingId;
      }

      id = R.id.selectIdCloseImg;
      AppCompatImageView selectIdCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (selectIdCloseImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new EshopSelectIdBottomFragmentBinding((ConstraintLayout) rootView, continueButton,
          mainLayout, passportNumberButton, qidNumberButton, radioGroup, selectIDWord,
          selectIdCloseImg);
    }
    // Reached only by a break. The resource name keeps the message readable: a layout without the
    // close image reports a name ending in id/selectIdCloseImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
