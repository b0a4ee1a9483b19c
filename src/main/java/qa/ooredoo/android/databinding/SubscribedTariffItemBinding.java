/*
 * Binds the date text, name text and colour view of the subscribed tariff item layout, whose top
 * view is a CardView. inflate creates the layout and defers to bind. bind looks up tvTariffDate,
 * tvTariffName and viewColor in that order and throws a NullPointerException naming the first id
 * that is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public final class SubscribedTariffItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OoredooFontTextView tvTariffDate;

  @NonNull
  public final OoredooFontTextView tvTariffName;

  /**
   * Bound under a custom layout type, not a platform view; the cast inside findChildViewById
   * assumes the view with this id has that type.
   */
  @NonNull
  public final OoredooLinearLayout viewColor;

  /**
   * Private; bind calls it only after all three views are found, so no field is null.
   */
  private SubscribedTariffItemBinding(@NonNull CardView rootView,
      @NonNull OoredooFontTextView tvTariffDate, @NonNull OoredooFontTextView tvTariffName,
      @NonNull OoredooLinearLayout viewColor) {
    this.rootView = rootView;
    this.tvTariffDate = tvTariffDate;
    this.tvTariffName = tvTariffName;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribedTariffItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribedTariffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the CardView itself; the addView below attaches it on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.subscribed_tariff_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribedTariffItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If tvTariffDate is present but tvTariffName is missing, id ends as R.id.tvTariffName and
    // viewColor is never looked up.
    missingId: {
      id = R.id.tvTariffDate;
      OoredooFontTextView tvTariffDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffDate == null) {
        break missingId;
      }

      id = R.id.tvTariffName;
      OoredooFontTextView tvTariffName = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffName == null) {
        break missingId;
      }

      id = R.id.viewColor;
      OoredooLinearLayout viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // The given root must be a CardView; another type fails the cast.
      return new SubscribedTariffItemBinding((CardView) rootView, tvTariffDate, tvTariffName,
          viewColor);
    }
    // Turns the failing id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
