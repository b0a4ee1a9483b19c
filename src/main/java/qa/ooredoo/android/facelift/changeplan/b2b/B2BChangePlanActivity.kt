package qa.ooredoo.android.facelift.changeplan.b2b

import android.content.Context
import android.content.Intent
import android.os.Bundle

import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.selfcare.sdk.model.Tariff

/**
 * The business customers' plan change: hosts B2BChangePlanFragment in content_frame_change_plan,
 * built from the extras that newIntent puts in the Intent.
 */
class B2BChangePlanActivity : BaseActivity() {

    companion object {
        private const val EXTRA_TARIFFS = "extraTariffs"
        private const val EXTRA_SERVICE_NUMBER = "extraServiceNumber"
        private const val EXTRA_TARIFF_NAME = "extraTatiffName"
        private const val EXTRA_TARIFF_ID = "extraTariffID"
        private const val EXTRA_SELECTED_TARIFF_ID = "extraSelectedTariffID"
        private const val AFTER_TERMINATE = "afterTerminate"
        private const val ACTIVE_LINES = "activeLines"
        private const val EXTRA_IS_MBB = "extraIsForMBB"
        private const val RENEWAL_DATE = "renewalDate"

        /**
         * A plan change that opens on the plan with selectedTariffID.
         */
        fun newIntent(
            context: Context?,
            serviceNumber: String,
            tariffs: Array<Tariff>?,
            tariffName: String,
            tariffID: String,
            selectedTariffID: String? = null,
            changeplan: Boolean
        ): Intent {
            val intent = Intent(context, B2BChangePlanActivity::class.java)
            intent.putExtra(EXTRA_TARIFFS, tariffs)
            intent.putExtra(EXTRA_SERVICE_NUMBER, serviceNumber)
            intent.putExtra(EXTRA_TARIFF_NAME, tariffName)
            intent.putExtra(EXTRA_TARIFF_ID, tariffID)
            intent.putExtra(EXTRA_SELECTED_TARIFF_ID, selectedTariffID)
            intent.putExtra(EXTRA_IS_MBB, changeplan)
            return intent
        }

        /**
         * A plan change that carries the after-terminate value, active line count and renewal date.
         */
        fun newIntent(
            context: Context?,
            serviceNumber: String,
            tariffs: Array<Tariff>?,
            tariffName: String,
            tariffID: String,
            afterTerminate: String,
            activeLine: Int,
            isForMBB: Boolean,
            renewalDate: String = ""
        ): Intent {
            val intent = Intent(context, B2BChangePlanActivity::class.java)
            intent.putExtra(EXTRA_TARIFFS, tariffs)
            intent.putExtra(EXTRA_SERVICE_NUMBER, serviceNumber)
            intent.putExtra(EXTRA_TARIFF_NAME, tariffName)
            intent.putExtra(EXTRA_TARIFF_ID, tariffID)
            intent.putExtra(AFTER_TERMINATE, afterTerminate)
            intent.putExtra(ACTIVE_LINES, activeLine)
            intent.putExtra(EXTRA_IS_MBB, isForMBB)
            intent.putExtra(RENEWAL_DATE, renewalDate)
            return intent
        }
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return "new change plan | Current plan"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.change_plan_activity)

        @Suppress("UNCHECKED_CAST")
        val tariffs = (intent.getSerializableExtra(EXTRA_TARIFFS) as? Array<Tariff>) ?: emptyArray()
        val serviceNumber = intent.getStringExtra(EXTRA_SERVICE_NUMBER) ?: ""
        val tariffName = intent.getStringExtra(EXTRA_TARIFF_NAME) ?: ""
        val tariffID = intent.getStringExtra(EXTRA_TARIFF_ID) ?: ""
        val selectedTariffID = intent.getStringExtra(EXTRA_SELECTED_TARIFF_ID)
        // A missing extra means a plain plan change.
        val afterTerminate = intent.getStringExtra(AFTER_TERMINATE) ?: "change_plan"
        val activeLine = intent.getIntExtra(ACTIVE_LINES, 0)
        val isMBB = intent.getBooleanExtra(EXTRA_IS_MBB, false)
        val renewalDate = intent.getStringExtra(RENEWAL_DATE) ?: ""

        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.content_frame_change_plan,
                    B2BChangePlanFragment.newInstance(
                        serviceNumber, tariffs, tariffName, tariffID, selectedTariffID,
                        afterTerminate, activeLine, isMBB, renewalDate
                    ),
                    B2BChangePlanFragment::class.java.name
                )
                .commit()
        }
    }
}
