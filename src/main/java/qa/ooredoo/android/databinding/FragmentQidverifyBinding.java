/*
 * Binds the fragment_qidverify layout, rooted in a ScrollView, to final fields for its nine
 * required views. These include a LinearLayout container, an edit text, a button and several text
 * views. Callers obtain an instance through inflate, which inflates the layout and hands its root
 * to bind, or through bind directly on an already inflated view. bind resolves each id in turn and
 * either builds the binding with every reference set or throws a NullPointerException carrying the
 * resource name of the first missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooEditText;

public final class FragmentQidverifyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final OoredooButton bNext;

  @NonNull
  public final OoredooEditText etQID;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final LinearLayout llQID;

  @NonNull
  public final OoredooTextView tvEnterQID;

  @NonNull
  public final OoredooTextView tvHeader;

  @NonNull
  public final OoredooTextView tvNumber;

  @NonNull
  public final OoredooTextView tvPIN;

  @NonNull
  public final OoredooTextView tvRemaining;

  /**
   * Receives views that bind has already checked are non-null, and stores them without further
   * checks.
   */
  private FragmentQidverifyBinding(@NonNull ScrollView rootView, @NonNull OoredooButton bNext,
      @NonNull OoredooEditText etQID, @NonNull AppCompatImageView ivHeader,
      @NonNull LinearLayout llQID, @NonNull OoredooTextView tvEnterQID,
      @NonNull OoredooTextView tvHeader, @NonNull OoredooTextView tvNumber,
      @NonNull OoredooTextView tvPIN, @NonNull OoredooTextView tvRemaining) {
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
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQidverifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached: parent is null and attachToParent is false, so the new root
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQidverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qidverify, parent, false);
    // addView is called only here, on parent, so a true flag with a null parent fails with a
    // NullPointerException. The inflater itself is always told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQidverifyBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // The nine lookups run in declaration order. The first one to return null ends the block and
      // skips every later lookup.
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
      OoredooTextView tvEnterQID = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterQID == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      OoredooTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      OoredooTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPIN;
      OoredooTextView tvPIN = ViewBindings.findChildViewById(rootView, id);
      if (tvPIN == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      OoredooTextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      return new FragmentQidverifyBinding((ScrollView) rootView, bNext, etQID, ivHeader, llQID,
          tvEnterQID, tvHeader, tvNumber, tvPIN, tvRemaining);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so an absent tvPIN is
    // reported by name rather than as a bare integer. The message is built only on this failure
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
