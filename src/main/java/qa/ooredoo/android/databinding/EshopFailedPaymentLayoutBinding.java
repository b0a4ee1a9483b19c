/*
 * Binds the failed-payment layout to typed fields: four text views, a retry button and two image
 * views under a ConstraintLayout root. Either inflate overload inflates the layout without
 * attaching it, adds it to the parent when asked, then hands the root to bind. bind resolves every
 * child by ID and builds the instance. The binding holds only final references, so every field
 * lives exactly as long as the inflated view tree.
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

import qa.ooredoo.android.R;

public final class EshopFailedPaymentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chooseAnotherPaymentTxt;

  @NonNull
  public final AppCompatButton failedTryAgainButton;

  @NonNull
  public final AppCompatImageView homeImg;

  @NonNull
  public final AppCompatImageView oopsImg;

  @NonNull
  public final AppCompatTextView oopsTxt;

  @NonNull
  public final AppCompatTextView problemConnectionTxt;

  @NonNull
  public final AppCompatTextView sorryTxt;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found; nothing is checked again here.
   */
  private EshopFailedPaymentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chooseAnotherPaymentTxt,
      @NonNull AppCompatButton failedTryAgainButton, @NonNull AppCompatImageView homeImg,
      @NonNull AppCompatImageView oopsImg, @NonNull AppCompatTextView oopsTxt,
      @NonNull AppCompatTextView problemConnectionTxt, @NonNull AppCompatTextView sorryTxt) {
    this.rootView = rootView;
    this.chooseAnotherPaymentTxt = chooseAnotherPaymentTxt;
    this.failedTryAgainButton = failedTryAgainButton;
    this.homeImg = homeImg;
    this.oopsImg = oopsImg;
    this.oopsTxt = oopsTxt;
    this.problemConnectionTxt = problemConnectionTxt;
    this.sorryTxt = sorryTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopFailedPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container, and false keeps it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopFailedPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in every case, so parent only supplies layout parameters and the
    // inflater returns the layout's own root rather than the parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.eshop_failed_payment_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopFailedPaymentLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so after a break it names exactly the view that was
    // absent.
    int id;
    // Lookups run in a fixed order, and the first null jumps past the return to the error path, so
    // later IDs are never checked. Example: if homeImg is absent, id equals R.id.homeImg and the
    // exception message names that resource.
    missingId: {
      id = R.id.chooseAnotherPaymentTxt;
      AppCompatTextView chooseAnotherPaymentTxt = ViewBindings.findChildViewById(rootView, id);
      if (chooseAnotherPaymentTxt == null) {
        break missingId;
      }

      id = R.id.failedTryAgainButton;
      AppCompatButton failedTryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (failedTryAgainButton == null) {
        break missingId;
      }

      id = R.id.homeImg;
      AppCompatImageView homeImg = ViewBindings.findChildViewById(rootView, id);
      if (homeImg == null) {
        break missingId;
      }

      id = R.id.oopsImg;
      AppCompatImageView oopsImg = ViewBindings.findChildViewById(rootView, id);
      if (oopsImg == null) {
        break missingId;
      }

      id = R.id.oopsTxt;
      AppCompatTextView oopsTxt = ViewBindings.findChildViewById(rootView, id);
      if (oopsTxt == null) {
        break missingId;
      }

      id = R.id.problemConnectionTxt;
      AppCompatTextView problemConnectionTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemConnectionTxt == null) {
        break missingId;
      }

      id = R.id.sorryTxt;
      AppCompatTextView sorryTxt = ViewBindings.findChildViewById(rootView, id);
      if (sorryTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new EshopFailedPaymentLayoutBinding((ConstraintLayout) rootView,
          chooseAnotherPaymentTxt, failedTryAgainButton, homeImg, oopsImg, oopsTxt,
          problemConnectionTxt, sorryTxt);
    }
    // Reached only through a break; turns the numeric ID into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
