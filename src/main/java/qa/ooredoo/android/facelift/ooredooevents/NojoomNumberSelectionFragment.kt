/*
 * Lets the user pick one of their numbers for an event and then opens the event web page for that
 * number. The event URL and id arrive as fragment arguments, built by newInstance and read in
 * onCreate. After the view is created, the first number from getAllNumbers is shown, and the
 * dialog behind the arrow can swap it for another. The text of tvMobileNumber is the shared state:
 * both display paths write it, and the proceed button reads it to build the web URL.
 */
package qa.ooredoo.android.facelift.ooredooevents

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.data.RestClient
import qa.ooredoo.android.databinding.FragmentNojoomNumberSelectionBinding
import qa.ooredoo.android.facelift.custom.TopupNumberDialog
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.models.MyNumber

/**
 * Precondition: newInstance must supply both arguments, or the lateinit fields stay unset and the
 * proceed click throws.
 */
class NojoomNumberSelectionFragment : RootFragment() {

    /**
     * Kept as a field so the selection callback can dismiss the same dialog instance that it was
     * created with.
     */
    private var topupNumberDialog: TopupNumberDialog? = null
    private lateinit var myNumbers: ArrayList<MyNumber>
    private lateinit var eventId: String
    private lateinit var webURL: String
    private val EXTRA_WEB_URL: String = "extraWebURL"
    private val EXTRA_EVENT_ID: String = "extraeventId"
    /**
     * Nullable so it can be dropped in onDestroy; every access goes through ?. and becomes a no-op
     * once it is null.
     */
    private var binding: FragmentNojoomNumberSelectionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = activity
        if (activity == null || ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            // Contacts access is asked for early because both display paths look up a contact name
            // and photo for each number.
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 2234)
        }
        // A missing or null argument leaves the matching lateinit field uninitialized rather than
        // setting it to a default.
        arguments?.let {
            it.getString(EXTRA_WEB_URL)?.let {
                webURL = it
            }
            it.getString(EXTRA_EVENT_ID)?.let {
                eventId = it
            }
        }
    }


    companion object {
        fun newInstance(webUrl: String?, eventId: String?): NojoomNumberSelectionFragment {
            // These literal keys must stay equal to EXTRA_WEB_URL and EXTRA_EVENT_ID, which
            // onCreate uses to read them back.
            val args = bundleOf("extraWebURL" to webUrl, "extraeventId" to eventId)
            val fragment = NojoomNumberSelectionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNojoomNumberSelectionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Index 0 is read directly, so getAllNumbers must return at least one number or this line
        // throws.
        myNumbers = getAllNumbers()
        loadFirstNumber(myNumbers[0])

        binding?.ivBack?.setOnClickListener { view ->
            finishActivity(activity)
        }

        // A new dialog is built on each tap, so the list it shows is whatever myNumbers holds at
        // that moment.
        binding?.ivArrow?.setOnClickListener { view ->
            topupNumberDialog = TopupNumberDialog(
                requireActivity(),
                myNumbers,
                TopupNumberDialog.OnNumberSelected { myNumber ->

                    val contactName =
                        Utils.getContactName(context, myNumber.number)
                    // With no matching contact, the number's type label is shown in place of a
                    // name.
                    if (contactName == null) {
                        binding?.tvName?.text = myNumber.type
                    } else {
                        binding?.tvName?.text = contactName
                    }

                    val contactPhoto: Bitmap? =
                        Utils.retrieveContactPhoto(context, myNumber.number)
                    // With no contact photo, the colored icon circle is shown and the photo view
                    // is hidden; a photo reverses this.
                    if (contactPhoto == null) {
                        binding?.ivNumberCircle?.visibility = View.VISIBLE
                        binding?.contactView?.visibility = View.GONE
                        binding?.ivNumberCircle?.setOoredooCircleBackgroundImage(
                            myNumber.icon
                        )
                        // myNumber.color is passed to ContextCompat.getColor, so it must be a
                        // color resource id, not a color value.
                        binding?.ivNumberCircle?.setOoredooCircleColor(
                            ContextCompat.getColor(
                                requireContext(),
                                myNumber.color
                            )
                        )
                    } else {

                        binding?.ivNumberCircle?.visibility = View.GONE
                        binding?.contactView?.visibility = View.VISIBLE
                        binding?.circleView?.setStrokeColor(
                            ContextCompat.getColor(
                                requireContext(),
                                myNumber.color
                            )
                        )
                        binding?.ivNumberProfileImg?.setBorderColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        binding?.ivNumberProfileImg?.setImageBitmap(contactPhoto)
                    }
                    // Written after the name and photo, so a proceed tap afterwards uses the newly
                    // selected number.
                    binding?.tvMobileNumber?.text = myNumber.number

                    // Dismissed only after the views are updated, inside the callback, which means
                    // the dialog stays open until a number is picked.
                    topupNumberDialog!!.dismiss()
                }
            )
            topupNumberDialog!!.show()
        }

        binding?.btnProceedNojoom?.setOnClickListener {
            val langStr = if (Localization.isArabic()) "AR" else "EN"
            // Event "27" takes the plain number plus the session key; other events take the encrypted number
            if (eventId.equals("27")) {
                // For number N, session key K and Arabic locale, the result is
                // webURL/?userSSn=N&sessionKey=K&lang=AR followed by the fixed utm parameters.
                Utils.loadWeb(
                    requireActivity().applicationContext,
                    "$webURL/?userSSn=" + binding?.tvMobileNumber?.text + "&sessionKey=" + RestClient.getInstance().apiSession.sessionKey + "&lang=" + langStr + "&utm_source=app-webview&utm_medium=mobile-app&utm_campaign=internal-app",
                    true
                )
            } else {
                // The displayed number is passed through getEncyptedNumber and sent as t, with no
                // session key added.
                Utils.loadWeb(
                    requireActivity().applicationContext,
                    "$webURL/?t=" + Utils.getEncyptedNumber(binding?.tvMobileNumber?.text.toString()) + "&lang=" + langStr + "&utm_source=app-webview&utm_medium=mobile-app&utm_campaign=internal-app",
                    true
                )
            }
        }
    }

    /**
     * Same display logic as the dialog callback; a change to one should be made to the other so
     * that both paths render a number the same way.
     */
    fun loadFirstNumber(myNumber: MyNumber) {
        val contactName =
            Utils.getContactName(context, myNumber.number)
        if (contactName == null) {
            binding?.tvName?.text = myNumber.type
        } else {
            binding?.tvName?.text = contactName
        }

        val contactPhoto: Bitmap? =
            Utils.retrieveContactPhoto(context, myNumber.number)
        if (contactPhoto == null) {
            binding?.ivNumberCircle?.visibility = View.VISIBLE
            binding?.contactView?.visibility = View.GONE
            binding?.ivNumberCircle?.setOoredooCircleBackgroundImage(
                myNumber.icon
            )
            binding?.ivNumberCircle?.setOoredooCircleColor(
                ContextCompat.getColor(
                    requireContext(),
                    myNumber.color
                )
            )
        } else {
            binding?.ivNumberCircle?.visibility = View.GONE
            binding?.contactView?.visibility = View.VISIBLE
            binding?.circleView?.setStrokeColor(
                ContextCompat.getColor(
                    requireContext(),
                    myNumber.color
                )
            )
            binding?.ivNumberProfileImg?.setBorderColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            binding?.ivNumberProfileImg?.setImageBitmap(contactPhoto)
        }
        // Sets the number that the proceed button will read if the user does not open the
        // selection dialog.
        binding?.tvMobileNumber?.text = myNumber.number
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released here; any later view access through ?. does nothing.
        binding = null
    }

    /**
     * These RootFragment hooks return null or do nothing, so the screen reports no error type,
     * analytics screen name or Firebase event.
     */
    override fun getErrorType(): String? {
        return null
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun logFirebaseEvent() {
    }
}
