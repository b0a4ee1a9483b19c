/*
 * Binds fragment_delete_questionnaire, a layout rooted at a NestedScrollView, to seven typed view
 * fields: a proceed button, a back image, a LinearLayout, a questions RecyclerView and three text
 * views. inflate creates the view tree and hands it to bind. bind looks up each required id in a
 * fixed order and returns a fully filled binding, or throws if any lookup finds nothing, so
 * callers never receive a binding with a null field.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentDeleteQuestionnaireBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final OoredooButton btnProceed;

  public final AppCompatImageView ivBack;

  public final LinearLayout llLayout;

  public final RecyclerView rvQuestions;

  public final OoredooRegularFontTextView tvSubtitle1;

  public final OoredooBoldFontTextView tvTitle1;

  public final OoredooBoldFontTextView tvTopTitle;

  private FragmentDeleteQuestionnaireBinding(NestedScrollView rootView, OoredooButton btnProceed,
      AppCompatImageView ivBack, LinearLayout llLayout, RecyclerView rvQuestions,
      OoredooRegularFontTextView tvSubtitle1, OoredooBoldFontTextView tvTitle1,
      OoredooBoldFontTextView tvTopTitle) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.ivBack = ivBack;
    this.llLayout = llLayout;
    this.rvQuestions = rvQuestions;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvTitle1 = tvTitle1;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is never attached.
   */
  public static FragmentDeleteQuestionnaireBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDeleteQuestionnaireBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent but with false keeps the returned View the layout root itself, so
    // bind can cast it. addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_delete_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDeleteQuestionnaireBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order and stop at the first null, so if both ivBack and tvTitle1 were
    // absent, only ivBack is reported.
    missingId: {
      id = R.id.btnProceed;
      OoredooButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rvQuestions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.tvSubtitle1;
      OoredooRegularFontTextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      OoredooBoldFontTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      OoredooBoldFontTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's NestedScrollView root; passing any other view
      // fails here with a ClassCastException.
      return new FragmentDeleteQuestionnaireBinding((NestedScrollView) rootView, btnProceed, ivBack,
          llLayout, rvQuestions, tvSubtitle1, tvTitle1, tvTopTitle);
    }
    // getResourceName turns the int id into a readable name of the form package:id/name, for
    // example one ending in id/rvQuestions when the question list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
