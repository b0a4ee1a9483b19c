/*
 * Binds the rv_etr_header layout: a CardView root, exposed also as llContainer, and one
 * LinearLayout child, llPickWeekNumbers. The inflate overloads inflate the layout and pass it to
 * bind. bind throws a NullPointerException if that child is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class RvEtrHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, taken from the root in bind.
   */
  @NonNull
  public final CardView llContainer;

  @NonNull
  public final LinearLayout llPickWeekNumbers;

  private RvEtrHeaderBinding(@NonNull CardView rootView, @NonNull CardView llContainer,
      @NonNull LinearLayout llPickWeekNumbers) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llPickWeekNumbers = llPickWeekNumbers;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvEtrHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvEtrHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being returned. It must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rv_etr_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvEtrHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its ID below.
    int id;
    // id is first assigned at the only lookup, which precedes the only break, so it is set
    // whenever the message is built.
    missingId: {
      CardView llContainer = (CardView) rootView;

      id = R.id.llPickWeekNumbers;
      LinearLayout llPickWeekNumbers = ViewBindings.findChildViewById(rootView, id);
      if (llPickWeekNumbers == null) {
        break missingId;
      }

      return new RvEtrHeaderBinding((CardView) rootView, llContainer, llPickWeekNumbers);
    }
    // The message names the absent llPickWeekNumbers by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
