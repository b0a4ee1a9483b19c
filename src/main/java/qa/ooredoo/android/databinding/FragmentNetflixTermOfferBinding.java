/*
 * Binds a layout rooted in a RelativeLayout and exposes one LinearLayout and three custom-font
 * text views. inflate and bind follow the same path as the other bindings in this package. bind
 * resolves llLayout, tvOk, tvTerms and tvTermsLink in that order and throws on the first one that
 * is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentNetflixTermOfferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final OoredooRegularFontTextView tvOk;

  @NonNull
  public final OoredooRegularFontTextView tvTerms;

  @NonNull
  public final OoredooRegularFontTextView tvTermsLink;

  private FragmentNetflixTermOfferBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull OoredooRegularFontTextView tvOk,
      @NonNull OoredooRegularFontTextView tvTerms, @NonNull OoredooRegularFontTextView tvTermsLink) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tvOk = tvOk;
    this.tvTerms = tvTerms;
    this.tvTermsLink = tvTermsLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetflixTermOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no LayoutParams from a parent here, so the caller attaches getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetflixTermOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's top view. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_netflix_term_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetflixTermOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.llLayout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      // The found view must be of the declared text view class or a subclass, or the assignment
      // throws ClassCastException.
      id = R.id.tvOk;
      OoredooRegularFontTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      OoredooRegularFontTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTermsLink;
      OoredooRegularFontTextView tvTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsLink == null) {
        break missingId;
      }

      // All four lookups succeeded; the root itself must be a RelativeLayout for this cast to
      // succeed.
      return new FragmentNetflixTermOfferBinding((RelativeLayout) rootView, llLayout, tvOk, tvTerms,
          tvTermsLink);
    }
    // id holds whichever of the four ids broke out of the block. For example, a missing tvOk gives
    // a message ending in ":id/tvOk".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
