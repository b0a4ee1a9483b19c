/*
 * Binds tailored_home_revamp_fragment_rv, a LinearLayout that holds a due-date text, a
 * RecyclerView and a "view all" text. bind finds the three children by ID and stores the root
 * twice, as rootView and as tailoredView, so both fields refer to the same LinearLayout. A missing
 * child stops binding with a NullPointerException that names its ID.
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

public final class TailoredHomeRevampFragmentRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView billDueDate;

  @NonNull
  public final RecyclerView rvTrailoed;

  /**
   * This is the same object as rootView, so changing visibility or padding through either field
   * affects the whole layout.
   */
  @NonNull
  public final LinearLayout tailoredView;

  @NonNull
  public final OoredooHeavyFontTextView viewAllTailored;

  private TailoredHomeRevampFragmentRvBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooRegularFontTextView billDueDate, @NonNull RecyclerView rvTrailoed,
      @NonNull LinearLayout tailoredView, @NonNull OoredooHeavyFontTextView viewAllTailored) {
    this.rootView = rootView;
    this.billDueDate = billDueDate;
    this.rvTrailoed = rvTrailoed;
    this.tailoredView = tailoredView;
    this.viewAllTailored = viewAllTailored;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TailoredHomeRevampFragmentRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TailoredHomeRevampFragmentRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a later addView attaches the tree only when attachToParent is
    // true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.tailored_home_revamp_fragment_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TailoredHomeRevampFragmentRvBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.billDueDate;
      OoredooRegularFontTextView billDueDate = ViewBindings.findChildViewById(rootView, id);
      if (billDueDate == null) {
        break missingId;
      }

      id = R.id.rvTrailoed;
      RecyclerView rvTrailoed = ViewBindings.findChildViewById(rootView, id);
      if (rvTrailoed == null) {
        break missingId;
      }

      // The root layout itself is the tailored view.
      LinearLayout tailoredView = (LinearLayout) rootView;

      // tailoredView can never be the missing view, because it needs no lookup and never updates
      // id. Only billDueDate, rvTrailoed and viewAllTailored can appear in the error.
      id = R.id.viewAllTailored;
      OoredooHeavyFontTextView viewAllTailored = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTailored == null) {
        break missingId;
      }

      // rootView is passed twice, first as the binding's root and then as tailoredView.
      return new TailoredHomeRevampFragmentRvBinding((LinearLayout) rootView, billDueDate,
          rvTrailoed, tailoredView, viewAllTailored);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
