/*
 * Binds the layout_common_header layout to two image views and a title text view. inflate builds
 * the tree and passes its root to bind, which resolves the three ids in a fixed order and
 * constructs the binding only when every one is found. Otherwise it throws a NullPointerException
 * that names the first missing id.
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
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;

public final class LayoutCommonHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgLang;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final OoredooHeavyFontTextView tvTitle;

  private LayoutCommonHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgLang, @NonNull AppCompatImageView ivBack,
      @NonNull OoredooHeavyFontTextView tvTitle) {
    this.rootView = rootView;
    this.imgLang = imgLang;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the header root as the return value for bind; a given
    // parent only supplies layout params, and the attach step below needs it non-null.
    View root = inflater.inflate(R.layout.layout_common_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonHeaderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // id holds the id being searched, so if imgLang is found and ivBack is not, the message
      // names R.id.ivBack and tvTitle is never searched.
      id = R.id.imgLang;
      AppCompatImageView imgLang = ViewBindings.findChildViewById(rootView, id);
      if (imgLang == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooHeavyFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast even when all three views were found.
      return new LayoutCommonHeaderBinding((RelativeLayout) rootView, imgLang, ivBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
