/*
 * Turns the fragment_shahidi_success layout into an object whose final fields hold typed
 * references to its fifteen required descendant views, under a NestedScrollView root. The
 * constructor is private, so an instance comes only from the static methods. Either inflate
 * overload builds the view tree and passes it to bind. bind can also be called directly on a tree
 * that is already inflated. bind finds each child by resource ID in a fixed order and either
 * returns a complete binding or throws, so a binding that exists never holds a null view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public final class FragmentShahidiSuccessBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot, which narrows the ViewBinding
   * return type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below is a descendant found by its matching R.id in bind. They are final and
   * assigned once in the constructor, so each keeps pointing at the same view object for the life
   * of the binding.
   */
  @NonNull
  public final OoredooButton btnContinue;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout llmain;

  @NonNull
  public final OoredooBoldFontTextView tvDescription1;

  @NonNull
  public final OoredooBoldFontTextView tvDescription2;

  @NonNull
  public final OoredooBoldFontTextView tvDescription3;

  @NonNull
  public final OoredooBoldFontTextView tvDescription4;

  @NonNull
  public final OoredooBoldFontTextView tvDescription5;

  @NonNull
  public final OoredooBoldFontTextView tvDescription6;

  @NonNull
  public final AppCompatTextView tvVoucherLable;

  @NonNull
  public final AppCompatTextView tvVoucherNumber;

  @NonNull
  public final ConstraintLayout voucherLayout;

  /**
   * Only bind calls this, and only after every argument has been found and checked for null, so
   * the constructor itself does no checking.
   */
  private FragmentShahidiSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooButton btnContinue, @NonNull ImageView imgHome,
      @NonNull AppCompatImageView ivCopy, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivLogo, @NonNull LinearLayout llmain,
      @NonNull OoredooBoldFontTextView tvDescription1,
      @NonNull OoredooBoldFontTextView tvDescription2,
      @NonNull OoredooBoldFontTextView tvDescription3,
      @NonNull OoredooBoldFontTextView tvDescription4,
      @NonNull OoredooBoldFontTextView tvDescription5,
      @NonNull OoredooBoldFontTextView tvDescription6,
      @NonNull AppCompatTextView tvVoucherLable, @NonNull AppCompatTextView tvVoucherNumber,
      @NonNull ConstraintLayout voucherLayout) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgHome = imgHome;
    this.ivCopy = ivCopy;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.llmain = llmain;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
    this.tvDescription4 = tvDescription4;
    this.tvDescription5 = tvDescription5;
    this.tvDescription6 = tvDescription6;
    this.tvVoucherLable = tvVoucherLable;
    this.tvVoucherNumber = tvVoucherNumber;
    this.voucherLayout = voucherLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root receives no layout params generated from a
   * container; equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentShahidiSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShahidiSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching. A non-null parent still supplies the root's layout
    // params, and attaching separately below keeps the returned view as the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_shahidi_success, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated trees go through the same lookups and checks as trees passed straight to
    // bind.
    return bind(root);
  }

  /**
   * The view must come from this layout. A root that is not a NestedScrollView fails the final
   * cast with ClassCastException, and a view of the wrong class under one of the IDs fails its
   * typed assignment.
   */
  @NonNull
  public static FragmentShahidiSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // id is reassigned before every lookup so that after a break it still names the view that
      // was not found. Lookups run in field order: if ivCopy and tvDescription4 are both absent,
      // the error reports ivCopy.
      id = R.id.btnContinue;
      OoredooButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imgHome;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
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

      id = R.id.tvVoucherLable;
      AppCompatTextView tvVoucherLable = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherLable == null) {
        break missingId;
      }

      id = R.id.tvVoucherNumber;
      AppCompatTextView tvVoucherNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherNumber == null) {
        break missingId;
      }

      id = R.id.voucherLayout;
      ConstraintLayout voucherLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view. The root is cast rather than looked
      // up, because it is the view that was passed in.
      return new FragmentShahidiSuccessBinding((NestedScrollView) rootView, btnContinue, imgHome,
          ivCopy, ivImage, ivLogo, llmain, tvDescription1, tvDescription2, tvDescription3,
          tvDescription4, tvDescription5, tvDescription6, tvVoucherLable, tvVoucherNumber,
          voucherLayout);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets this exception and no object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
