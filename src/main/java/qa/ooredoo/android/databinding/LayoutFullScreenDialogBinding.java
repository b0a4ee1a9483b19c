/*
 * Exposes the nineteen child views of layout_full_screen_dialog as typed public fields. The
 * ConstraintLayout root holds five image views, three nested ConstraintLayout sections, three
 * RecyclerViews and eight text views. Both inflate overloads build the view tree and pass the root
 * to bind, which looks up every id in turn and constructs the binding only if all nineteen are
 * present. The fields all point into the one hierarchy that getRoot returns. No adapters,
 * listeners or text are set here; bind only locates views.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class LayoutFullScreenDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from the R.id.ProfileImg lookup; the capital first letter matches that id name as
   * written.
   */
  @NonNull
  public final CircleImageView ProfileImg;

  @NonNull
  public final AppCompatImageView imgContent;

  @NonNull
  public final CircleImageView imgPreferred;

  @NonNull
  public final AppCompatImageView imgRemove;

  @NonNull
  public final AppCompatImageView ivCloseDialog;

  /**
   * The three ConstraintLayout fields are nested sections, distinct objects from rootView since
   * the lookup searches beneath the root.
   */
  @NonNull
  public final ConstraintLayout layoutBaytnaNumbers;

  @NonNull
  public final ConstraintLayout layoutNumbers;

  @NonNull
  public final ConstraintLayout layoutPreferred;

  @NonNull
  public final OoredooHeavyFontTextView preferredNumber;

  @NonNull
  public final OoredooRegularFontTextView preferredServiceType;

  @NonNull
  public final AppCompatTextView primaryCard2;

  /**
   * The three RecyclerViews come with no adapter or layout manager set by this class, and a
   * RecyclerView shows no items until both are supplied.
   */
  @NonNull
  public final RecyclerView rvAppleWatchAddons;

  @NonNull
  public final RecyclerView rvBaytnaNumbers;

  @NonNull
  public final RecyclerView rvNumbers;

  @NonNull
  public final OoredooHeavyFontTextView txtAllNumber;

  @NonNull
  public final OoredooHeavyFontTextView txtBaytnaNumber;

  @NonNull
  public final OoredooHeavyFontTextView txtPreferredNumber;

  @NonNull
  public final TextView txtSetBaytnaPrefeer;

  @NonNull
  public final TextView txtSetPrefeer;

  /**
   * Parameters follow the field order, which is also the order bind uses for its lookups; keep all
   * three in step when a view is added.
   */
  private LayoutFullScreenDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ProfileImg, @NonNull AppCompatImageView imgContent,
      @NonNull CircleImageView imgPreferred, @NonNull AppCompatImageView imgRemove,
      @NonNull AppCompatImageView ivCloseDialog, @NonNull ConstraintLayout layoutBaytnaNumbers,
      @NonNull ConstraintLayout layoutNumbers, @NonNull ConstraintLayout layoutPreferred,
      @NonNull OoredooHeavyFontTextView preferredNumber,
      @NonNull OoredooRegularFontTextView preferredServiceType,
      @NonNull AppCompatTextView primaryCard2, @NonNull RecyclerView rvAppleWatchAddons,
      @NonNull RecyclerView rvBaytnaNumbers, @NonNull RecyclerView rvNumbers,
      @NonNull OoredooHeavyFontTextView txtAllNumber,
      @NonNull OoredooHeavyFontTextView txtBaytnaNumber,
      @NonNull OoredooHeavyFontTextView txtPreferredNumber, @NonNull TextView txtSetBaytnaPrefeer,
      @NonNull TextView txtSetPrefeer) {
    this.rootView = rootView;
    this.ProfileImg = ProfileImg;
    this.imgContent = imgContent;
    this.imgPreferred = imgPreferred;
    this.imgRemove = imgRemove;
    this.ivCloseDialog = ivCloseDialog;
    this.layoutBaytnaNumbers = layoutBaytnaNumbers;
    this.layoutNumbers = layoutNumbers;
    this.layoutPreferred = layoutPreferred;
    this.preferredNumber = preferredNumber;
    this.preferredServiceType = preferredServiceType;
    this.primaryCard2 = primaryCard2;
    this.rvAppleWatchAddons = rvAppleWatchAddons;
    this.rvBaytnaNumbers = rvBaytnaNumbers;
    this.rvNumbers = rvNumbers;
    this.txtAllNumber = txtAllNumber;
    this.txtBaytnaNumber = txtBaytnaNumber;
    this.txtPreferredNumber = txtPreferredNumber;
    this.txtSetBaytnaPrefeer = txtSetBaytnaPrefeer;
    this.txtSetPrefeer = txtSetPrefeer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container, so it has no layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflater only derives layout params from parent. The conditional
    // addView does the attaching and throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_full_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullScreenDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ProfileImg;
      CircleImageView ProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ProfileImg == null) {
        break missingId;
      }

      id = R.id.imgContent;
      AppCompatImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.imgPreferred;
      // imgPreferred shares the CircleImageView type with ProfileImg; both are image views drawn
      // cropped to a circle.
      CircleImageView imgPreferred = ViewBindings.findChildViewById(rootView, id);
      if (imgPreferred == null) {
        break missingId;
      }

      id = R.id.imgRemove;
      AppCompatImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      AppCompatImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      // From here the ids use underscores while the fields use camel case, e.g.
      // R.id.layout_baytna_numbers is stored in layoutBaytnaNumbers. A missing-view error shows
      // the resource name, not the field name.
      id = R.id.layout_baytna_numbers;
      ConstraintLayout layoutBaytnaNumbers = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaytnaNumbers == null) {
        break missingId;
      }

      id = R.id.layout_numbers;
      ConstraintLayout layoutNumbers = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumbers == null) {
        break missingId;
      }

      id = R.id.layout_preferred;
      ConstraintLayout layoutPreferred = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreferred == null) {
        break missingId;
      }

      id = R.id.preferred_number;
      OoredooHeavyFontTextView preferredNumber = ViewBindings.findChildViewById(rootView, id);
      if (preferredNumber == null) {
        break missingId;
      }

      id = R.id.preferred_service_type;
      OoredooRegularFontTextView preferredServiceType = ViewBindings.findChildViewById(rootView, id);
      if (preferredServiceType == null) {
        break missingId;
      }

      id = R.id.primaryCard2;
      // primaryCard2 is typed AppCompatTextView, unlike the custom-font text views around it, so
      // the view found must be assignable to that type.
      AppCompatTextView primaryCard2 = ViewBindings.findChildViewById(rootView, id);
      if (primaryCard2 == null) {
        break missingId;
      }

      id = R.id.rvAppleWatchAddons;
      RecyclerView rvAppleWatchAddons = ViewBindings.findChildViewById(rootView, id);
      if (rvAppleWatchAddons == null) {
        break missingId;
      }

      id = R.id.rvBaytnaNumbers;
      RecyclerView rvBaytnaNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvBaytnaNumbers == null) {
        break missingId;
      }

      // Example: if rvNumbers is absent, the thirteen views before it were already found and are
      // discarded. The five text-view lookups after it never run, and the exception names the
      // rvNumbers id.
      id = R.id.rvNumbers;
      RecyclerView rvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvNumbers == null) {
        break missingId;
      }

      id = R.id.txt_all_number;
      OoredooHeavyFontTextView txtAllNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAllNumber == null) {
        break missingId;
      }

      id = R.id.txt_baytna_number;
      OoredooHeavyFontTextView txtBaytnaNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtBaytnaNumber == null) {
        break missingId;
      }

      id = R.id.txt_preferred_number;
      OoredooHeavyFontTextView txtPreferredNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPreferredNumber == null) {
        break missingId;
      }

      id = R.id.txt_set_baytna_prefeer;
      TextView txtSetBaytnaPrefeer = ViewBindings.findChildViewById(rootView, id);
      if (txtSetBaytnaPrefeer == null) {
        break missingId;
      }

      id = R.id.txt_set_prefeer;
      TextView txtSetPrefeer = ViewBindings.findChildViewById(rootView, id);
      if (txtSetPrefeer == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views. The cast of rootView is checked
      // last, so a non-ConstraintLayout root surfaces as ClassCastException, not as a missing
      // view.
      return new LayoutFullScreenDialogBinding((ConstraintLayout) rootView, ProfileImg, imgContent,
          imgPreferred, imgRemove, ivCloseDialog, layoutBaytnaNumbers, layoutNumbers,
          layoutPreferred, preferredNumber, preferredServiceType, primaryCard2, rvAppleWatchAddons,
          rvBaytnaNumbers, rvNumbers, txtAllNumber, txtBaytnaNumber, txtPreferredNumber,
          txtSetBaytnaPrefeer, txtSetPrefeer);
    }
    // getResourceName expands the int id into its package:type/entry name; an id unknown to these
    // resources would raise Resources.NotFoundException instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
