/*
 * Binds the grant_auth_main_page_item layout: a RelativeLayout root holding an icon, a nested
 * RelativeLayout named rel, and title and subtitle text views. bind is the single place that
 * creates instances. It resolves all four children before calling the private constructor, or
 * throws an error naming the first one it cannot find.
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
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class GrantAuthMainPageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivGrantIcon;

  /**
   * This is distinct from rootView even though both are RelativeLayouts; it is one of the root's
   * descendants, found by id.
   */
  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final OoredooRegularFontTextView tvGrantSubTitle;

  @NonNull
  public final OoredooRegularFontTextView tvGrantTitle;

  private GrantAuthMainPageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivGrantIcon, @NonNull RelativeLayout rel,
      @NonNull OoredooRegularFontTextView tvGrantSubTitle,
      @NonNull OoredooRegularFontTextView tvGrantTitle) {
    this.rootView = rootView;
    this.ivGrantIcon = ivGrantIcon;
    this.rel = rel;
    this.tvGrantSubTitle = tvGrantSubTitle;
    this.tvGrantTitle = tvGrantTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrantAuthMainPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrantAuthMainPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView lets bind run on the standalone root either way.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.grant_auth_main_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrantAuthMainPageItemBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, the block is left with id naming that view. For example, if
    // ivGrantIcon is found but rel is missing, id is left as R.id.rel and the message names rel.
    missingId: {
      id = R.id.ivGrantIcon;
      AppCompatImageView ivGrantIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGrantIcon == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.tvGrantSubTitle;
      OoredooRegularFontTextView tvGrantSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGrantSubTitle == null) {
        break missingId;
      }

      id = R.id.tvGrantTitle;
      OoredooRegularFontTextView tvGrantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGrantTitle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws a ClassCastException.
      return new GrantAuthMainPageItemBinding((RelativeLayout) rootView, ivGrantIcon, rel,
          tvGrantSubTitle, tvGrantTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
