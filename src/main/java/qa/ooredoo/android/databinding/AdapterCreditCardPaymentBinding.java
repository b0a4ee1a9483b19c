/*
 * Binds the credit card payment row layout to typed view references, so callers skip repeated ID
 * lookups. A caller gets an instance from either inflate overload, which inflates the layout and
 * passes its root to bind, or by calling bind directly on a view that is already inflated. bind
 * resolves all thirteen child views by ID and stops at the first one it cannot find. The private
 * constructor only stores what bind found, so every public field is non-null once an instance
 * exists.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class AdapterCreditCardPaymentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached through getRoot, which returns it as a
   * CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OoredooBoldFontTextView buttonText;

  @NonNull
  public final CardView cvEnterCardManuallyButton;

  @NonNull
  public final CardView cvGooglePayButton;

  @NonNull
  public final ImageView ivCreditCardIcon;

  @NonNull
  public final ImageView ivExpandCollapse;

  @NonNull
  public final LinearLayout llActionButtons;

  @NonNull
  public final LinearLayout llEnterCardManuallyButton;

  @NonNull
  public final LinearLayout llGooglePayButton;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final RecyclerView rvCardLogos;

  @NonNull
  public final OoredooRegularFontTextView tvCreditCardSubtitle;

  @NonNull
  public final OoredooBoldFontTextView tvCreditCardTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null;
   * it copies references and does nothing else.
   */
  private AdapterCreditCardPaymentBinding(@NonNull CardView rootView,
      @NonNull OoredooBoldFontTextView buttonText, @NonNull CardView cvEnterCardManuallyButton,
      @NonNull CardView cvGooglePayButton, @NonNull ImageView ivCreditCardIcon,
      @NonNull ImageView ivExpandCollapse, @NonNull LinearLayout llActionButtons,
      @NonNull LinearLayout llEnterCardManuallyButton, @NonNull LinearLayout llGooglePayButton,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llMainContainer,
      @NonNull RecyclerView rvCardLogos, @NonNull OoredooRegularFontTextView tvCreditCardSubtitle,
      @NonNull OoredooBoldFontTextView tvCreditCardTitle) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.cvEnterCardManuallyButton = cvEnterCardManuallyButton;
    this.cvGooglePayButton = cvGooglePayButton;
    this.ivCreditCardIcon = ivCreditCardIcon;
    this.ivExpandCollapse = ivExpandCollapse;
    this.llActionButtons = llActionButtons;
    this.llEnterCardManuallyButton = llEnterCardManuallyButton;
    this.llGooglePayButton = llGooglePayButton;
    this.llHeader = llHeader;
    this.llMainContainer = llMainContainer;
    this.rvCardLogos = rvCardLogos;
    this.tvCreditCardSubtitle = tvCreditCardSubtitle;
    this.tvCreditCardTitle = tvCreditCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that depend on a parent's layout
   * params are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static AdapterCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it. Attaching
    // is forced to false so that inflate returns the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.adapter_credit_card_payment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind must receive the layout root, because both the ID lookups and the root cast in bind
    // expect it.
    return bind(root);
  }

  @NonNull
  public static AdapterCreditCardPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then named in the exception.
    int id;
    // Each step sets id before it searches, so at a break id still holds the ID that failed.
    // Checks run in field order, so if both llHeader and rvCardLogos were absent, only llHeader
    // would be reported.
    missingId: {
      id = R.id.buttonText;
      // findChildViewById searches under rootView and returns null when no view has the ID. The
      // result is assigned to the declared type, so a view of another class under that ID throws
      // ClassCastException instead of breaking out.
      OoredooBoldFontTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.cvEnterCardManuallyButton;
      CardView cvEnterCardManuallyButton = ViewBindings.findChildViewById(rootView, id);
      if (cvEnterCardManuallyButton == null) {
        break missingId;
      }

      id = R.id.cvGooglePayButton;
      CardView cvGooglePayButton = ViewBindings.findChildViewById(rootView, id);
      if (cvGooglePayButton == null) {
        break missingId;
      }

      id = R.id.ivCreditCardIcon;
      ImageView ivCreditCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCardIcon == null) {
        break missingId;
      }

      id = R.id.ivExpandCollapse;
      ImageView ivExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCollapse == null) {
        break missingId;
      }

      id = R.id.llActionButtons;
      LinearLayout llActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (llActionButtons == null) {
        break missingId;
      }

      id = R.id.llEnterCardManuallyButton;
      LinearLayout llEnterCardManuallyButton = ViewBindings.findChildViewById(rootView, id);
      if (llEnterCardManuallyButton == null) {
        break missingId;
      }

      id = R.id.llGooglePayButton;
      LinearLayout llGooglePayButton = ViewBindings.findChildViewById(rootView, id);
      if (llGooglePayButton == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llMainContainer;
      LinearLayout llMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMainContainer == null) {
        break missingId;
      }

      id = R.id.rvCardLogos;
      RecyclerView rvCardLogos = ViewBindings.findChildViewById(rootView, id);
      if (rvCardLogos == null) {
        break missingId;
      }

      id = R.id.tvCreditCardSubtitle;
      OoredooRegularFontTextView tvCreditCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardSubtitle == null) {
        break missingId;
      }

      id = R.id.tvCreditCardTitle;
      OoredooBoldFontTextView tvCreditCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have succeeded. The cast requires the layout root
      // to be a CardView; any other root type throws ClassCastException here.
      return new AdapterCreditCardPaymentBinding((CardView) rootView, buttonText,
          cvEnterCardManuallyButton, cvGooglePayButton, ivCreditCardIcon, ivExpandCollapse,
          llActionButtons, llEnterCardManuallyButton, llGooglePayButton, llHeader, llMainContainer,
          rvCardLogos, tvCreditCardSubtitle, tvCreditCardTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never holds a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
