/*
 * Binds the two text views, credit and validaty, of the gifter_hala_sender_fragment layout, whose
 * root is a LinearLayout. inflate builds the tree and calls bind, which looks up credit and then
 * validaty, and either constructs the binding or throws naming the missing id.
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
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class GifterHalaSenderFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView credit;

  @NonNull
  public final OoredooRegularFontTextView validaty;

  private GifterHalaSenderFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooBoldFontTextView credit, @NonNull OoredooRegularFontTextView validaty) {
    this.rootView = rootView;
    this.credit = credit;
    this.validaty = validaty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifterHalaSenderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifterHalaSenderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gifter_hala_sender_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifterHalaSenderFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If credit is absent, the block exits before validaty is looked up, so only credit is
    // reported even when both views are missing.
    missingId: {
      id = R.id.credit;
      OoredooBoldFontTextView credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.validaty;
      OoredooRegularFontTextView validaty = ViewBindings.findChildViewById(rootView, id);
      if (validaty == null) {
        break missingId;
      }

      // Only reached with both views found; a root that is not a LinearLayout fails the cast.
      return new GifterHalaSenderFragmentBinding((LinearLayout) rootView, credit, validaty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
