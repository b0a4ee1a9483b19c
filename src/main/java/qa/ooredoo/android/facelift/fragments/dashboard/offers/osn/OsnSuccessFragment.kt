/*
 * Shows the result of a successful OSN subscription. newInstance stores five strings as arguments,
 * and onCreate reads them back into fields. onCreateView inflates the binding, which onViewCreated
 * then fills with localized texts, the title, the message and an optional voucher block. The copy
 * icon and the voucher box share one copyFlag, and each tap alternates between copying the voucher
 * to the clipboard and showing it again. Home closes the host with an openManage result. Continue
 * opens url in a viewer when url is non-empty and otherwise acts like home.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers.osn

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.databinding.FragmentShahidiSuccessBinding
import qa.ooredoo.android.facelift.fragments.RootFragment

class OsnSuccessFragment : RootFragment() {

    companion object {
        private const val EXTRA_URL = "extraUrl"
        private const val EXTRA_Title = "extraTitle"
        private const val EXTRA_SERVICE_TYPE = "extraServiceType"
        private const val EXTRA_MESSAGE = "extraMessage"
        private const val VOUCHER = "voucher"

        /**
         * A null url, message, title or serviceType is stored as a null entry, which onCreate
         * skips. url, message and title then keep their empty defaults, and serviceType stays
         * unset.
         */
        fun newInstance(
            url: String?,
            message: String?,
            title: String?,
            serviceType: String?,
            voucher:String
        ): OsnSuccessFragment {
            val args = Bundle()
            args.putString(EXTRA_URL, url)
            args.putString(EXTRA_MESSAGE, message)
            args.putString(EXTRA_Title, title)
            args.putString(EXTRA_SERVICE_TYPE, serviceType)
            args.putString(VOUCHER, voucher)
            val fragment = OsnSuccessFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView, which runs before onViewCreated, so every binding read in
     * onViewCreated and its listeners depends on that order.
     */
    private lateinit var binding: FragmentShahidiSuccessBinding
    var url: String = ""
    var title: String = ""
    var message: String = ""
    /**
     * Has no default, so reading serviceType after newInstance received null throws
     * UninitializedPropertyAccessException.
     */
    lateinit var serviceType: String
    lateinit var voucher: String

    /**
     * Left empty; this screen's view event is logged by triggerScreenViewEvent instead.
     */
    override fun logFirebaseEvent() {

    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A String entry comes back as Serializable, and only non-null entries are assigned.
        // onViewCreated reads voucher, so it must have been passed non-null or the read throws.
        // url, message and title stay empty when they were not passed.
        arguments?.getSerializable(EXTRA_URL)?.let {
            url = it as String
        }

        arguments?.getSerializable(EXTRA_MESSAGE)?.let {
            message = it as String
        }

        arguments?.getSerializable(EXTRA_Title)?.let {
            title = it as String
        }

        arguments?.getSerializable(EXTRA_SERVICE_TYPE)?.let {
            serviceType = it as String
        }

        arguments?.getSerializable(VOUCHER)?.let {
            voucher = it as String
        }
    }

    fun getResourceLayout(): Int {
        return R.layout.fragment_shahidi_success
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvDescription6.text = message
        binding.tvDescription1.text = Localization.getString(Constants.CONGRATULATIONS, "")
        binding.tvDescription2.text = Localization.getString("subscribed.successfully", "")
        binding.tvDescription5.text = Localization.getString("use.limk.login", "")
        binding.tvDescription3.text = Localization.getString("offer.start.enjoying", "")
        binding.tvDescription4.text = title
        // The button text joins the localized proceed.to text, a space and the title, so an empty
        // title leaves a trailing space.
        binding.btnContinue.text =
            Localization.getString("proceed.to", "") + " " + title

        // An empty voucher hides both the label and the box. Otherwise the box shows the voucher,
        // and the icon and the box get the same toggle handling.
        if (voucher.isNotEmpty()) {
            binding.tvVoucherLable.visibility = View.VISIBLE
            binding.voucherLayout.visibility = View.VISIBLE
            binding.tvVoucherNumber.text = voucher

            // Each tap toggles between copying the voucher and showing it again
            binding.ivCopy.setOnClickListener {
                if (copyFlag) {
                    val clipboard =
                        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The copied text is the text view's current content. Copying only happens
                    // while copyFlag is true, which is exactly when the voucher itself is
                    // displayed.
                    val clip = ClipData.newPlainText(
                        "nonsense_data",
                        binding.tvVoucherNumber.text.toString()
                    )
                    clipboard.setPrimaryClip(clip)

                    // Replaces the voucher with the copied label and turns the icon and background
                    // green. The next tap restores the voucher in grey.
                    binding.tvVoucherNumber.text =
                        Localization.getString("offers.label.voucherCopied", "")
                    binding.ivCopy.setImageResource(R.drawable.ic_copy_green)
                    binding.voucherLayout.setBackgroundResource(R.drawable.background_copy_green)
                } else {
                    binding.tvVoucherNumber.text = voucher
                    binding.ivCopy.setImageResource(R.drawable.ic_copy_grey)
                    binding.voucherLayout.setBackgroundResource(R.drawable.background_copy_grey)
                }

                // Both listeners share copyFlag. A tap on the icon followed by a tap on the box
                // therefore restores the voucher rather than copying it again.
                copyFlag = !copyFlag
            }

            // Repeats the icon's handling, so the whole box also acts as a copy target.
            binding.voucherLayout.setOnClickListener {
                if (copyFlag) {
                    val clipboard =
                        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText(
                        "nonsense_data",
                        binding.tvVoucherNumber.text.toString()
                    )
                    clipboard.setPrimaryClip(clip)

                    binding.tvVoucherNumber.text =
                        Localization.getString("offers.label.voucherCopied", "")
                    binding.ivCopy.setImageResource(R.drawable.ic_copy_green)
                    binding.voucherLayout.setBackgroundResource(R.drawable.background_copy_green)
                } else {
                    binding.tvVoucherNumber.text = voucher
                    binding.ivCopy.setImageResource(R.drawable.ic_copy_grey)
                    binding.voucherLayout.setBackgroundResource(R.drawable.background_copy_grey)
                }

                copyFlag = !copyFlag
            }
        } else {
            binding.tvVoucherLable.visibility = View.GONE
            binding.voucherLayout.visibility = View.GONE
        }

        // Returns RESULT_OK with openManage set to the string "true" before finishing, so the
        // caller can react to that extra.
        binding.imgHome.setOnClickListener {
            val returnIntent = Intent()
            returnIntent.putExtra("openManage", "true")
            activity?.setResult(AppCompatActivity.RESULT_OK, returnIntent)
            activity?.finish()
        }
        binding.btnContinue.setOnClickListener {
            // With a url, the result intent is the ACTION_VIEW intent itself, which carries no
            // openManage extra. The viewer is started before the host finishes.
            if (url != "") {
                val myUriWithHttp = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, myUriWithHttp)
                activity?.setResult(AppCompatActivity.RESULT_OK, intent)
                startActivity(intent)
                activity?.finish()
            } else {

                // Without a url, continue behaves exactly like the home button.
                val returnIntent = Intent()
                returnIntent.putExtra("openManage", "true")
                activity?.setResult(AppCompatActivity.RESULT_OK, returnIntent)
                activity?.finish()
            }
        }

        // Posting runs the screen_view event on a later main-thread pass, after onViewCreated has
        // returned.
        view.post {
           triggerScreenViewEvent(title)
        }
    }

    /**
     * true means the next tap copies. It starts as true and is not saved, so a recreated fragment
     * begins in the copy state again.
     */
    private var copyFlag = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShahidiSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The label may be empty when no title was passed.
     */
    private fun triggerScreenViewEvent(offersName: String?){
        // Builds the base screen params from the subscribedSuccessfully name id and the Offers
        // class id. It then adds the title as label and logs the result as screen_view.
        val bundle = Utils.getFirebaseScreenParams(
            FirbaseScreenNameIDs.subscribedSuccessfully.getValue(),
            FirebaseScreenClassIDs.Offers.getValue()
        )
        bundle.putString("label", offersName)
        FirebaseEventLogger.getInstance().logFirebaseEvent("screen_view", bundle)
    }

    override fun getErrorType(): String? {
       return null
    }
}
