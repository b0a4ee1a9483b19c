/*
 * Wraps the fragment_nojoom_redeem_access layout so callers get typed, non-null references to its
 * button, content container, nested profile header, user list and header text. Both inflate
 * overloads inflate the layout and hand its root to bind. bind looks up each child by id in a
 * fixed order and builds the object only when every one is found; otherwise it throws. getRoot
 * returns the same root that bind received.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * The constructor is private, so instances come only from bind, and every field is fixed once
 * built.
 */
public final class FragmentNojoomRedeemAccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRedemptionRequest;

  @NonNull
  public final ConstraintLayout profileContent;

  @NonNull
  public final ProfileHeaderBinding profileHeader;

  @NonNull
  public final RecyclerView recyclerUsers;

  @NonNull
  public final OoredooRegularFontTextView tvAccessNojoomPorfileHeader;

  private FragmentNojoomRedeemAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRedemptionRequest, @NonNull ConstraintLayout profileContent,
      @NonNull ProfileHeaderBinding profileHeader, @NonNull RecyclerView recyclerUsers,
      @NonNull OoredooRegularFontTextView tvAccessNojoomPorfileHeader) {
    this.rootView = rootView;
    this.btnRedemptionRequest = btnRedemptionRequest;
    this.profileContent = profileContent;
    this.profileHeader = profileHeader;
    this.recyclerUsers = recyclerUsers;
    this.tvAccessNojoomPorfileHeader = tvAccessNojoomPorfileHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNojoomRedeemAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNojoomRedeemAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false to the inflater even when attaching, because with true
    // LayoutInflater.inflate would return the parent instead of the layout root, and bind would
    // search the wrong view. A true attachToParent needs a non-null parent, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.fragment_nojoom_redeem_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNojoomRedeemAccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes its id before the null check, so a break carries the id that failed. For
    // example, if the button is found but profileContent is not, the message names profileContent
    // and the later views are never looked up.
    missingId: {
      id = R.id.btnRedemptionRequest;
      Button btnRedemptionRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRedemptionRequest == null) {
        break missingId;
      }

      id = R.id.profileContent;
      ConstraintLayout profileContent = ViewBindings.findChildViewById(rootView, id);
      if (profileContent == null) {
        break missingId;
      }

      id = R.id.profileHeader;
      View profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }
      // The header is an included layout, so the found view is wrapped in its own binding instead
      // of being stored as a plain View.
      ProfileHeaderBinding binding_profileHeader = ProfileHeaderBinding.bind(profileHeader);

      id = R.id.recyclerUsers;
      RecyclerView recyclerUsers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUsers == null) {
        break missingId;
      }

      id = R.id.tvAccessNojoomPorfileHeader;
      OoredooRegularFontTextView tvAccessNojoomPorfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessNojoomPorfileHeader == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentNojoomRedeemAccessBinding((ConstraintLayout) rootView,
          btnRedemptionRequest, profileContent, binding_profileHeader, recyclerUsers,
          tvAccessNojoomPorfileHeader);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
