/*
 * Binds an activity layout: a LinearLayout root with a FrameLayout, an image view and a text view,
 * each found by ID. inflate builds the view tree and optionally attaches it. bind then checks the
 * three children in order and returns a binding holding them, or throws naming the first absent
 * ID.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class GifterPayWithHalaShahryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through R.id.content_frame_pay_hala_shahry, so the field name and the layout ID differ
   * in form.
   */
  @NonNull
  public final FrameLayout contentFramePayHalaShahry;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final OoredooRegularFontTextView tvTitle;

  private GifterPayWithHalaShahryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFramePayHalaShahry, @NonNull AppCompatImageView ivClose,
      @NonNull OoredooRegularFontTextView tvTitle) {
    this.rootView = rootView;
    this.contentFramePayHalaShahry = contentFramePayHalaShahry;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifterPayWithHalaShahryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifterPayWithHalaShahryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The explicit addView below is the only
    // attach path, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.gifter_pay_with_hala_shahry_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifterPayWithHalaShahryActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs: any null lookup breaks to the throw, with id
    // naming that child. For example, a layout with the other two views but no tvTitle fails with
    // a message ending in "id/tvTitle".
    missingId: {
      id = R.id.content_frame_pay_hala_shahry;
      FrameLayout contentFramePayHalaShahry = ViewBindings.findChildViewById(rootView, id);
      if (contentFramePayHalaShahry == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooRegularFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, after all three children are found; a root that is not a
      // LinearLayout throws ClassCastException.
      return new GifterPayWithHalaShahryActivityBinding((LinearLayout) rootView,
          contentFramePayHalaShahry, ivClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
