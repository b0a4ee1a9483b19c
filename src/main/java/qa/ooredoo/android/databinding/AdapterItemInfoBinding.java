/*
 * Binds an item info row, a title text view and a value text view, to typed fields. inflate
 * creates the row and passes its root to bind. bind finds both children by ID and throws on the
 * first one missing, so a returned instance has both fields set.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;

public final class AdapterItemInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final OoredooHeavyFontTextView tvDataValue;

  /**
   * Private; bind passes in the two views only after confirming each was found.
   */
  private AdapterItemInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDataTitle,
      @NonNull OoredooHeavyFontTextView tvDataValue) {
    this.rootView = rootView;
    this.tvDataTitle = tvDataTitle;
    this.tvDataValue = tvDataValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's container-dependent layout params stay unapplied
    // until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to, so inflate returns the row root
    // for bind.
    View root = inflater.inflate(R.layout.adapter_item_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then named in the exception.
    int id;
    // tvDataTitle is searched first; if it is missing, tvDataValue is never looked up and the
    // message names tvDataTitle.
    missingId: {
      id = R.id.tvDataTitle;
      TextView tvDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTitle == null) {
        break missingId;
      }

      id = R.id.tvDataValue;
      OoredooHeavyFontTextView tvDataValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDataValue == null) {
        break missingId;
      }

      // Succeeds only if the layout root is a ConstraintLayout; otherwise the cast throws.
      return new AdapterItemInfoBinding((ConstraintLayout) rootView, tvDataTitle, tvDataValue);
    }
    // Turns the ID of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
