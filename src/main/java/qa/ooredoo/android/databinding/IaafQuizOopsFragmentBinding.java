/*
 * Binds the views of the iaaf_quiz_oops_fragment layout. inflate builds the tree and passes its
 * root to bind. bind looks up five children in a fixed order and gives them, with the
 * RelativeLayout root, to the private constructor. A missing child stops the lookup and raises a
 * NullPointerException naming that id, so no partly filled object exists.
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
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class IaafQuizOopsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are never null once the object is constructed, because bind checks each
   * before calling the constructor.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCongrats;

  @NonNull
  public final OoredooBoldFontTextView tvDescription1;

  /**
   * Unlike the two bold text views beside it, this field is typed as the regular-font text view.
   * Changing its type in the layout must be matched here, or the lookup's assignment fails.
   */
  @NonNull
  public final OoredooRegularFontTextView tvDescription2;

  @NonNull
  public final OoredooBoldFontTextView tvDescription3;

  private IaafQuizOopsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivCongrats,
      @NonNull OoredooBoldFontTextView tvDescription1,
      @NonNull OoredooRegularFontTextView tvDescription2,
      @NonNull OoredooBoldFontTextView tvDescription3) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCongrats = ivCongrats;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaafQuizOopsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaafQuizOopsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout's own root. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.iaaf_quiz_oops_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaafQuizOopsFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The close and congrats images use snake-case ids, iv_close and iv_congrats, unlike the
      // ivClose id in the question and comeback layouts.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_congrats;
      AppCompatImageView ivCongrats = ViewBindings.findChildViewById(rootView, id);
      if (ivCongrats == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      OoredooBoldFontTextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      OoredooRegularFontTextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvDescription3;
      OoredooBoldFontTextView tvDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription3 == null) {
        break missingId;
      }

      // Assumes a RelativeLayout root; another root type throws ClassCastException here after all
      // five lookups have passed.
      return new IaafQuizOopsFragmentBinding((RelativeLayout) rootView, ivClose, ivCongrats,
          tvDescription1, tvDescription2, tvDescription3);
    }
    // Reached only through a break. id still holds the view that failed, and getResourceName turns
    // it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
