/*
 * Binds the home_plus_fiber_item layout, rooted at a CardView, to one image field and three text
 * fields, by inflating the layout or binding an existing root. bind looks up ivFiber, tvDesc,
 * tvTime and tv_title by id in that order and throws a NullPointerException naming the first one
 * missing. The root is cast to CardView only after all four are found.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class HomePlusFiberItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivFiber;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Bound to the view whose id is tv_title; the field name is the camel-case form of that id.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  private HomePlusFiberItemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivFiber,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivFiber = ivFiber;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePlusFiberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePlusFiberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The manual addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_plus_fiber_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePlusFiberItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivFiber;
      AppCompatImageView ivFiber = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivFiber);
      if (ivFiber == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      // The only snake-case id among this layout's lookups; a missing view here is reported as
      // qa.ooredoo.android:id/tv_title.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast comes last, so a wrong root type surfaces as a ClassCastException only
      // once every child has been found.
      return new HomePlusFiberItemBinding((CardView) rootView, ivFiber, tvDesc, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
