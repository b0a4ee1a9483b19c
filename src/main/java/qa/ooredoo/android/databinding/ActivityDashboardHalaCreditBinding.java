/*
 * Binds a layout whose root is a NestedScrollView and which must contain thirteen named child
 * views, among them two FrameLayouts (homeMainContainer and topUpContainer) and several text
 * views. The inflate overloads inflate the layout, optionally attach it to a parent, and pass the
 * root to bind. bind is the only source of instances. It searches for each child in declaration
 * order and builds the holder only when none is missing, so every public field of a returned
 * object is non-null.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * Several ids used here, such as ivClose, llMessage and tvMessage, also appear in other bindings.
 * bind only searches beneath the root it is given, so views of another inflated layout are not
 * picked up.
 */
public final class ActivityDashboardHalaCreditBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Fields are final and set once in the private constructor, so each holder stays tied to the
   * views that bind found for it.
   */
  @NonNull
  public final LinearLayout creditValidityView;

  @NonNull
  public final FrameLayout homeMainContainer;

  @NonNull
  public final AppCompatImageView ivBreakdownIcon;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final FrameLayout topUpContainer;

  @NonNull
  public final OoredooBoldFontTextView tvCreditValidity;

  @NonNull
  public final OoredooRegularFontTextView tvMessage;

  @NonNull
  public final OoredooRegularFontTextView tvMonthlyLimit;

  @NonNull
  public final OoredooRegularFontTextView tvRemainingSomething;

  @NonNull
  public final OoredooBoldFontTextView tvServiceNumber;

  @NonNull
  public final OoredooBoldFontTextView tvTitleBalance;

  /**
   * Private and called only from bind after all thirteen lookups succeeded, which is what keeps
   * every argument non-null.
   */
  private ActivityDashboardHalaCreditBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout creditValidityView, @NonNull FrameLayout homeMainContainer,
      @NonNull AppCompatImageView ivBreakdownIcon, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llMessage, @NonNull RelativeLayout rlHeader,
      @NonNull FrameLayout topUpContainer, @NonNull OoredooBoldFontTextView tvCreditValidity,
      @NonNull OoredooRegularFontTextView tvMessage,
      @NonNull OoredooRegularFontTextView tvMonthlyLimit,
      @NonNull OoredooRegularFontTextView tvRemainingSomething,
      @NonNull OoredooBoldFontTextView tvServiceNumber,
      @NonNull OoredooBoldFontTextView tvTitleBalance) {
    this.rootView = rootView;
    this.creditValidityView = creditValidityView;
    this.homeMainContainer = homeMainContainer;
    this.ivBreakdownIcon = ivBreakdownIcon;
    this.ivClose = ivClose;
    this.llMessage = llMessage;
    this.rlHeader = rlHeader;
    this.topUpContainer = topUpContainer;
    this.tvCreditValidity = tvCreditValidity;
    this.tvMessage = tvMessage;
    this.tvMonthlyLimit = tvMonthlyLimit;
    this.tvRemainingSomething = tvRemainingSomething;
    this.tvServiceNumber = tvServiceNumber;
    this.tvTitleBalance = tvTitleBalance;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardHalaCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The inflater then has no parent from which to
    // build the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardHalaCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters; attachment is a separate addView
    // below. attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_dashboard_hala_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardHalaCreditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a null result breaks out with id naming the missing
    // view. Searches run from creditValidityView to tvTitleBalance, and only the first absent view
    // is reported. Example: with homeMainContainer and tvServiceNumber both missing, the second
    // lookup fails and the message names homeMainContainer, while tvServiceNumber is never
    // searched.
    missingId: {
      id = R.id.creditValidityView;
      LinearLayout creditValidityView = ViewBindings.findChildViewById(rootView, id);
      if (creditValidityView == null) {
        break missingId;
      }

      id = R.id.homeMainContainer;
      FrameLayout homeMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeMainContainer == null) {
        break missingId;
      }

      id = R.id.ivBreakdownIcon;
      AppCompatImageView ivBreakdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBreakdownIcon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.topUpContainer;
      FrameLayout topUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (topUpContainer == null) {
        break missingId;
      }

      id = R.id.tvCreditValidity;
      OoredooBoldFontTextView tvCreditValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditValidity == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      OoredooRegularFontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMonthlyLimit;
      OoredooRegularFontTextView tvMonthlyLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyLimit == null) {
        break missingId;
      }

      id = R.id.tvRemainingSomething;
      OoredooRegularFontTextView tvRemainingSomething = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingSomething == null) {
        break missingId;
      }

      id = R.id.tvServiceNumber;
      OoredooBoldFontTextView tvServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNumber == null) {
        break missingId;
      }

      id = R.id.tvTitleBalance;
      OoredooBoldFontTextView tvTitleBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBalance == null) {
        break missingId;
      }

      // Runs only after all lookups succeed. The cast throws ClassCastException if the layout's
      // root is not a NestedScrollView.
      return new ActivityDashboardHalaCreditBinding((NestedScrollView) rootView, creditValidityView,
          homeMainContainer, ivBreakdownIcon, ivClose, llMessage, rlHeader, topUpContainer,
          tvCreditValidity, tvMessage, tvMonthlyLimit, tvRemainingSomething, tvServiceNumber,
          tvTitleBalance);
    }
    // id here is always the identifier from the step whose lookup returned null, and
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
