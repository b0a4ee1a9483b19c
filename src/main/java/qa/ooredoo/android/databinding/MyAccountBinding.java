/*
 * Inflates the my_account layout into a LinearLayout root and keeps typed references to its number
 * text view and separator view. The inflate overloads defer to bind, which requires both children
 * by id. It checks tvNumber before viewSeperator and throws a NullPointerException naming the
 * first one missing.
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
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class MyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView tvNumber;

  @NonNull
  public final View viewSeperator;

  private MyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooRegularFontTextView tvNumber, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is left to addView, so
    // a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvNumber;
      OoredooRegularFontTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, so a root that is not a
      // LinearLayout surfaces as a ClassCastException rather than the missing-view error.
      return new MyAccountBinding((LinearLayout) rootView, tvNumber, viewSeperator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
