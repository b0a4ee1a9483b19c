/*
 * Provides a shared singleton click handler that does nothing for benefit items.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prepaid

import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

object PrepaidBenefitClickListener : OnRecyclerItemClickListener {
    override fun onItemClick(position: Int) {
        // Benefit item clicks are ignored.
    }
}
