/*
 * Binds fragment_delete_success, rooted at a NestedScrollView, to ten child views: three
 * AppCompatImageViews, a LinearLayout and six bold text views numbered 1 to 6. inflate builds the
 * tree and passes its root to bind, which resolves every id in turn and builds the binding only
 * when all ten are found. A missing child stops the lookups and becomes a NullPointerException
 * naming that id, so each public field is non-null once a binding exists.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class FragmentDeleteSuccessBinding implements ViewBinding {
  private final NestedScrollView rootView;

  /**
   * This field maps to the iv_close id, whose name differs from the field name, unlike the ids of
   * the other fields here.
   */
  public final AppCompatImageView ivClose;

  public final AppCompatImageView ivImage;

  public final AppCompatImageView ivLogo;

  public final LinearLayout llmain;

  public final OoredooBoldFontTextView tvDescription1;

  public final OoredooBoldFontTextView tvDescription2;

  public final OoredooBoldFontTextView tvDescription3;

  public final OoredooBoldFontTextView tvDescription4;

  public final OoredooBoldFontTextView tvDescription5;

  public final OoredooBoldFontTextView tvDescription6;

  private FragmentDeleteSuccessBinding(NestedScrollView rootView, AppCompatImageView ivClose,
      AppCompatImageView ivImage, AppCompatImageView ivLogo, LinearLayout llmain,
      OoredooBoldFontTextView tvDescription1, OoredooBoldFontTextView tvDescription2,
      OoredooBoldFontTextView tvDescription3, OoredooBoldFontTextView tvDescription4,
      OoredooBoldFontTextView tvDescription5, OoredooBoldFontTextView tvDescription6) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.llmain = llmain;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
    this.tvDescription4 = tvDescription4;
    this.tvDescription5 = tvDescription5;
    this.tvDescription6 = tvDescription6;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): there is no parent, so the root gets no layout
   * params from a container and is not attached.
   */
  public static FragmentDeleteSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDeleteSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false makes inflate return the layout root instead of parent, which bind
    // needs for its cast. Attaching is done separately below and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_delete_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDeleteSuccessBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step sets id before its lookup, so the shared error path after the block knows which id
    // failed. For example, if tvDescription4 is missing, id still holds R.id.tvDescription4 when
    // the break lands at the throw, and tvDescription5 and tvDescription6 are never looked up.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llmain;
      LinearLayout llmain = ViewBindings.findChildViewById(rootView, id);
      if (llmain == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      OoredooBoldFontTextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      OoredooBoldFontTextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvDescription3;
      OoredooBoldFontTextView tvDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription3 == null) {
        break missingId;
      }

      id = R.id.tvDescription4;
      OoredooBoldFontTextView tvDescription4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription4 == null) {
        break missingId;
      }

      id = R.id.tvDescription5;
      OoredooBoldFontTextView tvDescription5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription5 == null) {
        break missingId;
      }

      id = R.id.tvDescription6;
      OoredooBoldFontTextView tvDescription6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription6 == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned non-null; rootView must itself be a
      // NestedScrollView or this cast throws.
      return new FragmentDeleteSuccessBinding((NestedScrollView) rootView, ivClose, ivImage, ivLogo,
          llmain, tvDescription1, tvDescription2, tvDescription3, tvDescription4, tvDescription5,
          tvDescription6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
