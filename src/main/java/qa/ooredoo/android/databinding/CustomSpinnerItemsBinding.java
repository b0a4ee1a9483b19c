/*
 * Binds the custom_spinner_items layout: a LinearLayout root holding an AppCompatImageView and a
 * regular-font text view. inflate inflates and optionally attaches the layout, then bind looks up
 * imageView and then textView. If either is missing, bind throws a NullPointerException naming
 * that id; otherwise it wraps both in a binding whose fields never change.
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

@SuppressWarnings("WeakerAccess")
public final class CustomSpinnerItemsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final OoredooRegularFontTextView textView;

  private CustomSpinnerItemsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull OoredooRegularFontTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no LayoutParams until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_spinner_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out leaves id on the lookup that failed; if imageView is absent, textView is never
    // searched and the message names imageView's id.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      // A view found with this id that is not of the regular-font text view type throws
      // ClassCastException on assignment rather than breaking out.
      OoredooRegularFontTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new CustomSpinnerItemsBinding((LinearLayout) rootView, imageView, textView);
    }
    // getResourceName renders the int id as its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
