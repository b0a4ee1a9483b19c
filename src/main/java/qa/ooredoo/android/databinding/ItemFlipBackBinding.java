/*
 * Binds the item_flip_back layout, whose RelativeLayout root is exposed both by getRoot and as
 * llParent, together with one custom bold text view. inflate creates the tree and passes it to
 * bind. bind needs only one lookup, so it throws inline without the labeled block the other
 * bindings use.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class ItemFlipBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as getRoot(), since bind assigns it by casting the root.
   */
  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final OoredooBoldFontTextView txtContentBack;

  private ItemFlipBackBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llParent,
      @NonNull OoredooBoldFontTextView txtContentBack) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.txtContentBack = txtContentBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlipBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlipBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false here; attaching, when requested, is done explicitly below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_flip_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlipBackBinding bind(@NonNull View rootView) {
    int id;
    // The root layout itself serves as llParent.
    RelativeLayout llParent = (RelativeLayout) rootView;

    id = R.id.txt_content_back;
    OoredooBoldFontTextView txtContentBack = ViewBindings.findChildViewById(rootView, id);
    // With a single required child, the check throws directly and names that id.
    if (txtContentBack == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemFlipBackBinding((RelativeLayout) rootView, llParent, txtContentBack);
  }
}
