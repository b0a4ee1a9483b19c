/*
 * Binds the quick_access_item layout and exposes an image view, a custom-font text view and the
 * LinearLayout root, which is reachable both through getRoot and through llMain. bind looks up the
 * two children by ID and fails with the name of the first one missing; inflate inflates the layout
 * and then calls bind.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class QuickAccessItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivQuick;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final OoredooRegularFontTextView tvName;

  private QuickAccessItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivQuick, @NonNull LinearLayout llMain,
      @NonNull OoredooRegularFontTextView tvName) {
    this.rootView = rootView;
    this.ivQuick = ivQuick;
    this.llMain = llMain;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickAccessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickAccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; the addView below does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.quick_access_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickAccessItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the exception below can name the one that failed; llMain
      // needs no lookup, so only ivQuick or tvName can be reported missing.
      id = R.id.ivQuick;
      AppCompatImageView ivQuick = ViewBindings.findChildViewById(rootView, id);
      if (ivQuick == null) {
        break missingId;
      }

      // The root layout itself is the llMain view
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvName;
      OoredooRegularFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and llMain hold the same LinearLayout object, so a change made through either
      // field affects the same view.
      return new QuickAccessItemBinding((LinearLayout) rootView, ivQuick, llMain, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
