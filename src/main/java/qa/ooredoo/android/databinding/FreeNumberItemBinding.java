/*
 * Binds the free_number_item layout, whose root is an OoredooRelativeLayout, to seven typed
 * fields. Six are looked up by id, and llContainer is the root view itself. The inflate overloads
 * build the tree and delegate to bind. bind checks actionsView, btnChange and btnRemove, casts the
 * root, then checks the remaining three views. The first missing id stops binding with an
 * exception.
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

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class FreeNumberItemBinding implements ViewBinding {
  @NonNull
  private final OoredooRelativeLayout rootView;

  @NonNull
  public final LinearLayout actionsView;

  @NonNull
  public final AppCompatImageView btnChange;

  @NonNull
  public final AppCompatImageView btnRemove;

  /**
   * The same object as rootView: bind assigns the cast root to it rather than searching for a
   * child, so it can never be reported missing.
   */
  @NonNull
  public final OoredooRelativeLayout llContainer;

  @NonNull
  public final LinearLayout numbersView;

  @NonNull
  public final OoredooBoldFontTextView tvFreeNumber;

  @NonNull
  public final OoredooBoldFontTextView tvFreeNumberTitle;

  private FreeNumberItemBinding(@NonNull OoredooRelativeLayout rootView,
      @NonNull LinearLayout actionsView, @NonNull AppCompatImageView btnChange,
      @NonNull AppCompatImageView btnRemove, @NonNull OoredooRelativeLayout llContainer,
      @NonNull LinearLayout numbersView, @NonNull OoredooBoldFontTextView tvFreeNumber,
      @NonNull OoredooBoldFontTextView tvFreeNumberTitle) {
    this.rootView = rootView;
    this.actionsView = actionsView;
    this.btnChange = btnChange;
    this.btnRemove = btnRemove;
    this.llContainer = llContainer;
    this.numbersView = numbersView;
    this.tvFreeNumber = tvFreeNumber;
    this.tvFreeNumberTitle = tvFreeNumberTitle;
  }

  @Override
  @NonNull
  public OoredooRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.free_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeNumberItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The lookup order decides both which id is reported and when the root cast runs. The checks
    // on actionsView, btnChange and btnRemove happen before that cast.
    missingId: {
      id = R.id.actionsView;
      LinearLayout actionsView = ViewBindings.findChildViewById(rootView, id);
      if (actionsView == null) {
        break missingId;
      }

      id = R.id.btnChange;
      AppCompatImageView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      AppCompatImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      // Here the root cast runs before the last three lookups. So a root that is not an
      // OoredooRelativeLayout throws ClassCastException even when numbersView, tvFreeNumber or
      // tvFreeNumberTitle is missing, and that missing view is never reported.
      OoredooRelativeLayout llContainer = (OoredooRelativeLayout) rootView;

      id = R.id.numbersView;
      LinearLayout numbersView = ViewBindings.findChildViewById(rootView, id);
      if (numbersView == null) {
        break missingId;
      }

      id = R.id.tvFreeNumber;
      OoredooBoldFontTextView tvFreeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeNumber == null) {
        break missingId;
      }

      id = R.id.tvFreeNumberTitle;
      OoredooBoldFontTextView tvFreeNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeNumberTitle == null) {
        break missingId;
      }

      // The same cast root is passed both as rootView and, through llContainer, as a child field.
      // getRoot() and llContainer therefore return one view.
      return new FreeNumberItemBinding((OoredooRelativeLayout) rootView, actionsView, btnChange,
          btnRemove, llContainer, numbersView, tvFreeNumber, tvFreeNumberTitle);
    }
    // For example, a missing numbersView produces "Missing required view with ID:
    // <package>:id/numbersView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
