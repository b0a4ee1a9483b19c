/*
 * Wraps the ooredoo_one_bar layout, whose root is a ConstraintLayout, and exposes its back button
 * and title views as public fields. Callers either inflate the layout through inflate, which
 * passes the new view on to bind, or hand an existing view straight to bind. bind looks up each
 * child by id in a fixed order and builds the object only when both views are found; otherwise it
 * throws, naming the missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;

public final class OoredooOneBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final OoredooHeavyFontTextView title;

  private OoredooOneBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull OoredooHeavyFontTextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OoredooOneBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OoredooOneBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so parent only supplies layout params;
    // attaching happens below, and bind gets the layout root either way.
    View root = inflater.inflate(R.layout.ooredoo_one_bar, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but with attachToParent true a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OoredooOneBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.backBtn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.title;
      OoredooHeavyFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new OoredooOneBarBinding((ConstraintLayout) rootView, backBtn, title);
    }
    // Reached only through a break, so id still holds the lookup that failed, e.g. R.id.title when
    // backBtn was found but title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
