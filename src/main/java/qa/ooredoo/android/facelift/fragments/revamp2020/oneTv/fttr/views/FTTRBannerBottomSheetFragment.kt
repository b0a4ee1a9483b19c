/*
 * Shows a bottom sheet with a banner image, the first channel's name and description, and a list
 * of that channel's devices. newInstance packs a channel list, an image URL and a plan into the
 * fragment arguments. onViewCreated reads them back, maps the devices to Device rows for
 * FTTRDeviceAdapter, and wires the order button. A tap on the order button logs an analytics
 * select-item event for the plan and then calls the host's FTTRCallBack, which must be set through
 * setFttrCallBack first.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.fttr.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.FttrBottomSheetDialogFragmentBinding
import qa.ooredoo.selfcare.sdk.model.OoredooOneBasePlanModel
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel

class FTTRBannerBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Values go into the arguments Bundle so they are still there if the fragment is
         * recreated; onViewCreated reads them back under the same keys, casting the Serializable
         * list and plan.
         */
        fun newInstance(
            landline: String,
            list: ArrayList<OoredooOneChannelModel>,
            image: String,
            plan: OoredooOneBasePlanModel
        ): FTTRBannerBottomSheetFragment {
            val fragment = FTTRBannerBottomSheetFragment()
            val args = Bundle()
            args.putString("landline", landline)
            args.putSerializable("devices", list)
            args.putString("image", image)
            args.putSerializable("plan", plan)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set only through setFttrCallBack; if it is still unset when the order button is tapped, the
     * lateinit access throws.
     */
    private lateinit var fttrCallBack: FTTRCallBack
    /**
     * Assigned at the end of onViewCreated; only the order button handler reads it, and that runs
     * after the assignment.
     */
    private lateinit var plan: OoredooOneBasePlanModel
    private var listDevices: ArrayList<OoredooOneChannelModel> = arrayListOf()


    /**
     * Nullable so onDestroy can drop the view references.
     */
    private var binding: FttrBottomSheetDialogFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FttrBottomSheetDialogFragmentBinding.inflate(inflater, container, false)
        return binding?.root // Return the root view of the binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Once the dialog is shown, the sheet is forced fully open instead of stopping at its
        // default peek height.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // The cast is unchecked; if the "devices" argument is missing, the null result fails the
        // cast to a non-null ArrayList and throws.
        val devices: ArrayList<OoredooOneChannelModel> =
            arguments?.getSerializable("devices") as ArrayList<OoredooOneChannelModel>
        listDevices = devices
        // Retrieve the arguments
        val url = arguments?.getString("image")

        url?.let {
            Glide.with(view)
                .load(it)
                .into(binding!!.ivBanner)
        }

        // Only the first channel is shown; an empty list throws IndexOutOfBoundsException here.
        binding?.tvHeading?.text = listDevices[0].name
        binding?.tvDescription?.text = listDevices[0].description


        // Map the first channel's devices to adapter items
        val devicesList = listDevices[0].ooredooOneDevices.map { device ->
            Device(
                heading = device.name.orEmpty(),
                subText = device.subtitle.orEmpty(),
                price = device.price.orEmpty(),
                contract = device.additionalDetails.orEmpty(),
                image = device.image.orEmpty()
            )
        }

        // Create the adapter instance and pass the list of devices
        val adapter = FTTRDeviceAdapter(devicesList)

        // Set up the RecyclerView with the adapter and layout manager
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.adapter = adapter

        binding?.btnOrderFiber?.setOnClickListener {
            // Describes the plan as one analytics item, priced in QAR, with INDEX 0 as its
            // position.
            val params = Bundle()
            params.putString(FirebaseAnalytics.Param.ITEM_ID, plan.crmTariffID)
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, plan.getName())
            params.putInt(FirebaseAnalytics.Param.INDEX, 0)
            params.putString(FirebaseAnalytics.Param.CURRENCY, "QAR")
            params.putString(FirebaseAnalytics.Param.ITEM_BRAND, "FTTR")
            params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "postpaid-plans")
            params.putDouble(FirebaseAnalytics.Param.PRICE, plan!!.price.toDouble())
            val bundle = Bundle()

            // ITEMS takes an array of Bundles; it holds just this one plan item.
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(params))
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
            // The host is notified only after the event is logged; the sheet does not dismiss
            // itself here.
            fttrCallBack.onButtonClick()
        }

        binding?.ivClose?.setOnClickListener { dismiss() }

        // Reading the plan last still works, because the click handler above only uses it when
        // tapped.
        plan = arguments?.getSerializable("plan") as OoredooOneBasePlanModel
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so the destroyed fragment keeps no reference to the inflated views.
        binding = null
    }

    fun setFttrCallBack(fttrCallBack: FTTRCallBack) {
        this.fttrCallBack = fttrCallBack
    }

    interface FTTRCallBack {
        fun onButtonClick()
    }
}
