/*
 * Binds the 21 views of R.layout.activity_eshop under a LinearLayout root and exposes them as
 * final fields. These are back images, header ConstraintLayouts, text views, a CardView and the
 * FrameLayout eshopMainContainer. inflate builds the tree and passes its root to bind. bind
 * resolves every id in field order inside one labeled block. The first lookup that returns null
 * leaves the block, and a single throw after it reports the missing id. A holder is created only
 * when all 21 views exist, so callers never need to null-check its fields.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class ActivityEshopBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, handed out through getRoot. It is found by a cast
   * in bind, not by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView BackOrderTrackingImg;

  @NonNull
  public final AppCompatImageView BackSearchImg;

  @NonNull
  public final AppCompatImageView cartBackImg;

  @NonNull
  public final ConstraintLayout cartHeader;

  @NonNull
  public final AppCompatTextView categoryNameTxt;

  @NonNull
  public final AppCompatImageView eshopBackImg;

  @NonNull
  public final FrameLayout eshopMainContainer;

  @NonNull
  public final AppCompatImageView imgAddToCart;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final AppCompatImageView imgTrackOrder;

  @NonNull
  public final ConstraintLayout mainHeader;

  @NonNull
  public final CardView notificationCard;

  @NonNull
  public final AppCompatTextView numOfItemsInCart;

  @NonNull
  public final ConstraintLayout orderTrackingHeader;

  @NonNull
  public final AppCompatImageView paymentMethodBackImg;

  @NonNull
  public final ConstraintLayout paymentMethodHeader;

  @NonNull
  public final AppCompatImageView personalDetailsBackImg;

  @NonNull
  public final ConstraintLayout personalDetailsHeader;

  @NonNull
  public final ConstraintLayout searchHeader;

  @NonNull
  public final AppCompatTextView searchWord;

  @NonNull
  public final AppCompatTextView trackOrderWord;

  /**
   * Only bind calls this constructor, and only once every lookup has succeeded. No field of a
   * returned holder is null.
   */
  private ActivityEshopBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView BackOrderTrackingImg, @NonNull AppCompatImageView BackSearchImg,
      @NonNull AppCompatImageView cartBackImg, @NonNull ConstraintLayout cartHeader,
      @NonNull AppCompatTextView categoryNameTxt, @NonNull AppCompatImageView eshopBackImg,
      @NonNull FrameLayout eshopMainContainer, @NonNull AppCompatImageView imgAddToCart,
      @NonNull AppCompatImageView imgSearch, @NonNull AppCompatImageView imgTrackOrder,
      @NonNull ConstraintLayout mainHeader, @NonNull CardView notificationCard,
      @NonNull AppCompatTextView numOfItemsInCart,
      @NonNull ConstraintLayout orderTrackingHeader,
      @NonNull AppCompatImageView paymentMethodBackImg,
      @NonNull ConstraintLayout paymentMethodHeader,
      @NonNull AppCompatImageView personalDetailsBackImg,
      @NonNull ConstraintLayout personalDetailsHeader, @NonNull ConstraintLayout searchHeader,
      @NonNull AppCompatTextView searchWord, @NonNull AppCompatTextView trackOrderWord) {
    this.rootView = rootView;
    this.BackOrderTrackingImg = BackOrderTrackingImg;
    this.BackSearchImg = BackSearchImg;
    this.cartBackImg = cartBackImg;
    this.cartHeader = cartHeader;
    this.categoryNameTxt = categoryNameTxt;
    this.eshopBackImg = eshopBackImg;
    this.eshopMainContainer = eshopMainContainer;
    this.imgAddToCart = imgAddToCart;
    this.imgSearch = imgSearch;
    this.imgTrackOrder = imgTrackOrder;
    this.mainHeader = mainHeader;
    this.notificationCard = notificationCard;
    this.numOfItemsInCart = numOfItemsInCart;
    this.orderTrackingHeader = orderTrackingHeader;
    this.paymentMethodBackImg = paymentMethodBackImg;
    this.paymentMethodHeader = paymentMethodHeader;
    this.personalDetailsBackImg = personalDetailsBackImg;
    this.personalDetailsHeader = personalDetailsHeader;
    this.searchHeader = searchHeader;
    this.searchWord = searchWord;
    this.trackOrderWord = trackOrderWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEshopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container, and the caller must add
    // it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. It always returns the new root, which bind
    // needs, and attaching happens in the branch below.
    View root = inflater.inflate(R.layout.activity_eshop, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEshopBinding bind(@NonNull View rootView) {
      // id always holds the id of the lookup in progress. When a break leaves the labeled block,
      // it still names the view that was not found, which the code after the block turns into the
      // message.
      int id;
      // Any missing view breaks out with its id, which is reported below.
      missingId: {
      
        // The id resource names match the field names here, including the capitalised
        // BackOrderTrackingImg and BackSearchImg.
        id = R.id.BackOrderTrackingImg;
      
        // The generic lookup returns whatever view has this id, typed as the local. A view of
        // another class with this id throws ClassCastException here rather than a
        // NullPointerException below.
        AppCompatImageView BackOrderTrackingImg = ViewBindings.findChildViewById(rootView, id);
        if (BackOrderTrackingImg == null) { break missingId; }
        

      
        id = R.id.BackSearchImg;
      
        AppCompatImageView BackSearchImg = ViewBindings.findChildViewById(rootView, id);
        if (BackSearchImg == null) { break missingId; }
        

      
        id = R.id.cartBackImg;
      
        AppCompatImageView cartBackImg = ViewBindings.findChildViewById(rootView, id);
        if (cartBackImg == null) { break missingId; }
        

      
        id = R.id.cartHeader;
      
        ConstraintLayout cartHeader = ViewBindings.findChildViewById(rootView, id);
        if (cartHeader == null) { break missingId; }
        

      
        id = R.id.categoryNameTxt;
      
        AppCompatTextView categoryNameTxt = ViewBindings.findChildViewById(rootView, id);
        if (categoryNameTxt == null) { break missingId; }
        

      
        id = R.id.eshopBackImg;
      
        AppCompatImageView eshopBackImg = ViewBindings.findChildViewById(rootView, id);
        if (eshopBackImg == null) { break missingId; }
        

      
        id = R.id.eshopMainContainer;
      
        FrameLayout eshopMainContainer = ViewBindings.findChildViewById(rootView, id);
        if (eshopMainContainer == null) { break missingId; }
        

      
        id = R.id.imgAddToCart;
      
        AppCompatImageView imgAddToCart = ViewBindings.findChildViewById(rootView, id);
        if (imgAddToCart == null) { break missingId; }
        

      
        id = R.id.imgSearch;
      
        AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
        if (imgSearch == null) { break missingId; }
        

      
        id = R.id.imgTrackOrder;
      
        AppCompatImageView imgTrackOrder = ViewBindings.findChildViewById(rootView, id);
        if (imgTrackOrder == null) { break missingId; }
        

      
        id = R.id.mainHeader;
      
        ConstraintLayout mainHeader = ViewBindings.findChildViewById(rootView, id);
        if (mainHeader == null) { break missingId; }
        

      
        id = R.id.notificationCard;
      
        CardView notificationCard = ViewBindings.findChildViewById(rootView, id);
        if (notificationCard == null) { break missingId; }
        

      
        id = R.id.numOfItemsInCart;
      
        AppCompatTextView numOfItemsInCart = ViewBindings.findChildViewById(rootView, id);
        if (numOfItemsInCart == null) { break missingId; }
        

      
        id = R.id.orderTrackingHeader;
      
        ConstraintLayout orderTrackingHeader = ViewBindings.findChildViewById(rootView, id);
        if (orderTrackingHeader == null) { break missingId; }
        

      
        id = R.id.paymentMethodBackImg;
      
        AppCompatImageView paymentMethodBackImg = ViewBindings.findChildViewById(rootView, id);
        if (paymentMethodBackImg == null) { break missingId; }
        

      
        id = R.id.paymentMethodHeader;
      
        ConstraintLayout paymentMethodHeader = ViewBindings.findChildViewById(rootView, id);
        if (paymentMethodHeader == null) { break missingId; }
        

      
        id = R.id.personalDetailsBackImg;
      
        AppCompatImageView personalDetailsBackImg = ViewBindings.findChildViewById(rootView, id);
        if (personalDetailsBackImg == null) { break missingId; }
        

      
        id = R.id.personalDetailsHeader;
      
        ConstraintLayout personalDetailsHeader = ViewBindings.findChildViewById(rootView, id);
        if (personalDetailsHeader == null) { break missingId; }
        

      
        id = R.id.searchHeader;
      
        ConstraintLayout searchHeader = ViewBindings.findChildViewById(rootView, id);
        if (searchHeader == null) { break missingId; }
        

      
        id = R.id.searchWord;
      
        AppCompatTextView searchWord = ViewBindings.findChildViewById(rootView, id);
        if (searchWord == null) { break missingId; }
        

      
        id = R.id.trackOrderWord;
      
        AppCompatTextView trackOrderWord = ViewBindings.findChildViewById(rootView, id);
        if (trackOrderWord == null) { break missingId; }
        

      // The locals are declared inside the labeled block, so the holder has to be built and
      // returned there. Falling off the end of the block happens only by a break.
      return new ActivityEshopBinding((LinearLayout) rootView, BackOrderTrackingImg,
          BackSearchImg, cartBackImg, cartHeader, categoryNameTxt, eshopBackImg,
          eshopMainContainer, imgAddToCart, imgSearch, imgTrackOrder, mainHeader, notificationCard,
          numOfItemsInCart, orderTrackingHeader, paymentMethodBackImg, paymentMethodHeader,
          personalDetailsBackImg, personalDetailsHeader, searchHeader, searchWord, trackOrderWord);
      }
    // Reached only through a break. For example, if cartHeader is missing, the first three lookups
    // succeed, id is R.id.cartHeader at the break, and the message ends with that id's resource
    // name. The remaining 17 lookups are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
