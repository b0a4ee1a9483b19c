package qa.ooredoo.android.facelift.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import qa.ooredoo.android.databinding.AdapterRoamLikeHomeBinding;
import qa.ooredoo.selfcare.sdk.model.RoamLikeHomeCountry;

/**
 * The countries a roam-like-home pack covers, one adapter_roam_like_home cell each: the country's
 * name and its flag (an image address), when the server gives one.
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
        RoamLikeHomeCountry country = countries[position];
        if (country == null)
            return;
        holder.binding.tvCountry.setText(country.getCountry());
        if (!TextUtils.isEmpty(country.getFlag()))
            Glide.with(holder.itemView).load(country.getFlag()).into(holder.binding.imgFlag);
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
