package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import qa.ooredoo.android.R;

/** View binding for the fragment_partner_offers layout. A partner's offers, rewards and shops, with the add-voucher button. */
public final class FragmentPartnerOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivAddVoucher;

  @NonNull
  public final TextView howItWorks;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvTermsConditions;

  @NonNull
  public final TextView tvTopOffersTitle;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final RecyclerView rvInsurance;

  private FragmentPartnerOffersBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivBack = rootView.findViewById(R.id.ivBack);
    this.tvTitle = rootView.findViewById(R.id.tvTitle);
    this.ivAddVoucher = rootView.findViewById(R.id.ivAddVoucher);
    this.howItWorks = rootView.findViewById(R.id.howItWorks);
    this.tvFaq = rootView.findViewById(R.id.tvFaq);
    this.tvTermsConditions = rootView.findViewById(R.id.tvTermsConditions);
    this.tvTopOffersTitle = rootView.findViewById(R.id.tvTopOffersTitle);
    this.rvOffers = rootView.findViewById(R.id.rvOffers);
    this.rvRewards = rootView.findViewById(R.id.rvRewards);
    this.rvInsurance = rootView.findViewById(R.id.rvInsurance);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_partner_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerOffersBinding bind(@NonNull View rootView) {
    return new FragmentPartnerOffersBinding((LinearLayout) rootView);
  }
}
