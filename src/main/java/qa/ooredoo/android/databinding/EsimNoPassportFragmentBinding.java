/*
 * Binds the esim_no_passport_fragment layout: a RelativeLayout root with a custom button, an image
 * view and a custom text view. inflate creates the tree, optionally adds it to a parent, and calls
 * bind. bind resolves the three children in the order button, image, text, and either returns a
 * binding or throws naming the first missing one.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class EsimNoPassportFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OoredooButton btnKnowMore;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final OoredooRegularFontTextView productName;

  private EsimNoPassportFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull OoredooButton btnKnowMore, @NonNull AppCompatImageView ivLogo,
      @NonNull OoredooRegularFontTextView productName) {
    this.rootView = rootView;
    this.btnKnowMore = btnKnowMore;
    this.ivLogo = ivLogo;
    this.productName = productName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsimNoPassportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsimNoPassportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the code adds root itself, which
    // fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.esim_no_passport_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsimNoPassportFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the return at the end of this block requires all three lookups to succeed; any null
    // jumps to the throw after it.
    missingId: {
      id = R.id.btnKnowMore;
      OoredooButton btnKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnKnowMore == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // A view found under this ID that is not of the declared text view type fails with
      // ClassCastException at this assignment.
      id = R.id.productName;
      OoredooRegularFontTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      return new EsimNoPassportFragmentBinding((RelativeLayout) rootView, btnKnowMore, ivLogo,
          productName);
    }
    // id still holds the ID from the last assignment before the break, so the message names
    // exactly the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
