package qa.ooredoo.android.facelift.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.databinding.AdapterRoamLikeHomeBinding;
import qa.ooredoo.selfcare.sdk.model.RoamLikeHomeCountry;

/**
 * The countries a roam-like-home pack covers, one adapter_roam_like_home cell each. The server's
 * country entries carry no fields the app reads yet, so each cell shows its layout as it is.
 */
public class AvailableRoamLikeHomeCountriesAdapter extends RecyclerView.Adapter<AvailableRoamLikeHomeCountriesAdapter.CountryHolder> {

    private final RoamLikeHomeCountry[] countries;

    public AvailableRoamLikeHomeCountriesAdapter(RoamLikeHomeCountry[] countries) {
        this.countries = countries;
    }

    @NonNull
    @Override
    public CountryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CountryHolder(AdapterRoamLikeHomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CountryHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return countries == null ? 0 : countries.length;
    }

    static class CountryHolder extends RecyclerView.ViewHolder {
        final AdapterRoamLikeHomeBinding binding;

        CountryHolder(AdapterRoamLikeHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
