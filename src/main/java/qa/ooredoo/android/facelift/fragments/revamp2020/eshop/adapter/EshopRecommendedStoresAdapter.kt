/*
 * Shows a list of stores, each with its name, business hours, distance and a selected or
 * unselected icon, and reports row clicks to a listener. setData or setFirstItem fill two parallel
 * lists, stores and distances, and onBindViewHolder reads both at the same position. A click
 * stores the clicked position in mPositiom and redraws every row, so only that row gets the
 * verified icon. The listener must be set before any row is clicked, since it is lateinit.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.EshopRecommendedStoresListItemBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.storelocations.OoredooStores

class EshopRecommendedStoresAdapter : RecyclerView.Adapter<EshopRecommendedStoresAdapter.ViewHolder>() {
    private var oOredooStoesList: MutableList<OoredooStores> = mutableListOf()
    /**
     * Distances for the stores at the same index. It needs at least as many entries as the store
     * list, because binding reads mdistance[position] for every store position.
     */
    private var mdistance: MutableList<Float> = mutableListOf()
    private lateinit var mListener: OnItemClickListener
    // position of the selected store, -1 when none is selected
    var mPositiom: Int = -1
    interface OnItemClickListener { fun onItemRecommendedStoreClick(position: Int) }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    class ViewHolder(val binding: EshopRecommendedStoresListItemBinding) :
            RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EshopRecommendedStoresListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(
            binding
        )    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        holder.binding.apply {

            val title = storeName
            val time = timeOfWorkTxt
            val distance = storeDistance
            val constraintLayout = recommendedStoreLayout
            val icon = unVerifiedImg


            val recommendedAccessoriesList = oOredooStoesList[position]
            if (recommendedAccessoriesList.name != null) {
                title.text = recommendedAccessoriesList.name
                title.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the title's space in the row layout, so rows without a name keep
                // the same height.
                title.visibility = View.INVISIBLE
            }

            if (recommendedAccessoriesList.shortWeekBusinessHours != null) {
                // Each "|" in the hours string starts a new line, so "Sun-Thu 9-5|Fri closed"
                // shows on two lines.
                time.text =  recommendedAccessoriesList.shortWeekBusinessHours?.replace("|", "\n")
                time.visibility = View.VISIBLE
            } else {
                time.visibility = View.INVISIBLE
            }


            constraintLayout.setOnClickListener {
                mListener.onItemRecommendedStoreClick(position)
                mPositiom = position
                notifyDataSetChanged()
            }

            // The distance is formatted as text, its Arabic-Indic digits are turned into ASCII
            // digits and the Arabic comma into ",", then the kilometre label is appended. A blank
            // result still gets the label.
            val distanceText = convertNumbersToEnglish(Utils.EshopGetDistanceAsText(mdistance[position]))
            if (distanceText != null) {
                distance.text = distanceText.replace("،",",")
            }
            distance.append(holder.itemView.context.resources.getString(R.string.eshopkilloMeter))




            if (mPositiom == position) {
                icon.setImageResource(R.drawable.ic_eshop_verified_store);
            }
            else {
                icon.setImageResource(R.drawable.ic_eshop_unverified_store);
            }
        }
    }

    override fun getItemCount() = oOredooStoesList.size

    fun setData(list: List<OoredooStores>,distance: List<Float>) {
        oOredooStoesList.clear()
        mdistance.clear()

        // An empty list clears both lists and ignores distance, which leaves zero rows.
        if (list.isNotEmpty()) {
            oOredooStoesList.addAll(list)
            mdistance.addAll(distance)
        }

        notifyDataSetChanged()
    }

    /**
     * Replaces the contents with a single store and its distance, so the adapter then shows
     * exactly one row.
     */
    fun setFirstItem(ooredooStore: OoredooStores, distance: Float) {
        oOredooStoesList.clear()
        mdistance.clear()
        mdistance.add(distance)
        oOredooStoesList.add(ooredooStore)

        notifyDataSetChanged()
    }


    /**
     * Null or empty input gives an empty string. Otherwise each Arabic-Indic digit and the Arabic
     * thousands and decimal separators are replaced one by one, so "١٢٫٥" becomes "12.5".
     */
    fun convertNumbersToEnglish(str: String?): String? {

        return when (str == null || str == "") {
            true -> ""
            false -> {
                str?.replace("١", "1")?.replace("٢", "2")
                    ?.replace("٣", "3")?.replace("٤", "4")
                    ?.replace("٥", "5")?.replace("٦", "6")
                    ?.replace("٧", "7")?.replace("٨", "8")
                    ?.replace("٩", "9")?.replace("٠", "0")
                    ?.replace("٬", ",")
                    ?.replace("٫", ".")
            }
        }

    }

}
