/*
 * Binds the link_item layout: a LinearLayout root holding an AppCompat image view, an AppCompat
 * radio button, a regular-font text view and a plain view named viewSeperator. Callers get an
 * instance from inflate, which inflates and optionally attaches before calling bind, or from bind
 * on an existing view. bind checks the four ids in the order imLink, radioBtn, txtLink,
 * viewSeperator and throws on the first absent one, so the message names only that id even if
 * later ones are also missing.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class LinkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imLink;

  @NonNull
  public final AppCompatRadioButton radioBtn;

  @NonNull
  public final OoredooRegularFontTextView txtLink;

  @NonNull
  public final View viewSeperator;

  private LinkItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imLink,
      @NonNull AppCompatRadioButton radioBtn, @NonNull OoredooRegularFontTextView txtLink,
      @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.imLink = imLink;
    this.radioBtn = radioBtn;
    this.txtLink = txtLink;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no container until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.link_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imLink;
      AppCompatImageView imLink = ViewBindings.findChildViewById(rootView, id);
      if (imLink == null) {
        break missingId;
      }

      id = R.id.radioBtn;
      AppCompatRadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.txtLink;
      OoredooRegularFontTextView txtLink = ViewBindings.findChildViewById(rootView, id);
      if (txtLink == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // All four lookups have succeeded by this point; the root cast still throws
      // ClassCastException if the given view is not a LinearLayout.
      return new LinkItemBinding((LinearLayout) rootView, imLink, radioBtn, txtLink, viewSeperator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
