/*
 * Handles the choices of the bottom sheet on the B2B change-plan screen. close dismisses the
 * sheet. createBaytana and skip each log a "select_promotion" analytics event built from the
 * fragment's chosen tariff and its currently subscribed tariff, then replace the change-plan
 * content frame with BaytnaConfirmFragment. The two paths differ only in the item_category3 value.
 * The fragment's tariff, tariffs, plansAdapter items and serviceNumber must all be set before
 * either is called, or the non-null assertions throw.
 */
package qa.ooredoo.android.facelift.changeplan.b2b

import android.os.Bundle

import kotlin.jvm.internal.Ref

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.facelift.changeplan.baytna.BaytnaConfirmFragment
import qa.ooredoo.android.facelift.changeplan.baytna.CreateBaytnaBottomSheet
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.Tariff

class B2BMigrateCallback(
    private val bottomSheetFragment: Ref.ObjectRef<CreateBaytnaBottomSheet>,
    private val fragment: B2BChangePlanFragment
) : CreateBaytnaBottomSheet.MigrateCallback {

    override fun close() {
        // The sheet is read from the ref's element only at call time, so it can be stored there
        // after this callback is created.
        bottomSheetFragment.element.dismiss()
    }
    override fun createBaytana(selectNum: ArrayList<MyNumber>) {
        val bundle = Bundle()

        // Throws NullPointerException if no tariff is chosen or it has no crmTariffId.
        bundle.putInt("item_id", fragment.tariff?.crmTariffId!!)
        bundle.putString("item_name", fragment.tariff?.name)
        bundle.putString("currency", "QAR")
        // This is the chosen tariff's position in the adapter list. indexOf gives -1 when the
        // tariff is not in that list.
        bundle.putInt("index", fragment.plansAdapter?.items!!.indexOf(fragment.tariff!!))
        bundle.putString("item_brand", "sim")
        bundle.putString("item_category", "postpaid-plans")
        bundle.putString("item_category2", "change_plan")
        bundle.putString("item_category3", "continue")
        bundle.putInt("quantity", 1)
        bundle.putDouble("price", fragment.tariff?.price!!.toDouble())

        val eventBundle = Bundle()
        eventBundle.putParcelable("items", bundle)
        // first throws NoSuchElementException when no tariff has subscribed set. The same lookup
        // is repeated for the id and the price.
        eventBundle.putString("existing_plan_name", fragment.tariffs?.first { it.subscribed }?.name)
        eventBundle.putInt("existing_plan_id", fragment.tariffs?.first { it.subscribed }?.crmTariffId!!)
        eventBundle.putDouble("existing_plan_price", fragment.tariffs?.first { it.subscribed }?.price!!.toDouble())
        // Counts the numbers picked in the sheet, so an empty selection logs 0.
        eventBundle.putInt("active_lines", selectNum.size)

        FirebaseEventLogger.getInstance().logFirebaseEvent("select_promotion", eventBundle)
        // The tag is B2BChangePlanFragment's class name, so lookups by tag find the confirm screen
        // under that name.
        fragment.requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.content_frame_change_plan,
                BaytnaConfirmFragment.newInstance(
                    fragment.serviceNumber!!,
                    fragment.tariff!!,
                    selectNum,
                    true,
                    fragment.tariffs?.first {
                        it.subscribed
                    }!!,
                    fragment.plansAdapter?.items!!.indexOf(fragment.tariff!!),
                    0
                ),
                B2BChangePlanFragment::class.java.name
            )
            .commit()
    }

    /**
     * Skipping follows the same path as createBaytana: it passes the selected numbers and true to
     * the confirm screen.
     */
    override fun skip(selectNum: ArrayList<MyNumber>) {
        val bundle = Bundle()

        bundle.putInt("item_id", fragment.tariff?.crmTariffId!!)
        bundle.putString("item_name", fragment.tariff?.name)
        bundle.putString("currency", "QAR")
        bundle.putInt("index", fragment.plansAdapter?.items!!.indexOf(fragment.tariff!!))
        bundle.putString("item_brand", "sim")
        bundle.putString("item_category", "postpaid-plans")
        bundle.putString("item_category2", "change_plan")
        // This value is the only difference from the event logged by createBaytana.
        bundle.putString("item_category3", "skip")
        bundle.putInt("quantity", 1)
        bundle.putDouble("price", fragment.tariff?.price!!.toDouble())

        val eventBundle = Bundle()
        eventBundle.putParcelable("items", bundle)
        eventBundle.putString("existing_plan_name", fragment.tariffs?.first { it.subscribed }?.name)
        eventBundle.putInt("existing_plan_id", fragment.tariffs?.first { it.subscribed }?.crmTariffId!!)
        eventBundle.putDouble("existing_plan_price", fragment.tariffs?.first { it.subscribed }?.price!!.toDouble())
        eventBundle.putInt("active_lines", selectNum.size)

        FirebaseEventLogger.getInstance().logFirebaseEvent("select_promotion", eventBundle)
        fragment.requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.content_frame_change_plan,
                BaytnaConfirmFragment.newInstance(
                    fragment.serviceNumber!!,
                    fragment.tariff!!,
                    selectNum,
                    true,
                    fragment.tariffs?.first {
                        it.subscribed
                    }!!,
                    fragment.plansAdapter?.items!!.indexOf(fragment.tariff!!),
                    0
                ),
                B2BChangePlanFragment::class.java.name
            )
            .commit()
    }
}
