/*
 * Shows each offer group as one row: its title, progress texts only for ENTERTAINMENT groups, and
 * a horizontal nested list of the group's unsubscribed offers. Each nested list is a
 * PersonalOffersItemsAdapter that shares this adapter's click listener. The binding field is
 * overwritten on every create and bind, so it only ever refers to the latest row. Offers in groups
 * that match a Fastermind category get isFastermindOffer set on the item objects themselves.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.AdapterPersonalGroupsOffersBinding
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem
import qa.ooredoo.selfcare.sdk.model.response.OffersRevampData
import java.util.Arrays
import java.util.Locale

class PersonalOffersGroupsAdapter(
    private val offers: ArrayList<OffersRevampData>,
    private val listener: PersonalOffersItemsAdapter.OnOfferClickListener
) : RecyclerView.Adapter<PersonalOffersGroupsAdapter.PersonalOffersGroupsHolder>() {
    /**
     * Rebuilt on every bind, so it only holds the list of the row bound last.
     */
    private var unsubscribedOffers: ArrayList<OfferRevampItem>? = null
    private var binding: AdapterPersonalGroupsOffersBinding? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonalOffersGroupsHolder {
        binding = AdapterPersonalGroupsOffersBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return PersonalOffersGroupsHolder(binding!!.root)
    }

    override fun onBindViewHolder(holder: PersonalOffersGroupsHolder, position: Int) {
        val itemView = holder.itemView
        // Binds again from the holder's own view, so this row's views are updated and not those of
        // the last inflated row.
        binding = AdapterPersonalGroupsOffersBinding.bind(itemView)
        binding?.tvCategoryTitle?.text = offers[position].title
        // Only an exact, case-sensitive "ENTERTAINMENT" shows the count and description. Other
        // groups hide both, which resets views a recycled row may still show.
        if (offers[position].categoryName == "ENTERTAINMENT") {
            binding?.tvCategoryBenfitCount?.visibility = View.VISIBLE
            binding?.tvDesc?.visibility = View.VISIBLE
            var activeCountText = Localization.getString(
                "offers.label.active.count.withoutCategory",
                ""
            )
            // Turns "%@" placeholders into "%s" so String.format can fill them, using the device
            // locale. Example: a template "%@/%@" with active 2 and total 5 gives "2/5".
            activeCountText =
                String.format(
                    itemView.resources.configuration.locale,
                    activeCountText.replace("%@".toRegex(), "%s"),
                    offers[position].activeBenefit,
                    offers[position].totalBenefit
                )
            binding?.tvCategoryBenfitCount?.text = activeCountText
            binding?.tvDesc?.text = offers[position].availableOTTCountText
        } else {
            binding?.tvCategoryBenfitCount?.visibility = View.GONE
            binding?.tvDesc?.visibility = View.GONE
        }
        binding?.rvOffersList?.layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        // Subscribed offers are left out. The flag is set on the shared item objects and is never
        // set back to false here.
        unsubscribedOffers = ArrayList()
        for (item in offers[position].offers) {
            if (!item.isSubscribed) {
                if (isFasterMindOffer(offers[position])) {
                    item.isFastermindOffer = true
                }
                unsubscribedOffers!!.add(item)
            }
        }
        binding?.rvOffersList?.adapter = PersonalOffersItemsAdapter(unsubscribedOffers!!, listener)
    }

    override fun getItemCount(): Int {
        return offers.size
    }

    // True when the group's category name starts with one of the known Fastermind categories (case-insensitive)
    private fun isFasterMindOffer(offers: OffersRevampData): Boolean {
        // Matching is by lowercase prefix, so a category "data bundles" matches "DATA". Because of
        // the prefix rule, "Special Occasion" already covers "Special Occasions".
        val fasterMindTypes = arrayOf(
            "DAW",
            "VAS",
            "DATA",
            "Awareness",
            "Recharge Offer",
            "FREE Offer",
            "Value Added Services Offer",
            "Special Offer",
            "Special Occasion",
            "Special Occasions"
        )
        return Arrays.stream(fasterMindTypes).anyMatch {
            offers.categoryName.lowercase(Locale.ROOT).startsWith(
                it.lowercase(Locale.ROOT)
            )
        }
    }

    /**
     * Holds only the row view; views are reached through the binding in onBindViewHolder.
     */
    class PersonalOffersGroupsHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
