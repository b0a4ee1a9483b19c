/*
 * Binds a LinearLayout-rooted layout with two OoredooFontTextViews, one for a name and one for a
 * value. inflate builds the tree and passes its root to bind. bind reuses the root as llContainer,
 * looks up the two text views and stores all of them in final fields. Because llContainer and the
 * root are one object, changes through either reference affect the same view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public final class CallingRateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, as bind shows.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final OoredooFontTextView tvName;

  @NonNull
  public final OoredooFontTextView tvValue;

  private CallingRateItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull OoredooFontTextView tvName,
      @NonNull OoredooFontTextView tvValue) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallingRateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallingRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calling_rate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallingRateItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is named in the exception.
    int id;
    missingId: {
      // Taken by casting the root rather than by lookup, because ViewBindings.findChildViewById
      // searches only descendants and would miss the root itself; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tvName;
      OoredooFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      OoredooFontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The same root view is passed twice, once as rootView and once as llContainer.
      return new CallingRateItemBinding((LinearLayout) rootView, llContainer, tvName, tvValue);
    }
    // Only the two text views can trigger this, since llContainer needs no lookup; if tvName is
    // missing, tvValue is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
