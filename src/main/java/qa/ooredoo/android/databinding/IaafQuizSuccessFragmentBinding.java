/*
 * Binds the quiz success fragment layout: a RelativeLayout root, two image views and three text
 * views. inflate creates the tree and passes it to bind. bind finds the five children in order and
 * builds the binding only when all of them exist; otherwise it throws, naming the first missing
 * id. The instance holds only these references.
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

public final class IaafQuizSuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found through the id iv_close, which is not the ivClose id used by the select-number binding;
   * the two layouts use different ids for the close icon.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCongrats;

  /**
   * tvDescription1 and tvDescription3 are bold-font views while tvDescription2 uses the regular
   * font. If the layout swaps these view types, the typed assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final OoredooBoldFontTextView tvDescription1;

  @NonNull
  public final OoredooRegularFontTextView tvDescription2;

  @NonNull
  public final OoredooBoldFontTextView tvDescription3;

  private IaafQuizSuccessFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static IaafQuizSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaafQuizSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply the root's layout_ attributes. If attachToParent
    // is true, that parent must be non-null for addView.
    View root = inflater.inflate(R.layout.iaaf_quiz_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaafQuizSuccessFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The order decides the message: if iv_congrats and tvDescription3 are both missing, id is
    // left at iv_congrats and only that id is reported.
    missingId: {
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

      // The root must be a RelativeLayout; any other type fails this cast, which runs only after
      // all five lookups succeed.
      return new IaafQuizSuccessFragmentBinding((RelativeLayout) rootView, ivClose, ivCongrats,
          tvDescription1, tvDescription2, tvDescription3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
