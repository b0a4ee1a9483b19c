/*
 * Hosts the change-plan screen. Callers build its Intent through a newIntent factory, and onCreate
 * reads the extras back and puts a ChangePlanFragment built from them into the content frame. The
 * plan list isn't put in the Intent; each factory hands it to FirebasePlanHelper.setTariffs while
 * building the Intent, so that call happens even if the Intent is never started. Service number,
 * tariff name and tariff ID are required extras, and the others fall back to defaults when a
 * factory doesn't set them.
 */
package qa.ooredoo.android.facelift.changeplan

import android.content.Context
import android.content.Intent
import android.os.Bundle

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.FirebasePlanHelper
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.selfcare.sdk.model.Tariff

class ChangePlanActivity : BaseActivity() {

    /**
     * These keys are shared by the factories, which write extras, and onCreate, which reads them.
     * A key changed on one side only makes the read fall back to its default or throw.
     */
    companion object {
        private const val EXTRA_TARIFFS = "extraTariffs"
        private const val EXTRA_TARIFFS_FIREBASE = "extraTariffsFireBase"
        private const val EXTRA_SERVICE_NUMBER = "extraServiceNumber"
        private const val EXTRA_TARIFF_NAME = "extraTatiffName"
        private const val EXTRA_TARIFF_ID = "extraTariffID"
        private const val EXTRA_SELECTED_TARIFF_ID = "extraSelectedTariffID"
        private const val AFTER_TERMINATE = "afterTerminate"
        private const val ACTIVE_LINES = "activeLines"
        private const val EXTRA_IS_MBB = "extraIsForMBB"
        private const val RENEWAL_DATE = "renewalDate"

        /**
         * Sets the selected tariff ID but not afterTerminate, active line count or renewal date,
         * so onCreate sees "change_plan", 0 and "" for those.
         */
        fun newIntent(
            context: Context?,
            serviceNumber: String,
            tariffs: Array<out Tariff>?,
            tariffsToPopulate: Array<out Tariff>,
            tariffName: String,
            tariffID: String,
            selectedTariffID: String? = null,
            isForMBB: Boolean
        ): Intent {
            val intent = Intent(context, ChangePlanActivity::class.java)

            with(intent) {

                putExtra(EXTRA_SERVICE_NUMBER, serviceNumber)
                putExtra(EXTRA_TARIFF_NAME, tariffName)
                putExtra(EXTRA_TARIFF_ID, tariffID)
                putExtra(EXTRA_SELECTED_TARIFF_ID, selectedTariffID)
                putExtra(EXTRA_IS_MBB, isForMBB)

            }
            FirebasePlanHelper.setTariffs(tariffs)
            return intent
        }

        /** Overload for the plan list of a service alone: no current plan is named. */
        fun newIntent(context: Context?, serviceNumber: String, tariffs: Array<out Tariff>?): Intent =
            newIntent(context, serviceNumber, tariffs, tariffs ?: emptyArray(), "", "", selectedTariffID = null, isForMBB = false)

        /**
         * Sets afterTerminate, active line count and renewal date instead of a selected tariff ID,
         * so onCreate reads selectedTariffID as null.
         */
        fun newIntent(
            context: Context?,
            serviceNumber: String,
            tariffs: Array<out Tariff>?,
            tariffsToPopulate: Array<out Tariff>,
            tariffName: String,
            tariffID: String,
            afterTerminate: String,
            activeLine: Int,
            isForMBB: Boolean,
            renewalDate: String = ""
        ): Intent {
            val intent = Intent(context, ChangePlanActivity::class.java)

            with(intent) {

                putExtra(EXTRA_SERVICE_NUMBER, serviceNumber)
                putExtra(EXTRA_TARIFF_NAME, tariffName)
                putExtra(EXTRA_TARIFF_ID, tariffID)
                putExtra(EXTRA_IS_MBB, isForMBB)
                putExtra(AFTER_TERMINATE, afterTerminate)
                putExtra(ACTIVE_LINES, activeLine)
                putExtra(RENEWAL_DATE, renewalDate)

            }
            FirebasePlanHelper.setTariffs(tariffs)
            return intent
        }

    }

    var afterTerminate: String = ""
    override fun getGoogleAnalyticsScreenName(): String {
        return "new change plan | Current plan"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.change_plan_activity)


        // Each of these three throws IllegalStateException when its extra is absent. Every
        // newIntent overload writes them as non-null strings, and the short overload uses empty
        // strings for name and ID.
        val serviceNumber =
            intent.getStringExtra(EXTRA_SERVICE_NUMBER)
                ?: throw IllegalStateException("field $EXTRA_SERVICE_NUMBER missing in Intent")
        val tariffName = intent.getStringExtra(EXTRA_TARIFF_NAME)
            ?: throw IllegalStateException("field $EXTRA_TARIFF_NAME missing in Intent")
        val tariffID =
            intent.getStringExtra(EXTRA_TARIFF_ID)
                ?: throw IllegalStateException("field $EXTRA_TARIFF_ID missing in Intent")
        val selectedTariffID = intent?.getStringExtra(EXTRA_SELECTED_TARIFF_ID)
        val isMBB = intent?.getBooleanExtra(EXTRA_IS_MBB, false) ?: false
        // "change_plan" is the fallback for Intents from the first factory, which never writes
        // this extra.
        val afterTerminate = intent?.getStringExtra(AFTER_TERMINATE) ?: "change_plan"
        val activeLine = intent?.getIntExtra(ACTIVE_LINES, 0) ?: 0
        val rDate = intent?.getStringExtra(RENEWAL_DATE) ?: ""


        // Replace rather than add, so only one fragment sits in the content frame, tagged with the
        // fragment's class name for lookup through the fragment manager.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.content_frame_change_plan,
                ChangePlanFragment .newInstance(
                    serviceNumber,
                    tariffName,
                    tariffID,
                    selectedTariffID,
                    afterTerminate,
                    activeLine,
                    isMBB,
                    rDate),
                ChangePlanFragment::class.java.name
            )
            .commit()

    }

    fun resetActivity() {

    }
}
