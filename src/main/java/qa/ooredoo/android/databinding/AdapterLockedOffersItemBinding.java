/*
 * Binds the views of the adapter_locked_offers_item layout to typed final fields, so callers reach
 * them without their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds the six required child views in a fixed order and only then calls the private
 * constructor, so every instance holds all six. A missing view stops construction with an
 * exception that names its resource. The root must be a LinearLayout for the cast in bind to
 * succeed.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;

public final class AdapterLockedOffersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final ImageView imgLocked;

  @NonNull
  public final AppCompatImageView ivCardBG;

  @NonNull
  public final LinearLayout lockedContainer;

  @NonNull
  public final AppCompatTextView promotion;

  @NonNull
  public final TextView tvTitle;

  private AdapterLockedOffersItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView img, @NonNull ImageView imgLocked,
      @NonNull AppCompatImageView ivCardBG, @NonNull LinearLayout lockedContainer,
      @NonNull AppCompatTextView promotion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.imgLocked = imgLocked;
    this.ivCardBG = ivCardBG;
    this.lockedContainer = lockedContainer;
    this.promotion = promotion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLockedOffersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLockedOffersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but parent is still passed so the root gets
    // layout parameters generated by that parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.adapter_locked_offers_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLockedOffersItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error can name the missing one.
    int id;
    // Each lookup stores its id first and leaves the block at the first null, so the code after
    // the block runs only when a view is missing. For example, if imgLocked is absent, ivCardBG is
    // never looked up and the message names imgLocked.
    missingId: {
      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgLocked;
      ImageView imgLocked = ViewBindings.findChildViewById(rootView, id);
      if (imgLocked == null) {
        break missingId;
      }

      id = R.id.ivCardBG;
      AppCompatImageView ivCardBG = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBG == null) {
        break missingId;
      }

      id = R.id.locked_container;
      LinearLayout lockedContainer = ViewBindings.findChildViewById(rootView, id);
      if (lockedContainer == null) {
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

      return new AdapterLockedOffersItemBinding((LinearLayout) rootView, img, imgLocked, ivCardBG,
          lockedContainer, promotion, tvTitle);
    }
    // getResourceName gives a qualified name of the form package:id/entry for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
