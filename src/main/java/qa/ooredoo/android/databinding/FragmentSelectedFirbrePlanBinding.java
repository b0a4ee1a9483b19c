/*
 * Binds the fragment_selected_firbre_plan layout's RelativeLayout root and fifteen required child
 * views into final fields. These include a custom button, three LinearLayout containers, two radio
 * buttons and their radio group, a RecyclerView and seven text views. The inflate overloads build
 * the tree and pass it to bind. bind checks each view in a fixed order and throws with the
 * resource name of the first one missing. The fields never change after construction.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;

/**
 * The private constructor means instances exist only after bind has found all fifteen views.
 */
public final class FragmentSelectedFirbrePlanBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, the class bind casts it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OoredooButton btnNext;

  @NonNull
  public final LinearLayout llBeinMsg;

  @NonNull
  public final LinearLayout llOptInContainer;

  @NonNull
  public final LinearLayout llTopView;

  /**
   * rbNo and rbYes are held as separate fields next to rgOoredoTV; nothing here checks that they
   * sit inside that group.
   */
  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rgOoredoTV;

  /**
   * The binding holds only the RecyclerView itself; an adapter or layout manager is not set here.
   */
  @NonNull
  public final RecyclerView rvOptInPackages;

  @NonNull
  public final OoredooBoldFontTextView tvAutoRenewal;

  @NonNull
  public final OoredooBoldFontTextView tvBein;

  @NonNull
  public final OoredooBoldFontTextView tvCoverage;

  @NonNull
  public final OoredooBoldFontTextView tvInternetUsage;

  @NonNull
  public final OoredooBoldFontTextView tvLiability;

  @NonNull
  public final OoredooBoldFontTextView tvNote;

  @NonNull
  public final OoredooBoldFontTextView tvSubscriptionFee;

  /**
   * Copies each argument into its field without checks, relying on bind to have rejected nulls.
   */
  private FragmentSelectedFirbrePlanBinding(@NonNull RelativeLayout rootView,
      @NonNull OoredooButton btnNext, @NonNull LinearLayout llBeinMsg,
      @NonNull LinearLayout llOptInContainer, @NonNull LinearLayout llTopView,
      @NonNull RadioButton rbNo, @NonNull RadioButton rbYes, @NonNull RadioGroup rgOoredoTV,
      @NonNull RecyclerView rvOptInPackages, @NonNull OoredooBoldFontTextView tvAutoRenewal,
      @NonNull OoredooBoldFontTextView tvBein, @NonNull OoredooBoldFontTextView tvCoverage,
      @NonNull OoredooBoldFontTextView tvInternetUsage,
      @NonNull OoredooBoldFontTextView tvLiability, @NonNull OoredooBoldFontTextView tvNote,
      @NonNull OoredooBoldFontTextView tvSubscriptionFee) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.llBeinMsg = llBeinMsg;
    this.llOptInContainer = llOptInContainer;
    this.llTopView = llTopView;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgOoredoTV = rgOoredoTV;
    this.rvOptInPackages = rvOptInPackages;
    this.tvAutoRenewal = tvAutoRenewal;
    this.tvBein = tvBein;
    this.tvCoverage = tvCoverage;
    this.tvInternetUsage = tvInternetUsage;
    this.tvLiability = tvLiability;
    this.tvNote = tvNote;
    this.tvSubscriptionFee = tvSubscriptionFee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectedFirbrePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into layout params, and the
    // view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedFirbrePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the RelativeLayout root, not parent, which is the view
    // bind needs; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_selected_firbre_plan, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the view is attached before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedFirbrePlanBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the code after this block; the return inside is reached only when
    // all fifteen are found.
    missingId: {
      // Lookups run in this order, so btnNext is the first that can be reported missing.
      id = R.id.btnNext;
      OoredooButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.llBeinMsg;
      LinearLayout llBeinMsg = ViewBindings.findChildViewById(rootView, id);
      if (llBeinMsg == null) {
        break missingId;
      }

      id = R.id.llOptInContainer;
      LinearLayout llOptInContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOptInContainer == null) {
        break missingId;
      }

      id = R.id.llTopView;
      LinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.rbNo;
      // A view with this id that is not a RadioButton causes ClassCastException when the generic
      // result is assigned, not a null.
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rgOoredoTV;
      // The group is looked up by its own id, independent of the two buttons found just above.
      RadioGroup rgOoredoTV = ViewBindings.findChildViewById(rootView, id);
      if (rgOoredoTV == null) {
        break missingId;
      }

      id = R.id.rvOptInPackages;
      RecyclerView rvOptInPackages = ViewBindings.findChildViewById(rootView, id);
      if (rvOptInPackages == null) {
        break missingId;
      }

      id = R.id.tvAutoRenewal;
      OoredooBoldFontTextView tvAutoRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenewal == null) {
        break missingId;
      }

      id = R.id.tvBein;
      OoredooBoldFontTextView tvBein = ViewBindings.findChildViewById(rootView, id);
      if (tvBein == null) {
        break missingId;
      }

      id = R.id.tvCoverage;
      OoredooBoldFontTextView tvCoverage = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverage == null) {
        break missingId;
      }

      id = R.id.tvInternetUsage;
      OoredooBoldFontTextView tvInternetUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvInternetUsage == null) {
        break missingId;
      }

      id = R.id.tvLiability;
      OoredooBoldFontTextView tvLiability = ViewBindings.findChildViewById(rootView, id);
      if (tvLiability == null) {
        break missingId;
      }

      id = R.id.tvNote;
      OoredooBoldFontTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The last lookup; if only tvSubscriptionFee is absent, all fourteen earlier lookups still
      // run before the break.
      id = R.id.tvSubscriptionFee;
      OoredooBoldFontTextView tvSubscriptionFee = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionFee == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new FragmentSelectedFirbrePlanBinding((RelativeLayout) rootView, btnNext, llBeinMsg,
          llOptInContainer, llTopView, rbNo, rbYes, rgOoredoTV, rvOptInPackages, tvAutoRenewal,
          tvBein, tvCoverage, tvInternetUsage, tvLiability, tvNote, tvSubscriptionFee);
    }
    // Resolves the last id tried into package:id/entry form, for example an id/rbYes suffix when
    // rbYes is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
