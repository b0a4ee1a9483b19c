/*
 * Binds one channel entry: a ConstraintLayout root with a frame, a rounded film image, a selection
 * image, credit texts, a film name and two inner ConstraintLayouts. inflate builds the tree and
 * passes it to bind. bind resolves all eight children by id in a fixed order and builds the holder
 * only when every one is present. The first missing view stops the search and is named in the
 * exception.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import qa.ooredoo.android.R;

public final class ChannelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flParent;

  /**
   * RoundedImageView comes from the third-party rounded image library, so the layout must declare
   * that exact class for this field.
   */
  @NonNull
  public final RoundedImageView ivFilm;

  @NonNull
  public final ImageView ivSelectFilm;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvCreditNum;

  @NonNull
  public final TextView tvFilmName;

  @NonNull
  public final ConstraintLayout viewAvailable;

  @NonNull
  public final ConstraintLayout viewImageSelect;

  /**
   * Private; instances come only from bind, so every field is known to be non-null.
   */
  private ChannelItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flParent,
      @NonNull RoundedImageView ivFilm, @NonNull ImageView ivSelectFilm,
      @NonNull TextView tvCredit, @NonNull TextView tvCreditNum, @NonNull TextView tvFilmName,
      @NonNull ConstraintLayout viewAvailable, @NonNull ConstraintLayout viewImageSelect) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.ivFilm = ivFilm;
    this.ivSelectFilm = ivSelectFilm;
    this.tvCredit = tvCredit;
    this.tvCreditNum = tvCreditNum;
    this.tvFilmName = tvFilmName;
    this.viewAvailable = viewAvailable;
    this.viewImageSelect = viewImageSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; adding happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order and stop at the first null, so of several missing views, the
      // earliest here is reported.
      id = R.id.fl_parent;
      FrameLayout flParent = ViewBindings.findChildViewById(rootView, id);
      if (flParent == null) {
        break missingId;
      }

      id = R.id.iv_film;
      RoundedImageView ivFilm = ViewBindings.findChildViewById(rootView, id);
      if (ivFilm == null) {
        break missingId;
      }

      id = R.id.iv_selectFilm;
      ImageView ivSelectFilm = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFilm == null) {
        break missingId;
      }

      // The assignment casts the found view to TextView; a view with this id that is not a
      // TextView throws ClassCastException.
      id = R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      // This id separates every word with an underscore, unlike its neighbours, yet the field is
      // still camel case.
      id = R.id.tv_credit_num;
      TextView tvCreditNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditNum == null) {
        break missingId;
      }

      id = R.id.tv_filmName;
      TextView tvFilmName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilmName == null) {
        break missingId;
      }

      id = R.id.view_available;
      ConstraintLayout viewAvailable = ViewBindings.findChildViewById(rootView, id);
      if (viewAvailable == null) {
        break missingId;
      }

      id = R.id.view_imageSelect;
      ConstraintLayout viewImageSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewImageSelect == null) {
        break missingId;
      }

      // The bound view must be a ConstraintLayout or the cast throws.
      return new ChannelItemBinding((ConstraintLayout) rootView, flParent, ivFilm, ivSelectFilm, tvCredit, tvCreditNum, tvFilmName, viewAvailable, viewImageSelect);
    }
    // Converts the last tried id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
