/*
 * Gives callers typed access to the six child views of directory_related_numbers_list_item. Views
 * come from inflate, which always inflates detached and then optionally adds the root to a parent,
 * or from an existing tree passed to bind. bind checks the children one at a time in field order.
 * Only when all six are found does it call the private constructor; otherwise it throws a
 * NullPointerException naming the first absent ID.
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
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * Binds directory_related_numbers_list_item: six required child views under a LinearLayout root.
 * Each field name matches its R.id entry as spelled.
 */
public final class DirectoryRelatedNumbersListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView callIconIV;

  @NonNull
  public final OoredooRegularFontTextView direcoryPhoneNameTV;

  @NonNull
  public final OoredooBoldFontTextView direcoryPhoneTV;

  /**
   * Found by ID below the root, so it is a separate object from rootView.
   */
  @NonNull
  public final LinearLayout direcoryRelatedPhonesLL;

  @NonNull
  public final LinearLayout direcoryRelatedPhonesNameLL;

  /**
   * A plain View; bind checks only that a view with this ID exists, not its subclass.
   */
  @NonNull
  public final View separatorV;

  /**
   * Only bind calls this, and only after every argument has been checked non-null.
   */
  private DirectoryRelatedNumbersListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView callIconIV,
      @NonNull OoredooRegularFontTextView direcoryPhoneNameTV,
      @NonNull OoredooBoldFontTextView direcoryPhoneTV,
      @NonNull LinearLayout direcoryRelatedPhonesLL,
      @NonNull LinearLayout direcoryRelatedPhonesNameLL, @NonNull View separatorV) {
    this.rootView = rootView;
    this.callIconIV = callIconIV;
    this.direcoryPhoneNameTV = direcoryPhoneNameTV;
    this.direcoryPhoneTV = direcoryPhoneTV;
    this.direcoryRelatedPhonesLL = direcoryRelatedPhonesLL;
    this.direcoryRelatedPhonesNameLL = direcoryRelatedPhonesNameLL;
    this.separatorV = separatorV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryRelatedNumbersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent, so the caller must attach getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryRelatedNumbersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater apply the parent's
    // LayoutParams type to the root without adding it. The addView below is therefore the only
    // attach step.
    View root = inflater.inflate(R.layout.directory_related_numbers_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryRelatedNumbersListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // For example, if direcoryPhoneTV is missing, the first two lookups succeed and id becomes
    // R.id.direcoryPhoneTV. The break then skips the remaining three lookups, and the exception
    // text ends with that entry's resource name.
    missingId: {
      id = R.id.callIconIV;
      AppCompatImageView callIconIV = ViewBindings.findChildViewById(rootView, id);
      if (callIconIV == null) {
        break missingId;
      }

      id = R.id.direcoryPhoneNameTV;
      OoredooRegularFontTextView direcoryPhoneNameTV = ViewBindings.findChildViewById(rootView, id);
      if (direcoryPhoneNameTV == null) {
        break missingId;
      }

      id = R.id.direcoryPhoneTV;
      OoredooBoldFontTextView direcoryPhoneTV = ViewBindings.findChildViewById(rootView, id);
      if (direcoryPhoneTV == null) {
        break missingId;
      }

      id = R.id.direcoryRelatedPhonesLL;
      LinearLayout direcoryRelatedPhonesLL = ViewBindings.findChildViewById(rootView, id);
      if (direcoryRelatedPhonesLL == null) {
        break missingId;
      }

      id = R.id.direcoryRelatedPhonesNameLL;
      LinearLayout direcoryRelatedPhonesNameLL = ViewBindings.findChildViewById(rootView, id);
      if (direcoryRelatedPhonesNameLL == null) {
        break missingId;
      }

      id = R.id.separatorV;
      View separatorV = ViewBindings.findChildViewById(rootView, id);
      if (separatorV == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a different root type fails with
      // ClassCastException even when all six children exist.
      return new DirectoryRelatedNumbersListItemBinding((LinearLayout) rootView, callIconIV,
          direcoryPhoneNameTV, direcoryPhoneTV, direcoryRelatedPhonesLL,
          direcoryRelatedPhonesNameLL, separatorV);
    }
    // Reached only through a break, so id always names the lookup that just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
