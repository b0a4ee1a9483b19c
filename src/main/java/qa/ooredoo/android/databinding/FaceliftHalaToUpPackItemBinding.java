/*
 * Binds one pack item whose root is a CircleLayout. inflate creates the tree and always passes it
 * to bind, which finds a LinearLayout container and two text views and stores them in final
 * fields. A child that cannot be found aborts binding with a NullPointerException naming its id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.CircleLayout;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public final class FaceliftHalaToUpPackItemBinding implements ViewBinding {
  /**
   * CircleLayout root. bind casts to it, so an item layout with any other root type throws a
   * ClassCastException.
   */
  @NonNull
  private final CircleLayout rootView;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final OoredooFontTextView tvHalaGoPack;

  @NonNull
  public final OoredooFontTextView tvHalaUnit;

  /**
   * Private: only bind builds instances, after checking each child for null.
   */
  private FaceliftHalaToUpPackItemBinding(@NonNull CircleLayout rootView,
      @NonNull LinearLayout containerView, @NonNull OoredooFontTextView tvHalaGoPack,
      @NonNull OoredooFontTextView tvHalaUnit) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.tvHalaGoPack = tvHalaGoPack;
    this.tvHalaUnit = tvHalaUnit;
  }

  @Override
  @NonNull
  public CircleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceliftHalaToUpPackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceliftHalaToUpPackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.facelift_hala_to_up_pack_item, parent, false);
    // With attachToParent true the parent must be non-null. The root is added here, after
    // inflation, rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceliftHalaToUpPackItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.containerView;
      LinearLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.tvHalaGoPack;
      OoredooFontTextView tvHalaGoPack = ViewBindings.findChildViewById(rootView, id);
      if (tvHalaGoPack == null) {
        break missingId;
      }

      id = R.id.tvHalaUnit;
      OoredooFontTextView tvHalaUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHalaUnit == null) {
        break missingId;
      }

      // Only reached when the three lookups above all found a view.
      return new FaceliftHalaToUpPackItemBinding((CircleLayout) rootView, containerView,
          tvHalaGoPack, tvHalaUnit);
    }
    // The break leaves id at the failed lookup, for example R.id.tvHalaUnit when only that text
    // view is absent, and its name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
