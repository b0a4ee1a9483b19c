/*
 * Binds the benfits_home_revamp_fragment layout: a LinearLayout root containing a RecyclerView for
 * benefits, a bill due date text and a view-all text. inflate creates the tree and bind resolves
 * the children. The benefitsView1 field is not looked up by ID but is the root itself, so it and
 * getRoot() return the same object.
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

public final class BenfitsHomeRevampFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView benefitsRV;

  @NonNull
  public final LinearLayout benefitsView1;

  @NonNull
  public final OoredooRegularFontTextView billDueDate;

  @NonNull
  public final OoredooHeavyFontTextView viewAllBenefits;

  private BenfitsHomeRevampFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView benefitsRV, @NonNull LinearLayout benefitsView1,
      @NonNull OoredooRegularFontTextView billDueDate,
      @NonNull OoredooHeavyFontTextView viewAllBenefits) {
    this.rootView = rootView;
    this.benefitsRV = benefitsRV;
    this.benefitsView1 = benefitsView1;
    this.billDueDate = billDueDate;
    this.viewAllBenefits = viewAllBenefits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenfitsHomeRevampFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; add getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenfitsHomeRevampFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens through addView, so bind
    // still receives the fragment's root.
    View root = inflater.inflate(R.layout.benfits_home_revamp_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenfitsHomeRevampFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID kept for the error message.
    int id;
    // Checks run benefitsRV, billDueDate, viewAllBenefits. A layout lacking only viewAllBenefits
    // leaves id at R.id.viewAllBenefits for the message.
    missingId: {
      id = R.id.benefitsRV;
      RecyclerView benefitsRV = ViewBindings.findChildViewById(rootView, id);
      if (benefitsRV == null) {
        break missingId;
      }

      // This one has no lookup: the root LinearLayout serves as benefitsView1. The cast throws
      // ClassCastException for any other root type, before billDueDate is checked.
      LinearLayout benefitsView = (LinearLayout) rootView;

      id = R.id.billDueDate;
      OoredooRegularFontTextView billDueDate = ViewBindings.findChildViewById(rootView, id);
      if (billDueDate == null) {
        break missingId;
      }

      id = R.id.viewAllBenefits;
      OoredooHeavyFontTextView viewAllBenefits = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBenefits == null) {
        break missingId;
      }

      // Reached only when benefitsRV, billDueDate and viewAllBenefits were all found. rootView is
      // passed twice, as the root and as benefitsView.
      return new BenfitsHomeRevampFragmentBinding((LinearLayout) rootView, benefitsRV,
          benefitsView, billDueDate, viewAllBenefits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
