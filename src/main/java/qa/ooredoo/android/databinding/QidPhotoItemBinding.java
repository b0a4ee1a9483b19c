/*
 * Binds the qid_photo_item layout, a LinearLayout root with a close image, a name text and a
 * separator view. bind looks up the three children in order and returns the holder only when each
 * is present. Otherwise it throws with the resource name of the first id it could not find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class QidPhotoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final OoredooRegularFontTextView tvName;

  /**
   * Declared as a plain View, so bind accepts any view type under this id; only its presence is
   * required.
   */
  @NonNull
  public final View viewSeperator;

  private QidPhotoItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull OoredooRegularFontTextView tvName,
      @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvName = tvName;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QidPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QidPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToParent false. Attaching is done below by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.qid_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QidPhotoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // The order is btnClose, tvName, viewSeperator; when several are missing only the earliest
      // one is named.
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvName;
      OoredooRegularFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      return new QidPhotoItemBinding((LinearLayout) rootView, btnClose, tvName, viewSeperator);
    }
    // id holds the last value assigned before the break, which is the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
