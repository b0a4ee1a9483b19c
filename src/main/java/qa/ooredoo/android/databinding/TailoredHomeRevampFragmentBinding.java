/*
 * Binds the tailored_home_revamp_fragment layout: a LinearLayout that holds a regular-font
 * due-date text, a RecyclerView and a heavy-font "view all" text. Inflation builds the tree and
 * hands it to bind, which finds the three children in declaration order and returns them in one
 * binding with final fields. If any lookup fails, the first ID not found is turned into its
 * resource name and thrown in a NullPointerException, so no partly filled binding is ever created.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class TailoredHomeRevampFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView billDueDate;

  /**
   * Only the view reference is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTrailoed;

  @NonNull
  public final OoredooHeavyFontTextView viewAllTailored;

  private TailoredHomeRevampFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooRegularFontTextView billDueDate, @NonNull RecyclerView rvTrailoed,
      @NonNull OoredooHeavyFontTextView viewAllTailored) {
    this.rootView = rootView;
    this.billDueDate = billDueDate;
    this.rvTrailoed = rvTrailoed;
    this.viewAllTailored = viewAllTailored;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TailoredHomeRevampFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TailoredHomeRevampFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The addView call attaches the tree afterwards; the
    // inflater never does.
    View root = inflater.inflate(R.layout.tailored_home_revamp_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TailoredHomeRevampFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.billDueDate;
      OoredooRegularFontTextView billDueDate = ViewBindings.findChildViewById(rootView, id);
      if (billDueDate == null) {
        break missingId;
      }

      // This runs only after billDueDate was found. If rvTrailoed is missing, id now holds
      // R.id.rvTrailoed and the message ends in "id/rvTrailoed".
      id = R.id.rvTrailoed;
      RecyclerView rvTrailoed = ViewBindings.findChildViewById(rootView, id);
      if (rvTrailoed == null) {
        break missingId;
      }

      id = R.id.viewAllTailored;
      OoredooHeavyFontTextView viewAllTailored = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTailored == null) {
        break missingId;
      }

      return new TailoredHomeRevampFragmentBinding((LinearLayout) rootView, billDueDate,
          rvTrailoed, viewAllTailored);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
