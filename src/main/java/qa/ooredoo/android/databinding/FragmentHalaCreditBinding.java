/*
 * Binds the fragment_hala_credit layout, whose root is a ScrollView, to an amount input, a top-up
 * button, two text views and six quick-amount text views named tvQR10 to tvQR200. The inflate
 * overloads inflate the layout and pass the root to bind. bind finds all ten children by id, and
 * the private constructor stores them in final public fields. Every field is non-null once an
 * instance exists, because bind throws instead of returning when any lookup comes back null.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Customs.OoredooTopUpTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooEditText;

/**
 * This class is auto-generated. */


public final class FragmentHalaCreditBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final OoredooEditText etAmount;

  @NonNull
  public final OoredooButton topupBtn;

  @NonNull
  public final OoredooTextView tvAccountNumber;

  @NonNull
  public final OoredooTextView tvCreditAmount;

  @NonNull
  public final OoredooTopUpTextView tvQR10;

  @NonNull
  public final OoredooTopUpTextView tvQR100;

  @NonNull
  public final OoredooTopUpTextView tvQR20;

  @NonNull
  public final OoredooTopUpTextView tvQR200;

  @NonNull
  public final OoredooTopUpTextView tvQR30;

  @NonNull
  public final OoredooTopUpTextView tvQR50;

  /**
   * The six tvQR parameters come in the string order of their names (10, 100, 20, 200, 30, 50),
   * not numeric order. Adding or moving one means changing the parameters, the assignments and the
   * call in bind together.
   */
  private FragmentHalaCreditBinding(@NonNull ScrollView rootView,
      @NonNull OoredooEditText etAmount, @NonNull OoredooButton topupBtn,
      @NonNull OoredooTextView tvAccountNumber, @NonNull OoredooTextView tvCreditAmount,
      @NonNull OoredooTopUpTextView tvQR10, @NonNull OoredooTopUpTextView tvQR100,
      @NonNull OoredooTopUpTextView tvQR20, @NonNull OoredooTopUpTextView tvQR200,
      @NonNull OoredooTopUpTextView tvQR30, @NonNull OoredooTopUpTextView tvQR50) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.topupBtn = topupBtn;
    this.tvAccountNumber = tvAccountNumber;
    this.tvCreditAmount = tvCreditAmount;
    this.tvQR10 = tvQR10;
    this.tvQR100 = tvQR100;
    this.tvQR20 = tvQR20;
    this.tvQR200 = tvQR200;
    this.tvQR30 = tvQR30;
    this.tvQR50 = tvQR50;
  }

  @Override
  @NonNull
  @SuppressWarnings("ConstantConditions")
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout parameters from a container and is
   * not attached.
   */
  @NonNull
  public static FragmentHalaCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHalaCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hala_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHalaCreditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etAmount;
      OoredooEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.topupBtn;
      OoredooButton topupBtn = ViewBindings.findChildViewById(rootView, id);
      if (topupBtn == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      OoredooTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvCreditAmount;
      OoredooTextView tvCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditAmount == null) {
        break missingId;
      }

      // The quick-amount lookups follow the same name order as the fields, and that order decides
      // which id is reported when more than one is absent. With tvQR100 and tvQR20 both missing,
      // the lookup stops at tvQR100.
      id = R.id.tvQR10;
      OoredooTopUpTextView tvQR10 = ViewBindings.findChildViewById(rootView, id);
      if (tvQR10 == null) {
        break missingId;
      }

      id = R.id.tvQR100;
      OoredooTopUpTextView tvQR100 = ViewBindings.findChildViewById(rootView, id);
      if (tvQR100 == null) {
        break missingId;
      }

      id = R.id.tvQR20;
      OoredooTopUpTextView tvQR20 = ViewBindings.findChildViewById(rootView, id);
      if (tvQR20 == null) {
        break missingId;
      }

      id = R.id.tvQR200;
      OoredooTopUpTextView tvQR200 = ViewBindings.findChildViewById(rootView, id);
      if (tvQR200 == null) {
        break missingId;
      }

      id = R.id.tvQR30;
      OoredooTopUpTextView tvQR30 = ViewBindings.findChildViewById(rootView, id);
      if (tvQR30 == null) {
        break missingId;
      }

      id = R.id.tvQR50;
      OoredooTopUpTextView tvQR50 = ViewBindings.findChildViewById(rootView, id);
      if (tvQR50 == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ScrollView. Binding any other root type
      // fails here with a ClassCastException, after all ten lookups have succeeded.
      return new FragmentHalaCreditBinding((ScrollView) rootView, etAmount, topupBtn,
          tvAccountNumber, tvCreditAmount, tvQR10, tvQR100, tvQR20, tvQR200, tvQR30, tvQR50);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as Missing required view with ID: followed by a name ending in, for example, id/tvQR30.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
