/*
 * Shows a promotion screen for one of the user's phone numbers and opens a web page for the chosen
 * number. newInstance packs the promo response, web URL and number list into arguments, and
 * onCreate unpacks them into the lateinit fields. onViewCreated fills the title and banner from
 * the response, shows the first number, and wires a dialog that lets the user switch numbers. Both
 * the first-number path and the dialog callback write the shown number into tvMobileNumber. The
 * Proceed button reads that text back, so the number on screen is the one sent to the web page.
 */
package qa.ooredoo.android.facelift.ooredooevents

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FragmentEidPromoBinding
import qa.ooredoo.android.facelift.custom.TopupNumberDialog
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.response.EligibleNumbersResponse

class EidPromoFragment : RootFragment() {
    /**
     * Set in onCreateView and cleared in onDestroy; every access uses safe calls, so writes made
     * while it is null are skipped.
     */
    private var binding: FragmentEidPromoBinding? = null
    /**
     * onViewCreated reads this and eligibleNumbersResponse without checks, so newInstance must
     * supply both before the view is created.
     */
    private lateinit var myNumbers: ArrayList<MyNumber>
    private lateinit var eligibleNumbersResponse: EligibleNumbersResponse
    /**
     * Left uninitialized when the URL argument is null; the Proceed handler checks for that case
     * with isInitialized.
     */
    private lateinit var webURL: String
    /**
     * Kept in a field so the selection callback can dismiss the dialog that invoked it.
     */
    private var topupNumberDialog: TopupNumberDialog? = null

    companion object {
        private const val EXTRA_WEB_URL = "extraWebURL"
        private const val EXTRA_MY_NUMBERS = "extraMyNumbers"
        private const val EXTRA_RESPONSE = "eligibleNumbersResponse"
        /**
         * Both the list and the response go in as Serializable, so they come back in onCreate as
         * deserialized objects that need casts.
         */
        fun newInstance(
            eligibleNumbersResponse: EligibleNumbersResponse,
            webURL: String?,
            myNumbers: ArrayList<MyNumber>
        ): EidPromoFragment {
            val args = Bundle()
            args.putSerializable(EXTRA_MY_NUMBERS, myNumbers)
            args.putSerializable(EXTRA_RESPONSE, eligibleNumbersResponse)
            args.putString(EXTRA_WEB_URL, webURL)
            val fragment = EidPromoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val permission = ActivityCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.READ_CONTACTS
        )
        // Asks for contacts access only when it is not yet granted, and carries on loading
        // arguments without waiting for the answer.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 2234)
        }
        if (arguments != null) {
            requireArguments().getString(EXTRA_WEB_URL)?.let { webURL = it }
            // Unchecked cast: the element type of the list cannot be verified at runtime.
            requireArguments().getSerializable(EXTRA_MY_NUMBERS)?.let { myNumbers = it as ArrayList<MyNumber> }
            requireArguments().getSerializable(EXTRA_RESPONSE)?.let {
                eligibleNumbersResponse = it as EligibleNumbersResponse
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEidPromoBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With an empty list the number views keep their inflated defaults, and Proceed then
        // encrypts whatever tvMobileNumber holds.
        if (myNumbers.isNotEmpty()) {
            loadFirstNumber(myNumbers[0])
        }
        binding?.ivClose?.setOnClickListener { finishActivity(requireActivity()) }
        binding?.tvTitle?.text = eligibleNumbersResponse.titleText
        // titleColor must be a string Color.parseColor accepts, such as "#RRGGBB"; otherwise it
        // throws IllegalArgumentException.
        binding?.tvTitle?.setTextColor(Color.parseColor(eligibleNumbersResponse.titleColor))
        Glide.with(this@EidPromoFragment)
            .load(eligibleNumbersResponse.bannerImageUrl.trim())
            .into(binding!!.ivTopBg)
        binding?.ivArrow?.setOnClickListener {
            // Each tap builds a new dialog and replaces the stored reference.
            topupNumberDialog =
                TopupNumberDialog(requireActivity(), myNumbers, TopupNumberDialog.OnNumberSelected { number ->
                    val contactName = Utils.getContactName(context, number.number)
                    // Falls back to the number's type label when no contact name is found.
                    if (contactName == null) {
                        binding?.tvName?.text = number.type
                    } else {
                        binding?.tvName?.text = contactName
                    }
                    val bitmap = Utils.retrieveContactPhoto(context, number.number)
                    // Without a contact photo, the coloured icon circle is shown. With a photo,
                    // contactView is shown instead, stroked in the number's colour with a white
                    // image border.
                    if (bitmap == null) {
                        binding?.ivNumberCircle?.visibility = View.VISIBLE
                        binding?.contactView?.visibility = View.GONE
                        binding?.ivNumberCircle?.setOoredooCircleBackgroundImage(number.icon)
                        binding?.ivNumberCircle?.setOoredooCircleColor(
                            ContextCompat.getColor(
                                requireContext(),
                                number.color
                            )
                        )
                    } else {
                        binding?.ivNumberCircle?.visibility = View.GONE
                        binding?.contactView?.visibility = View.VISIBLE
                        binding?.circleView?.setStrokeColor(
                            ContextCompat.getColor(
                                requireContext(),
                                number.color
                            )
                        )
                        binding?.ivNumberProfileImg?.borderColor = ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                        binding?.ivNumberProfileImg?.setImageBitmap(bitmap)
                    }
                    // Proceed later reads and encrypts this text, so this line decides which
                    // number is sent.
                    binding?.tvMobileNumber?.text = number.number
                    topupNumberDialog!!.dismiss()
                })
            topupNumberDialog!!.show()
        }
        binding?.btnProceed?.setOnClickListener {
            // Without a URL from the arguments, tapping does nothing.
            if (!::webURL.isInitialized) return@setOnClickListener
            val locale = if (Localization.isArabic()) "AR" else "EN"
            // For base URL W in Arabic, the result is W + "/?t=" + the encrypted shown number +
            // "&lang=AR"; in any other locale it ends with "&lang=EN".
            val url = webURL + "/?t=" + Utils.getEncyptedNumber(
                binding?.tvMobileNumber?.text
                    .toString()
            ) + "&lang=" + locale
            Utils.loadWeb(requireActivity().applicationContext, url, true)
        }
    }

    /**
     * Repeats the dialog callback's display logic for the initial number, so a change to one
     * should be made in both.
     */
    private fun loadFirstNumber(myNumber: MyNumber) {
        val contactName = Utils.getContactName(context, myNumber.number)
        if (contactName == null) {
            binding?.tvName?.text = myNumber.type
        } else {
            binding?.tvName?.text = contactName
        }
        val bitmap = Utils.retrieveContactPhoto(context, myNumber.number)
        if (bitmap == null) {
            binding?.ivNumberCircle?.visibility = View.VISIBLE
            binding?.contactView?.visibility = View.GONE
            binding?.ivNumberCircle?.setOoredooCircleBackgroundImage(myNumber.icon)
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
                ContextCompat.getColor(requireContext(), myNumber.color)
            )
            binding?.ivNumberProfileImg?.borderColor = ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
            binding?.ivNumberProfileImg?.setImageBitmap(bitmap)
        }
        binding?.tvMobileNumber?.text = myNumber.number
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun logFirebaseEvent() {}
    override fun onDestroy() {
        super.onDestroy()
        // The binding is dropped when the fragment itself is destroyed, not when only its view is
        // destroyed.
        binding = null
    }
}
