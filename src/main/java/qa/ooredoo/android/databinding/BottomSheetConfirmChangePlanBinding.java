/*
 * Holds typed references to the root CardView and two text views of the
 * bottom_sheet_confirm_change_plan layout. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each child by ID and either returns the holder or throws, naming the
 * first ID it could not find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class BottomSheetConfirmChangePlanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvChangePlan;

  private BottomSheetConfirmChangePlanBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvChangePlan) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChangePlan = tvChangePlan;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConfirmChangePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConfirmChangePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout params; attaching happens just
    // below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_confirm_change_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConfirmChangePlanBinding bind(@NonNull View rootView) {
    // Tracks the ID of each required child so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_changePlan;
      AppCompatTextView tvChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePlan == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, and the cast requires the root to be a CardView.
      return new BottomSheetConfirmChangePlanBinding((CardView) rootView, tvCancel, tvChangePlan);
    }
    // Example: if tv_cancel is found but tv_changePlan is not, id still holds R.id.tv_changePlan,
    // so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
