/*
 * Binds the available_roaming_like_home_packs_details_item layout: a LinearLayout root with a
 * title text, a value text, a link-style text and a generic view. inflate produces the tree and
 * bind resolves the four children in order, returning a binding only when all are present and
 * otherwise throwing with the first missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontLinkTextView;

public final class AvailableRoamingLikeHomePacksDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tarifsTitleTV;

  @NonNull
  public final TextView tarifsValueTV;

  @NonNull
  public final OoredooRegularFontLinkTextView tvUrl;

  /**
   * Typed only as View, so the child with id view may be any widget class without failing bind.
   */
  @NonNull
  public final View view;

  private AvailableRoamingLikeHomePacksDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tarifsTitleTV, @NonNull TextView tarifsValueTV,
      @NonNull OoredooRegularFontLinkTextView tvUrl, @NonNull View view) {
    this.rootView = rootView;
    this.tarifsTitleTV = tarifsTitleTV;
    this.tarifsValueTV = tarifsValueTV;
    this.tvUrl = tvUrl;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableRoamingLikeHomePacksDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root itself when attachToParent is true; that
   * branch needs a non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static AvailableRoamingLikeHomePacksDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.available_roaming_like_home_packs_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailableRoamingLikeHomePacksDetailsItemBinding bind(@NonNull View rootView) {

    // The id of the view being looked up, reported if it is missing.
    int id;
    // Breaking out leaves id on the failing lookup: with tarifsTitleTV and tarifsValueTV found but
    // tvUrl null, the message names tvUrl and view is never searched.
    missingId: {
      id = R.id.tarifsTitleTV;

      TextView tarifsTitleTV = ViewBindings.findChildViewById(rootView, R.id.tarifsTitleTV);
      if (tarifsTitleTV == null) {
        break missingId;
      }

      id = R.id.tarifsValueTV;

      TextView tarifsValueTV = ViewBindings.findChildViewById(rootView, R.id.tarifsValueTV);
      if (tarifsValueTV == null) {
        break missingId;
      }

      id = R.id.tvUrl;

      OoredooRegularFontLinkTextView tvUrl = ViewBindings.findChildViewById(rootView, R.id.tvUrl);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.view;

      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // The root cast to LinearLayout is checked only here, after all four lookups succeed.
      return new AvailableRoamingLikeHomePacksDetailsItemBinding((LinearLayout) rootView,
          tarifsTitleTV, tarifsValueTV, tvUrl, view);
    }
    // Builds the message from the package:type/entry name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
