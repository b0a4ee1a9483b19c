/*
 * Wraps one offers list item layout, with a LinearLayout root, in an object holding its six child
 * views as typed fields. inflate builds the view tree and hands the root to bind. bind finds each
 * child by ID in field order and either returns a complete instance or throws on the first absent
 * view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;

public final class AdapterFastermindOffersItemBinding implements ViewBinding {
  /**
   * Layout root, handed out by getRoot typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final AppCompatImageView ivCardBG;

  @NonNull
  public final AppCompatTextView promotion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor: bind supplies all references after null-checking them, so the fields
   * never hold null.
   */
  private AdapterFastermindOffersItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnView, @NonNull ConstraintLayout container, @NonNull CircleImageView img,
      @NonNull AppCompatImageView ivCardBG, @NonNull AppCompatTextView promotion,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.container = container;
    this.img = img;
    this.ivCardBG = ivCardBG;
    this.promotion = promotion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFastermindOffersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root has no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFastermindOffersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate yields the item root itself; attaching, if asked for, is
    // done by hand just below.
    View root = inflater.inflate(R.layout.adapter_fastermind_offers_item, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, as it is used here without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFastermindOffersItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then named in the exception.
    int id;
    // The six lookups run in field order, and the first null stops the rest. If promotion and
    // tvTitle were both absent, the exception would name promotion.
    missingId: {
      id = R.id.btnView;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ivCardBG;
      AppCompatImageView ivCardBG = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBG == null) {
        break missingId;
      }

      id = R.id.promotion;
      AppCompatTextView promotion = ViewBindings.findChildViewById(rootView, id);
      if (promotion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast holds only when the layout root is a LinearLayout; otherwise it throws
      // ClassCastException.
      return new AdapterFastermindOffersItemBinding((LinearLayout) rootView, btnView, container,
          img, ivCardBG, promotion, tvTitle);
    }
    // The failed ID is turned into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
