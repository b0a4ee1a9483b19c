/*
 * Wraps a card-rooted list item layout with typed references to two images and three text views.
 * The inflate overloads build the tree from ooredoo_self_machine_item and hand the root to bind.
 * bind checks each id in turn and either builds the binding or throws a NullPointerException
 * naming the first missing view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * Created only through bind. It has the same fields and lookup order as OoredooStoreItemBinding
 * but inflates a different layout resource.
 */
public final class OoredooSelfMachineItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final OoredooRegularFontTextView openingTimes;

  @NonNull
  public final OoredooRegularFontTextView storeAddress;

  @NonNull
  public final OoredooBoldFontTextView storeName;

  private OoredooSelfMachineItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageView3, @NonNull AppCompatImageView img,
      @NonNull OoredooRegularFontTextView openingTimes,
      @NonNull OoredooRegularFontTextView storeAddress,
      @NonNull OoredooBoldFontTextView storeName) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.img = img;
    this.openingTimes = openingTimes;
    this.storeAddress = storeAddress;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent layout params and is not
   * attached.
   */
  @NonNull
  public static OoredooSelfMachineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static OoredooSelfMachineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root while still letting it use parent
    // to build layout params. Attachment, when asked for, happens on the next line.
    View root = inflater.inflate(R.layout.ooredoo_self_machine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OoredooSelfMachineItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so a break leaves the missing view's id here for the error
    // message.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call.
    missingId: {
      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.openingTimes;
      OoredooRegularFontTextView openingTimes = ViewBindings.findChildViewById(rootView, id);
      if (openingTimes == null) {
        break missingId;
      }

      id = R.id.storeAddress;
      OoredooRegularFontTextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.storeName;
      OoredooBoldFontTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // Succeeds only if the layout's root is a CardView; otherwise it throws ClassCastException.
      return new OoredooSelfMachineItemBinding((CardView) rootView, imageView3, img, openingTimes,
          storeAddress, storeName);
    }
    // Converts the failing id into its resource name so the exception message names the view, for
    // example the storeName entry when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
