/*
 * Shows the reward claim screen: localized texts, a dropdown of the numbers from getNumbers(), and
 * a claim button that sends the chosen number to the sports-day presenter. An empty number list
 * shows a not-eligible dialog that finishes the host activity instead. Presenter callbacks open a
 * success or an oops activity for a result. RESULT_OK from either is passed up as RESULT_OK and
 * the host activity finishes, which in turn lets the scanner fragment close its own host.
 */
package qa.ooredoo.android.facelift.ooredooevents.sportday

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import qa.ooredoo.android.Customs.OoredooRelativeLayout
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.custom.MyDialog
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView
import qa.ooredoo.android.facelift.custom.OoredooButton
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView
import qa.ooredoo.selfcare.sdk.model.response.ClaimSportsDayResponse

class SportDayRewardScreenFragment : SportDayBaseFragment() {

    /**
     * These views are bound in init from onCreateView, so they can be used from onViewCreated
     * onward.
     */
    lateinit var rlInner: RelativeLayout
    lateinit var ivClose: AppCompatImageView
    lateinit var tvDescription1: OoredooBoldFontTextView
    lateinit var tvDescription2: OoredooBoldFontTextView
    lateinit var tvTitle: OoredooHeavyFontTextView
    lateinit var actvEnterChooseNumber: AutoCompleteTextView
    lateinit var ivArrow: AppCompatImageView
    lateinit var spinnerView: OoredooRelativeLayout
    lateinit var ivGetContact: AppCompatImageView
    lateinit var btnClaimReward: OoredooButton
    private lateinit var myDialog: MyDialog

    companion object {

        fun newInstance(): SportDayRewardScreenFragment {
            val args = Bundle()
            val fragment = SportDayRewardScreenFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.sport_day_reward_screen_fragment, container, false)
        init(view)
        return view
    }

    /**
     * Must run before any view field is read, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    fun init(view: View) {
        ivClose = view.findViewById(R.id.iv_close)
        tvTitle = view.findViewById(R.id.tvTitle)
        tvDescription1 = view.findViewById(R.id.tvDescription1)
        tvDescription2 = view.findViewById(R.id.tvDescription2)
        actvEnterChooseNumber = view.findViewById(R.id.actvEnterChooseNumber)
        ivArrow = view.findViewById(R.id.ivArrow)
        spinnerView = view.findViewById(R.id.spinnerView)
        ivGetContact = view.findViewById(R.id.ivGetContact)
        btnClaimReward = view.findViewById(R.id.btnClaimReward)
        rlInner = view.findViewById(R.id.rlInner)
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return "Mia Offer - Meet us at Mia"
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each text comes from a Localization key and falls back to an empty string.
        tvTitle.text = Localization.getString(Constants.SPORT_DAY_MIA_TITLE, "")
        tvDescription1.text = Localization.getString("vc.iaaf.rewards.txt", "")
        tvDescription2.text = Localization.getString("vc.iaaf.select.number", "")
        btnClaimReward.text = Localization.getString("vc.iaaf.button.claim.reward", "")
        // The field can't be typed into; tapping spinnerView opens its dropdown instead.
        actvEnterChooseNumber.isEnabled = false

        spinnerView.setOnClickListener { actvEnterChooseNumber.showDropDown() }

        actvEnterChooseNumber.typeface = if (Localization.isArabic()) Localization.getGESSLight(activity as Context)
        else
            Localization.getFuturaBook(activity as Context)
        // Threshold 9 would start filtering only after nine typed characters; with typing
        // disabled, the dropdown opens only through showDropDown.
        actvEnterChooseNumber.threshold = 9

        actvEnterChooseNumber.setTextColor(resources.getColor(R.color.grey_text))

        // getNumbers() is forced non-null and called a second time for the adapter. An empty list
        // leads to the not-eligible dialog.
        if (getNumbers()!!.isNotEmpty()) {
            // Each dropdown row is restyled on every getView call: bold Futura Book in
            // grey_text_middle.
            actvEnterChooseNumber.setAdapter(object : ArrayAdapter<String>(requireActivity(), android.R.layout.simple_dropdown_item_1line, getNumbers()!!) {
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val view = super.getView(position, convertView, parent)
                    val pText = view as TextView
                    pText.setTypeface(Localization.getFuturaBook(activity as Context), Typeface.BOLD)
                    pText.setTextColor(requireActivity().resources.getColor(R.color.grey_text_middle))
                    // The listener returns false for every event, ACTION_MOVE included, so row
                    // touches keep their normal handling.
                    view.setOnTouchListener { v, event ->
                        when (event.action) {
                            MotionEvent.ACTION_MOVE ->
                                return@setOnTouchListener false
                        }
                        false
                    }
                    return view
                }
            })
        } else {
            // Dismissing this dialog finishes the host activity, so a user with no eligible
            // numbers can't stay on the screen.
            myDialog = Utils.showErrorDialog(activity as Context, requireActivity().resources.getString(R.string.not_eligible_message), { v ->
                myDialog.dismiss()
                finishActivity(activity as Activity)
            })
        }

        btnClaimReward.setOnClickListener {
            // With nothing selected, an error dialog is shown and no claim is sent.
            if (actvEnterChooseNumber.text.toString().isEmpty()) {
                Utils.showErrorDialog(activity as Context, getString(R.string.please_select_number))
                return@setOnClickListener
            }
            // The chosen number is passed as both the second and third argument, with an empty
            // first argument and the fixed value "QRSCAN". A null presenter sends nothing.
            sportsDayPresenter?.claimSportsDayOffer("", actvEnterChooseNumber.text.toString(), actvEnterChooseNumber.text.toString(), "QRSCAN", requireContext())

        }

        // Finishes without setting a result, so the scanner fragment sees no RESULT_OK and stays
        // open.
        ivClose.setOnClickListener { finishActivity(activity as Activity) }

    }

    /**
     * The alertMessage goes into the "extraSuccessMsg" extra and is null when response is null.
     */
    override fun onClaimingSportsDayOffer(response: ClaimSportsDayResponse?) {
        val intent = Intent(requireActivity(), ClaimRewardSuccessActivity::class.java)
        intent.putExtra("extraSuccessMsg", response?.alertMessage)
        startActivityForResult(intent, FINISH_REQUEST_CODE)

    }

    /**
     * The presenter's error text goes into the "extraFailureMsg" extra for the oops screen.
     */
    override fun showOopsMessage(errorMessage: String?) {
        val intent = Intent(requireActivity(), OopsActivity::class.java)
        intent.putExtra("extraFailureMsg", errorMessage)
        startActivityForResult(intent, FINISH_REQUEST_CODE)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This is the same handshake the scanner fragment uses: RESULT_OK from the success or oops
        // screen becomes RESULT_OK for this host, which closes the scanner next.
        if (requestCode == FINISH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val returnIntent = Intent()
            requireActivity().setResult(Activity.RESULT_OK, returnIntent)
            finishActivity(activity as Activity)
        }
    }
}
