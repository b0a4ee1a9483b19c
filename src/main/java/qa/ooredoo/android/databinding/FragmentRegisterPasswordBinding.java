/*
 * Binds the registration password layout to nine typed child views: two password inputs, a button,
 * a progress bar, an image, a container and three text views, all under a LinearLayout root.
 * Either inflate overload creates the tree and passes it to bind. bind looks each child up by id,
 * stops at the first one missing, and builds the holder only when all nine are found. A layout
 * edit that removes or renames any of these ids makes every bind of this screen throw. The holder
 * sets no listeners or visibility; the caller does all of that through the public fields.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentRegisterPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton btNext;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * A plain image view reference; this class gives it no click handling.
   */
  @NonNull
  public final AppCompatImageView ivLiveChat;

  /**
   * Held like the other views; its visibility is whatever the layout declares until a caller
   * changes it.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The container is bound in its own right and is also searched like any other descendant; its
   * children that appear here are looked up from the root, not from rlTop.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final OoredooHeavyFontTextView tvBack;

  @NonNull
  public final OoredooHeavyFontTextView txtSec;

  @NonNull
  public final OoredooRegularFontTextView txtSecure;

  /**
   * All nine arguments are non-null by the time bind calls this constructor, so the fields can be
   * final and used without null checks.
   */
  private FragmentRegisterPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton btNext, @NonNull TextInputEditText etConfirmPassword,
      @NonNull TextInputEditText etPassword, @NonNull AppCompatImageView ivLiveChat,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlTop,
      @NonNull OoredooHeavyFontTextView tvBack, @NonNull OoredooHeavyFontTextView txtSec,
      @NonNull OoredooRegularFontTextView txtSecure) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.ivLiveChat = ivLiveChat;
    this.progressBar = progressBar;
    this.rlTop = rlTop;
    this.tvBack = tvBack;
    this.txtSec = txtSec;
    this.txtSecure = txtSecure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params, for callers that attach the view
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given, so the root passed to bind is
    // this layout's root.
    View root = inflater.inflate(R.layout.fragment_register_password, parent, false);
    // Attaching needs a non-null parent; a true flag with a null parent throws here before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor parameters. Adding a view means
      // adding its lookup here and a matching parameter and field.
      id = R.id.btNext;
      OoredooButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivLiveChat;
      AppCompatImageView ivLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveChat == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvBack;
      OoredooHeavyFontTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.txtSec;
      OoredooHeavyFontTextView txtSec = ViewBindings.findChildViewById(rootView, id);
      if (txtSec == null) {
        break missingId;
      }

      id = R.id.txtSecure;
      OoredooRegularFontTextView txtSecure = ViewBindings.findChildViewById(rootView, id);
      if (txtSecure == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and runs only after all nine
      // children have been found.
      return new FragmentRegisterPasswordBinding((LinearLayout) rootView, btNext,
          etConfirmPassword, etPassword, ivLiveChat, progressBar, rlTop, tvBack, txtSec,
          txtSecure);
    }
    // Only the first miss is reported. For example, if ivLiveChat and tvBack are both absent, the
    // first three lookups succeed, ivLiveChat breaks out, and tvBack is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
