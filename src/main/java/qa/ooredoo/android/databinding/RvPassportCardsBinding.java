/*
 * Binds the views of the rv_passport_cards layout to typed fields, so callers can reach them
 * without doing their own lookups. Both inflate methods inflate the layout and pass the result to
 * bind, and a caller can also hand an already inflated view straight to bind. bind finds all eight
 * required children by id before it builds an instance, and the first absent id ends the search
 * with a NullPointerException that names it. The resulting object holds only final references and
 * keeps no other state.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

public final class RvPassportCardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final OoredooLinearLayout llInfo;

  @NonNull
  public final OoredooTextView tvExpiresOn;

  @NonNull
  public final OoredooTextView tvPackName;

  @NonNull
  public final OoredooTextView tvRemainingData;

  @NonNull
  public final OoredooTextView tvRemainingGCCData;

  @NonNull
  public final OoredooTextView tvRemainingVoice;

  @NonNull
  public final OoredooTextView tvTitle;

  private RvPassportCardsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llExpand,
      @NonNull OoredooLinearLayout llInfo, @NonNull OoredooTextView tvExpiresOn,
      @NonNull OoredooTextView tvPackName, @NonNull OoredooTextView tvRemainingData,
      @NonNull OoredooTextView tvRemainingGCCData, @NonNull OoredooTextView tvRemainingVoice,
      @NonNull OoredooTextView tvTitle) {
    this.rootView = rootView;
    this.llExpand = llExpand;
    this.llInfo = llInfo;
    this.tvExpiresOn = tvExpiresOn;
    this.tvPackName = tvPackName;
    this.tvRemainingData = tvRemainingData;
    this.tvRemainingGCCData = tvRemainingGCCData;
    this.tvRemainingVoice = tvRemainingVoice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPassportCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no parent-derived layout params and is attached nowhere, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvPassportCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view; attachment then depends only on attachToParent, and when that flag is
    // true parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.rv_passport_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvPassportCardsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed, and the error message below reports that id.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing view; for example, if llExpand is
      // found but llInfo is not, the break leaves id equal to R.id.llInfo and no later view is
      // searched.
      id = R.id.llExpand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.llInfo;
      OoredooLinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tvExpiresOn;
      OoredooTextView tvExpiresOn = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiresOn == null) {
        break missingId;
      }

      id = R.id.tvPackName;
      OoredooTextView tvPackName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackName == null) {
        break missingId;
      }

      id = R.id.tvRemainingData;
      OoredooTextView tvRemainingData = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingData == null) {
        break missingId;
      }

      id = R.id.tvRemainingGCCData;
      OoredooTextView tvRemainingGCCData = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingGCCData == null) {
        break missingId;
      }

      id = R.id.tvRemainingVoice;
      OoredooTextView tvRemainingVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingVoice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of another type raises
      // ClassCastException rather than the missing-view error.
      return new RvPassportCardsBinding((RelativeLayout) rootView, llExpand, llInfo, tvExpiresOn,
          tvPackName, tvRemainingData, tvRemainingGCCData, tvRemainingVoice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
