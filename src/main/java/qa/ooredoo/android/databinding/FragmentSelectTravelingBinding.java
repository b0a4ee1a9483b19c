/*
 * Binds the fragment_select_traveling layout's ScrollView root and ten required child views into
 * final fields. The inflate overloads create the view tree and hand it to bind. bind looks up each
 * child in a fixed order and throws with the resource name of the first one absent. The fields are
 * fixed once the private constructor runs, so one binding always refers to one inflated tree.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

/**
 * Only bind creates instances, so holding a binding means every listed view was present in the
 * tree it was built from.
 */
public final class FragmentSelectTravelingBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ScrollView, the type bind casts it to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView ivHala;

  @NonNull
  public final AppCompatImageView ivShahry;

  /**
   * The lookup result is cast to the field's declared class when it is assigned, so a view of
   * another class with this id causes ClassCastException rather than a null.
   */
  @NonNull
  public final OoredooLinearLayout llHala;

  /**
   * Unlike the other containers, this one is a plain LinearLayout, and the layout must declare it
   * with a compatible class.
   */
  @NonNull
  public final LinearLayout llHalaShahry;

  @NonNull
  public final OoredooLinearLayout llParent;

  @NonNull
  public final OoredooLinearLayout llShahry;

  @NonNull
  public final OoredooLinearLayout llTop;

  @NonNull
  public final AppCompatImageView toolbarImage;

  @NonNull
  public final OoredooBoldFontTextView tvHala;

  @NonNull
  public final OoredooBoldFontTextView tvShahry;

  /**
   * Assigns the views without checking them; bind guarantees none is null.
   */
  private FragmentSelectTravelingBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView ivHala, @NonNull AppCompatImageView ivShahry,
      @NonNull OoredooLinearLayout llHala, @NonNull LinearLayout llHalaShahry,
      @NonNull OoredooLinearLayout llParent, @NonNull OoredooLinearLayout llShahry,
      @NonNull OoredooLinearLayout llTop, @NonNull AppCompatImageView toolbarImage,
      @NonNull OoredooBoldFontTextView tvHala, @NonNull OoredooBoldFontTextView tvShahry) {
    this.rootView = rootView;
    this.ivHala = ivHala;
    this.ivShahry = ivShahry;
    this.llHala = llHala;
    this.llHalaShahry = llHalaShahry;
    this.llParent = llParent;
    this.llShahry = llShahry;
    this.llTop = llTop;
    this.toolbarImage = toolbarImage;
    this.tvHala = tvHala;
    this.tvShahry = tvShahry;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTravelingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes are not applied, and the view is
    // returned without being attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTravelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ScrollView root instead of parent, which bind needs; parent
    // is passed only for layout params.
    View root = inflater.inflate(R.layout.fragment_select_traveling, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTravelingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup leaves this block early, skipping the return, so control only reaches the
    // throw with id set to the missing view.
    missingId: {
      id = R.id.ivHala;
      AppCompatImageView ivHala = ViewBindings.findChildViewById(rootView, id);
      if (ivHala == null) {
        break missingId;
      }

      id = R.id.ivShahry;
      AppCompatImageView ivShahry = ViewBindings.findChildViewById(rootView, id);
      if (ivShahry == null) {
        break missingId;
      }

      id = R.id.llHala;
      OoredooLinearLayout llHala = ViewBindings.findChildViewById(rootView, id);
      if (llHala == null) {
        break missingId;
      }

      id = R.id.llHalaShahry;
      LinearLayout llHalaShahry = ViewBindings.findChildViewById(rootView, id);
      if (llHalaShahry == null) {
        break missingId;
      }

      id = R.id.llParent;
      OoredooLinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      // For example, if llShahry is absent, id now holds R.id.llShahry, and the remaining four
      // lookups never run.
      id = R.id.llShahry;
      OoredooLinearLayout llShahry = ViewBindings.findChildViewById(rootView, id);
      if (llShahry == null) {
        break missingId;
      }

      id = R.id.llTop;
      OoredooLinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.toolbarImage;
      AppCompatImageView toolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      id = R.id.tvHala;
      OoredooBoldFontTextView tvHala = ViewBindings.findChildViewById(rootView, id);
      if (tvHala == null) {
        break missingId;
      }

      id = R.id.tvShahry;
      OoredooBoldFontTextView tvShahry = ViewBindings.findChildViewById(rootView, id);
      if (tvShahry == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ScrollView.
      return new FragmentSelectTravelingBinding((ScrollView) rootView, ivHala, ivShahry, llHala, llHalaShahry, llParent, llShahry, llTop, toolbarImage, tvHala, tvShahry);
    }
    // The message carries the full package:id/entry name of the first missing view in lookup
    // order, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
