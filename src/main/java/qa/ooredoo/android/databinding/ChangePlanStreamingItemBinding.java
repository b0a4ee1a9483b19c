/*
 * Binds the streaming item row: a ConstraintLayout root with six required children, namely an
 * icon, a title, a credit label and value, a credit container and a barrier. inflate builds the
 * tree and delegates to bind. bind resolves every child by id and returns the holder only when all
 * are present. Otherwise it throws, naming the first absent id in lookup order.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

@SuppressWarnings("NullableProblems")
public final class ChangePlanStreamingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier only guides the positions of other views and draws nothing, yet it is still required
   * here, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ImageView ivStreamIcon;

  @NonNull
  public final OoredooRegularFontTextView tvCredit;

  @NonNull
  public final OoredooBoldFontTextView tvCreditValue;

  @NonNull
  public final OoredooRegularFontTextView tvStreamTitle;

  @NonNull
  public final ConstraintLayout viewCredit;

  /**
   * Private; bind is the only path that creates an instance, after all six lookups have succeeded.
   */
  private ChangePlanStreamingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier2, @NonNull ImageView ivStreamIcon,
      @NonNull OoredooRegularFontTextView tvCredit,
      @NonNull OoredooBoldFontTextView tvCreditValue,
      @NonNull OoredooRegularFontTextView tvStreamTitle,
      @NonNull ConstraintLayout viewCredit) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.ivStreamIcon = ivStreamIcon;
    this.tvCredit = tvCredit;
    this.tvCreditValue = tvCreditValue;
    this.tvStreamTitle = tvStreamTitle;
    this.viewCredit = viewCredit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePlanStreamingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePlanStreamingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only shapes layout params; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.change_plan_streaming_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePlanStreamingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The barrier is checked first, so a layout missing both the barrier and a text view reports
      // the barrier's id.
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      // The layout ids use underscores while the fields are camel case, so lookups must use the
      // R.id names exactly as declared.
      id = R.id.iv_streamIcon;
      ImageView ivStreamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStreamIcon == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      OoredooRegularFontTextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_creditValue;
      OoredooBoldFontTextView tvCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditValue == null) {
        break missingId;
      }

      id = R.id.tv_streamTitle;
      OoredooRegularFontTextView tvStreamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamTitle == null) {
        break missingId;
      }

      // viewCredit shares the ConstraintLayout type with the root but is a separate view, found by
      // id, whereas the root is obtained by casting.
      id = R.id.viewCredit;
      ConstraintLayout viewCredit = ViewBindings.findChildViewById(rootView, id);
      if (viewCredit == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new ChangePlanStreamingItemBinding((ConstraintLayout) rootView, barrier2, ivStreamIcon,
          tvCredit, tvCreditValue, tvStreamTitle, viewCredit);
    }
    // Converts the stored numeric id to its resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
