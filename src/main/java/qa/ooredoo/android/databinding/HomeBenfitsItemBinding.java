/*
 * Binds the views of the home_benfits_item layout, which are an icon and five text views in three
 * font styles, under a LinearLayout root. Both inflate overloads create the tree and delegate to
 * bind. bind resolves the six ids in a fixed order, stops at the first one it cannot find and
 * reports it by resource name. Otherwise it casts the root and passes everything to the private
 * constructor. The root is exposed only through getRoot(), not as a separate field.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class HomeBenfitsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView circleIcon;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  /**
   * tvEnrollNow, tvSubValue and tvValue share the bold text type, tvTitle uses the heavy one and
   * tvDescription the regular one. bind's declared local types must match these field types.
   */
  @NonNull
  public final OoredooBoldFontTextView tvEnrollNow;

  @NonNull
  public final OoredooBoldFontTextView tvSubValue;

  @NonNull
  public final OoredooHeavyFontTextView tvTitle;

  @NonNull
  public final OoredooBoldFontTextView tvValue;

  private HomeBenfitsItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView circleIcon, @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooBoldFontTextView tvEnrollNow, @NonNull OoredooBoldFontTextView tvSubValue,
      @NonNull OoredooHeavyFontTextView tvTitle, @NonNull OoredooBoldFontTextView tvValue) {
    this.rootView = rootView;
    this.circleIcon = circleIcon;
    this.tvDescription = tvDescription;
    this.tvEnrollNow = tvEnrollNow;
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
  public static HomeBenfitsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBenfitsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the parent only contributes layout params. A true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.home_benfits_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBenfitsItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing required view.
    int id;
    missingId: {
      // Lookups run circleIcon, tvDescription, tvEnrollNow, tvSubValue, tvTitle, tvValue. If only
      // tvValue is absent, all five earlier lookups succeed, id ends as R.id.tvValue, and the
      // message names tvValue.
      id = R.id.circleIcon;
      AppCompatImageView circleIcon = ViewBindings.findChildViewById(rootView, id);
      if (circleIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEnrollNow;
      OoredooBoldFontTextView tvEnrollNow = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollNow == null) {
        break missingId;
      }

      id = R.id.tvSubValue;
      OoredooBoldFontTextView tvSubValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooHeavyFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      OoredooBoldFontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root cast comes only after all six children are found. A root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view error.
      return new HomeBenfitsItemBinding((LinearLayout) rootView, circleIcon, tvDescription,
          tvEnrollNow, tvSubValue, tvTitle, tvValue);
    }
    // id holds the last id assigned before the break, which is the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
