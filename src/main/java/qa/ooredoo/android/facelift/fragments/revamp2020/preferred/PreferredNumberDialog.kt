/*
 * Shows a full-screen dialog that the user cannot cancel by default. The dialog lists the user's
 * service numbers, lets the user switch the active line or star one as the preferred number, and
 * reports each choice to the host through CallbackListener. On view creation it reads the stored
 * preferred number and fills the preferred card. It then builds two lists from the user's
 * accounts, plain numbers and Baytna family-plan numbers, flagging a number as eSIM when it
 * appears in the eSIM data. That data comes from the in-memory repository or else from
 * AsyncViewModel, and each arrival rebuilds both adapters. Row taps switch line; star taps persist
 * a new preferred number before dismissing.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.preferred

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.AeSimpleSHA1
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.LayoutFullScreenDialogBinding
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.AsyncViewModel
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.android.injectors.RepositoriesInjector
import qa.ooredoo.selfcare.sdk.model.ESimData
import qa.ooredoo.selfcare.sdk.model.Service

/**
 * The host passes callbackListener, which receives the chosen MyNumber through onNumberClicked, is
 * told to hide its star through showStar, and exposes a serviceNumber.
 */
class PreferredNumberDialog(private val callbackListener: CallbackListener) : DialogFragment() {

