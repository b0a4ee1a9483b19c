/*
 * Binds the views of the fragment_change_plan_questions layout to typed public fields. These are
 * three TextView fields with btn names, a close image, a progress bar, an answers RecyclerView and
 * a question text. inflate always produces the unattached root and hands it to bind. bind looks up
 * the seven children in order and builds the instance only when all are found. A missing child
 * throws a NullPointerException naming the first absent id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentChangePlanQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnBack, btnNext and btnShowPlan are typed TextView, so callers get the TextView API rather
   * than a button class.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnShowPlan;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerAnswers;

  @NonNull
  public final TextView txtQuestion;

  /**
   * This constructor is private so that bind, which rejects any null lookup, is the only way to
   * create an instance.
   */
  private FragmentChangePlanQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBack, @NonNull TextView btnNext, @NonNull TextView btnShowPlan,
      @NonNull ImageView imgClose, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerAnswers, @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnShowPlan = btnShowPlan;
    this.imgClose = imgClose;
    this.progressBar = progressBar;
    this.recyclerAnswers = recyclerAnswers;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePlanQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePlanQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached gives bind the layout root. The optional attach happens below, and a
    // true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_change_plan_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePlanQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and a break leaves that id for the error after
    // the block. If btnNext and txtQuestion are both missing, only btnNext is reported.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnShowPlan;
      TextView btnShowPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPlan == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerAnswers;
      RecyclerView recyclerAnswers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAnswers == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws a
      // ClassCastException instead of the missing-id error.
      return new FragmentChangePlanQuestionsBinding((ConstraintLayout) rootView, btnBack, btnNext,
          btnShowPlan, imgClose, progressBar, recyclerAnswers, txtQuestion);
    }
    // This line is reached only through a break. getResourceName turns the int id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
