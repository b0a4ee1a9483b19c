/*
 * Binds the links layout, rooted at a LinearLayout, to typed fields for a save button, a close
 * image, a RecyclerView and a text view. The inflate overloads create the tree and pass it to
 * bind. bind checks the children in order and throws on the first missing one, so a returned
 * instance has all fields non-null.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ActivityLinksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton bSave;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvLinks;

  @NonNull
  public final OoredooRegularFontTextView txtLink;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private ActivityLinksBinding(@NonNull LinearLayout rootView, @NonNull OoredooButton bSave,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvLinks,
      @NonNull OoredooRegularFontTextView txtLink) {
    this.rootView = rootView;
    this.bSave = bSave;
    this.ivClose = ivClose;
    this.rvLinks = rvLinks;
    this.txtLink = txtLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand afterwards keeps the view passed to bind as this layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_links, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinksBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id still holding the missing view's id.
    missingId: {
      id = R.id.bSave;
      OoredooButton bSave = ViewBindings.findChildViewById(rootView, id);
      if (bSave == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvLinks;
      RecyclerView rvLinks = ViewBindings.findChildViewById(rootView, id);
      if (rvLinks == null) {
        break missingId;
      }

      id = R.id.txtLink;
      OoredooRegularFontTextView txtLink = ViewBindings.findChildViewById(rootView, id);
      if (txtLink == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityLinksBinding((LinearLayout) rootView, bSave, ivClose, rvLinks, txtLink);
    }
    // Example: if rvLinks is absent, bSave and ivClose pass and id is R.id.rvLinks. Its resource
    // name ends the exception message, and txtLink is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
