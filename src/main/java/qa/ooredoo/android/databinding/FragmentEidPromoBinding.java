/*
 * Builds typed references to every required view of the Eid promotion layout, which is rooted in a
 * NestedScrollView. Callers either inflate through one of the two inflate methods, both of which
 * end in bind, or call bind on a tree they already hold. bind resolves sixteen children by id in a
 * fixed order and passes them all to the private constructor. If any child is absent, no instance
 * is made and an exception names the first id that failed. All fields are final and assigned once.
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

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.CircleView;

public final class FragmentEidPromoBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as NestedScrollView, the class bind casts the passed
   * view to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooButton btnProceed;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final FrameLayout contactView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Three image fields relate to the number display: ivNumberCircle, ivNumberProfileImg and
   * typeNumberCircle. Each has a different declared type, so bind requires a matching view class
   * for each id.
   */
  @NonNull
  public final OoredooNumberCircleImageView ivNumberCircle;

  @NonNull
  public final CircleImageView ivNumberProfileImg;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final RelativeLayout llEidBg;

  @NonNull
  public final LinearLayout llPreferredNumber;

  /**
   * Declared as a custom relative layout, so the view with this id in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final OoredooRelativeLayout spinnerView;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooBoldFontTextView tvMobileNumber;

  @NonNull
  public final OoredooRegularFontTextView tvName;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  @NonNull
  public final AppCompatImageView typeNumberCircle;

  /**
   * Called only from bind, after every one of the sixteen lookups has returned a view; the
   * argument order here must match the order of the call in bind.
   */
  private FragmentEidPromoBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooButton btnProceed, @NonNull CircleView circleView,
      @NonNull FrameLayout contactView, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivClose, @NonNull OoredooNumberCircleImageView ivNumberCircle,
      @NonNull CircleImageView ivNumberProfileImg, @NonNull AppCompatImageView ivTopBg,
      @NonNull RelativeLayout llEidBg, @NonNull LinearLayout llPreferredNumber,
      @NonNull OoredooRelativeLayout spinnerView, @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooBoldFontTextView tvMobileNumber, @NonNull OoredooRegularFontTextView tvName,
      @NonNull OoredooBoldFontTextView tvTitle, @NonNull AppCompatImageView typeNumberCircle) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.circleView = circleView;
    this.contactView = contactView;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivNumberCircle = ivNumberCircle;
    this.ivNumberProfileImg = ivNumberProfileImg;
    this.ivTopBg = ivTopBg;
    this.llEidBg = llEidBg;
    this.llPreferredNumber = llPreferredNumber;
    this.spinnerView = spinnerView;
    this.tvDescription = tvDescription;
    this.tvMobileNumber = tvMobileNumber;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.typeNumberCircle = typeNumberCircle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root the binding was built on; it is the view to hand back from a fragment's
    // view-creation step.
    return rootView;
  }

  @NonNull
  public static FragmentEidPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEidPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater turn the root's layout_ attributes into layout params, while
    // attachment stays manual; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_eid_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so a layout that lacks a required id fails here at inflation.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout; bind searches below it and casts it to
   * NestedScrollView, so a view of another class throws ClassCastException.
   */
  @NonNull
  public static FragmentEidPromoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // The lookups run in field order, so when several views are absent, the earliest in this
      // sequence is reported.
      id = R.id.btnProceed;
      OoredooButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.circleView;
      // findChildViewById is generic, so its result is cast to the declared type when assigned; a
      // view with this id but a different class throws ClassCastException rather than breaking
      // out.
      CircleView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.contactView;
      FrameLayout contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNumberCircle;
      // If the layout gives the same id to more than one view, the lookup binds the first match it
      // meets below rootView.
      OoredooNumberCircleImageView ivNumberCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberCircle == null) {
        break missingId;
      }

      id = R.id.ivNumberProfileImg;
      CircleImageView ivNumberProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberProfileImg == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llEidBg;
      RelativeLayout llEidBg = ViewBindings.findChildViewById(rootView, id);
      if (llEidBg == null) {
        break missingId;
      }

      id = R.id.llPreferredNumber;
      LinearLayout llPreferredNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPreferredNumber == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      OoredooRelativeLayout spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      OoredooBoldFontTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      OoredooRegularFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.typeNumberCircle;
      // Last of the sixteen checks; only after it passes is an instance built.
      AppCompatImageView typeNumberCircle = ViewBindings.findChildViewById(rootView, id);
      if (typeNumberCircle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so every argument is non-null.
      return new FragmentEidPromoBinding((NestedScrollView) rootView, btnProceed, circleView,
          contactView, ivArrow, ivClose, ivNumberCircle, ivNumberProfileImg, ivTopBg, llEidBg,
          llPreferredNumber, spinnerView, tvDescription, tvMobileNumber, tvName, tvTitle,
          typeNumberCircle);
    }
    // For example, if every view through tvName is found but tvTitle is not, id holds R.id.tvTitle
    // and getResourceName yields a package:id/tvTitle string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, the same type the other binding classes
    // throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
