/*
 * Wraps the account_delete_terms layout, a LinearLayout root with one FrameLayout container, in a
 * typed object. Both inflate overloads inflate the layout and hand the root to bind. bind resolves
 * the container by id and either returns the binding or throws naming the missing view.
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

public final class AccountDeleteTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentAccountDeleteTerms;

  private AccountDeleteTermsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentAccountDeleteTerms) {
    this.rootView = rootView;
    this.contentAccountDeleteTerms = contentAccountDeleteTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDeleteTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false. Inflating with a null parent gives the root
    // no parent layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDeleteTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_delete_terms, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDeleteTermsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content_account_delete_terms;
      FrameLayout contentAccountDeleteTerms = ViewBindings.findChildViewById(rootView, id);
      // The exception message carries the resource name of this id, so a missing container is easy
      // to trace in the layout.
      if (contentAccountDeleteTerms == null) {
        break missingId;
      }

      return new AccountDeleteTermsBinding((LinearLayout) rootView,
          contentAccountDeleteTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
