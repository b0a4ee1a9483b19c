/*
 * Lets the user pick how many points to convert for a partner and opens the redeem screen with the
 * result. It shows the partner's name, its point range and the member's available points. It
 * recalculates the converted amount on every edit. Pressing redeem forwards the received
 * arguments, plus the displayed amount as "miles", to a RedeemFragment added on top.
 */
package qa.ooredoo.android.facelift.newnojoom.redeem.view.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FragmentRedeemQatarAirwaysBinding
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsPartner
import qa.ooredoo.selfcare.sdk.model.LmsFeaturedReward

class RedeemQatarAirwaysFragment : Fragment() {

    private var binding: FragmentRedeemQatarAirwaysBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRedeemQatarAirwaysBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both casts are non-null, so the "partner" and "reward" arguments are required.
        val partner = arguments?.getSerializable("partner") as LmsPartner
        val reward = arguments?.getSerializable("reward") as LmsFeaturedReward
        binding?.tvTitle?.text = partner.partnerName
        // The range text only displays minPoints and maxPoints. Nothing here checks the entered
        // points against them.
        binding?.tvContentTitle?.text = "You can convert between ${partner.minPoints} pts and ${partner.maxPoints} pts"
        // Available points are read once from the stored Nojoom info when the view is created.
        binding?.tvAvailablePoints?.text = "Available points ${Utils.getNojoomInfoResponse().lmsMemberProfileInfo.availablePoints}"

        // Only afterTextChanged does any work; the other two callbacks are empty.
        binding?.etPoints?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Points times pointsToAmountRatio; 1000 points at ratio 0.5 shows "500.0". Empty
                // or non-numeric input gives a null product, so the view is left empty.
                binding?.tvMilesEquivalent?.text = binding?.etPoints?.text?.toString()?.toDoubleOrNull()?.times(partner.pointsToAmountRatio.toDouble())?.toString() ?: ""
            }

        })

        // The button opens the next screen whatever is entered, so "miles" can be empty.
        binding?.btnRedeem?.setOnClickListener {
            openRedeemFragment()
        }
    }

    /**
     * Forwards the four incoming arguments unchanged, plus "miles" taken from the displayed text,
     * which is empty when no valid points were entered.
     */
    private fun openRedeemFragment() {
        val bundle = Bundle()
        bundle.putSerializable("reward", arguments?.getSerializable("reward"))
        bundle.putSerializable("partner", arguments?.getSerializable("partner"))
        bundle.putString("catalog", arguments?.getString("catalog"))
        bundle.putString("subCategory", arguments?.getString("subCategory"))
        bundle.putString("miles", binding?.tvMilesEquivalent?.text.toString())
        val fragment = RedeemFragment()
        fragment.arguments  = bundle
        // add keeps this fragment beneath the new one in homeMainContainer, and no back-stack
        // entry is recorded in this transaction.
        activity!!.supportFragmentManager.beginTransaction().add(R.id.homeMainContainer , fragment).commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
