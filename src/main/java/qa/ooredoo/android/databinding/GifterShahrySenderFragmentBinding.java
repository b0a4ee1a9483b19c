/*
 * Binds the views of the gifter_shahry_sender_fragment layout to typed fields. inflate builds the
 * view tree and hands it to bind, which looks up three text views under a LinearLayout root and
 * wraps them in one holder whose fields cannot be reassigned. Callers read the public fields
 * directly and use getRoot as the content view.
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
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class GifterShahrySenderFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to LinearLayout, so a layout with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView accountNumber;

  @NonNull
  public final OoredooBoldFontTextView creditLimit;

  @NonNull
  public final OoredooRegularFontTextView validaty;

  private GifterShahrySenderFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooBoldFontTextView accountNumber, @NonNull OoredooBoldFontTextView creditLimit,
      @NonNull OoredooRegularFontTextView validaty) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.creditLimit = creditLimit;
    this.validaty = validaty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifterShahrySenderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot derive layout parameters from one, and the result is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifterShahrySenderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when asked to attach, so parent only supplies layout
    // parameters. Attaching happens below through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gifter_shahry_sender_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifterShahrySenderFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.accountNumber;
      OoredooBoldFontTextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.creditLimit;
      OoredooBoldFontTextView creditLimit = ViewBindings.findChildViewById(rootView, id);
      if (creditLimit == null) {
        break missingId;
      }

      id = R.id.validaty;
      OoredooRegularFontTextView validaty = ViewBindings.findChildViewById(rootView, id);
      if (validaty == null) {
        break missingId;
      }

      return new GifterShahrySenderFragmentBinding((LinearLayout) rootView, accountNumber,
          creditLimit, validaty);
    }
    // Reached only through a break, so id holds the first view that was not found. For example, if
    // both bold text views exist but validaty does not, id is R.id.validaty and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
