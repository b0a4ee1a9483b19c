/*
 * Shows TariffBenefit rows in a change-plan confirmation summary. The generic base adapter holds
 * the items and the click listener; this class only inflates each row binding and hands the
 * listener to its holder. The holder fills a title, a subtitle, an optional detail line and an
 * optional price. It chooses between the default and Arabic amount views by the app's locale and
 * reports taps as the adapter position.
 */
package qa.ooredoo.android.facelift.changeplan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.ConfirmationChangePlanItemBinding
import qa.ooredoo.selfcare.sdk.model.TariffBenefit

class ConfirmationSummaryAdapter(context: Context?, listener: OnRecyclerItemClickListener) :
    GenericRecyclerViewAdapter<TariffBenefit, OnRecyclerItemClickListener, ConfirmationSummaryAdapter.ConfirmationSummeryViewHolder>(context, listener) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ConfirmationSummeryViewHolder {
        return ConfirmationSummeryViewHolder(
            ConfirmationChangePlanItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), listener
        )
    }

    inner class ConfirmationSummeryViewHolder(
        val binding: ConfirmationChangePlanItemBinding,
        private val listener: OnRecyclerItemClickListener,

        ) : BaseViewHolder<TariffBenefit, OnRecyclerItemClickListener>(
        binding.root, listener
    ),
        View.OnClickListener {

        /**
         * The click listener is set once per holder rather than on every bind. A tap anywhere on
         * the row triggers onClick.
         */
        init {
            itemView.setOnClickListener(this)
        }

        override fun onBind(item: TariffBenefit) {


            binding.tvPlanSubTitle.text = item.value

            // A value mentioning the minutes, min or call label strings, ignoring case, marks a
            // call allowance. Its title gets a space and the units string appended unless the name
            // already has the units or unlimited word. For example, a value containing the min
            // string with name "100" gives "100 " plus the units string. Every other value shows
            // the name unchanged.
            if (item.value.contains(itemView.resources.getString(R.string.minutes), true) ||
                item.value.contains(itemView.resources.getString(R.string.minutes), true) ||
                item.value.contains(itemView.resources.getString(R.string.min), true) ||
                item.value.contains(itemView.resources.getString(R.string.call_label), true)
            ) {
                // Both the "units" and the "unlimited" matches ignore case.
                if (item.name.contains(
                        itemView.resources.getString(R.string.units),
                        true
                    ) || item.name.contains(itemView.resources.getString(R.string.unlimited), true)
                )
                {
                    binding.tvPlaneTitle.text = item.name
                } else {
                    binding.tvPlaneTitle.text =
                        item.name + " " + itemView.resources.getString(R.string.units)
                }
            } else {
                binding.tvPlaneTitle.text = item.name
            }

            // The detail line is hidden when null or empty. Visibility is set in both branches
            // because recycled holders keep whatever the last bind left.
            if (item.detailValue.isNullOrEmpty()) {
                binding.tvRegion.visibility = View.GONE
            } else {
                binding.tvRegion.visibility = View.VISIBLE
                binding.tvRegion.text = item.detailValue
            }

            // A price is shown only when category parses as a number, so "25" or "12.5" shows and
            // any non-numeric text hides the whole price container. The same text goes into both
            // amount views, and the locale check below decides which pair is visible.
            if (item.category.isNullOrBlank() || item.category.toDoubleOrNull() == null) {
                binding.priceContainer.visibility = View.GONE

            } else {
                binding.priceContainer.visibility = View.VISIBLE

                binding.tvAmount.text = item.category

                binding.tvAmountAr.text = item.category
                // Under an Arabic locale only the Ar currency and amount pair is visible,
                // otherwise only the default pair. Exactly one pair shows at a time.
                if (Localization.isArabic(itemView.context)) {


                    binding?.tvCurrency?.visibility = View.GONE
                    binding?.tvAmount?.visibility = View.GONE


                    binding?.tvCurrencyAr?.visibility = View.VISIBLE
                    binding?.tvAmountAr?.visibility = View.VISIBLE
                } else {
                    binding?.tvCurrency?.visibility = View.VISIBLE
                    binding?.tvAmount?.visibility = View.VISIBLE


                    binding?.tvCurrencyAr?.visibility = View.GONE
                    binding?.tvAmountAr?.visibility = View.GONE
                }

            }
        }

        override fun onClick(v: View) {
            // adapterPosition can be RecyclerView.NO_POSITION (-1) while the row's adapter data is
            // being updated. The listener receives that value unchanged.
            listener.onItemClick(adapterPosition)
        }
    }
}
