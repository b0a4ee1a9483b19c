/*
 * Binds the select_answer_item layout: a radio button and a comment edit field inside a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind resolves actvComment and
 * radioBtn by id and exposes the root twice, once as rootView and once as llContainer.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class SelectAnswerItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatEditText actvComment;

  /**
   * Holds the same object as rootView, not a separate child view.
   */
  public final LinearLayout llContainer;

  public final AppCompatRadioButton radioBtn;

  private SelectAnswerItemBinding(LinearLayout rootView, AppCompatEditText actvComment,
      LinearLayout llContainer, AppCompatRadioButton radioBtn) {
    this.rootView = rootView;
    this.actvComment = actvComment;
    this.llContainer = llContainer;
    this.radioBtn = radioBtn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SelectAnswerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SelectAnswerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.select_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SelectAnswerItemBinding bind(View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.actvComment;
      AppCompatEditText actvComment = ViewBindings.findChildViewById(rootView, id);
      if (actvComment == null) {
        break missingId;
      }

      // llContainer is the root itself, so it is cast rather than looked up. It sits between the
      // two lookups and leaves id unchanged, so a failure still names actvComment or radioBtn.
      LinearLayout llContainer = (LinearLayout) rootView;

      // If actvComment resolves but radioBtn does not, id holds R.id.radioBtn at the break, and
      // the message names that view.
      id = R.id.radioBtn;
      AppCompatRadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      return new SelectAnswerItemBinding((LinearLayout) rootView, actvComment, llContainer,
          radioBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
