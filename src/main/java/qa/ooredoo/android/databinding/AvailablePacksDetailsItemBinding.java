/*
 * Holds typed references to the four child views of the available_packs_details_item layout and to
 * its LinearLayout root. The inflate overloads build the tree and call bind. bind resolves each
 * view by id in order and throws on the first one that is absent; otherwise the private
 * constructor stores all of them in final fields. The overload that takes a parent inflates each
 * item against a container, so the item's layout params are resolved for that container.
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
import qa.ooredoo.android.facelift.custom.OoredooRegularFontLinkTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class AvailablePacksDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView tarifsTitleTV;

  @NonNull
  public final OoredooBoldFontTextView tarifsValueTV;

  @NonNull
  public final OoredooRegularFontLinkTextView tvUrl;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, after all four lookups succeed, so none of these fields is null.
   */
  private AvailablePacksDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooRegularFontTextView tarifsTitleTV,
      @NonNull OoredooBoldFontTextView tarifsValueTV,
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
  public static AvailablePacksDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailablePacksDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.available_packs_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailablePacksDetailsItemBinding bind(@NonNull View rootView) {
    // id keeps the value of the lookup in progress when a break happens, so the exception names
    // whichever of the four lookups failed first.
    int id;
    missingId: {
      id = R.id.tarifsTitleTV;
      OoredooRegularFontTextView tarifsTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (tarifsTitleTV == null) {
        break missingId;
      }

      id = R.id.tarifsValueTV;
      OoredooBoldFontTextView tarifsValueTV = ViewBindings.findChildViewById(rootView, id);
      if (tarifsValueTV == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      OoredooRegularFontLinkTextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new AvailablePacksDetailsItemBinding((LinearLayout) rootView, tarifsTitleTV,
          tarifsValueTV, tvUrl, view);
    }
    // Example: if tvUrl is absent, id equals R.id.tvUrl at the break, and the message ends with a
    // resource name of the form package:id/tvUrl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
