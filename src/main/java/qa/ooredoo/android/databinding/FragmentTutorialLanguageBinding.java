/*
 * Binds the fragment_tutorial_language layout, a RelativeLayout root with four looked-up children
 * plus a field that is the root itself. inflate hands the inflated root to bind, which finds the
 * children in order and throws on the first one missing. splashRL and getRoot return the same
 * object.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

public final class FragmentTutorialLanguageBinding implements ViewBinding {
  /**
   * Same object as splashRL; both come from casting the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OoredooTextView arabicTV;

  @NonNull
  public final OoredooTextView englishTV;

  @NonNull
  public final LinearLayout languageLL;

  @NonNull
  public final AppCompatImageView logoIV;

  /**
   * Not looked up by ID: bind assigns it from the root itself.
   */
  @NonNull
  public final RelativeLayout splashRL;

  /**
   * Only bind calls this, so each argument is already non-null.
   */
  private FragmentTutorialLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull OoredooTextView arabicTV, @NonNull OoredooTextView englishTV,
      @NonNull LinearLayout languageLL, @NonNull AppCompatImageView logoIV,
      @NonNull RelativeLayout splashRL) {
    this.rootView = rootView;
    this.arabicTV = arabicTV;
    this.englishTV = englishTV;
    this.languageLL = languageLL;
    this.logoIV = logoIV;
    this.splashRL = splashRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by hand, so the inflater is always told false.
    View root = inflater.inflate(R.layout.fragment_tutorial_language, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialLanguageBinding bind(@NonNull View rootView) {
    // Keeps the current lookup's ID so the exception can name it after a break.
    int id;
    missingId: {
      id = R.id.arabicTV;
      OoredooTextView arabicTV = ViewBindings.findChildViewById(rootView, id);
      if (arabicTV == null) {
        // Breaking leaves id at R.id.arabicTV and skips the remaining lookups.
        break missingId;
      }

      id = R.id.englishTV;
      OoredooTextView englishTV = ViewBindings.findChildViewById(rootView, id);
      if (englishTV == null) {
        break missingId;
      }

      id = R.id.languageLL;
      LinearLayout languageLL = ViewBindings.findChildViewById(rootView, id);
      if (languageLL == null) {
        break missingId;
      }

      id = R.id.logoIV;
      AppCompatImageView logoIV = ViewBindings.findChildViewById(rootView, id);
      if (logoIV == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so this step cannot trigger the missing-ID
      // path; it throws ClassCastException only if the root is not a RelativeLayout.
      RelativeLayout splashRL = (RelativeLayout) rootView;

      return new FragmentTutorialLanguageBinding((RelativeLayout) rootView, arabicTV, englishTV,
          languageLL, logoIV, splashRL);
    }
    // Resolves the first absent ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
