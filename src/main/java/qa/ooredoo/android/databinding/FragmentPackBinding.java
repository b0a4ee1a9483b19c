/*
 * Exposes the views of the fragment_pack layout: a change-plan button, a round group image, an
 * info icon, three LinearLayout sections, a scroll view, a RecyclerView of tariffs and three text
 * views for note, price and plan. The root is the project's OoredooLinearLayout. Callers create
 * the binding through inflate, which delegates to bind. bind looks up all eleven children before
 * it calls the private constructor, and getRoot returns the stored root.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentPackBinding implements ViewBinding {
  /**
   * The root is the project's own linear layout type. bind casts to it at the end, so a layout
   * whose root is a plain LinearLayout would fail that cast.
   */
  @NonNull
  private final OoredooLinearLayout rootView;

  @NonNull
  public final OoredooButton bChangePlan;

  @NonNull
  public final CircleImageView imgGroup;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final LinearLayout llBenfit;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final NestedScrollView svBenifit;

  @NonNull
  public final RecyclerView tarrifsList;

  @NonNull
  public final OoredooRegularFontTextView tvNote;

  @NonNull
  public final OoredooRegularFontTextView tvPrice;

  @NonNull
  public final OoredooBoldFontTextView tvServicePlan;

  /**
   * Only bind creates instances, passing views it has already checked for null, so the public
   * final fields are always populated.
   */
  private FragmentPackBinding(@NonNull OoredooLinearLayout rootView,
      @NonNull OoredooButton bChangePlan, @NonNull CircleImageView imgGroup,
      @NonNull AppCompatImageView ivInfo, @NonNull LinearLayout llBenfit,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llNote,
      @NonNull NestedScrollView svBenifit, @NonNull RecyclerView tarrifsList,
      @NonNull OoredooRegularFontTextView tvNote, @NonNull OoredooRegularFontTextView tvPrice,
      @NonNull OoredooBoldFontTextView tvServicePlan) {
    this.rootView = rootView;
    this.bChangePlan = bChangePlan;
    this.imgGroup = imgGroup;
    this.ivInfo = ivInfo;
    this.llBenfit = llBenfit;
    this.llButton = llButton;
    this.llNote = llNote;
    this.svBenifit = svBenifit;
    this.tarrifsList = tarrifsList;
    this.tvNote = tvNote;
    this.tvPrice = tvPrice;
    this.tvServicePlan = tvServicePlan;
  }

  @Override
  @NonNull
  public OoredooLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment, which suits callers that add the returned root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater whatever attachToParent says. The parent, if present, only
    // supplies layout parameters, and addView below attaches the view. A true flag with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id at the failing view. For
    // example, if bChangePlan through llNote are found but svBenifit is not, the exception names
    // svBenifit and tarrifsList onward are never looked up.
    missingId: {
      id = R.id.bChangePlan;
      // If the view under this id is not an OoredooButton, the typed assignment throws
      // ClassCastException and the missing-view path is not taken.
      OoredooButton bChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (bChangePlan == null) {
        break missingId;
      }

      id = R.id.imgGroup;
      CircleImageView imgGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgGroup == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.llBenfit;
      LinearLayout llBenfit = ViewBindings.findChildViewById(rootView, id);
      if (llBenfit == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llNote;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.svBenifit;
      NestedScrollView svBenifit = ViewBindings.findChildViewById(rootView, id);
      if (svBenifit == null) {
        break missingId;
      }

      // The field keeps the resource id's spelling exactly, so renaming either one means changing
      // both the layout and every caller.
      id = R.id.tarrifsList;
      RecyclerView tarrifsList = ViewBindings.findChildViewById(rootView, id);
      if (tarrifsList == null) {
        break missingId;
      }

      id = R.id.tvNote;
      OoredooRegularFontTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      OoredooRegularFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvServicePlan;
      OoredooBoldFontTextView tvServicePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePlan == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded; the cast to OoredooLinearLayout is the last
      // check that can fail.
      return new FragmentPackBinding((OoredooLinearLayout) rootView, bChangePlan, imgGroup, ivInfo,
          llBenfit, llButton, llNote, svBenifit, tarrifsList, tvNote, tvPrice, tvServicePlan);
    }
    // Builds the error from the id of the first missing view, which is found by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
