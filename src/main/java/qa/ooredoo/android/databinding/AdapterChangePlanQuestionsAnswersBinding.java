/*
 * Binds an answer row whose FrameLayout root wraps a ConstraintLayout, a selection image and a
 * text view of the project's heavy-font type. The inflate overloads create the row and delegate to
 * bind. bind finds the three children in order and either builds the binding or throws for the
 * first one not found.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;

public final class AdapterChangePlanQuestionsAnswersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final OoredooHeavyFontTextView txtAnswer;

  /**
   * A child ConstraintLayout, separate from the FrameLayout root that getRoot returns; code that
   * needs the whole row should use getRoot.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  private AdapterChangePlanQuestionsAnswersBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSelect, @NonNull OoredooHeavyFontTextView txtAnswer,
      @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.txtAnswer = txtAnswer;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChangePlanQuestionsAnswersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChangePlanQuestionsAnswersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The root is added to parent afterwards only when requested,
    // and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.adapter_change_plan_questions_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChangePlanQuestionsAnswersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.txtAnswer;
      OoredooHeavyFontTextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.view_parent;
      // This id must belong to a descendant of the root. findChildViewById does not test the root,
      // so the FrameLayout itself can never satisfy this lookup.
      ConstraintLayout viewParent = ViewBindings.findChildViewById(rootView, id);
      if (viewParent == null) {
        break missingId;
      }

      return new AdapterChangePlanQuestionsAnswersBinding((FrameLayout) rootView, ivSelect,
          txtAnswer, viewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
