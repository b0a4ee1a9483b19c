/*
 * Shows a bottom sheet listing the plan's mobile numbers and lets the user pick one, either to
 * send it onward or to upgrade it. newInstance puts the service, mode flag and plan response into
 * the arguments, and onCreate reads them back. initAdapter fills the list from that response. In
 * upgrade mode, each pick asks the activity-scoped OneDetailsViewModel for tariffs and keeps the
 * result. Otherwise Proceed sends the picked number through the activity-scoped SharedViewModel.
 * Proceed then closes the sheet.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.mobile

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.FirebaseCallback
import qa.ooredoo.android.Utils.FirebasePlanHelper
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.CallDialogBinding
import qa.ooredoo.android.databinding.NumberBottomDialogBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.SharedViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details.OneDetailsViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details.OneHomeDetailsFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.manage.SelectNumberAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.PreferredNumberViewModel
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.ESimData
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.response.AddonsListResponse
import qa.ooredoo.selfcare.sdk.model.response.DetailedOoredooOnePlanResponse
import qa.ooredoo.selfcare.sdk.model.response.Msisdn

class SelectNumberBottomDialog : BottomSheetDialogFragment() {
    private var numbersAdapter: SelectNumberAdapter? = null
    private var binding: NumberBottomDialogBinding? = null

    private var myNumbers: ArrayList<MyNumber> = ArrayList()
    private var fragmentView: View? = null
    /**
     * When true the sheet runs in upgrade mode: picks load tariffs and Proceed fetches plans; when
     * false Proceed hands the number to sharedViewModel.
     */
    private var changePlan: Boolean = false
    private var service: Service? = null
    /**
     * Last number tapped in the list; stays null until a tap, and Proceed refuses to continue
     * while it is null or its msisdn is empty.
     */
    private var mySelectedNumber: Msisdn? = null
    private var migrateCallback: Callback? = null

    private var name: String = ""
    private var id: String = ""
    private var eSimData: Array<ESimData>? = null
    /**
     * Tariffs of the first main product from the latest successful tariff load; it keeps its
     * previous value if a load has no main product.
     */
    private var mTariffs: Array<Tariff>? = null
    private lateinit var detailedOoredooOnePlanResponse: DetailedOoredooOnePlanResponse
    private lateinit var viewModel: OneDetailsViewModel
    private lateinit var preferredNumberViewModel: PreferredNumberViewModel

    private var addOns: List<Product>? = null
    private lateinit var sharedViewModel: SharedViewModel

    /**
     * Listener a host can register through setCallback.
     */
    interface Callback {
        fun onConfirmClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { args ->
            service = args.getSerializable("service") as Service
            changePlan = args.getBoolean("changePlan")
            // newInstance never puts "name" or "id", so getString returns null and both stay empty.
            name = args.getString("name").orEmpty()
            id = args.getString("id").orEmpty()
            detailedOoredooOnePlanResponse =
                args.getSerializable("detailedOoredooOnePlanResponse") as DetailedOoredooOnePlanResponse
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NumberBottomDialogBinding.inflate(inflater, container, false)
        fragmentView = binding?.root
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this dialog, while sharedViewModel and viewModel are scoped to the activity,
        // so what they hold outlives the sheet and other screens can see it.
        preferredNumberViewModel = ViewModelProvider(this)[PreferredNumberViewModel::class.java]

        // Accessing shared view model
        sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]


        service?.let { preferredNumberViewModel.setUser(it) }
        // In upgrade mode only the heading text changes; the layout is the same.
        if (changePlan)
            binding?.tvBuyMore?.text = getString(R.string.Selectyournumbertoupgrade)

        binding?.proceed?.setOnClickListener {
            // The click is logged on every tap, including taps made before any number is selected.
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams("Ooredoo One | Select Your Number To Upgrade | Proceed")
            )
            if (mySelectedNumber != null && mySelectedNumber!!.msisdn.isNotEmpty()) {

                if (changePlan) {
                    // The application context is taken now because dismiss() runs right after the
                    // fetch starts; by the time onError fires the fragment may be detached, and
                    // requireContext() would throw.
                    val appContext = requireContext().applicationContext
                    // B2B users skip the plan fetch entirely, but the sheet is still dismissed
                    // below.
                    if (!Utils.isB2BUser())
                        FirebasePlanHelper.fetchPlansFromFireBaseDB(object :
                            FirebaseCallback {
                            // The fetched tariffs are not used here
                            override fun onSuccess(tariffList: List<Tariff>) {
                            }

                            override fun onError(errorMessage: String) {
                                Toast.makeText(appContext, errorMessage, Toast.LENGTH_LONG).show()
                            }
                        })
                } else {
                    mySelectedNumber?.let { myNumber ->
                        sharedViewModel.sendSelectedNumber(
                            myNumber.msisdn
                        )
                    }
                }
                // Runs for both modes as soon as a valid number is selected, without waiting for
                // the Firebase result.
                dismiss()
            } else Toast.makeText(context, "Please select number", Toast.LENGTH_LONG).show()
        }

        binding?.close?.setOnClickListener {

            dismiss()

        }

        // Set up before initAdapter, because the number click handler built there calls into this
        // view model.
        viewModel =
            ViewModelProvider(requireActivity())[OneDetailsViewModel::class.java]
        service?.let {
            viewModel.setUserId(it)
        }

        initAdapter()
    }

    fun setCallback(migrateCallback: Callback) {
        this.migrateCallback = migrateCallback
    }

    private fun initAdapter() {
        this.numbersAdapter = SelectNumberAdapter(activity, object : SelectNumberAdapter.MyOnRecyclerItemClickListener {
            override fun onNumberClicked(myNumber: Msisdn?, position: Int) {
                mySelectedNumber = myNumber

                if (changePlan) {
                    // Passes the picked number, with the service, to the view model, whose
                    // tariffPlans the observer below then watches.
                    mySelectedNumber?.let {msisdn->
                     service?.let {
                         viewModel.setMobileNumber(it,msisdn.msisdn)
                     }
                    }
                    // Clearing earlier observers first stops each new tap from adding another
                    // observer, which would run every branch below once per earlier tap.
                    viewModel.tariffPlans.removeObservers(viewLifecycleOwner)
                    viewModel.tariffPlans.observe(viewLifecycleOwner) { response ->
                        when (response) {
                            is Resource.Success<*> -> {
                                // Now you can access the data as AddonsListResponse
                                val data = response.data as AddonsListResponse
                                // Replaces any add-ons kept from an earlier pick with the
                                // crmProducts of this response.
                                addOns = data.crmProducts.toMutableList()
                                addOns?.firstOrNull { it.mainProduct }?.let {
                                    mTariffs = it.availableTariffs
                                }
                                Utils.hideLoadingDialog(context)

                            }

                            is Resource.Loading -> {
                                // Shows the loading dialog on Loading; both Success and Error hide
                                // it again.
                                Utils.showLoadingDialog(context)
                            }

                            is Resource.Error -> {
                                Utils.hideLoadingDialog(context)
                                // The error text from the Resource is shown in the custom message
                                // dialog.
                                openGroupDialog(response.exception)
                            }

                        }
                    }

                }

            }


            override fun onItemClick(position: Int) {}
        })

        binding?.rvNumbers?.layoutManager = LinearLayoutManager(context)
        binding?.rvNumbers?.adapter = numbersAdapter
        // Keeps non-5G numbers whose type appears in OneHomeDetailsFragment.types. For example, A
        // (type X, not 5G), B (type X, 5G) and C (type Y) with types [X] give [A]. If types is
        // null, the list is empty. A type repeated in types adds the number once per match.
        val myNumbers = detailedOoredooOnePlanResponse.msisdns.filter { they ->
            they.is5G.not()
        }
        val list = ArrayList<Msisdn>()
        for (myNumber in myNumbers) {
            OneHomeDetailsFragment.types?.forEach { type ->
                if (myNumber.type == type)
                    list.add(myNumber)
            }

        }
        // The adapter was assigned at the top of this method, so it is non-null here.
        numbersAdapter!!.setItems(list)
    }

    /**
     * Shows the message in a cancelable CustomDialog-styled alert whose OK button only closes it.
     */
    private fun openGroupDialog(message: String) {
        val li = LayoutInflater.from(requireContext())
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(
                requireContext(),
                R.style.CustomDialog
            )
        val binding = CallDialogBinding.inflate(li, null, false)

        builder.setCancelable(true)
        builder.setView(binding.root)
        val dialog = builder.create()

        binding.tvMessage.text = message
        binding.btnOk.setOnClickListener { dialog.dismiss() }
        dialog.show()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view binding so the inflated views are not held after the fragment is
        // destroyed.
        this.binding = null
    }
    companion object {

        /**
         * Only these three keys are written, and their names must match the ones onCreate reads.
         */
        fun newInstance(service: Service, changePlan: Boolean, detailedOoredooOnePlanResponse: DetailedOoredooOnePlanResponse): SelectNumberBottomDialog {
            val bundle = Bundle()

            bundle.putSerializable("service", service)
            bundle.putBoolean("changePlan", changePlan)
            bundle.putSerializable("detailedOoredooOnePlanResponse", detailedOoredooOnePlanResponse)

            val fragment = SelectNumberBottomDialog()
            fragment.arguments = bundle
            return fragment
        }
    }
}