    /**
     * Both MyNumbersAdapter instances are replaced by each call to initAdapter, which runs once in
     * onViewCreated and again whenever eSIM data arrives.
     */
    private var numbersAdapter: MyNumbersAdapter? = null
    private var baytnaNumbersAdapter: MyNumbersAdapter? = null
    private var appleWatchAdapter: AppleWatchAdapter? = null
    /**
     * The adapters report positions that index straight into myNumbers and baytnaNumbers, so each
     * list must be reassigned together with its adapter's setItems call.
     */
    private var myNumbers = ArrayList<MyNumber>()
    private var baytnaNumbers = ArrayList<MyNumber>()
    /**
     * Only the star path sets this to true, and a row tap sets it to false; onDismiss reads it to
     * decide whether to report mySelectedNumber again.
     */
    private var isStarAdded: Boolean = false
    private var finalPosition = -1
    /**
     * Holds the starred number so that onDismiss can pass it to the host after the dialog closes.
     */
    private var mySelectedNumber: MyNumber? = null
    private lateinit var preferredNumberViewModel: PreferredNumberViewModel
    private var service: String? = null
    private var serviceNumber: String = ""
    private var binding: LayoutFullScreenDialogBinding? = null
    /**
     * This is the service name of the host's active line, captured once in onViewCreated, and it
     * is later used as current_line in the row-tap line_change event.
     */
    private var serviceType: String = ""
    lateinit var cleverTapDefaultInstance: CleverTapAPI
    /**
     * The same map is reused for every CleverTap push, so a key set by an earlier push stays in it
     * when a later path does not overwrite that key.
     */
    private var profileUpdate = HashMap<String, Any?>()
    private lateinit var asyncViewModel: AsyncViewModel
    /**
     * This stays null until observeEsim fills it; the list builders treat null or empty as meaning
     * that no number is an eSIM.
     */
    private var eSimData: Array<ESimData>? = null
    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With cancelation off, neither an outside touch nor the back key closes the dialog by
        // default; back is handled by the key listener set in onResume, and the close icon calls
        // dismiss.
        isCancelable = false
        // Clears the window's own background so the inflated layout supplies everything that is
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The binding is nullable, and every view access goes through binding?, so calls made
        // after it is cleared do nothing instead of throwing.
        binding = LayoutFullScreenDialogBinding.inflate(inflater, container, false)
        return binding?.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a BaseScreenActivity; any other activity makes this cast throw a
        // ClassCastException.
        serviceNumber = (activity as BaseScreenActivity).serviceNumber
        serviceType = getServiceType(serviceNumber).toString()
        // The non-null assertion throws if the CleverTap SDK has no default instance for this
        // context.
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(context)!!
        binding?.ivCloseDialog?.setOnClickListener {
            dismiss()
        }
        // The loading dialog shown here is hidden by observeEsim in both of its branches, once the
        // eSIM data is available and the lists are built.
        Utils.showLoadingDialog(context)
        if (Utils.getPreferredNumber(context).isNotEmpty()) {
            binding?.layoutPreferred?.visibility = View.VISIBLE
        }
        binding?.txtPreferredNumber?.text = Localization.getString("preferred.number", "")
        binding?.txtSetPrefeer?.text = Localization.getString("set.preferred", "")
        binding?.preferredServiceType?.text =
            getServiceType(Utils.getPreferredNumber(context))
        binding?.preferredNumber?.text = Utils.getPreferredNumber(context)
        // The watch list holds the appleWatches of the service whose number equals the stored
        // preferred number. Tapping a watch reports a MyNumber built from that Service, with an
        // empty accountNumber, and then dismisses. When no such service or watch array exists, the
        // list is hidden.
        if (getPreferredNumberServices() != null) {
            appleWatchAdapter =
                AppleWatchAdapter(getPreferredNumberServices()!!) {
                    val myNumber = MyNumber()
                    myNumber.number = it.serviceNumber
                    myNumber.type = it.serviceName
                    myNumber.service = it
                    myNumber.accountNumber = ""
                    myNumber.serviceID = it.serviceId
                    callbackListener.onNumberClicked(myNumber)
                    dismiss()
                }
            binding?.rvAppleWatchAddons?.adapter = appleWatchAdapter
        } else {
            binding?.rvAppleWatchAddons?.visibility = View.GONE
        }
        // primaryCard2 is shown only when the user's primary contact number equals the stored
        // preferred number. When getUser is null but getUserByMSISDN is not, the card is hidden.
        // When contactInfo is null, the comparison against a non-null string fails, so the card is
        // hidden too. When both user lookups are null, its visibility is left unchanged.
        if (Utils.getUser() != null && Utils.getUser().contactInfo != null) {
            if (Utils.getUser()?.contactInfo?.getPrimaryContactNumber() == Utils.getPreferredNumber(
                    context
                )
            ) {
                binding?.primaryCard2?.visibility = View.VISIBLE
            } else {
                binding?.primaryCard2?.visibility = View.GONE
            }
        } else {
            if (Utils.getUserByMSISDN() != null) {
                if (Utils.getUser() == null) {
                    binding?.primaryCard2?.visibility = View.GONE
                } else if (Utils.getUser()?.contactInfo?.getPrimaryContactNumber() == Utils.getPreferredNumber(
                        context
                    )
                ) {
                    binding?.primaryCard2?.visibility = View.VISIBLE
                } else {
                    binding?.primaryCard2?.visibility = View.GONE
                }
            }
        }
        setImage(Utils.getPreferredNumber(context))
        // Attaches adapters now so that the lists exist before any eSIM data arrives; observeEsim
        // calls initAdapter again when that data arrives.
        initAdapter()
        // Removing the star writes empty strings to both preferred keys and rebuilds the lists.
        // With no stored number, nothing is excluded, so the former preferred number reappears in
        // whichever list its Baytna flag selects.
        binding?.imgRemove?.setOnClickListener {
            myNumbers.clear()
            baytnaNumbers.clear()
            binding?.layoutPreferred?.visibility = View.GONE
            SecurePreferences(context).edit().putString(Constants.PREFERRED_NUMBER_KEY, "").commit()
            SecurePreferences(context).edit()
                .putString(Constants.PREFERRED_NUMBER_KEY_TYPE, "").commit()
            myNumbers = createMyNumbers()
            baytnaNumbers = createBaytnaNumbers()
            numbersAdapter?.setItems(myNumbers)
            baytnaNumbersAdapter?.setItems(baytnaNumbers)
            showTitle()
        }
        // Tapping the preferred card makes that number the active line. Its serviceID comes from
        // getNumber and stays null if no getUser account holds the number. Any exception thrown in
        // this block is swallowed, which also skips the dismiss at its end.
        binding?.layoutPreferred?.setOnClickListener {
            try {
                val myNumber = MyNumber()
                val number = getNumber(Utils.getPreferredNumber(context))
                myNumber.number = Utils.getPreferredNumber(context)
                myNumber.type = getServiceType(Utils.getPreferredNumber(context))
                myNumber.serviceID = number?.serviceId
                callbackListener.onNumberClicked(myNumber)
                profileUpdate["Identity"] = Utils.getPreferredNumber(context)
                profileUpdate["MSG-email"] = true
                profileUpdate["Identity"] = Utils.getPreferredNumber(context)
                profileUpdate["MSG-push"] = true
                profileUpdate["selected_msisdn_type"] = myNumber.type
                // First and last names are joined with no separator, so first name "A" and last
                // name "B" give "AB". A null user gives a null Name.
                profileUpdate["Name"] = Utils.getUser()
                    ?.let { it.firstName.toString() + it.lastName.toString() }
                profileUpdate["Email"] = Utils.getUser()?.email
                // The stored number is local, so the country prefix is added here; a stored
                // "5xxxxxxx" becomes "+9745xxxxxxx".
                profileUpdate["Phone"] = "+974" + Utils.getPreferredNumber(context)
                profileUpdate["Gender"] = Utils.getUser()?.gender
                profileUpdate["DOB"] = Utils.getUser()?.birthDate
                cleverTapDefaultInstance.pushProfile(profileUpdate)
                val firebaseAnalytics: FirebaseAnalytics =
                    FirebaseAnalytics.getInstance(this.requireContext())
                // The Firebase user ID is the output of AeSimpleSHA1.SHA1 applied to the number,
                // not the raw number, and selected_msisdn gets the same treatment.
                firebaseAnalytics.setUserId(AeSimpleSHA1.SHA1(Utils.getPreferredNumber(context)))
                firebaseAnalytics.setUserProperty("msisdn_type", myNumber.type)
                firebaseAnalytics.setUserProperty(
                    "selected_msisdn",
                    AeSimpleSHA1.SHA1(myNumber.number)
                )
                // Re-reads the host's current line to fill current_line. The event is logged only
                // when getServiceType returns non-null for that line.
                val serviceNumber = (activity as BaseScreenActivity).serviceNumber
                val serviceTypeLine = getServiceType(serviceNumber)
                serviceTypeLine?.let {
                    triggerLineChangedEvent(
                        it,
                        myNumber.type)
                }
                dismiss()
            } catch (exception: Exception) {
                exception.message
            }
        }
        // The ViewModel is scoped to this dialog and must be assigned before onDestroy runs,
        // because onDestroy calls cancelJobs on it.
        preferredNumberViewModel =
            ViewModelProvider(this).get(PreferredNumberViewModel::class.java)
        observeEsim()
        service = callbackListener.serviceNumber
        preferredNumberViewModel.setUserId("")

