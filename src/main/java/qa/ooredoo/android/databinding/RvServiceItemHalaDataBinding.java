/*
 * Binds the views of the rv_service_item_hala_data layout to typed final fields. Either inflate
 * overload inflates the layout and passes its root to bind. bind resolves the seven child ids in a
 * fixed order and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first absent id. The root is cast to SquareRelativeLayout and
 * serves as both rootView and rlCardContainer, so the two fields always refer to one view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Customs.OoredooTextViewSizeFit;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.SquareRelativeLayout;

public final class RvServiceItemHalaDataBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final OoredooRelativeLayout cardView;

  @NonNull
  public final AppCompatImageView ivData;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivPCRF;

  /**
   * Not a child view: this is the root itself, held under a second name.
   */
  @NonNull
  public final SquareRelativeLayout rlCardContainer;

  @NonNull
  public final OoredooTextView tvCurrentData;

  @NonNull
  public final OoredooTextViewSizeFit tvDataTotal;

  @NonNull
  public final OoredooTextView tvUnlimited;

  private RvServiceItemHalaDataBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull OoredooRelativeLayout cardView, @NonNull AppCompatImageView ivData,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivPCRF,
      @NonNull SquareRelativeLayout rlCardContainer, @NonNull OoredooTextView tvCurrentData,
      @NonNull OoredooTextViewSizeFit tvDataTotal, @NonNull OoredooTextView tvUnlimited) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivData = ivData;
    this.ivIcon = ivIcon;
    this.ivPCRF = ivPCRF;
    this.rlCardContainer = rlCardContainer;
    this.tvCurrentData = tvCurrentData;
    this.tvDataTotal = tvDataTotal;
    this.tvUnlimited = tvUnlimited;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvServiceItemHalaDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The result has no parent layout params and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvServiceItemHalaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added to the parent by hand
    // below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rv_service_item_hala_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvServiceItemHalaDataBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order, and the first null one jumps past the return to the throw.
    // A partly bound object is therefore never produced: if ivData is missing, ivIcon and the
    // later ids are never searched.
    missingId: {
      id = R.id.card_view;
      OoredooRelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivData;
      AppCompatImageView ivData = ViewBindings.findChildViewById(rootView, id);
      if (ivData == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPCRF;
      AppCompatImageView ivPCRF = ViewBindings.findChildViewById(rootView, id);
      if (ivPCRF == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a SquareRelativeLayout fails here with
      // ClassCastException.
      SquareRelativeLayout rlCardContainer = (SquareRelativeLayout) rootView;

      id = R.id.tvCurrentData;
      OoredooTextView tvCurrentData = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentData == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared type picks the view class. A view with this
      // id but of another class throws ClassCastException on assignment rather than being reported
      // as missing.
      id = R.id.tvDataTotal;
      OoredooTextViewSizeFit tvDataTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTotal == null) {
        break missingId;
      }

      id = R.id.tvUnlimited;
      OoredooTextView tvUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimited == null) {
        break missingId;
      }

      return new RvServiceItemHalaDataBinding((SquareRelativeLayout) rootView, cardView, ivData,
          ivIcon, ivPCRF, rlCardContainer, tvCurrentData, tvDataTotal, tvUnlimited);
    }
    // id still holds the lookup that failed. Its resource name, in package:type/entry form, is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
