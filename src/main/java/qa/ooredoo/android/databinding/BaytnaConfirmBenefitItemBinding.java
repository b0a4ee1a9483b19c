/*
 * Binds the baytna_confirm_benefit_item layout to three text views held in final fields. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each required
 * child by id in a fixed order and builds the holder only when all three are found. Callers then
 * read the fields directly and use getRoot as the row's view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;

public final class BaytnaConfirmBenefitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBenefitDesc;

  @NonNull
  public final AppCompatTextView tvBenefitTitle;

  @NonNull
  public final AppCompatTextView tvBenefitValue;

  /**
   * Private, so bind is the only way to get an instance, and every field it sets has already been
   * checked as non-null.
   */
  private BaytnaConfirmBenefitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBenefitDesc, @NonNull AppCompatTextView tvBenefitTitle,
      @NonNull AppCompatTextView tvBenefitValue) {
    this.rootView = rootView;
    this.tvBenefitDesc = tvBenefitDesc;
    this.tvBenefitTitle = tvBenefitTitle;
    this.tvBenefitValue = tvBenefitValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaytnaConfirmBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaytnaConfirmBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is left to
    // the step below, and bind runs on the root in either case.
    View root = inflater.inflate(R.layout.baytna_confirm_benefit_item, parent, false);
    // A true attachToParent needs a non-null parent, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaytnaConfirmBenefitItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run desc, title, value. If title and value are both absent, the break at title
      // leaves id as R.id.tvBenefitTitle, so only that view is named.
      id = R.id.tvBenefitDesc;
      AppCompatTextView tvBenefitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitDesc == null) {
        break missingId;
      }

      id = R.id.tvBenefitTitle;
      AppCompatTextView tvBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitTitle == null) {
        break missingId;
      }

      id = R.id.tvBenefitValue;
      AppCompatTextView tvBenefitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new BaytnaConfirmBenefitItemBinding((ConstraintLayout) rootView, tvBenefitDesc,
          tvBenefitTitle, tvBenefitValue);
    }
    // getResourceName returns the full package:id/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
