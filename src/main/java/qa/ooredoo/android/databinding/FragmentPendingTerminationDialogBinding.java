/*
 * Binds the layout R.layout.fragment_pending_termination_dialog, whose root is a CardView, to
 * typed references for one image view and three text views. Both inflate overloads end in bind.
 * bind looks up each child by id in a fixed order and builds the instance only when all four are
 * present; otherwise it throws and names the first absent id. The fields are final, so one binding
 * stays tied to one inflated view tree.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentPendingTerminationDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final OoredooBoldFontTextView tvClose;

  @NonNull
  public final OoredooRegularFontTextView tvOOps;

  @NonNull
  public final OoredooRegularFontTextView tvSuccessMsg;

  private FragmentPendingTerminationDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivTick, @NonNull OoredooBoldFontTextView tvClose,
      @NonNull OoredooRegularFontTextView tvOOps, @NonNull OoredooRegularFontTextView tvSuccessMsg) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.tvClose = tvClose;
    this.tvOOps = tvOOps;
    this.tvSuccessMsg = tvSuccessMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingTerminationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingTerminationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pending_termination_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingTerminationDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivTick;
      // findChildViewById returns a type parameter, so its result is cast at this assignment. A
      // view with this id but a different class throws ClassCastException instead of reaching the
      // missing-view path.
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tvClose;
      OoredooBoldFontTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvOOps;
      OoredooRegularFontTextView tvOOps = ViewBindings.findChildViewById(rootView, id);
      if (tvOOps == null) {
        break missingId;
      }

      id = R.id.tvSuccessMsg;
      OoredooRegularFontTextView tvSuccessMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView. Any other root type throws
      // ClassCastException here, after all four lookups have passed.
      return new FragmentPendingTerminationDialogBinding((CardView) rootView, ivTick, tvClose,
          tvOOps, tvSuccessMsg);
    }
    // Example: if ivTick and tvClose are found but tvOOps is not, id still holds R.id.tvOOps, so
    // the message ends with that id's full resource name, id/tvOOps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
