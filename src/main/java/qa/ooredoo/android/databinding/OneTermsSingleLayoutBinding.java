/*
 * Binds the one_terms_single_layout layout: a checkbox, a round image, two text views, and the
 * root ConstraintLayout, which also appears as a named field. inflate creates the tree and calls
 * bind. bind looks up the four children by id, takes the root itself for the named layout field,
 * and only then builds the binding. A missing child ends binding with an exception naming it.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;

public final class OneTermsSingleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbShahidTerms;

  @NonNull
  public final CircleImageView imgDot;

  /**
   * Holds the same object that getRoot returns, so changing either one changes the other.
   */
  @NonNull
  public final ConstraintLayout termsCondition;

  @NonNull
  public final TextView tvTermsCondition;

  @NonNull
  public final TextView tvTitleTermsCondition;

  /**
   * Receives the root twice: once as rootView and once as termsCondition.
   */
  private OneTermsSingleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbShahidTerms, @NonNull CircleImageView imgDot,
      @NonNull ConstraintLayout termsCondition, @NonNull TextView tvTermsCondition,
      @NonNull TextView tvTitleTermsCondition) {
    this.rootView = rootView;
    this.cbShahidTerms = cbShahidTerms;
    this.imgDot = imgDot;
    this.termsCondition = termsCondition;
    this.tvTermsCondition = tvTermsCondition;
    this.tvTitleTermsCondition = tvTitleTermsCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneTermsSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneTermsSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only contributes layout parameters; otherwise the root is
    // added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.one_terms_single_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneTermsSingleLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be reported by name.
    int id;
    // A break leaves id at the failing lookup and jumps to the throw past the constructor.
    missingId: {
      id = R.id.cb_shahidTerms;
      CheckBox cbShahidTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbShahidTerms == null) {
        break missingId;
      }

      id = R.id.imgDot;
      CircleImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      // The root layout itself is the termsCondition view.
      ConstraintLayout termsCondition = (ConstraintLayout) rootView;

      // id was not reassigned for the root field, because that field needs no lookup and cannot be
      // missing; the next tracked id is this one.
      id = R.id.tv_terms_condition;
      TextView tvTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCondition == null) {
        break missingId;
      }

      id = R.id.tv_title_terms_condition;
      TextView tvTitleTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTermsCondition == null) {
        break missingId;
      }

      // Passes the root cast to ConstraintLayout twice, matching the rootView and termsCondition
      // parameters.
      return new OneTermsSingleLayoutBinding((ConstraintLayout) rootView, cbShahidTerms, imgDot,
          termsCondition, tvTermsCondition, tvTitleTermsCondition);
    }
    // For example, if tv_title_terms_condition is absent after the other three lookups succeed,
    // the message ends in id/tv_title_terms_condition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
