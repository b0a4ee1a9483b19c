/*
 * Shows the front of a loyalty card, with a soft glow on the points, the expiring points, the tier
 * name, an honorary marker and tier-specific card artwork. The binding is created in onCreateView,
 * filled in onViewCreated and cleared in onDestroyView, so every later ?. access through it does
 * nothing. The tap handler, the analytics event and the card image are set even when the profile
 * argument is absent. The tier for those last two comes from Utils, not from the argument.
 */
package qa.ooredoo.android.facelift.newnojoom.nojoomhome.views.fragments

import android.graphics.BlurMaskFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.LayoutCardFrontSideBinding
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileInfo

class CardFrontSideFragment : Fragment() {
    /**
     * This is nullable so it can be dropped once the view is destroyed; every use goes through ?.
     */
    private var binding: LayoutCardFrontSideBinding? = null;

    var profileInfo: LmsMemberProfileInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated against the container but not attached, because the fragment
        // manager adds the returned root itself.
        binding = LayoutCardFrontSideBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any value assigned to profileInfo before this point is overwritten here; it becomes null
        // when the argument is missing or of another type.
        profileInfo = arguments?.getSerializable("profileInfo") as? LmsMemberProfileInfo
        profileInfo?.let {
            binding?.tvPoints?.text = it.availablePoints

            // The blur radius is one fifteenth of the text size, so 45px text gives a 3px glow; it
            // falls back to 0 if the binding or view is missing.
            val radius: Float = binding?.tvPoints?.textSize?.div(15) ?: 0f
            // SOLID draws the glyphs solid and blurs only outside their edges.
            val blur = BlurMaskFilter(radius, BlurMaskFilter.Blur.SOLID)
            // A software layer is used because hardware-accelerated drawing does not apply
            // BlurMaskFilter.
            binding?.tvPoints?.setLayerType(View.LAYER_TYPE_SOFTWARE, Paint())
            binding?.tvPoints?.paint?.maskFilter = blur

            // A pointsExpiring value that is not a plain integer is treated as 0.
            val expiringPoints = it.pointsExpiring.toIntOrNull() ?: 0
            if (expiringPoints > 0) {
                binding?.tvOtherPoints?.text = it.pointsExpiring
                binding?.tvExpireDate?.text = getString(R.string.nojoom_expiring_on) + " " + it.pointsExpiryDate.replace("-", "/")
            } else {
                binding?.tvOtherPoints?.visibility = View.INVISIBLE
                binding?.tvExpireDate?.visibility = View.INVISIBLE
                binding?.tvPointsLabel?.visibility = View.INVISIBLE
            }

            binding?.tvCardName?.text = it.currentTierDisplay
            // INVISIBLE rather than GONE keeps the honorary marker's space, so the layout does not
            // shift between tiers.
            if (it.isComplimentaryTier) {
                binding?.tvHonorary?.visibility = View.VISIBLE
            } else {
                binding?.tvHonorary?.visibility = View.INVISIBLE
            }
        }

        binding?.card?.setOnClickListener {
            (parentFragment as? NojoomHomeFragment)?.showCardFlipped2()
        }

        // This is null when the stored response or its profile is missing; the string
        // concatenation below then ends the screen name with "null".
        val nojoomTier = Utils.getNojoomInfoResponse()?.lmsMemberProfileInfo?.currentTier

        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams(
                FirbaseScreenNameIDs.newNojoomCardFront.value + nojoomTier
            )
        )


        // The first two names must match exactly, including case. Any other tier containing
        // "SILVER" in any case, such as "Silver Plus", gets the silver art. Null and all remaining
        // tiers fall through to the red default.
        when (nojoomTier) {
            "Al Nokhba" -> binding?.ivCardType?.setImageResource(R.drawable.ic_card_nokhba)
            "GOLD" -> binding?.ivCardType?.setImageResource(R.drawable.ic_gold_card)
            else -> {
                if (nojoomTier?.contains(other = "SILVER", ignoreCase = true) == true)  {
                    binding?.ivCardType?.setImageResource(R.drawable.silver_card)
                }

                else {
                    binding?.ivCardType?.setImageResource(R.drawable.iccardplusdetails_red)
                }
            }
        }
    }

    private fun showCardFlipped() {
        val cardFlippedFragment = CardFlippedFragment();
        val bundle = Bundle()
        bundle.putSerializable("profileInfo", profileInfo)
        bundle.putBoolean("flipAutomatically", false)
        cardFlippedFragment.arguments = bundle


        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.grow_from_middle, R.anim.shrink_to_middle)
            .replace(R.id.card, cardFlippedFragment)
            .commitAllowingStateLoss()
    }

    /**
     * Releasing the binding here stops the fragment from holding the old view hierarchy while it
     * sits on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
