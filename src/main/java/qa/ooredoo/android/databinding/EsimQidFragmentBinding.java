/*
 * Gives typed access to the views of the esim_qid_fragment layout. inflate builds the view tree
 * and hands its root to bind, which finds nine required child views by id and wraps them with the
 * root in final fields, or throws naming the first id it could not find. A caller inflates or
 * binds once, then reads the public fields and places getRoot on screen.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class EsimQidFragmentBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot; bind casts the view it was given to LinearLayout
   * before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton bNext;

  @NonNull
  public final OoredooEditText etQID;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final LinearLayout llQID;

  @NonNull
  public final OoredooRegularFontTextView tvEnterQID;

  @NonNull
  public final OoredooBoldFontTextView tvHeader;

  @NonNull
  public final OoredooRegularFontTextView tvNumber;

  @NonNull
  public final OoredooRegularFontTextView tvPIN;

  @NonNull
  public final OoredooRegularFontTextView tvRemaining;

  /**
   * Private, so bind is the only way to build one, and each argument has already been checked for
   * null there.
   */
  private EsimQidFragmentBinding(@NonNull LinearLayout rootView, @NonNull OoredooButton bNext,
      @NonNull OoredooEditText etQID, @NonNull AppCompatImageView ivHeader,
      @NonNull LinearLayout llQID, @NonNull OoredooRegularFontTextView tvEnterQID,
      @NonNull OoredooBoldFontTextView tvHeader, @NonNull OoredooRegularFontTextView tvNumber,
      @NonNull OoredooRegularFontTextView tvPIN, @NonNull OoredooRegularFontTextView tvRemaining) {
    this.rootView = rootView;
    this.bNext = bNext;
    this.etQID = etQID;
    this.ivHeader = ivHeader;
    this.llQID = llQID;
    this.tvEnterQID = tvEnterQID;
    this.tvHeader = tvHeader;
    this.tvNumber = tvNumber;
    this.tvPIN = tvPIN;
    this.tvRemaining = tvRemaining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsimQidFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsimQidFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from it, while false makes
    // inflate return the layout root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.esim_qid_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsimQidFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // id is declared outside this block so that after a break it still holds the failing id.
    // Lookups run in this order and stop at the first null: if only etQID is absent, bNext is
    // found, id becomes R.id.etQID, and the break skips the constructor.
    missingId: {
      id = R.id.bNext;
      OoredooButton bNext = ViewBindings.findChildViewById(rootView, id);
      if (bNext == null) {
        break missingId;
      }

      id = R.id.etQID;
      OoredooEditText etQID = ViewBindings.findChildViewById(rootView, id);
      if (etQID == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.llQID;
      LinearLayout llQID = ViewBindings.findChildViewById(rootView, id);
      if (llQID == null) {
        break missingId;
      }

      id = R.id.tvEnterQID;
      OoredooRegularFontTextView tvEnterQID = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterQID == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      OoredooBoldFontTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      OoredooRegularFontTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPIN;
      OoredooRegularFontTextView tvPIN = ViewBindings.findChildViewById(rootView, id);
      if (tvPIN == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      OoredooRegularFontTextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new EsimQidFragmentBinding((LinearLayout) rootView, bNext, etQID, ivHeader, llQID,
          tvEnterQID, tvHeader, tvNumber, tvPIN, tvRemaining);
    }
    // The label and this local can share the name missingId because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
