/*
 * Binds the fragment_login_options layout, a ConstraintLayout root with two buttons and two text
 * views. bind looks up four children by id and reuses the root itself as constraintContainer, so
 * that field and getRoot() return the same object. Both inflate overloads load the layout and call
 * bind, which throws a NullPointerException naming the first missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentLoginOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OoredooButton bEasyAcess;

  @NonNull
  public final OoredooButton bMyAccount;

  /**
   * Not a separate child: it is the root, cast once in bind.
   */
  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final OoredooRegularFontTextView tvLanguage;

  @NonNull
  public final OoredooRegularFontTextView tvRegister;

  private FragmentLoginOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull OoredooButton bEasyAcess, @NonNull OoredooButton bMyAccount,
      @NonNull ConstraintLayout constraintContainer, @NonNull OoredooRegularFontTextView tvLanguage,
      @NonNull OoredooRegularFontTextView tvRegister) {
    this.rootView = rootView;
    this.bEasyAcess = bEasyAcess;
    this.bMyAccount = bMyAccount;
    this.constraintContainer = constraintContainer;
    this.tvLanguage = tvLanguage;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView below does when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginOptionsBinding bind(@NonNull View rootView) {
    // Set before each lookup. The root cast assigns no id because it cannot fail for a missing
    // view, only with a ClassCastException.
    int id;
    missingId: {
      id = R.id.bEasyAcess;
      OoredooButton bEasyAcess = ViewBindings.findChildViewById(rootView, id);
      if (bEasyAcess == null) {
        break missingId;
      }

      id = R.id.bMyAccount;
      OoredooButton bMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (bMyAccount == null) {
        break missingId;
      }

      // The root view itself is the container.
      ConstraintLayout constraintContainer = (ConstraintLayout) rootView;

      // findChildViewById searches only below the root and could not return the root, so the
      // container is taken by cast above and only children are looked up.
      id = R.id.tvLanguage;
      OoredooRegularFontTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      OoredooRegularFontTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // rootView is cast twice, here and for constraintContainer, giving the same object; both
      // casts fail with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentLoginOptionsBinding((ConstraintLayout) rootView, bEasyAcess, bMyAccount,
          constraintContainer, tvLanguage, tvRegister);
    }
    // Reached only by a break; id holds the lookup that failed, either a button or a text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
