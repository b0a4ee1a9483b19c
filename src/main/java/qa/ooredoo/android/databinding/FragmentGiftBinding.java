/*
 * Binds the fragment_gift layout, rooted at a RelativeLayout, to typed references for its image,
 * an accept container with its label, and a title and a description text. Both inflate overloads
 * inflate the layout and hand the root to bind. bind looks up each child by id in a fixed order
 * and builds the object only when all five are found. The first absent id stops the lookup and is
 * reported by resource name in a NullPointerException, so callers get either a fully populated
 * binding or an exception, never a partial one.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * This class is auto-generated. */


public final class FragmentGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RelativeLayout rlAccept;

  @NonNull
  public final OoredooRegularFontTextView txtAccept;

  @NonNull
  public final OoredooRegularFontTextView txtGiftDescription;

  @NonNull
  public final OoredooBoldFontTextView txtGiftTitle;

  private FragmentGiftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGift,
      @NonNull RelativeLayout rlAccept, @NonNull OoredooRegularFontTextView txtAccept,
      @NonNull OoredooRegularFontTextView txtGiftDescription,
      @NonNull OoredooBoldFontTextView txtGiftTitle) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.rlAccept = rlAccept;
    this.txtAccept = txtAccept;
    this.txtGiftDescription = txtGiftDescription;
    this.txtGiftTitle = txtGiftTitle;
  }

  @Override
  @NonNull
  @SuppressWarnings("ConstantConditions")
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout parameters from it. The false flag
    // keeps inflate from attaching, which leaves that to the addView call.
    View root = inflater.inflate(R.layout.fragment_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so when a break leaves this labeled block, id still
    // names the view that was missing. For example, if ivGift exists but rlAccept does not, the
    // message names rlAccept and the last three ids are never searched.
    missingId: {
      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.rlAccept;
      RelativeLayout rlAccept = ViewBindings.findChildViewById(rootView, id);
      if (rlAccept == null) {
        break missingId;
      }

      id = R.id.txtAccept;
      OoredooRegularFontTextView txtAccept = ViewBindings.findChildViewById(rootView, id);
      if (txtAccept == null) {
        break missingId;
      }

      id = R.id.txtGiftDescription;
      OoredooRegularFontTextView txtGiftDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftDescription == null) {
        break missingId;
      }

      id = R.id.txtGiftTitle;
      OoredooBoldFontTextView txtGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftTitle == null) {
        break missingId;
      }

      return new FragmentGiftBinding((RelativeLayout) rootView, ivGift, rlAccept, txtAccept,
          txtGiftDescription, txtGiftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
