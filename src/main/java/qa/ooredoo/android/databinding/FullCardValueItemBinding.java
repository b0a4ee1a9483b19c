/*
 * Exposes the five required child views of the full_card_value_item layout, under a LinearLayout
 * root, as typed fields. inflate builds the tree and hands it to bind, which finds each child by
 * id and returns a binding only when all five exist; otherwise it throws, naming the first missing
 * id in lookup order.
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
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FullCardValueItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooNumberCircleImageView circleIcon;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooBoldFontTextView tvSubValue;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  @NonNull
  public final OoredooBoldFontTextView tvValue;

  /**
   * Only bind calls this, after confirming every view is non-null.
   */
  private FullCardValueItemBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooNumberCircleImageView circleIcon,
      @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooBoldFontTextView tvSubValue, @NonNull OoredooBoldFontTextView tvTitle,
      @NonNull OoredooBoldFontTextView tvValue) {
    this.rootView = rootView;
    this.circleIcon = circleIcon;
    this.tvDescription = tvDescription;
    this.tvSubValue = tvSubValue;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullCardValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullCardValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than parent; attaching happens
    // below only if requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.full_card_value_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullCardValueItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks here with id on the missing view; reaching the return means all five
    // were found.
    missingId: {
      id = R.id.circleIcon;
      OoredooNumberCircleImageView circleIcon = ViewBindings.findChildViewById(rootView, id);
      if (circleIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSubValue;
      OoredooBoldFontTextView tvSubValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      OoredooBoldFontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FullCardValueItemBinding((LinearLayout) rootView, circleIcon, tvDescription,
          tvSubValue, tvTitle, tvValue);
    }
    // If, say, tvSubValue and tvValue are both absent, the block exits at tvSubValue, so only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
