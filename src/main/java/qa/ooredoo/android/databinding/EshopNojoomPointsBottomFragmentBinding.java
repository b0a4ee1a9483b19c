/*
 * Holds typed references to the views of one layout whose root is a ConstraintLayout, so callers
 * reach its thirteen child views as fields instead of looking them up. Callers enter through
 * inflate, which builds the view tree and hands it to bind, or call bind directly on a tree
 * inflated elsewhere. bind finds each child by resource id in a fixed order and constructs the
 * object only when all of them are present; otherwise it throws and names the first id it could
 * not find. Every field is final, so an instance keeps pointing at the views it was bound to.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;

import qa.ooredoo.android.R;

/**
 * A view binding class for the layout resource {@code eshop_nojoom_points_bottom_fragment.xml}.
 */
@SuppressWarnings("unused")
public final class EshopNojoomPointsBottomFragmentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the inflated root to this type, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chooseAnotherPaymentWord;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final AppCompatTextView maxValue;

  @NonNull
  public final AppCompatTextView miniValue;

  @NonNull
  public final AppCompatTextView nojoomDescription;

  @NonNull
  public final AppCompatTextView nojoomPointsValue;

  @NonNull
  public final AppCompatTextView nojoomPointsWord;

  @NonNull
  public final AppCompatTextView orderPriceValue;

  @NonNull
  public final AppCompatTextView payWithNojoomWord;

  /**
   * The only child that is not an AppCompat widget; bind accepts it only if the view with this id
   * really is a Material Slider.
   */
  @NonNull
  public final Slider pointsSlider;

  @NonNull
  public final AppCompatTextView pointsWord;

  @NonNull
  public final AppCompatTextView qrLabel;

  @NonNull
  public final AppCompatButton redeem;

  /**
   * Private, so instances come only from bind, which passes views it has already checked; the
   * constructor itself checks nothing for null.
   */
  private EshopNojoomPointsBottomFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chooseAnotherPaymentWord, @NonNull AppCompatImageView closeImg,
      @NonNull AppCompatTextView maxValue, @NonNull AppCompatTextView miniValue,
      @NonNull AppCompatTextView nojoomDescription, @NonNull AppCompatTextView nojoomPointsValue,
      @NonNull AppCompatTextView nojoomPointsWord, @NonNull AppCompatTextView orderPriceValue,
      @NonNull AppCompatTextView payWithNojoomWord, @NonNull Slider pointsSlider,
      @NonNull AppCompatTextView pointsWord, @NonNull AppCompatTextView qrLabel,
      @NonNull AppCompatButton redeem) {
    this.rootView = rootView;
    this.chooseAnotherPaymentWord = chooseAnotherPaymentWord;
    this.closeImg = closeImg;
    this.maxValue = maxValue;
    this.miniValue = miniValue;
    this.nojoomDescription = nojoomDescription;
    this.nojoomPointsValue = nojoomPointsValue;
    this.nojoomPointsWord = nojoomPointsWord;
    this.orderPriceValue = orderPriceValue;
    this.payWithNojoomWord = payWithNojoomWord;
    this.pointsSlider = pointsSlider;
    this.pointsWord = pointsWord;
    this.qrLabel = qrLabel;
    this.redeem = redeem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the root element's own layout attributes, so the
   * caller's container decides the root's size when it is attached.
   */
  @NonNull
  public static EshopNojoomPointsBottomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopNojoomPointsBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated root rather than parent;
    // parent is still passed so the root gets LayoutParams built for that parent.
    View root = inflater.inflate(R.layout.eshop_nojoom_points_bottom_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rootView is not a ViewGroup, findChildViewById finds nothing, so the first lookup fails and
   * the exception names chooseAnotherPaymentWord even though the real cause is the root.
   */
  @NonNull
  public static EshopNojoomPointsBottomFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.chooseAnotherPaymentWord;
      // findChildViewById takes its return type from this variable, so a view that has this id but
      // another class throws ClassCastException at the assignment instead of yielding null.
      AppCompatTextView chooseAnotherPaymentWord = ViewBindings.findChildViewById(rootView, id);
      if (chooseAnotherPaymentWord == null) {
        break missingId;
      }

      id = R.id.closeImg;
      AppCompatImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.maxValue;
      AppCompatTextView maxValue = ViewBindings.findChildViewById(rootView, id);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.miniValue;
      AppCompatTextView miniValue = ViewBindings.findChildViewById(rootView, id);
      if (miniValue == null) {
        break missingId;
      }

      id = R.id.nojoomDescription;
      AppCompatTextView nojoomDescription = ViewBindings.findChildViewById(rootView, id);
      if (nojoomDescription == null) {
        break missingId;
      }

      id = R.id.nojoomPointsValue;
      AppCompatTextView nojoomPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (nojoomPointsValue == null) {
        break missingId;
      }

      id = R.id.nojoomPointsWord;
      AppCompatTextView nojoomPointsWord = ViewBindings.findChildViewById(rootView, id);
      if (nojoomPointsWord == null) {
        break missingId;
      }

      id = R.id.orderPriceValue;
      AppCompatTextView orderPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceValue == null) {
        break missingId;
      }

      id = R.id.payWithNojoomWord;
      AppCompatTextView payWithNojoomWord = ViewBindings.findChildViewById(rootView, id);
      if (payWithNojoomWord == null) {
        break missingId;
      }

      id = R.id.pointsSlider;
      Slider pointsSlider = ViewBindings.findChildViewById(rootView, id);
      if (pointsSlider == null) {
        break missingId;
      }

      id = R.id.pointsWord;
      AppCompatTextView pointsWord = ViewBindings.findChildViewById(rootView, id);
      if (pointsWord == null) {
        break missingId;
      }

      id = R.id.qrLabel;
      AppCompatTextView qrLabel = ViewBindings.findChildViewById(rootView, id);
      if (qrLabel == null) {
        break missingId;
      }

      id = R.id.redeem;
      AppCompatButton redeem = ViewBindings.findChildViewById(rootView, id);
      if (redeem == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root is cast here, after the lookups,
      // so a root of the wrong type surfaces as ClassCastException only once every child has been
      // found.
      return new EshopNojoomPointsBottomFragmentBinding((ConstraintLayout) rootView,
          chooseAnotherPaymentWord, closeImg, maxValue, miniValue, nojoomDescription,
          nojoomPointsValue, nojoomPointsWord, orderPriceValue, payWithNojoomWord, pointsSlider,
          pointsWord, qrLabel, redeem);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so when closeImg is
    // missing the message ends in id/closeImg rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time as NullPointerException, never as a null field found
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
