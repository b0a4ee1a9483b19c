/*
 * Binds the my_number_home layout to a typed holder whose public final fields give direct access
 * to its views. inflate builds the tree from that layout and hands the root to bind. bind looks up
 * seven child views by id, and takes llPreferredNumber from the root itself rather than by a
 * lookup. If any lookup finds nothing, bind throws an exception naming that id; otherwise it
 * builds the holder. getRoot and llPreferredNumber refer to the same LinearLayout.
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

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.CircleView;

public final class MyNumberHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final FrameLayout contactView;

  @NonNull
  public final OoredooNumberCircleImageView ivNumberCircle;

  @NonNull
  public final CircleImageView ivNumberProfileImg;

  @NonNull
  public final LinearLayout llPreferredNumber;

  @NonNull
  public final OoredooBoldFontTextView tvNumber;

  @NonNull
  public final OoredooRegularFontTextView tvNumberType;

  @NonNull
  public final AppCompatImageView typeNumberCircle;

  /**
   * Only bind calls this constructor, after confirming that each argument was found.
   */
  private MyNumberHomeBinding(@NonNull LinearLayout rootView, @NonNull CircleView circleView,
      @NonNull FrameLayout contactView, @NonNull OoredooNumberCircleImageView ivNumberCircle,
      @NonNull CircleImageView ivNumberProfileImg, @NonNull LinearLayout llPreferredNumber,
      @NonNull OoredooBoldFontTextView tvNumber, @NonNull OoredooRegularFontTextView tvNumberType,
      @NonNull AppCompatImageView typeNumberCircle) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.contactView = contactView;
    this.ivNumberCircle = ivNumberCircle;
    this.ivNumberProfileImg = ivNumberProfileImg;
    this.llPreferredNumber = llPreferredNumber;
    this.tvNumber = tvNumber;
    this.tvNumberType = tvNumberType;
    this.typeNumberCircle = typeNumberCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNumberHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNumberHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; the parent only supplies layout
    // params, and attachment happens through addView below.
    View root = inflater.inflate(R.layout.my_number_home, parent, false);
    // A null parent combined with attachToParent true ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNumberHomeBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id set to the failed lookup, and control skips the return
    // and reaches the throw.
    missingId: {
      id = R.id.circleView;
      CircleView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.contactView;
      FrameLayout contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.ivNumberCircle;
      OoredooNumberCircleImageView ivNumberCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberCircle == null) {
        break missingId;
      }

      id = R.id.ivNumberProfileImg;
      CircleImageView ivNumberProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberProfileImg == null) {
        break missingId;
      }

      // llPreferredNumber is the root cast to LinearLayout, not a child. It is therefore the same
      // object getRoot returns. A root of another type fails here with ClassCastException before
      // tvNumber is searched.
      LinearLayout llPreferredNumber = (LinearLayout) rootView;

      id = R.id.tvNumber;
      OoredooBoldFontTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvNumberType;
      OoredooRegularFontTextView tvNumberType = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberType == null) {
        break missingId;
      }

      id = R.id.typeNumberCircle;
      AppCompatImageView typeNumberCircle = ViewBindings.findChildViewById(rootView, id);
      if (typeNumberCircle == null) {
        break missingId;
      }

      return new MyNumberHomeBinding((LinearLayout) rootView, circleView, contactView, ivNumberCircle,
          ivNumberProfileImg, llPreferredNumber, tvNumber, tvNumberType, typeNumberCircle);
    }
    // The id left by the failed lookup is turned into its resource name so the exception message
    // points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
