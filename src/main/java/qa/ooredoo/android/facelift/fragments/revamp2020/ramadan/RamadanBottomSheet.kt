/*
 * Shows a bottom sheet that cannot be cancelled, with a random Ramadan banner and five prayer
 * times and names read from inMemoryRamadanRepository(). The prayer names use the English fields
 * unless Localization.isArabic() is true. The view binding is created in onCreateView, filled in
 * onViewCreated and cleared in onDestroy. A tap on the close icon is passed to the host through
 * CallBack.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.ramadan

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.RamadanBottomSheetBinding
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.OoredooBottomSheetDialogFragment
import qa.ooredoo.android.injectors.RepositoriesInjector.inMemoryRamadanRepository

class RamadanBottomSheet : OoredooBottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroy; every access is null-safe, so a call while it
     * is null leaves the views untouched.
     */
    private var binding: RamadanBottomSheetBinding? = null
    override fun getLayoutRes(): Int {
        return R.layout.ramadan_bottom_sheet
    }

    interface CallBack {
        fun onProceed()
        fun onDismiss()
    }

    /**
     * Set by the host through setCallBack; while it is null, tapping the close icon does nothing.
     */
    private var callBack: CallBack? = null

    fun setCallBack(callBack: CallBack?) {
        this.callBack = callBack
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back presses and touches outside the sheet do not close it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun hideProgressDelay() {}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The sheet does not dismiss itself here; it only notifies the callback.
        binding?.ivClose?.setOnClickListener {
            callBack?.onDismiss()
        }
        val ramdanBannerList = listOf(
            R.drawable.ramdan_prayertimes_1,
            R.drawable.ramdan_parayertimes_2,
            R.drawable.ramdan_prayertimes_3,
            R.drawable.ramdan_prayer_times4,
            R.drawable.ramdan_prayertimes_5,
            R.drawable.ramdan_prayertimes_6,
            R.drawable.ramdan_prayertimes_7,
            R.drawable.ramdan_prayertimes_8,
            R.drawable.ramdan_prayertimes_9,
            R.drawable.ramdan_prayertimes_10
        )
        // The banner is chosen again on every onViewCreated, so a recreated view gets a new pick
        // that differs from the last one stored.
        binding?.ivTop?.setImageResource(getRamdanBannerRes(
            ramdanBannerList))
        // Times are shown as stored whatever the language; only the prayer labels below switch
        // between the EN and AR fields.
        binding?.timingFajr?.text = inMemoryRamadanRepository().fajrTime
        binding?.timingDuhur?.text = inMemoryRamadanRepository().duhurTime
        binding?.timingAsr?.text = inMemoryRamadanRepository().asrTime
        binding?.timingMaghrb?.text = inMemoryRamadanRepository().maghirbTime
        binding?.timingIsha?.text = inMemoryRamadanRepository().ishaTime
        if (!Localization.isArabic()) {
            binding?.tvFajr?.text = inMemoryRamadanRepository().fajrEN
            binding?.tvDuhur?.text = inMemoryRamadanRepository().duhurEN
            binding?.tvAsr?.text = inMemoryRamadanRepository().asrEN
            binding?.tvMaghrib?.text = inMemoryRamadanRepository().maghirbEN
            binding?.tvIsha?.text = inMemoryRamadanRepository().ishaEN
        } else {
            binding?.tvFajr?.text = inMemoryRamadanRepository().fajrAR
            binding?.tvDuhur?.text = inMemoryRamadanRepository().duhurAR
            binding?.tvAsr?.text = inMemoryRamadanRepository().asrAR
            binding?.tvMaghrib?.text = inMemoryRamadanRepository().maghirbAR
            binding?.tvIsha?.text = inMemoryRamadanRepository().ishaAR
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the returned root is attached by the fragment framework,
        // not by this call.
        binding = RamadanBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    companion object {
        fun newInstance(): RamadanBottomSheet {
            return RamadanBottomSheet()
        }
    }

    // Picks a random banner that differs from the one shown last time and remembers it on the activity.
    private fun getRamdanBannerRes(ramdanBannerList: List<Int>): Int {
        // With ten entries, each draw matches the stored previous banner with chance 1 in 10, so
        // about 1.1 draws are needed on average.
        val ramdanBanner = ramdanBannerList.random()
        val baseActivity = activity as? BaseScreenActivity
        // Without a BaseScreenActivity host there is nothing to compare against, so the first draw
        // is accepted.
        if (baseActivity != null && ramdanBanner == baseActivity.previousRamdanPrayerTimeRes) {
            return getRamdanBannerRes(ramdanBannerList)
        }
        // Stored on the activity, so the next sheet opened from the same activity avoids this
        // banner.
        baseActivity?.previousRamdanPrayerTimeRes = ramdanBanner

        return ramdanBanner
    }
}