        showTitle()
    }


    /**
     * When the repository already holds an eSIM response, both lists are built synchronously.
     * Otherwise the data is fetched through AsyncViewModel, observed with viewLifecycleOwner so
     * that updates stop once the view is destroyed, and saved to the repository so a later opening
     * takes the synchronous branch. Both branches perform the same rebuild steps in the same
     * order.
     */
    private fun observeEsim() {
        if (RepositoriesInjector.inMemoryUserRepository().esimDetailsResponse != null) {
            eSimData =
                RepositoriesInjector.inMemoryUserRepository().esimDetailsResponse?.eSimDataList
            initAdapter()
            myNumbers = createMyNumbers()
            baytnaNumbers = createBaytnaNumbers()
            numbersAdapter?.setItems(myNumbers)
            baytnaNumbersAdapter?.setItems(baytnaNumbers)
            Utils.hideLoadingDialog(context)
        } else {
            asyncViewModel = ViewModelProvider(this)[AsyncViewModel::class.java]
            asyncViewModel.esimDetails(mutableListOf(), requireActivity())
            asyncViewModel.esimDetails.observe(viewLifecycleOwner, Observer { esimDetails ->
                RepositoriesInjector.inMemoryUserRepository().saveESimData(esimDetails)
                eSimData = esimDetails.eSimDataList
                initAdapter()
                myNumbers = createMyNumbers()
                baytnaNumbers = createBaytnaNumbers()
                numbersAdapter?.setItems(myNumbers)
                baytnaNumbersAdapter?.setItems(baytnaNumbers)
                Utils.hideLoadingDialog(context)
            })
        }

    }

    /**
     * Builds two adapters whose listeners differ only in which backing list they check and in the
     * Baytna flag they pass on. A star tap is ignored unless its list holds at least two numbers,
     * so a list of exactly one plain number cannot be starred. An Apple Watch tap forwards the
     * number unchanged and dismisses.
     */
    private fun initAdapter() {
        numbersAdapter = MyNumbersAdapter(requireActivity(), object :
            MyNumbersAdapter.MyOnRecyclerItemClickListener {
            override fun onNumberClicked(myNumber: MyNumber?, position: Int) {
                if (myNumbers.size > 1)
                    onNumberClickedListener(myNumber, position, false)
            }

            override fun onAppleWatchNumberClicked(myNumber: MyNumber?, position: Int) {
                // The non-null assertion throws if the adapter reports a null MyNumber for a watch
                // tap.
                callbackListener.onNumberClicked(myNumber!!)
                dismiss()
            }

            override fun onItemClick(position: Int) {
                onItemClickListener(position, false)
            }

        })
        baytnaNumbersAdapter = MyNumbersAdapter(requireActivity(), object :
            MyNumbersAdapter.MyOnRecyclerItemClickListener {
            override fun onNumberClicked(myNumber: MyNumber?, position: Int) {
                if (baytnaNumbers.size > 1)
                    onNumberClickedListener(myNumber, position, true)
            }

            override fun onAppleWatchNumberClicked(myNumber: MyNumber?, position: Int) {
                callbackListener.onNumberClicked(myNumber!!)
                dismiss()
            }

            override fun onItemClick(position: Int) {
                onItemClickListener(position, true)
            }

        })
        binding?.rvNumbers?.layoutManager = LinearLayoutManager(context)
        binding?.rvNumbers?.adapter = numbersAdapter
        binding?.rvBaytnaNumbers?.layoutManager = LinearLayoutManager(context)
        binding?.rvBaytnaNumbers?.adapter = baytnaNumbersAdapter
        // Both section labels come from Localization, with an empty string as the fallback text.
        binding?.txtAllNumber?.text = Localization.getString("baytna.manage.label.otherNumbers", "")
        binding?.txtBaytnaNumber?.text =
            Localization.getString("baytna.manage.label.baytnaNumbers", "")
    }


    /**
     * Handles a star tap. It persists the number, its type and its eSIM and prepaid flags,
     * refreshes the preferred card, and rebuilds both lists, which now leave out the new preferred
     * number. It then tells the host to hide its star, pushes profile and analytics data, and
     * dismisses. Because isStarAdded is now true, onDismiss then reports mySelectedNumber again.
     */
    private fun onNumberClickedListener(
        myNumber: MyNumber?,
        position: Int,
        isBaytna: Boolean
    ) {
        mySelectedNumber = myNumber
        isStarAdded = true
        finalPosition = position

        Log.e("TEST", "isHala " + myNumber?.isHala)
        myNumber?.let {
            // isHala comes from the owning account's prepaid flag, as copied in by the list
            // builders.
            SecurePreferences(requireContext()).edit()
                .putBoolean(Constants.PREFERRED_NUMBER_IS_HALA_KEY, it.isHala).commit()
        }

        FirebaseEventLogger.getInstance()
            .logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams("Account Login | Clicking Star")
            )

        myNumber?.let {
            SecurePreferences(context).edit()
                .putString(Constants.PREFERRED_NUMBER_KEY, it.number).commit()
            SecurePreferences(context).edit()
                .putString(
                    Constants.PREFERRED_NUMBER_KEY_TYPE,
                    it.type
                )
                .commit()

            // setImage reads this eSIM flag back later to choose the icon for the preferred card.
            if (it.isEsim) {
                SecurePreferences(context).edit()
                    .putBoolean(Constants.PREFERRED_NUMBER_KEY_SIM,true).commit()
            } else {
                SecurePreferences(context).edit()
                    .putBoolean(Constants.PREFERRED_NUMBER_KEY_SIM,false).commit()
            }
        }

        // When the stored number is non-empty, the card is shown and its type text comes from
        // Utils.getServiceType(context), not from the local lookup. An empty stored number hides
        // the set label and rewrites both keys as empty strings.
        if (Utils.getPreferredNumber(context).length > 0) {
            binding?.layoutPreferred?.visibility = View.VISIBLE
            binding?.preferredServiceType?.text = Utils.getServiceType(context)
            binding?.preferredNumber?.text = Utils.getPreferredNumber(context)
        } else {
            binding?.txtSetPrefeer?.visibility = View.GONE
            SecurePreferences(context).edit().putString(Constants.PREFERRED_NUMBER_KEY, "").commit()
            SecurePreferences(context).edit()
                .putString(Constants.PREFERRED_NUMBER_KEY_TYPE, "").commit()
        }

        showTitle()
        setImage(Utils.getPreferredNumber(context))
        // Clearing the adapters first means that neither list shows stale rows before the rebuilt
        // lists are assigned.
        numbersAdapter?.clear()
        baytnaNumbersAdapter?.clear()
        myNumbers = createMyNumbers()
        numbersAdapter?.setItems(myNumbers)
        baytnaNumbers = createBaytnaNumbers()
        baytnaNumbersAdapter?.setItems(baytnaNumbers)
        // Tells the host to hide its star indicator now that a preferred number has been chosen.
        callbackListener.showStar(false)
        profileUpdate["Identity"] = Utils.getPreferredNumber(context)
        profileUpdate["MSG-email"] = true
        profileUpdate["MSG-push"] = true
        profileUpdate["selected_msisdn_type"] = myNumber!!.type
        profileUpdate["Name"] =
            Utils.getUser().firstName.toString() + Utils.getUser().lastName.toString()
        profileUpdate["Email"] = Utils.getUser().email
        // The rebuilt lists no longer hold the starred number, so it is read from myNumber
        profileUpdate["Phone"] = "+974" + myNumber.number
        profileUpdate["Gender"] = Utils.getUser().gender
        profileUpdate["DOB"] = Utils.getUser().birthDate
        cleverTapDefaultInstance.pushProfile(profileUpdate)
        val firebaseAnalytics: FirebaseAnalytics =
            FirebaseAnalytics.getInstance(this.requireContext())
        firebaseAnalytics.setUserId(AeSimpleSHA1.SHA1(Utils.getPreferredNumber(context)))
        firebaseAnalytics.setUserProperty("msisdn_type", myNumber.type)
        firebaseAnalytics.setUserProperty(
            "selected_msisdn",
            AeSimpleSHA1.SHA1(myNumber.number)
        )
        // The host's current line becomes current_line and the starred number's type becomes
        // change_line; nothing is logged when the lookup returns null.
        val serviceNumber = (activity as BaseScreenActivity).serviceNumber
        val serviceType = getServiceType(serviceNumber)
        serviceType?.let {
            triggerLineChangedEvent(
                it,
                myNumber.type)
        }
        dismiss()
    }

    /**
     * A row tap switches the active line without changing the stored preferred number. It clears
     * isStarAdded so that onDismiss sends nothing more. The Baytna branch sets only identity,
     * message flags and type, so Name, Email, Phone, Gender and DOB keep any values from earlier
     * pushes. current_line uses the serviceType captured in onViewCreated.
     */
    private fun onItemClickListener(position: Int, isForBaytna: Boolean) {
        isStarAdded = false
        if (isForBaytna) {
            callbackListener.onNumberClicked(baytnaNumbers[position])
            fireAnalyticsEvent(baytnaNumbers[position])
            profileUpdate["Identity"] = baytnaNumbers[position].number
            profileUpdate["MSG-push"] = true
            profileUpdate["MSG-email"] = true
            profileUpdate["selected_msisdn_type"] = baytnaNumbers[position].type

        } else {
            callbackListener.onNumberClicked(myNumbers[position])
            fireAnalyticsEvent(myNumbers[position])
            profileUpdate["Identity"] = myNumbers[position].number
            profileUpdate["MSG-push"] = true
            profileUpdate["MSG-email"] = true
            profileUpdate["selected_msisdn_type"] = myNumbers[position].type
            profileUpdate["Name"] =
                Utils.getUser().firstName.toString() + Utils.getUser().lastName.toString()
            profileUpdate["Email"] = Utils.getUser().email
            profileUpdate["Phone"] = "+974" + myNumbers[position].number
            profileUpdate["Gender"] = Utils.getUser().gender
            profileUpdate["DOB"] = Utils.getUser().birthDate
        }
        cleverTapDefaultInstance.pushProfile(profileUpdate)
        triggerLineChangedEvent(
            serviceType,
            (if (isForBaytna) baytnaNumbers else myNumbers)[position].type
        )
        dismiss()

    }

    /**
     * Uses the application context rather than this fragment's context, and applies the same SHA1
     * treatment to the user ID and to selected_msisdn as the other paths.
     */
    private fun fireAnalyticsEvent(myNumber: MyNumber) {
        var userId = AeSimpleSHA1.SHA1(myNumber.number)
        FirebaseAnalytics.getInstance(ApplicationContextInjector.getApplicationContext()).setUserId(userId)
        FirebaseAnalytics.getInstance(ApplicationContextInjector.getApplicationContext())
            .setUserProperty("msisdn_type", myNumber.type)
        FirebaseAnalytics.getInstance(ApplicationContextInjector.getApplicationContext())
            .setUserProperty("selected_msisdn", AeSimpleSHA1.SHA1(myNumber.number))
    }

    // Numbers other than the preferred one that are not on a Baytna family plan
    private fun createMyNumbers(): ArrayList<MyNumber> {
        // Walks every service of every account, so a user with services A (preferred), B (plain)
        // and C (Baytna) gets [B] here and [C] from createBaytnaNumbers. Only this builder fills
        // accountNumber and the Apple Watch services.
        val items = ArrayList<MyNumber>()
        var myNumber: MyNumber
        if (Utils.getUser() != null) {
            if (Utils.getUser().accounts != null) {
                val accounts = Utils.getUser().accounts
                for (item in accounts) {
                    for (crmService in item.services) {
                        if (crmService.serviceNumber != Utils.getPreferredNumber(context)) {
                            myNumber = MyNumber()
                            // Copying the mutable property into a local val lets Kotlin smart-cast
                            // it after the isNullOrEmpty check, which it cannot do for a var
                            // property.
                            val eSimData = eSimData
                            if (!eSimData.isNullOrEmpty()) {
                                // The loop does not stop at the first match; several matching
                                // entries just set the same flag again.
                                for (eSimObj in eSimData) {
                                    if (crmService.serviceNumber == eSimObj.msisdn) {
                                        myNumber.isEsim = true
                                    }
                                }
                            }
                            myNumber.number = crmService.serviceNumber
                            myNumber.accountNumber = item.accountNumber
                            myNumber.type = crmService.serviceName
                            myNumber.serviceID = crmService.serviceId
                            myNumber.isHala = item.prepaid
                            myNumber.isBaytnaFamilyPlan = crmService.isBaytnaFamilyPlan
                            myNumber.services = crmService.appleWatches
                            if (!crmService.isBaytnaFamilyPlan) {
                                items.add(myNumber)
                            }
                        }
                    }
                }
            }
        }


        // Building the list also sets the section's visibility as a side effect, so each call
        // shows or hides the plain-number section.
        if (items.isEmpty()) {
            binding?.layoutNumbers?.visibility = View.GONE
        } else {
            binding?.layoutNumbers?.visibility = View.VISIBLE
        }

        return items
    }

    // Numbers other than the preferred one that are on a Baytna family plan
    private fun createBaytnaNumbers(): ArrayList<MyNumber> {
        val items = ArrayList<MyNumber>()
        var myNumber: MyNumber
        if (Utils.getUser() != null) {
            if (Utils.getUser().accounts != null) {
                val accounts = Utils.getUser().accounts
                for (item in accounts) {
                    for (crmService in item.services) {
                        // Uses the same rules as createMyNumbers, with the same exclusion of the
                        // preferred number and the same eSIM matching by msisdn, but keeps only
                        // family-plan services and leaves out the account number and the watches.
                        if (crmService.serviceNumber != Utils.getPreferredNumber(context)) {
                            myNumber = MyNumber()
                            val eSimData = eSimData
                            if (!eSimData.isNullOrEmpty()) {
                                for (eSimObj in eSimData) {
                                    if (crmService.serviceNumber == eSimObj.msisdn) {
                                        myNumber.isEsim = true
                                    }
                                }
                            }
                            myNumber.number = crmService.serviceNumber
                            myNumber.type = crmService.serviceName
                            myNumber.serviceID = crmService.serviceId
                            myNumber.isHala = item.prepaid
                            myNumber.isBaytnaFamilyPlan = crmService.isBaytnaFamilyPlan
                            if (myNumber.isBaytnaFamilyPlan) {
                                items.add(myNumber)
                            }
                        }

                    }
                }

            }
        }


        // Building the list also shows or hides the Baytna section as a side effect, depending on
        // whether any number was kept.
        if (items.isEmpty()) {
            binding?.layoutBaytnaNumbers?.visibility = View.GONE
        } else {
            binding?.layoutBaytnaNumbers?.visibility = View.VISIBLE
        }

        return items
    }

    /**
     * When the device has a contact photo for the stored preferred number, that photo is shown and
     * the badge views are hidden. Otherwise an icon is chosen: for an eSIM preferred number, the
     * Shahry service ID gets its eSIM icon and every other service gets the Hala icon; for the
     * rest, Baytna numbers set imgPreferred, and the remaining services map their CRM ID to an
     * imgContent background.
     */
    private fun setImage(number: String) {
        val photo = Utils.retrieveContactPhoto(activity, Utils.getPreferredNumber(context))
        if (photo != null) {
            binding?.ProfileImg?.setImageBitmap(photo)
            binding?.imgContent?.visibility = View.INVISIBLE
            binding?.imgPreferred?.visibility = View.INVISIBLE
            binding?.ProfileImg?.visibility = View.VISIBLE
        } else {
            binding?.imgPreferred?.setBackgroundResource(R.drawable.circle_layout_badge)
            binding?.imgContent?.visibility = View.VISIBLE
            binding?.imgPreferred?.visibility = View.VISIBLE
            binding?.ProfileImg?.visibility = View.INVISIBLE
            val service = getNumber(number)

            // Reads the eSIM flag that onNumberClickedListener stored for the preferred number,
            // with false when none has been stored.
            val esimPrefer = SecurePreferences(context).getBoolean(Constants.PREFERRED_NUMBER_KEY_SIM, false)
            if (esimPrefer){
                if (service?.serviceId == Constants.CRMIDs.shahrySubscription.toString()) {
                    binding?.imgContent?.setBackgroundResource(R.drawable.ic_shahry_esim)
                } else {
                    binding?.imgContent?.setBackgroundResource(R.drawable.ic_home_hala_white)
                }
            } else {
                if (service?.isBaytnaFamilyPlan == true) {
                    binding?.imgPreferred?.setImageResource(R.drawable.ic_baytna_number)

                } else {
                    when (service?.serviceId) {
                        Constants.CRMIDs.ooredooTV.toString() -> {
                            binding?.imgContent!!.setBackgroundResource(R.drawable.ic_ooredoo_one_tv)
                        }
                        Constants.CRMIDs.mobileBroadband.toString() -> {
                            binding?.imgContent!!.setBackgroundResource(R.drawable.ic_data_sim)
                        }
                        Constants.CRMIDs.fibreVoice.toString() -> {
                            binding?.imgContent!!.setBackgroundResource(R.drawable.ic_phone_white)
                        }
                        Constants.CRMIDs.homeBroadbandMozaic.toString() -> {
                            binding?.imgContent!!.setBackgroundResource(R.drawable.ic_home_internet)
                        }
                        Constants.CRMIDs.homeBroadband.toString() -> {
                            binding?.imgContent!!.setBackgroundResource(R.drawable.ic_home_internet)
                        }
                        Constants.CRMIDs.hala.toString() -> {
                            binding?.imgContent!!.setBackgroundResource(R.drawable.ic_data_sim)
                        }
                        Constants.CRMIDs.shahrySubscription.toString() -> {
                            binding?.imgContent!!.setBackgroundResource(R.drawable.ic_postpaid_home)
                        }
                        Constants.CRMIDs.shahrySubscription.toString() -> {
                            binding?.imgContent!!.setBackgroundResource(R.drawable.ic_postpaid_home)
                        }
                        else -> {
                            binding?.imgContent!!.setBackgroundResource(R.drawable.ic_data_sim)
                        }
                    }
                }
            }
        }
    }

    /**
     * Matches service numbers case-insensitively, searching getUser first and getUserByMSISDN only
     * when getUser is null. The first match's serviceName is returned. With no match, or with no
     * user, the result is a single space, which shows as blank text and is logged as-is in events.
     */
    private fun getServiceType(number: String): String? {
        if (Utils.getUser() != null) {
            for (crmAccount in Utils.getUser().accounts) {
                for (crmServiceX in crmAccount.services) {
                    if (crmServiceX.serviceNumber.equals(
                            number,
                            true
                        )
                    ) return crmServiceX.serviceName
                }
            }
        } else {
            if (Utils.getUserByMSISDN() != null) {
                for (crmAccount in Utils.getUserByMSISDN().accounts) {
                    for (crmServiceX in crmAccount.services) {
                        if (crmServiceX.serviceNumber.equals(
                                number,
                                true
                            )
                        ) return crmServiceX.serviceName
                    }
                }
            }
        }
        return " "
    }

    private fun showTitle() {
        val user = Utils.getUser()
        if (user != null) {
            var count = 0
            for (crmAccount in user.accounts) {
                for (crmServiceX in crmAccount.services) {
                    if (crmServiceX?.serviceId != Constants.CRMIDs.ooredooTV.toString() &&
                        crmServiceX?.serviceId != Constants.CRMIDs.fibreVoice.toString() &&
                        crmServiceX?.serviceId != Constants.CRMIDs.homeBroadband.toString() &&
                        crmServiceX?.serviceId != Constants.CRMIDs.OoredooOne.toString()
                    ) {
                        count += 1
                    } else {
                        count -= 1
                    }
                }
            }

            if (count < 0) {
                binding?.txtSetPrefeer!!.visibility = View.GONE
            } else {
                if (Utils.getPreferredNumber(context).isEmpty()) {
                    binding?.txtSetPrefeer!!.visibility = View.GONE
                } else {
                    binding?.txtSetPrefeer!!.visibility = View.GONE
                }
            }
        }
    }




    /**
     * Returns the first Service whose number matches case-insensitively. Only getUser accounts are
     * searched, so this returns null when only getUserByMSISDN is set.
     */
    private fun getNumber(number: String): Service? {
        if (Utils.getUser() != null) {
            for (crmAccount in Utils.getUser().accounts) {
                for (crmServiceX in crmAccount.services) {
                    if (crmServiceX.serviceNumber.equals(
                            number,
                            true
                        )
                    ) return crmServiceX
                }
            }
        }
        return null
    }

    override fun onResume() {
        super.onResume()
        // The key listener is attached in onResume, when the dialog exists; returning true for the
        // back key consumes it after dismissing, and every other key is passed on.
        dialog!!.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                true
            } else false
        }
    }

    override fun onDestroy() {
        // Jobs started by the ViewModel are cancelled before the fragment itself is destroyed.
        preferredNumberViewModel.cancelJobs()
        super.onDestroy()
    }

    /**
     * The starred number is reported again only when the star path ran, a non-empty preferred
     * number is still stored, and a number was captured.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (isStarAdded) {
            if (Utils.getPreferredNumber(context).length > 0) {
                if (mySelectedNumber != null) {
                    callbackListener.onNumberClicked(mySelectedNumber!!)
                }
            }
        }
    }

    /**
     * Logs a line_change event with current_line and change_line set to the two line types it
     * receives.
     */
    private fun triggerLineChangedEvent(currentLineType: String, changedLineType: String) {
        val bundle = Bundle()
        bundle.putString("current_line", currentLineType)
        bundle.putString("change_line", changedLineType)
        FirebaseEventLogger.getInstance().logFirebaseEvent("line_change", bundle)

        binding = null
    }

    /**
     * This lookup compares the preferred number by exact equality, unlike the case-insensitive
     * lookups above. It searches getUser accounts, or getUserByMSISDN accounts when getUser is
     * null. It returns the first matching service's appleWatches, which can itself be null, or
     * null when nothing matches.
     */
    fun getPreferredNumberServices(): Array<Service>? {
        if (Utils.getUser() != null) {
            for (crmAccount in Utils.getUser().accounts) {
                for (crmServiceX in crmAccount.services) {
                    if (crmServiceX.serviceNumber == Utils.getPreferredNumber(context))
                        return crmServiceX.appleWatches
                }
            }
        } else {
            if (Utils.getUserByMSISDN() != null) {
                for (crmAccount in Utils.getUserByMSISDN().accounts) {
                    for (crmServiceX in crmAccount.services) {
                        if (crmServiceX.serviceNumber == Utils.getPreferredNumber(context))
                            return crmServiceX.appleWatches
                    }
                }
            }
        }
        return null
    }

}
