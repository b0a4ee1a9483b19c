/*
 * Binds the account_delete_questionnaire layout, whose root is a LinearLayout, to typed fields so
 * a screen can reach its one FrameLayout container without manual lookups. Both inflate overloads
 * inflate the layout and pass the root to bind, which finds the child by id and builds the
 * binding.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;

public final class AccountDeleteQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentAccountDelete;

  private AccountDeleteQuestionnaireBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentAccountDelete) {
    this.rootView = rootView;
    this.contentAccountDelete = contentAccountDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDeleteQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDeleteQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while the add
    // happens separately. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.account_delete_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDeleteQuestionnaireBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content_account_delete;
      FrameLayout contentAccountDelete = ViewBindings.findChildViewById(rootView, id);
      // A missing child skips the constructor, and the thrown message names the id's resource
      // name. A root that is not a LinearLayout fails the cast with ClassCastException.
      if (contentAccountDelete == null) {
        break missingId;
      }

      return new AccountDeleteQuestionnaireBinding((LinearLayout) rootView,
          contentAccountDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
