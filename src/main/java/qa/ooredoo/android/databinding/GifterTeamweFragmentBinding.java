/*
 * Wraps the gifter_teamwe_fragment layout, whose FrameLayout root holds a background image, a
 * Lottie animation view, a close icon, a bold text view, a DiscreteScrollView and a RecyclerView.
 * inflate builds the tree and passes it to bind. bind resolves six children by id in declaration
 * order and throws on the first one that is absent. The root is exposed twice, through getRoot and
 * through rlMain, and both refer to one object.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class GifterTeamweFragmentBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final LottieAnimationView imgGiftBox;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final OoredooBoldFontTextView learnMore;

  /**
   * Not a separate child: bind assigns the root itself here. Changes made through rlMain act on
   * the same view that getRoot returns.
   */
  @NonNull
  public final FrameLayout rlMain;

  @NonNull
  public final DiscreteScrollView rvNumbers;

  @NonNull
  public final RecyclerView rvTransactions;

  private GifterTeamweFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgBg, @NonNull LottieAnimationView imgGiftBox,
      @NonNull AppCompatImageView ivClose, @NonNull OoredooBoldFontTextView learnMore,
      @NonNull FrameLayout rlMain, @NonNull DiscreteScrollView rvNumbers,
      @NonNull RecyclerView rvTransactions) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgGiftBox = imgGiftBox;
    this.ivClose = ivClose;
    this.learnMore = learnMore;
    this.rlMain = rlMain;
    this.rvNumbers = rvNumbers;
    this.rvTransactions = rvTransactions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifterTeamweFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifterTeamweFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. Attaching is done by addView below, so
    // bind always receives the inflated root rather than the parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gifter_teamwe_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifterTeamweFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgBg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgGiftBox;
      LottieAnimationView imgGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftBox == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.learnMore;
      OoredooBoldFontTextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      // rlMain needs no lookup and no null check because it is the root cast to FrameLayout.
      // findChildViewById searches only descendants and could not return the root.
      FrameLayout rlMain = (FrameLayout) rootView;

      id = R.id.rvNumbers;
      DiscreteScrollView rvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvNumbers == null) {
        break missingId;
      }

      id = R.id.rvTransactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      return new GifterTeamweFragmentBinding((FrameLayout) rootView, imgBg, imgGiftBox, ivClose,
          learnMore, rlMain, rvNumbers, rvTransactions);
    }
    // Reached only by a break, with id holding the last id tried. For example, if rvNumbers is
    // missing, the message names rvNumbers and rvTransactions is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
