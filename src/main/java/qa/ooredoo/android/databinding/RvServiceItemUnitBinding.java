/*
 * Binds the unit service card layout: six child views are looked up and the root is reused, giving
 * seven public fields that an adapter can use without searching again. inflate creates the layout
 * from its resource and hands it to bind. bind checks every required view in a fixed order, then
 * passes them to the private constructor. Either a fully populated binding comes back, or a
 * NullPointerException names the first view that was not found.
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

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Customs.OoredooTextViewSizeFit;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.SquareRelativeLayout;

public final class RvServiceItemUnitBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  /**
   * This field and bind's local share their name with their type. Where a simple name could mean
   * either, such as before a dot in an expression, it resolves to the variable. A type use there
   * would need the qualified name.
   */
  @NonNull
  public final OoredooTextViewSizeFit OoredooTextViewSizeFit;

  @NonNull
  public final AppCompatImageView ivCoution;

  @NonNull
  public final OoredooTextView remainVoiceTitleTV;

  @NonNull
  public final SquareRelativeLayout rlCardContainer;

  @NonNull
  public final RelativeLayout rlDecoView;

  @NonNull
  public final OoredooTextView tvInternationalLocal;

  @NonNull
  public final OoredooTextViewSizeFit tvRemain;

  private RvServiceItemUnitBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull OoredooTextViewSizeFit OoredooTextViewSizeFit,
      @NonNull AppCompatImageView ivCoution, @NonNull OoredooTextView remainVoiceTitleTV,
      @NonNull SquareRelativeLayout rlCardContainer, @NonNull RelativeLayout rlDecoView,
      @NonNull OoredooTextView tvInternationalLocal,
      @NonNull OoredooTextViewSizeFit tvRemain) {
    this.rootView = rootView;
    this.OoredooTextViewSizeFit = OoredooTextViewSizeFit;
    this.ivCoution = ivCoution;
    this.remainVoiceTitleTV = remainVoiceTitleTV;
    this.rlCardContainer = rlCardContainer;
    this.rlDecoView = rlDecoView;
    this.tvInternationalLocal = tvInternationalLocal;
    this.tvRemain = tvRemain;
  }

  /**
   * Returns the square layout that bind received, which is also the object held in
   * rlCardContainer.
   */
  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvServiceItemUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvServiceItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent only shapes the root's layout parameters, and
    // addView below does the attaching, so a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.rv_service_item_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvServiceItemUnitBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, after a break, it still holds the ID that failed.
    // For example, if ivCoution is found but remainVoiceTitleTV is not, the message names
    // remainVoiceTitleTV.
    missingId: {
      id = R.id.OoredooTextViewSizeFit;
      OoredooTextViewSizeFit OoredooTextViewSizeFit = ViewBindings.findChildViewById(rootView, id);
      if (OoredooTextViewSizeFit == null) {
        break missingId;
      }

      id = R.id.ivCoution;
      AppCompatImageView ivCoution = ViewBindings.findChildViewById(rootView, id);
      if (ivCoution == null) {
        break missingId;
      }

      id = R.id.remainVoiceTitleTV;
      OoredooTextView remainVoiceTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (remainVoiceTitleTV == null) {
        break missingId;
      }

      // No search here, because the container is the root itself. If the root is not a square
      // layout, this cast throws before the remaining views are checked.
      SquareRelativeLayout rlCardContainer = (SquareRelativeLayout) rootView;

      id = R.id.rlDecoView;
      RelativeLayout rlDecoView = ViewBindings.findChildViewById(rootView, id);
      if (rlDecoView == null) {
        break missingId;
      }

      id = R.id.tvInternationalLocal;
      OoredooTextView tvInternationalLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvInternationalLocal == null) {
        break missingId;
      }

      id = R.id.tvRemain;
      OoredooTextViewSizeFit tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      return new RvServiceItemUnitBinding((SquareRelativeLayout) rootView,
          OoredooTextViewSizeFit, ivCoution, remainVoiceTitleTV, rlCardContainer, rlDecoView,
          tvInternationalLocal, tvRemain);
    }
    // Only a break reaches this point; the ID is resolved to its resource name so the exception
    // identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
