package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import qa.ooredoo.android.R;

/** View binding for the fragment_partners layout. Loyalty partners: the featured grid and the view-all link. */
public final class FragmentPartnersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPartners;

  @NonNull
  public final TextView tvViewAll;

  private FragmentPartnersBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.rvPartners = rootView.findViewById(R.id.rvPartners);
    this.tvViewAll = rootView.findViewById(R.id.tvViewAll);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_partners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnersBinding bind(@NonNull View rootView) {
    return new FragmentPartnersBinding((LinearLayout) rootView);
  }
}
