/*
 * Gives typed, final references to the views of the fragment_manage_baytna layout, so fragment
 * code need not call findViewById itself. A caller either inflates the layout through one of the
 * inflate overloads or hands an already inflated tree to bind. Both paths end in bind, which looks
 * up every required child id in a fixed order and only then calls the private constructor. If any
 * id is absent, no binding is made and a NullPointerException naming that id is thrown instead.
 * The root must be a LinearLayout, which getRoot returns.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentManageBaytnaBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, whose return type is narrowed from View
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddLines;

  @NonNull
  public final ConstraintLayout btnChat;

  @NonNull
  public final ConstraintLayout currentPaymentContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView imgWhatsApp;

  @NonNull
  public final ProgressBar pbBaytna;

  @NonNull
  public final ConstraintLayout requestedPlanContainer;

  @NonNull
  public final RecyclerView rvActiveNumbers;

  @NonNull
  public final RecyclerView rvPendingNumbers;

  @NonNull
  public final TextView tvActiveLines;

  @NonNull
  public final TextView tvAddLines;

  @NonNull
  public final TextView tvChatAccountManager;

  @NonNull
  public final TextView tvChatAvailable;

  @NonNull
  public final TextView tvCurrentPlanName;

  @NonNull
  public final TextView tvNoOfActiveLines;

  @NonNull
  public final TextView tvPendingLines;

  @NonNull
  public final TextView tvPlanPrice;

  @NonNull
  public final TextView tvPlanQID;

  @NonNull
  public final TextView tvRemoveLine;

  @NonNull
  public final TextView tvRequestedPlanDate;

  @NonNull
  public final TextView tvRequestedPlanTitle;

  /**
   * Private because bind is the only caller, and bind passes each argument only after a null
   * check. The constructor itself therefore checks nothing, and every public field is non-null
   * once built.
   */
  private FragmentManageBaytnaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddLines, @NonNull ConstraintLayout btnChat,
      @NonNull ConstraintLayout currentPaymentContainer, @NonNull ImageView imgBack,
      @NonNull ImageView imgTop, @NonNull ImageView imgWhatsApp, @NonNull ProgressBar pbBaytna,
      @NonNull ConstraintLayout requestedPlanContainer, @NonNull RecyclerView rvActiveNumbers,
      @NonNull RecyclerView rvPendingNumbers, @NonNull TextView tvActiveLines,
      @NonNull TextView tvAddLines, @NonNull TextView tvChatAccountManager,
      @NonNull TextView tvChatAvailable, @NonNull TextView tvCurrentPlanName,
      @NonNull TextView tvNoOfActiveLines, @NonNull TextView tvPendingLines,
      @NonNull TextView tvPlanPrice, @NonNull TextView tvPlanQID, @NonNull TextView tvRemoveLine,
      @NonNull TextView tvRequestedPlanDate, @NonNull TextView tvRequestedPlanTitle) {
    this.rootView = rootView;
    this.btnAddLines = btnAddLines;
    this.btnChat = btnChat;
    this.currentPaymentContainer = currentPaymentContainer;
    this.imgBack = imgBack;
    this.imgTop = imgTop;
    this.imgWhatsApp = imgWhatsApp;
    this.pbBaytna = pbBaytna;
    this.requestedPlanContainer = requestedPlanContainer;
    this.rvActiveNumbers = rvActiveNumbers;
    this.rvPendingNumbers = rvPendingNumbers;
    this.tvActiveLines = tvActiveLines;
    this.tvAddLines = tvAddLines;
    this.tvChatAccountManager = tvChatAccountManager;
    this.tvChatAvailable = tvChatAvailable;
    this.tvCurrentPlanName = tvCurrentPlanName;
    this.tvNoOfActiveLines = tvNoOfActiveLines;
    this.tvPendingLines = tvPendingLines;
    this.tvPlanPrice = tvPlanPrice;
    this.tvPlanQID = tvPlanQID;
    this.tvRemoveLine = tvRemoveLine;
    this.tvRequestedPlanDate = tvRequestedPlanDate;
    this.tvRequestedPlanTitle = tvRequestedPlanTitle;
  }

  /**
   * Narrows the ViewBinding return type so callers get the LinearLayout without casting; the same
   * object is returned on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach, so the returned root is
   * detached and the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentManageBaytnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView below throws a
   * NullPointerException. Passing a parent with false only lets the inflater use it for the root's
   * layout parameters.
   */
  @NonNull
  public static FragmentManageBaytnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the layout's own root rather than the
    // parent. That root is what bind needs, while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_manage_baytna, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the layout root even when the
      // caller asked for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of this layout and is a LinearLayout. The cast at the end
   * throws ClassCastException otherwise, but only after every child lookup has passed. A found
   * view whose class differs from the field type also fails with ClassCastException at its
   * assignment.
   */
  @NonNull
  public static FragmentManageBaytnaBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // id always holds the last id tried, so after a break it names the missing view. For
      // example, if btnAddLines is found but btnChat is not, the block is left with id equal to
      // R.id.btnChat. Only that id is reported, even if later ones are also missing.
      id = R.id.btnAddLines;
      LinearLayout btnAddLines = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLines == null) {
        break missingId;
      }

      id = R.id.btnChat;
      ConstraintLayout btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.currentPaymentContainer;
      ConstraintLayout currentPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentPaymentContainer == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.imgWhatsApp;
      ImageView imgWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsApp == null) {
        break missingId;
      }

      id = R.id.pbBaytna;
      ProgressBar pbBaytna = ViewBindings.findChildViewById(rootView, id);
      if (pbBaytna == null) {
        break missingId;
      }

      id = R.id.requestedPlanContainer;
      ConstraintLayout requestedPlanContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestedPlanContainer == null) {
        break missingId;
      }

      id = R.id.rvActiveNumbers;
      RecyclerView rvActiveNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveNumbers == null) {
        break missingId;
      }

      id = R.id.rvPendingNumbers;
      RecyclerView rvPendingNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvPendingNumbers == null) {
        break missingId;
      }

      id = R.id.tvActiveLines;
      TextView tvActiveLines = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveLines == null) {
        break missingId;
      }

      id = R.id.tvAddLines;
      TextView tvAddLines = ViewBindings.findChildViewById(rootView, id);
      if (tvAddLines == null) {
        break missingId;
      }

      id = R.id.tvChatAccountManager;
      TextView tvChatAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (tvChatAccountManager == null) {
        break missingId;
      }

      id = R.id.tvChatAvailable;
      TextView tvChatAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvChatAvailable == null) {
        break missingId;
      }

      id = R.id.tvCurrentPlanName;
      TextView tvCurrentPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlanName == null) {
        break missingId;
      }

      id = R.id.tvNoOfActiveLines;
      TextView tvNoOfActiveLines = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfActiveLines == null) {
        break missingId;
      }

      id = R.id.tvPendingLines;
      TextView tvPendingLines = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingLines == null) {
        break missingId;
      }

      id = R.id.tvPlanPrice;
      TextView tvPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      id = R.id.tvPlanQID;
      TextView tvPlanQID = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanQID == null) {
        break missingId;
      }

      id = R.id.tvRemoveLine;
      TextView tvRemoveLine = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveLine == null) {
        break missingId;
      }

      id = R.id.tvRequestedPlanDate;
      TextView tvRequestedPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestedPlanDate == null) {
        break missingId;
      }

      id = R.id.tvRequestedPlanTitle;
      TextView tvRequestedPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestedPlanTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the root itself is not looked up by id
      // but cast directly.
      return new FragmentManageBaytnaBinding((LinearLayout) rootView, btnAddLines, btnChat,
          currentPaymentContainer, imgBack, imgTop, imgWhatsApp, pbBaytna, requestedPlanContainer,
          rvActiveNumbers, rvPendingNumbers, tvActiveLines, tvAddLines, tvChatAccountManager,
          tvChatAvailable, tvCurrentPlanName, tvNoOfActiveLines, tvPendingLines, tvPlanPrice,
          tvPlanQID, tvRemoveLine, tvRequestedPlanDate, tvRequestedPlanTitle);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning a partial binding, is what lets every field be @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
