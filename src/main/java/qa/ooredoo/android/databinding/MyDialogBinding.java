/*
 * Inflates the my_dialog layout and holds typed references to its twelve required children: two
 * LinearLayouts, one plain View and nine custom-font text views. The inflate overloads hand the
 * inflated root to bind, which looks the children up one by one. On the first id it cannot find,
 * bind throws a NullPointerException naming that id. Each field's declared class is what bind
 * expects under that id, so changing a view's class in the layout means changing the matching
 * field, constructor parameter and local here too.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class MyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both llHorizontal and llVertical are required; bind fails if either is absent, even for a
   * caller that uses only one of them.
   */
  @NonNull
  public final LinearLayout llHorizontal;

  @NonNull
  public final LinearLayout llVertical;

  /**
   * Typed as a plain View, so bind accepts any view class under the submitVerticalView id.
   */
  @NonNull
  public final View submitVerticalView;

  /**
   * tvAction, tvCancel, tvMessage and tvTerms use the regular-font class while the vertical
   * actions, tvCancelVertical and tvTitle use the bold class; a view of another class under one of
   * these ids fails the typed assignment in bind with a ClassCastException, not the missing-view
   * message.
   */
  @NonNull
  public final OoredooRegularFontTextView tvAction;

  @NonNull
  public final OoredooBoldFontTextView tvActionVertical1;

  @NonNull
  public final OoredooBoldFontTextView tvActionVertical2;

  @NonNull
  public final OoredooBoldFontTextView tvActionVertical3;

  @NonNull
  public final OoredooRegularFontTextView tvCancel;

  @NonNull
  public final OoredooBoldFontTextView tvCancelVertical;

  @NonNull
  public final OoredooRegularFontTextView tvMessage;

  @NonNull
  public final OoredooRegularFontTextView tvTerms;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  /**
   * Private, so within this class instances come only from bind, which has already checked every
   * argument for null before calling it.
   */
  private MyDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHorizontal,
      @NonNull LinearLayout llVertical, @NonNull View submitVerticalView,
      @NonNull OoredooRegularFontTextView tvAction,
      @NonNull OoredooBoldFontTextView tvActionVertical1,
      @NonNull OoredooBoldFontTextView tvActionVertical2,
      @NonNull OoredooBoldFontTextView tvActionVertical3,
      @NonNull OoredooRegularFontTextView tvCancel,
      @NonNull OoredooBoldFontTextView tvCancelVertical,
      @NonNull OoredooRegularFontTextView tvMessage, @NonNull OoredooRegularFontTextView tvTerms,
      @NonNull OoredooBoldFontTextView tvTitle) {
    this.rootView = rootView;
    this.llHorizontal = llHorizontal;
    this.llVertical = llVertical;
    this.submitVerticalView = submitVerticalView;
    this.tvAction = tvAction;
    this.tvActionVertical1 = tvActionVertical1;
    this.tvActionVertical2 = tvActionVertical2;
    this.tvActionVertical3 = tvActionVertical3;
    this.tvCancel = tvCancel;
    this.tvCancelVertical = tvCancelVertical;
    this.tvMessage = tvMessage;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given parent layout params; the caller
    // must place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the dialog root that bind
    // expects; attaching is done separately, and a true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.my_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The twelve lookups run in field order, from llHorizontal to tvTitle. The first miss breaks
    // out with id still set to that view, so later missing views go unreported until the earlier
    // one is present.
    missingId: {
      id = R.id.llHorizontal;
      LinearLayout llHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (llHorizontal == null) {
        break missingId;
      }

      id = R.id.llVertical;
      LinearLayout llVertical = ViewBindings.findChildViewById(rootView, id);
      if (llVertical == null) {
        break missingId;
      }

      id = R.id.submitVerticalView;
      View submitVerticalView = ViewBindings.findChildViewById(rootView, id);
      if (submitVerticalView == null) {
        break missingId;
      }

      id = R.id.tvAction;
      OoredooRegularFontTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvActionVertical1;
      OoredooBoldFontTextView tvActionVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (tvActionVertical1 == null) {
        break missingId;
      }

      id = R.id.tvActionVertical2;
      OoredooBoldFontTextView tvActionVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (tvActionVertical2 == null) {
        break missingId;
      }

      id = R.id.tvActionVertical3;
      OoredooBoldFontTextView tvActionVertical3 = ViewBindings.findChildViewById(rootView, id);
      if (tvActionVertical3 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      OoredooRegularFontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCancelVertical;
      OoredooBoldFontTextView tvCancelVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelVertical == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      OoredooRegularFontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      OoredooRegularFontTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a different root
      // class throws ClassCastException at this point.
      return new MyDialogBinding((LinearLayout) rootView, llHorizontal, llVertical,
          submitVerticalView, tvAction, tvActionVertical1, tvActionVertical2, tvActionVertical3,
          tvCancel, tvCancelVertical, tvMessage, tvTerms, tvTitle);
    }
    // id holds the first failing lookup; for example, with tvCancel absent, the message ends with
    // tvCancel's resource name even if tvTitle is absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
