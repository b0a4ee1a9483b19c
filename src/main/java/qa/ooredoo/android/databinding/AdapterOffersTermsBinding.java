/*
 * Binds the adapter_offers_terms layout, a LinearLayout root holding two text views of a custom
 * font type, to typed fields. inflate produces the tree, optionally adds it to a parent, and calls
 * bind. bind looks up tvTerms, then tvTitle, and fails with a NullPointerException naming the
 * first absent one.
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

public final class AdapterOffersTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields use the custom text view type, so the layout must declare that type under these
   * ids or the lookup returns a value of the wrong type.
   */
  @NonNull
  public final OoredooRegularFontTextView tvTerms;

  @NonNull
  public final OoredooRegularFontTextView tvTitle;

  private AdapterOffersTermsBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooRegularFontTextView tvTerms, @NonNull OoredooRegularFontTextView tvTitle) {
    this.rootView = rootView;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOffersTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root that has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOffersTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; attaching is left to the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_offers_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOffersTermsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error can name the missing one.
    int id;
    // If tvTerms is found and tvTitle is not, the block is left with id equal to R.id.tvTitle, and
    // the error names tvTitle.
    missingId: {
      id = R.id.tvTerms;
      OoredooRegularFontTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooRegularFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here.
      return new AdapterOffersTermsBinding((LinearLayout) rootView, tvTerms, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
