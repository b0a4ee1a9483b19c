/*
 * Binds the book_visit_dialog layout, rooted in a LinearLayout, to seven typed child views. Either
 * inflate method builds the view tree and hands it to bind. bind can also wrap a tree that has
 * already been inflated. Each required child is found by ID in declaration order, and the first
 * one that is absent stops binding with an exception naming its resource.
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

public final class BookVisitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView btnBookLater;

  @NonNull
  public final OoredooBoldFontTextView btnBookNow;

  @NonNull
  public final OoredooRegularFontTextView closeAt;

  @NonNull
  public final LinearLayout llHorizontal;

  @NonNull
  public final OoredooRegularFontTextView tvMessage;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  @NonNull
  public final OoredooRegularFontTextView txtCustomerWaiting;

  /**
   * Reachable only through bind, so no binding exists with a null field.
   */
  private BookVisitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooBoldFontTextView btnBookLater, @NonNull OoredooBoldFontTextView btnBookNow,
      @NonNull OoredooRegularFontTextView closeAt, @NonNull LinearLayout llHorizontal,
      @NonNull OoredooRegularFontTextView tvMessage, @NonNull OoredooBoldFontTextView tvTitle,
      @NonNull OoredooRegularFontTextView txtCustomerWaiting) {
    this.rootView = rootView;
    this.btnBookLater = btnBookLater;
    this.btnBookNow = btnBookNow;
    this.closeAt = closeAt;
    this.llHorizontal = llHorizontal;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.txtCustomerWaiting = txtCustomerWaiting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. If the view is to sit inside a container, the
   * caller must add getRoot to it.
   */
  @NonNull
  public static BookVisitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookVisitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. This keeps the order the same whichever flag is passed:
    // inflate, then the optional addView, then bind.
    View root = inflater.inflate(R.layout.book_visit_dialog, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookVisitDialogBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the exception below can report which lookup broke out.
    int id;
    missingId: {
      id = R.id.btnBookLater;
      // btnBookLater, btnBookNow and tvTitle use the bold text view class, and the other text
      // fields use the regular one. The layout must declare matching types, or the assignment
      // throws ClassCastException.
      OoredooBoldFontTextView btnBookLater = ViewBindings.findChildViewById(rootView, id);
      if (btnBookLater == null) {
        break missingId;
      }

      id = R.id.btnBookNow;
      OoredooBoldFontTextView btnBookNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBookNow == null) {
        break missingId;
      }

      id = R.id.closeAt;
      OoredooRegularFontTextView closeAt = ViewBindings.findChildViewById(rootView, id);
      if (closeAt == null) {
        break missingId;
      }

      id = R.id.llHorizontal;
      LinearLayout llHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (llHorizontal == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      OoredooRegularFontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtCustomerWaiting;
      OoredooRegularFontTextView txtCustomerWaiting = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerWaiting == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast is checked only after all seven children are
      // found.
      return new BookVisitDialogBinding((LinearLayout) rootView, btnBookLater, btnBookNow, closeAt,
          llHorizontal, tvMessage, tvTitle, txtCustomerWaiting);
    }
    // Example: if closeAt is missing, btnBookLater and btnBookNow have already been found, id is
    // R.id.closeAt, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
