/*
 * Shows offer benefits as terms-and-conditions blocks with a title, the terms text and an
 * acceptance checkbox. Only the checkbox is wired for clicks, and the listener receives a state
 * code rather than a row position.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.android.databinding.OneTermsSingleLayoutBinding
import qa.ooredoo.selfcare.sdk.model.response.SdfOfferBenefit

class TermsAdapter(context: Context, listener: OnRecyclerItemClickListener) :
    GenericRecyclerViewAdapter<SdfOfferBenefit, OnRecyclerItemClickListener, TermsAdapter.TermsViewHolder>(
        context,
        listener
    ) {

    inner class TermsViewHolder(
        val binding: OneTermsSingleLayoutBinding,
        private val listener: OnRecyclerItemClickListener
    ) : BaseViewHolder<SdfOfferBenefit, OnRecyclerItemClickListener>(
        binding.root, listener
    ), View.OnClickListener {

        init {
            binding.cbShahidTerms.setOnClickListener(this)
        }

        override fun onBind(item: SdfOfferBenefit) {
            binding.imgDot.visibility = View.GONE

            binding.tvTitleTermsCondition.text = item.title
            binding.tvTermsCondition.text = item.tnc
            binding.cbShahidTerms.text = item.acceptTnCText

        }

        /**
         * By the time a CompoundButton's click listener runs the box has already toggled, so
         * isChecked is the new state: ticking sends 0 and unticking sends 1 to onItemClick,
         * whichever row was tapped.
         */
        override fun onClick(view: View) {
            if (binding.cbShahidTerms.isChecked) {
                listener.onItemClick(0)
            } else {
                listener.onItemClick(1)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermsViewHolder {
        val binding =
            OneTermsSingleLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TermsViewHolder(binding, listener)
    }
}
