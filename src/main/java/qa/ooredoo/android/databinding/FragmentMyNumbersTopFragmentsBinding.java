/*
 * Holds typed references to the views of a layout whose root is a FrameLayout, so callers need no
 * findViewById calls. Both inflate overloads end in bind, which looks up each required id below
 * the root in a fixed order. It builds the instance only when every lookup succeeds, and otherwise
 * throws an exception naming the first id it could not find. The root serves twice: as the private
 * rootView returned by getRoot and as the public mainContainer field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentMyNumbersTopFragmentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout clMyNumbers;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llMessage;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and getRoot refer to the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final RecyclerView rvNumbers;

  @NonNull
  public final OoredooBoldFontTextView tvMessage;

  @NonNull
  public final OoredooRegularFontTextView tvSeeAll;

  @NonNull
  public final OoredooBoldFontTextView txtMyNumbers;

  @NonNull
  public final OoredooRegularFontTextView txtPendingMsg;

  private FragmentMyNumbersTopFragmentsBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout clMyNumbers, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llMessage, @NonNull FrameLayout mainContainer,
      @NonNull RecyclerView rvNumbers, @NonNull OoredooBoldFontTextView tvMessage,
      @NonNull OoredooRegularFontTextView tvSeeAll, @NonNull OoredooBoldFontTextView txtMyNumbers,
      @NonNull OoredooRegularFontTextView txtPendingMsg) {
    this.rootView = rootView;
    this.clMyNumbers = clMyNumbers;
    this.linearLayout = linearLayout;
    this.llMessage = llMessage;
    this.mainContainer = mainContainer;
    this.rvNumbers = rvNumbers;
    this.tvMessage = tvMessage;
    this.tvSeeAll = tvSeeAll;
    this.txtMyNumbers = txtMyNumbers;
    this.txtPendingMsg = txtPendingMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyNumbersTopFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout attributes of the root get no LayoutParams, and the caller
    // must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNumbersTopFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent still supplies LayoutParams
    // for the root, and inflate returns the layout's own root rather than the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.fragment_my_numbers_top_fragments, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNumbersTopFragmentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the missing view's id.
      // The order of these steps fixes which id is reported when several are absent.
      id = R.id.clMyNumbers;
      // The generic lookup result is cast to the declared type on assignment. A view with this id
      // but of another type throws ClassCastException instead of taking the missing-id path.
      RelativeLayout clMyNumbers = ViewBindings.findChildViewById(rootView, id);
      if (clMyNumbers == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a FrameLayout fails here with
      // ClassCastException, but only after the first three ids were found.
      FrameLayout mainContainer = (FrameLayout) rootView;

      id = R.id.rvNumbers;
      RecyclerView rvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvNumbers == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      OoredooBoldFontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      OoredooRegularFontTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.txtMyNumbers;
      OoredooBoldFontTextView txtMyNumbers = ViewBindings.findChildViewById(rootView, id);
      if (txtMyNumbers == null) {
        break missingId;
      }

      id = R.id.txtPendingMsg;
      OoredooRegularFontTextView txtPendingMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingMsg == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views, so every field of the new instance is
      // non-null.
      return new FragmentMyNumbersTopFragmentsBinding((FrameLayout) rootView, clMyNumbers,
          linearLayout, llMessage, mainContainer, rvNumbers, tvMessage, tvSeeAll, txtMyNumbers,
          txtPendingMsg);
    }
    // getResourceName gives the name in package:type/entry form. For example, a missing rvNumbers
    // yields a message ending in ":id/rvNumbers".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
