/*
 * Shows the front of a loyalty card from the member profile passed in the "profileInfo" argument.
 * The view shows the points total painted with a repeating linear gradient, plus the expiring
 * points and their date. A tap asks the parent NojoomHomeFragment to flip the card. Everything
 * after the argument is read runs only when it deserializes to LmsMemberProfileInfo; otherwise the
 * layout stays as inflated and no event is logged.
 */
package qa.ooredoo.android.facelift.newnojoom.nojoomhome.views.fragments

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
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
import qa.ooredoo.android.databinding.LayoutCardBaytnaFrontSideBinding
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileInfo

class BaytnaCardFrontSideFragment : Fragment() {
    private lateinit var binding: LayoutCardBaytnaFrontSideBinding

    private var profileInfo: LmsMemberProfileInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutCardBaytnaFrontSideBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast gives null for a missing or wrong-typed argument, which skips the whole
        // let block below.
        profileInfo = arguments?.getSerializable("profileInfo") as? LmsMemberProfileInfo
        profileInfo?.let {
            binding.tvPoints.text = it.availablePoints

            val paint = binding.tvPoints.paint
            // The width is measured after the text is set, so the gradient spans exactly the
            // rendered points string.
            val width = paint.measureText(binding.tvPoints.text.toString())
            val textSize =  binding.tvPoints.textSize
            val colors = intArrayOf(Color.parseColor("#c19740"),Color.parseColor("#b49046"),
                Color.parseColor("#d8b86c"),Color.parseColor("#f0d281"),
                Color.parseColor("#f9dc89"),Color.parseColor("#d3af5b"),
                Color.parseColor("#d9b362"))
            // With null positions the seven colours are spaced evenly along the diagonal from the
            // origin to (width, textSize), and REPEAT tiles the gradient past that box.
            val shader = LinearGradient(0f, 0f, width, textSize, colors, null, Shader.TileMode.REPEAT)

            binding.tvPoints.paint.setShader(shader)

            val expiringPoints = it.pointsExpiring.toInt()
            // With zero or negative expiring points the three expiry views are hidden with
            // INVISIBLE, so they keep their space in the layout.
            if (expiringPoints > 0) {
                binding.tvOtherPoints.text = it.pointsExpiring
                // Every dash in the expiry date becomes a slash, so "a-b-c" is shown as "a/b/c"
                // after the localized prefix.
                binding.tvExpireDate.text =
                    getString(R.string.nojoom_expiring_on) + " " + it.pointsExpiryDate.replace(
                        "-",
                        "/"
                    )
            } else {
                binding.tvOtherPoints.visibility = View.INVISIBLE
                binding.tvExpireDate.visibility = View.INVISIBLE
                binding.tvPointsLabel.visibility = View.INVISIBLE
            }

            // The flip is handed to the parent only when the parent is a NojoomHomeFragment; under
            // any other parent the tap does nothing.
            binding.card.setOnClickListener {
                (parentFragment as? NojoomHomeFragment)?.showCardFlipped2()
            }

            // The event is logged on every view creation, with the screen name suffixed by the
            // current tier that Utils holds rather than the one in the argument.
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams(
                    FirbaseScreenNameIDs.newNojoomCardFront.value + Utils.getNojoomInfoResponse().lmsMemberProfileInfo?.currentTier
                )
            )
        }
    }
}
