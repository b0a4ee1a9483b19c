/*
 * Binds the views of the rv_passport_header layout, whose root is a CardView, to typed fields for
 * a card-number, countdown and pager header. inflate inflates the layout and delegates to bind,
 * and bind resolves each child by id in field order. bind throws a NullPointerException naming the
 * first id it cannot find, so a returned binding always has every field set. The root view fills
 * two roles: getRoot returns it, and it is also exposed as llContainer.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.viewpagerindicator.CirclePageIndicator;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Customs.OoredooViewPager;
import qa.ooredoo.android.R;

public final class RvPassportHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivCalender;

  @NonNull
  public final AppCompatImageView ivClock;

  @NonNull
  public final CardView llContainer;

  @NonNull
  public final CirclePageIndicator titles;

  @NonNull
  public final OoredooTextView tvCardNumber;

  @NonNull
  public final OoredooTextView tvDaysValue;

  @NonNull
  public final OoredooTextView tvExpiresOn;

  @NonNull
  public final OoredooTextView tvHoursValue;

  @NonNull
  public final OoredooTextView tvMinutesValue;

  @NonNull
  public final OoredooViewPager vpPassportInformation;

  private RvPassportHeaderBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivCalender,
      @NonNull AppCompatImageView ivClock, @NonNull CardView llContainer,
      @NonNull CirclePageIndicator titles, @NonNull OoredooTextView tvCardNumber,
      @NonNull OoredooTextView tvDaysValue, @NonNull OoredooTextView tvExpiresOn,
      @NonNull OoredooTextView tvHoursValue, @NonNull OoredooTextView tvMinutesValue,
      @NonNull OoredooViewPager vpPassportInformation) {
    this.rootView = rootView;
    this.ivCalender = ivCalender;
    this.ivClock = ivClock;
    this.llContainer = llContainer;
    this.titles = titles;
    this.tvCardNumber = tvCardNumber;
    this.tvDaysValue = tvDaysValue;
    this.tvExpiresOn = tvExpiresOn;
    this.tvHoursValue = tvHoursValue;
    this.tvMinutesValue = tvMinutesValue;
    this.vpPassportInformation = vpPassportInformation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPassportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvPassportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; when attachToParent is true, parent must
    // be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.rv_passport_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvPassportHeaderBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so that, after any break, it names the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.ivCalender;
      AppCompatImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.ivClock;
      AppCompatImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      // llContainer is the root view itself, so it needs no lookup and no null check, and id is
      // left unchanged here; if rootView is not a CardView, this cast throws before the remaining
      // views are searched.
      CardView llContainer = (CardView) rootView;

      // If titles is missing, id was just set to R.id.titles, so the message names titles and not
      // one of the image views checked earlier.
      id = R.id.titles;
      CirclePageIndicator titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      OoredooTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvDaysValue;
      OoredooTextView tvDaysValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysValue == null) {
        break missingId;
      }

      id = R.id.tvExpiresOn;
      OoredooTextView tvExpiresOn = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiresOn == null) {
        break missingId;
      }

      id = R.id.tvHoursValue;
      OoredooTextView tvHoursValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursValue == null) {
        break missingId;
      }

      id = R.id.tvMinutesValue;
      OoredooTextView tvMinutesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesValue == null) {
        break missingId;
      }

      id = R.id.vpPassportInformation;
      OoredooViewPager vpPassportInformation = ViewBindings.findChildViewById(rootView, id);
      if (vpPassportInformation == null) {
        break missingId;
      }

      // rootView and llContainer are the same object, passed once as the private root and once as
      // the public field.
      return new RvPassportHeaderBinding((CardView) rootView, ivCalender, ivClock, llContainer,
          titles, tvCardNumber, tvDaysValue, tvExpiresOn, tvHoursValue, tvMinutesValue,
          vpPassportInformation);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
