/*
 * Binds the top-up home layout, whose root is a LinearLayout, to seventeen typed view references.
 * The inflate overloads load the layout and feed its root to bind. Bind finds each required child
 * by id in a fixed order and passes the root and every child to the private constructor. A null
 * lookup stops the search at once and becomes a NullPointerException naming that id, so a binding
 * only exists when every view was found. Only lookups happen here: no listener, adapter or link
 * between the tab layout and the view pager is set up.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentTopupHomeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteName;

  @NonNull
  public final OoredooButton btnHalaTopup;

  @NonNull
  public final EditText editSearchPackValue;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSelectContact;

  @NonNull
  public final RecyclerView recyclerPostRecharges;

  @NonNull
  public final TabLayout tabRechargeTypes;

  @NonNull
  public final TextInputLayout tip;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final OoredooRegularFontTextView tvHalaDescription;

  @NonNull
  public final OoredooRegularFontTextView tvHalaValidity;

  @NonNull
  public final OoredooRegularFontTextView tvPostRecharges;

  @NonNull
  public final OoredooRegularFontTextView tvScan;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  @NonNull
  public final ViewPager viewPagerRechargeTypes;

  /**
   * Only bind calls this, after all seventeen lookups succeeded, which is what makes the non-null
   * marks on the fields hold.
   */
  private FragmentTopupHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteName, @NonNull OoredooButton btnHalaTopup,
      @NonNull EditText editSearchPackValue, @NonNull ImageView imgBack, @NonNull ImageView imgScan,
      @NonNull ImageView imgSearch, @NonNull ImageView imgSelectContact,
      @NonNull RecyclerView recyclerPostRecharges, @NonNull TabLayout tabRechargeTypes,
      @NonNull TextInputLayout tip, @NonNull ConstraintLayout topContainer,
      @NonNull OoredooRegularFontTextView tvHalaDescription,
      @NonNull OoredooRegularFontTextView tvHalaValidity,
      @NonNull OoredooRegularFontTextView tvPostRecharges,
      @NonNull OoredooRegularFontTextView tvScan, @NonNull OoredooBoldFontTextView tvTitle,
      @NonNull ViewPager viewPagerRechargeTypes) {
    this.rootView = rootView;
    this.autoCompleteName = autoCompleteName;
    this.btnHalaTopup = btnHalaTopup;
    this.editSearchPackValue = editSearchPackValue;
    this.imgBack = imgBack;
    this.imgScan = imgScan;
    this.imgSearch = imgSearch;
    this.imgSelectContact = imgSelectContact;
    this.recyclerPostRecharges = recyclerPostRecharges;
    this.tabRechargeTypes = tabRechargeTypes;
    this.tip = tip;
    this.topContainer = topContainer;
    this.tvHalaDescription = tvHalaDescription;
    this.tvHalaValidity = tvHalaValidity;
    this.tvPostRecharges = tvPostRecharges;
    this.tvScan = tvScan;
    this.tvTitle = tvTitle;
    this.viewPagerRechargeTypes = viewPagerRechargeTypes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and false, so the root gets no container
   * layout params and is not attached.
   */
  @NonNull
  public static FragmentTopupHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the value inflate returns as the layout root instead of the parent; the
    // parent, when present, is still used for the root's layout params.
    View root = inflater.inflate(R.layout.fragment_topup_home, parent, false);
    // A true flag needs a non-null parent, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static FragmentTopupHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path.
    // Since id is assigned before each search, it names the first view missing: if imgBack is
    // found but imgScan is not, id holds R.id.imgScan and no later id is tried.
    missingId: {
      id = R.id.autoCompleteName;
      AutoCompleteTextView autoCompleteName = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteName == null) {
        break missingId;
      }

      // The layout id is written with underscores while the field is camel case, so renaming the
      // id in the layout must be matched here too.
      id = R.id.btn_hala_topup;
      OoredooButton btnHalaTopup = ViewBindings.findChildViewById(rootView, id);
      if (btnHalaTopup == null) {
        break missingId;
      }

      id = R.id.editSearchPackValue;
      EditText editSearchPackValue = ViewBindings.findChildViewById(rootView, id);
      if (editSearchPackValue == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgScan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgSelectContact;
      ImageView imgSelectContact = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectContact == null) {
        break missingId;
      }

      id = R.id.recyclerPostRecharges;
      RecyclerView recyclerPostRecharges = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPostRecharges == null) {
        break missingId;
      }

      id = R.id.tabRechargeTypes;
      TabLayout tabRechargeTypes = ViewBindings.findChildViewById(rootView, id);
      if (tabRechargeTypes == null) {
        break missingId;
      }

      id = R.id.tip;
      TextInputLayout tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tvHalaDescription;
      OoredooRegularFontTextView tvHalaDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHalaDescription == null) {
        break missingId;
      }

      id = R.id.tvHalaValidity;
      OoredooRegularFontTextView tvHalaValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHalaValidity == null) {
        break missingId;
      }

      id = R.id.tvPostRecharges;
      OoredooRegularFontTextView tvPostRecharges = ViewBindings.findChildViewById(rootView, id);
      if (tvPostRecharges == null) {
        break missingId;
      }

      id = R.id.tvScan;
      OoredooRegularFontTextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is a ViewPager, not the ViewPager2 held by the info binding, so pager code written
      // for one does not apply to the other.
      id = R.id.viewPagerRechargeTypes;
      ViewPager viewPagerRechargeTypes = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerRechargeTypes == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root passed to bind is any other
      // view type.
      return new FragmentTopupHomeBinding((LinearLayout) rootView, autoCompleteName, btnHalaTopup,
          editSearchPackValue, imgBack, imgScan, imgSearch, imgSelectContact, recyclerPostRecharges,
          tabRechargeTypes, tip, topContainer, tvHalaDescription, tvHalaValidity, tvPostRecharges,
          tvScan, tvTitle, viewPagerRechargeTypes);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so an
    // absent tip view yields a message ending in id/tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
