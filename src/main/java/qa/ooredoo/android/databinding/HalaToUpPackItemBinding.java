/*
 * Gives typed access to the hala_to_up_pack_item layout: a ConstraintLayout root with a linear
 * container, a relative layout and three text views of different font classes. inflate builds the
 * tree and passes it to bind. bind looks up the five children by id in order and stores them in
 * final fields. The first missing one makes bind throw a NullPointerException naming its id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public final class HalaToUpPackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerView;

  /**
   * Typed as RelativeLayout, so the view with id rlQr must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlQr;

  @NonNull
  public final OoredooBoldFontTextView tvHalaGoPack;

  @NonNull
  public final OoredooFontTextView tvHalaUnit;

  @NonNull
  public final OoredooRegularFontTextView tvInnerCircle;

  private HalaToUpPackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerView, @NonNull RelativeLayout rlQr,
      @NonNull OoredooBoldFontTextView tvHalaGoPack, @NonNull OoredooFontTextView tvHalaUnit,
      @NonNull OoredooRegularFontTextView tvInnerCircle) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.rlQr = rlQr;
    this.tvHalaGoPack = tvHalaGoPack;
    this.tvHalaUnit = tvHalaUnit;
    this.tvInnerCircle = tvInnerCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HalaToUpPackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalaToUpPackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the lines below do it when asked. attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.hala_to_up_pack_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalaToUpPackItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Unlike the later lookups, this one passes the id directly, so id is only set when it is
      // needed for the error. Either way, id holds the failing view's id at each break.
      LinearLayout containerView = ViewBindings.findChildViewById(rootView, R.id.containerView);
      if (containerView == null) {
        id = R.id.containerView;
        break missingId;
      }

      // The remaining lookups set id first and stop at the first missing view. For example, a
      // missing tvHalaUnit leaves tvInnerCircle unchecked.
      id = R.id.rlQr;
      RelativeLayout rlQr = ViewBindings.findChildViewById(rootView, id);
      if (rlQr == null) {
        break missingId;
      }

      id = R.id.tvHalaGoPack;
      OoredooBoldFontTextView tvHalaGoPack = ViewBindings.findChildViewById(rootView, id);
      if (tvHalaGoPack == null) {
        break missingId;
      }

      id = R.id.tvHalaUnit;
      OoredooFontTextView tvHalaUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHalaUnit == null) {
        break missingId;
      }

      id = R.id.tvInnerCircle;
      OoredooRegularFontTextView tvInnerCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerCircle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups succeed.
      return new HalaToUpPackItemBinding((ConstraintLayout) rootView, containerView, rlQr,
          tvHalaGoPack, tvHalaUnit, tvInnerCircle);
    }
    // The message ends with the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
