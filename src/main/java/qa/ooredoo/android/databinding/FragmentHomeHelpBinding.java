/*
 * Wraps the help screen's inflated view tree in an object holding typed references to the scroll
 * root and to eighteen child views, so callers reach views through fields instead of repeated id
 * lookups. Both inflate overloads inflate the same layout and hand the result to bind. bind
 * resolves every child by id in a fixed order, then either builds the binding or throws on the
 * first absent view. Fields are final and set once in the private constructor, so one binding
 * always reflects one inflated tree.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentHomeHelpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same instance each time; it
   * is the view passed to bind, narrowed to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardViewTwitter;

  @NonNull
  public final CardView cardWhatsApp;

  @NonNull
  public final AppCompatImageView ivCallUs;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivLiveChat;

  @NonNull
  public final AppCompatImageView ivRaiseTicket;

  @NonNull
  public final AppCompatImageView ivVisitUs;

  @NonNull
  public final AppCompatImageView ivwhatsApp;

  @NonNull
  public final LinearLayout llChatTimings;

  @NonNull
  public final LinearLayout llLiveChat;

  @NonNull
  public final LinearLayout lltCallUs;

  @NonNull
  public final LinearLayout lltRaiseTicket;

  @NonNull
  public final LinearLayout lltVisitUs;

  @NonNull
  public final RecyclerView rvHelp;

  @NonNull
  public final OoredooRegularFontTextView tvSubTitle;

  @NonNull
  public final OoredooBoldFontTextView tvTimings;

  @NonNull
  public final OoredooBoldFontTextView tvTweet;

  @NonNull
  public final OoredooBoldFontTextView tvWhatsApp;

  /**
   * Private so instances come only from bind, which has checked every argument for null first; the
   * argument order must match the call in bind exactly, since many parameters share a type and a
   * swap would still compile.
   */
  private FragmentHomeHelpBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardViewTwitter, @NonNull CardView cardWhatsApp,
      @NonNull AppCompatImageView ivCallUs, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivLiveChat, @NonNull AppCompatImageView ivRaiseTicket,
      @NonNull AppCompatImageView ivVisitUs, @NonNull AppCompatImageView ivwhatsApp,
      @NonNull LinearLayout llChatTimings, @NonNull LinearLayout llLiveChat,
      @NonNull LinearLayout lltCallUs, @NonNull LinearLayout lltRaiseTicket,
      @NonNull LinearLayout lltVisitUs, @NonNull RecyclerView rvHelp,
      @NonNull OoredooRegularFontTextView tvSubTitle, @NonNull OoredooBoldFontTextView tvTimings,
      @NonNull OoredooBoldFontTextView tvTweet, @NonNull OoredooBoldFontTextView tvWhatsApp) {
    this.rootView = rootView;
    this.cardViewTwitter = cardViewTwitter;
    this.cardWhatsApp = cardWhatsApp;
    this.ivCallUs = ivCallUs;
    this.ivIcon = ivIcon;
    this.ivLiveChat = ivLiveChat;
    this.ivRaiseTicket = ivRaiseTicket;
    this.ivVisitUs = ivVisitUs;
    this.ivwhatsApp = ivwhatsApp;
    this.llChatTimings = llChatTimings;
    this.llLiveChat = llLiveChat;
    this.lltCallUs = lltCallUs;
    this.lltRaiseTicket = lltRaiseTicket;
    this.lltVisitUs = lltVisitUs;
    this.rvHelp = rvHelp;
    this.tvSubTitle = tvSubTitle;
    this.tvTimings = tvTimings;
    this.tvTweet = tvTweet;
    this.tvWhatsApp = tvWhatsApp;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView so callers can use scroll-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the layout file are not resolved
   * against any container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentHomeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while always inflating with attach set to false lets the inflater build layout
   * parameters suited to parent, but defers attaching so bind runs on the detached root either
   * way. When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentHomeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each view with ViewBindings.findChildViewById, which searches below the root rather
   * than the root itself. For example, if every view up to rvHelp is found but tv_subTitle is
   * absent, id still holds R.id.tv_subTitle when the block is left, and that name goes into the
   * exception.
   */
  @NonNull
  public static FragmentHomeHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path below, so there is no separate throw for each view.
    missingId: {
      id = R.id.cardViewTwitter;
      CardView cardViewTwitter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTwitter == null) {
        break missingId;
      }

      id = R.id.cardWhatsApp;
      CardView cardWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (cardWhatsApp == null) {
        break missingId;
      }

      id = R.id.iv_call_us;
      AppCompatImageView ivCallUs = ViewBindings.findChildViewById(rootView, id);
      if (ivCallUs == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLiveChat;
      AppCompatImageView ivLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveChat == null) {
        break missingId;
      }

      id = R.id.ivRaiseTicket;
      AppCompatImageView ivRaiseTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivRaiseTicket == null) {
        break missingId;
      }

      id = R.id.iv_visit_us;
      AppCompatImageView ivVisitUs = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitUs == null) {
        break missingId;
      }

      id = R.id.ivwhatsApp;
      AppCompatImageView ivwhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivwhatsApp == null) {
        break missingId;
      }

      id = R.id.ll_chat_timings;
      LinearLayout llChatTimings = ViewBindings.findChildViewById(rootView, id);
      if (llChatTimings == null) {
        break missingId;
      }

      id = R.id.llLiveChat;
      LinearLayout llLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (llLiveChat == null) {
        break missingId;
      }

      id = R.id.llt_call_us;
      LinearLayout lltCallUs = ViewBindings.findChildViewById(rootView, id);
      if (lltCallUs == null) {
        break missingId;
      }

      id = R.id.lltRaiseTicket;
      LinearLayout lltRaiseTicket = ViewBindings.findChildViewById(rootView, id);
      if (lltRaiseTicket == null) {
        break missingId;
      }

      id = R.id.llt_visit_us;
      LinearLayout lltVisitUs = ViewBindings.findChildViewById(rootView, id);
      if (lltVisitUs == null) {
        break missingId;
      }

      id = R.id.rvHelp;
      RecyclerView rvHelp = ViewBindings.findChildViewById(rootView, id);
      if (rvHelp == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      OoredooRegularFontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_timings;
      OoredooBoldFontTextView tvTimings = ViewBindings.findChildViewById(rootView, id);
      if (tvTimings == null) {
        break missingId;
      }

      id = R.id.tv_tweet;
      OoredooBoldFontTextView tvTweet = ViewBindings.findChildViewById(rootView, id);
      if (tvTweet == null) {
        break missingId;
      }

      id = R.id.tv_whatsApp;
      OoredooBoldFontTextView tvWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsApp == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast assumes the layout's top
      // element is a NestedScrollView and fails with ClassCastException otherwise.
      return new FragmentHomeHelpBinding((NestedScrollView) rootView, cardViewTwitter, cardWhatsApp,
          ivCallUs, ivIcon, ivLiveChat, ivRaiseTicket, ivVisitUs, ivwhatsApp, llChatTimings,
          llLiveChat, lltCallUs, lltRaiseTicket, lltVisitUs, rvHelp, tvSubTitle, tvTimings, tvTweet,
          tvWhatsApp);
    }
    // getResourceName yields a full name of the form package:id/entry, so the message names the
    // exact view id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
