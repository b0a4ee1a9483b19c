/*
 * Binds the fragment_top_up_verify layout, a ScrollView root holding buttons, edit texts, an image
 * view, containers and text views, to thirteen typed fields. The inflate overloads create the tree
 * and pass its root to bind, which looks up each child by ID in a fixed order from bNext to
 * tvRemaining. It builds the holder only if all of them are found. The first missing child stops
 * the search and throws a NullPointerException naming its resource. No child here is wrapped in a
 * nested binding, so every field is a view.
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

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentTopUpVerifyBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ScrollView, the type bind casts the supplied root to.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is final and set once by the constructor, so a binding always refers to the
   * views found when it was built.
   */
  @NonNull
  public final OoredooButton bNext;

  @NonNull
  public final OoredooButton bResendPN;

  @NonNull
  public final OoredooEditText etPIN;

  @NonNull
  public final OoredooEditText etQID;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final LinearLayout llPIN;

  @NonNull
  public final LinearLayout llQID;

  @NonNull
  public final OoredooBoldFontTextView tvEnterPIN;

  @NonNull
  public final OoredooRegularFontTextView tvEnterQID;

  @NonNull
  public final OoredooRegularFontTextView tvHeader;

  @NonNull
  public final OoredooBoldFontTextView tvNumber;

  @NonNull
  public final OoredooRegularFontTextView tvPIN;

  @NonNull
  public final OoredooRegularFontTextView tvRemaining;

  /**
   * Private, so instances only come from bind, which calls it after all thirteen lookups succeed.
   */
  private FragmentTopUpVerifyBinding(@NonNull ScrollView rootView, @NonNull OoredooButton bNext,
      @NonNull OoredooButton bResendPN, @NonNull OoredooEditText etPIN,
      @NonNull OoredooEditText etQID, @NonNull AppCompatImageView ivHeader,
      @NonNull LinearLayout llPIN, @NonNull LinearLayout llQID,
      @NonNull OoredooBoldFontTextView tvEnterPIN, @NonNull OoredooRegularFontTextView tvEnterQID,
      @NonNull OoredooRegularFontTextView tvHeader, @NonNull OoredooBoldFontTextView tvNumber,
      @NonNull OoredooRegularFontTextView tvPIN,
      @NonNull OoredooRegularFontTextView tvRemaining) {
    this.rootView = rootView;
    this.bNext = bNext;
    this.bResendPN = bResendPN;
    this.etPIN = etPIN;
    this.etQID = etQID;
    this.ivHeader = ivHeader;
    this.llPIN = llPIN;
    this.llQID = llQID;
    this.tvEnterPIN = tvEnterPIN;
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
  public static FragmentTopUpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the caller to place the returned root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopUpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params. Attaching is always false, so LayoutInflater returns
    // the inflated root and not parent.
    View root = inflater.inflate(R.layout.fragment_top_up_verify, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopUpVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed check breaks to the throw after this block with id still holding the failing ID.
    // For example, if etQID is absent, bind stops on the fourth lookup with id equal to
    // R.id.etQID, and ivHeader through tvRemaining are never searched.
    missingId: {
      id = R.id.bNext;
      OoredooButton bNext = ViewBindings.findChildViewById(rootView, id);
      if (bNext == null) {
        break missingId;
      }

      id = R.id.bResendPN;
      OoredooButton bResendPN = ViewBindings.findChildViewById(rootView, id);
      if (bResendPN == null) {
        break missingId;
      }

      id = R.id.etPIN;
      OoredooEditText etPIN = ViewBindings.findChildViewById(rootView, id);
      if (etPIN == null) {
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

      id = R.id.llPIN;
      LinearLayout llPIN = ViewBindings.findChildViewById(rootView, id);
      if (llPIN == null) {
        break missingId;
      }

      id = R.id.llQID;
      LinearLayout llQID = ViewBindings.findChildViewById(rootView, id);
      if (llQID == null) {
        break missingId;
      }

      id = R.id.tvEnterPIN;
      OoredooBoldFontTextView tvEnterPIN = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPIN == null) {
        break missingId;
      }

      id = R.id.tvEnterQID;
      OoredooRegularFontTextView tvEnterQID = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterQID == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      OoredooRegularFontTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      OoredooBoldFontTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the layout's root element to be a ScrollView; another root type throws
      // ClassCastException here even after every child was found.
      return new FragmentTopUpVerifyBinding((ScrollView) rootView, bNext, bResendPN, etPIN, etQID,
          ivHeader, llPIN, llQID, tvEnterPIN, tvEnterQID, tvHeader, tvNumber, tvPIN, tvRemaining);
    }
    // Only reached via a break. getResourceName turns the numeric ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
