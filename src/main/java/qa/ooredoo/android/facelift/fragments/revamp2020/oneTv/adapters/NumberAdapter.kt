/*
 * Lists phone-number strings one row per number, showing the number and the service name that
 * matches it among the signed-in user's accounts. Each bind looks the name up again through
 * getNameOfService. A tap on the row's setting icon is passed to the shared listener as that row's
 * adapter position.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.MobileSingleLayoutBinding

class NumberAdapter(context: Context, listener: OnRecyclerItemClickListener) :
    GenericRecyclerViewAdapter<String, OnRecyclerItemClickListener, NumberAdapter.BenefitsViewHolder?>(
        context,
        listener
    ) {

    inner class BenefitsViewHolder(
        val binding: MobileSingleLayoutBinding,
        private val listener: OnRecyclerItemClickListener
    ) : BaseViewHolder<String, OnRecyclerItemClickListener>(
        binding.root,
        listener
    ), View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
        }

        override fun onBind(item: String) {

            binding.tvNumber.text = item
            val serviceName = getNameOfService(item)
            binding.tvTitle.text = serviceName

            // Set on every bind, and the lambda reads adapterPosition only at tap time; that value
            // can be RecyclerView.NO_POSITION (-1) while the row is being removed.
            binding.ivSetting.setOnClickListener { listener.onItemClick(adapterPosition) }
        }

        override fun onClick(view: View) {

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitsViewHolder {
        val binding =
            MobileSingleLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BenefitsViewHolder(binding, listener)
    }


    /**
     * Walks every service of every account in order and returns the first serviceName whose
     * serviceNumber equals number ignoring case, so "ABC" matches "abc". No user, null accounts or
     * no match all give an empty string, which leaves the title blank.
     */
    private fun getNameOfService(number: String): String {
        if (Utils.getUser() != null) {
            Utils.getUser().accounts?.let { accounts ->
                for (account in accounts) {
                    for (service in account.services) {
                        if (number.equals(service.serviceNumber, ignoreCase = true)) {
                            return service.serviceName
                        }
                    }
                }
            }
        }
        return ""
    }
}
