/*
 * Adds to the generic adapter's click listener the callbacks that list rows fire for usage-graph
 * buttons and for showing or hiding buttons.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.postpaid

import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.selfcare.sdk.model.UsageGraph

interface MyOnRecyclerItemClickListener : OnRecyclerItemClickListener {
    fun onSpeedBtnClickBtnClick(usageGraph: UsageGraph?)
    fun onAddPlusBtnClick(usageGraph: UsageGraph?)
    fun hideAddButton()
    fun showAddButton()
    fun hideFiveButton()
}
