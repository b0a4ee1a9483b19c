/*
 * Binds the details layout, a NestedScrollView root with two images and three text views that use
 * custom regular-font and heavy-font view classes. Both inflate methods inflate the layout and
 * pass the root to bind. bind looks up the five children in a fixed order and throws, naming the
 * first one missing. Only bind calls the private constructor, so every field of a returned
 * instance is set.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentOoredooDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPartner;

  @NonNull
  public final OoredooRegularFontTextView tvContent;

  @NonNull
  public final OoredooHeavyFontTextView tvDetailTitle;

  @NonNull
  public final OoredooRegularFontTextView tvTitle;

  private FragmentOoredooDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivPartner,
      @NonNull OoredooRegularFontTextView tvContent,
      @NonNull OoredooHeavyFontTextView tvDetailTitle,
      @NonNull OoredooRegularFontTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPartner = ivPartner;
    this.tvContent = tvContent;
    this.tvDetailTitle = tvDetailTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOoredooDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOoredooDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so bind receives the layout root itself; parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.fragment_ooredoo_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOoredooDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break leaves it holding the failing id. For example,
    // if ivBack and ivPartner are found but tvContent is not, id is R.id.tvContent when the block
    // exits.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPartner;
      ImageView ivPartner = ViewBindings.findChildViewById(rootView, id);
      if (ivPartner == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // The result is typed as the custom text view class. A view with this id of another class
      // fails at this assignment with ClassCastException, not with the missing-view error.
      OoredooRegularFontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDetailTitle;
      OoredooHeavyFontTextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooRegularFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is cast to NestedScrollView for the
      // rootView field.
      return new FragmentOoredooDetailsBinding((NestedScrollView) rootView, ivBack, ivPartner,
          tvContent, tvDetailTitle, tvTitle);
    }
    // Reached only through a break. Converts the failing id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
