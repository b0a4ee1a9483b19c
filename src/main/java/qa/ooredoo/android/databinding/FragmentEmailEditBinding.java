/*
 * Binds the fragment_email_edit layout to typed fields. The inflate methods build the view tree
 * from that layout and pass its root to bind, which looks up seven required children by ID. It
 * stores them, together with the root, in final fields. A binding object exists only when every
 * child was found; otherwise bind throws, naming the first missing ID. Callers then reach widgets
 * through the public fields and the whole tree through getRoot.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentEmailEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView editEmailCloseBtn;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ConstraintLayout layoutContactInfo;

  @NonNull
  public final OoredooRegularFontTextView tvContactInfo;

  @NonNull
  public final OoredooBoldFontTextView tvEmailTitle;

  @NonNull
  public final OoredooRegularFontTextView tvUpdateLater;

  private FragmentEmailEditBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView editEmailCloseBtn, @NonNull EditText etEmail,
      @NonNull ConstraintLayout layoutContactInfo, @NonNull OoredooRegularFontTextView tvContactInfo,
      @NonNull OoredooBoldFontTextView tvEmailTitle, @NonNull OoredooRegularFontTextView tvUpdateLater) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editEmailCloseBtn = editEmailCloseBtn;
    this.etEmail = etEmail;
    this.layoutContactInfo = layoutContactInfo;
    this.tvContactInfo = tvContactInfo;
    this.tvEmailTitle = tvEmailTitle;
    this.tvUpdateLater = tvUpdateLater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor sized from a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout's own
    // top element, which bind expects; parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_email_edit, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailEditBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried, so the
    // code after the block knows which view was absent. When every lookup succeeds, the block
    // returns and that code never runs.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editEmailCloseBtn;
      ImageView editEmailCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (editEmailCloseBtn == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if etEmail and tvEmailTitle are both absent, the
      // error names etEmail.
      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.layoutContactInfo;
      ConstraintLayout layoutContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactInfo == null) {
        break missingId;
      }

      id = R.id.tvContactInfo;
      OoredooRegularFontTextView tvContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInfo == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      OoredooBoldFontTextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateLater;
      OoredooRegularFontTextView tvUpdateLater = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLater == null) {
        break missingId;
      }

      // The root itself is not looked up by ID; it is only cast.
      return new FragmentEmailEditBinding((ConstraintLayout) rootView, btnSubmit,
          editEmailCloseBtn, etEmail, layoutContactInfo, tvContactInfo, tvEmailTitle,
          tvUpdateLater);
    }
    // Turns the numeric ID into its full resource name for the message, so a missing etEmail is
    // reported with a name ending in id/etEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
