/*
 * Binds the benfits_home_revamp_fragment_prepaid layout to typed fields: a LinearLayout root
 * holding the benefits RecyclerView, a due-date text and a view-all text. The inflate overloads
 * create the tree and call bind, which finds the three children by ID and reuses the root for
 * benefitsView1, so that field and getRoot() are one object. The holder stores references only;
 * adapters and texts are set by its callers.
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

public final class BenfitsHomeRevampFragmentPrepaidBinding implements ViewBinding {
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

  private BenfitsHomeRevampFragmentPrepaidBinding(@NonNull LinearLayout rootView,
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
  public static BenfitsHomeRevampFragmentPrepaidBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenfitsHomeRevampFragmentPrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null. The root is added after inflation so the
    // return value stays the fragment root.
    View root = inflater.inflate(R.layout.benfits_home_revamp_fragment_prepaid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenfitsHomeRevampFragmentPrepaidBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.benefitsRV;
      RecyclerView benefitsRV = ViewBindings.findChildViewById(rootView, id);
      if (benefitsRV == null) {
        break missingId;
      }

      // benefitsView1 refers to the root rather than a child. This cast fails with
      // ClassCastException for a root that is not a LinearLayout, before the later lookups run.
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

      return new BenfitsHomeRevampFragmentPrepaidBinding((LinearLayout) rootView, benefitsRV,
          benefitsView, billDueDate, viewAllBenefits);
    }
    // For a missing billDueDate, id holds R.id.billDueDate here, and getResourceName expands it to
    // the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
