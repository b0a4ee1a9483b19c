/*
 * Binds the language_dialog layout to typed view references. inflate builds the view tree from
 * that layout and passes its root to bind, while a caller that already holds a tree can call bind
 * directly. bind finds the three text views by id in a fixed order and calls the private
 * constructor only after all are found, so each returned binding holds non-null views. If any id
 * is absent, it throws a NullPointerException naming the first one missing.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class LanguageDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView tvArabic;

  @NonNull
  public final OoredooBoldFontTextView tvEnglish;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  private LanguageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull OoredooBoldFontTextView tvArabic, @NonNull OoredooBoldFontTextView tvEnglish,
      @NonNull OoredooBoldFontTextView tvTitle) {
    this.rootView = rootView;
    this.tvArabic = tvArabic;
    this.tvEnglish = tvEnglish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because attaching would make inflate return the parent
    // instead of the dialog root that bind needs; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.language_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvArabic;
      OoredooBoldFontTextView tvArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvArabic == null) {
        break missingId;
      }

      id = R.id.tvEnglish;
      OoredooBoldFontTextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast even when all three ids resolve.
      return new LanguageDialogBinding((RelativeLayout) rootView, tvArabic, tvEnglish, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
