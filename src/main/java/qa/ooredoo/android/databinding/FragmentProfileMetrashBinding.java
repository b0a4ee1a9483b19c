/*
 * Binds the fragment_profile_metrash layout, exposing its LinearLayout root and twelve typed
 * descendant views. Both inflate overloads inflate the layout detached and pass the root to bind.
 * bind resolves the views by id in a fixed order and calls the private constructor only after all
 * twelve are found. The first missing id ends the lookups and becomes a NullPointerException
 * carrying that id's resource name.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentProfileMetrashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null once bind returns, and each is found by the id that
   * shares its name.
   */
  @NonNull
  public final CardView cvLinkQID;

  @NonNull
  public final CardView profileCV;

  @NonNull
  public final View separatorV1;

  @NonNull
  public final OoredooBoldFontTextView tvExpiryDate;

  @NonNull
  public final OoredooRegularFontTextView tvExpiryTitle;

  @NonNull
  public final OoredooBoldFontTextView tvIdNumber;

  @NonNull
  public final OoredooBoldFontTextView tvIdStatus;

  @NonNull
  public final OoredooRegularFontTextView tvIdTitle;

  @NonNull
  public final OoredooRegularFontTextView tvPendindApproval;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  @NonNull
  public final OoredooBoldFontTextView tvTitleLinkQid;

  @NonNull
  public final OoredooBoldFontTextView tvUpdate;

  /**
   * Private; bind is the only caller and has already rejected nulls, so no argument is checked
   * here.
   */
  private FragmentProfileMetrashBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvLinkQID, @NonNull CardView profileCV, @NonNull View separatorV1,
      @NonNull OoredooBoldFontTextView tvExpiryDate,
      @NonNull OoredooRegularFontTextView tvExpiryTitle,
      @NonNull OoredooBoldFontTextView tvIdNumber, @NonNull OoredooBoldFontTextView tvIdStatus,
      @NonNull OoredooRegularFontTextView tvIdTitle,
      @NonNull OoredooRegularFontTextView tvPendindApproval,
      @NonNull OoredooBoldFontTextView tvTitle, @NonNull OoredooBoldFontTextView tvTitleLinkQid,
      @NonNull OoredooBoldFontTextView tvUpdate) {
    this.rootView = rootView;
    this.cvLinkQID = cvLinkQID;
    this.profileCV = profileCV;
    this.separatorV1 = separatorV1;
    this.tvExpiryDate = tvExpiryDate;
    this.tvExpiryTitle = tvExpiryTitle;
    this.tvIdNumber = tvIdNumber;
    this.tvIdStatus = tvIdStatus;
    this.tvIdTitle = tvIdTitle;
    this.tvPendindApproval = tvPendindApproval;
    this.tvTitle = tvTitle;
    this.tvTitleLinkQid = tvTitleLinkQid;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileMetrashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false,
    // which leaves the root detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileMetrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the returned view is the layout root; attaching through addView
    // below keeps bind from receiving the parent instead.
    View root = inflater.inflate(R.layout.fragment_profile_metrash, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileMetrashBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to the failing id; otherwise the
    // return inside it is taken.
    missingId: {
      id = R.id.cvLinkQID;
      // The assignment casts the generic result to CardView, so a view of another class under this
      // id throws ClassCastException rather than being reported as missing.
      CardView cvLinkQID = ViewBindings.findChildViewById(rootView, id);
      if (cvLinkQID == null) {
        break missingId;
      }

      id = R.id.profileCV;
      CardView profileCV = ViewBindings.findChildViewById(rootView, id);
      if (profileCV == null) {
        break missingId;
      }

      id = R.id.separatorV1;
      // separatorV1 is declared as View, so a view of any class under this id is accepted.
      View separatorV1 = ViewBindings.findChildViewById(rootView, id);
      if (separatorV1 == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      OoredooBoldFontTextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvExpiryTitle;
      OoredooRegularFontTextView tvExpiryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryTitle == null) {
        break missingId;
      }

      id = R.id.tvIdNumber;
      OoredooBoldFontTextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tvIdStatus;
      OoredooBoldFontTextView tvIdStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIdStatus == null) {
        break missingId;
      }

      id = R.id.tvIdTitle;
      OoredooRegularFontTextView tvIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTitle == null) {
        break missingId;
      }

      id = R.id.tvPendindApproval;
      OoredooRegularFontTextView tvPendindApproval = ViewBindings.findChildViewById(rootView, id);
      if (tvPendindApproval == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleLinkQid;
      OoredooBoldFontTextView tvTitleLinkQid = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLinkQid == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      OoredooBoldFontTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException after all
      // lookups have passed.
      return new FragmentProfileMetrashBinding((LinearLayout) rootView, cvLinkQID, profileCV,
          separatorV1, tvExpiryDate, tvExpiryTitle, tvIdNumber, tvIdStatus, tvIdTitle,
          tvPendindApproval, tvTitle, tvTitleLinkQid, tvUpdate);
    }
    // getResourceName maps the numeric id back to its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
