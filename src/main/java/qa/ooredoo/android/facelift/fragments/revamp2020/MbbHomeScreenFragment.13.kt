package qa.ooredoo.android.facelift.fragments.revamp2020

import android.text.SpannableString
import android.util.Log
import android.util.TypedValue
import android.view.View
import com.clevertap.android.sdk.CTInboxListener
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.MbbHomeRevampFragmentBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.base.views.Base2021Fragment
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.CallbackListener
import qa.ooredoo.android.mvp.view.PersonalizedBannerContract
import qa.ooredoo.android.mvp.view.cpi.CpiContract
import qa.ooredoo.android.mvp.view.ooredooevents.boxofjoy.GifterBoxesContract
import qa.ooredoo.android.mvp.view.revamp2020.HomeScreenView
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse

class MbbHomeScreenFragment : Base2021Fragment(), HomeScreenView.View,
        GifterBoxesContract.View, PersonalizedBannerContract.View,
        CallbackListener, CTInboxListener, CpiContract.View {
    private var binding: MbbHomeRevampFragmentBinding? = null

    // Sets up the Nojoom loyalty box according to the member's enrollment, tier and service state.
    private fun configureNojoom() {
        // Every branch below calls resources, getString or requireContext, which throw when the
        // fragment is detached, so nothing runs until it is added.
        if (isAdded) {
            // Enrolled members need a stored response, a non-null profile and the enrolled flag.
            // Anything else falls to the not-enrolled branch.
            if (Utils.getNojoomInfoResponse() != null
                && Utils.getNojoomInfoResponse().lmsMemberProfileInfo != null
                && Utils.getNojoomInfoResponse()
                    .lmsMemberProfileInfo.getIsEnrolled()
            ) {
                // Only visibility is set here. midView, which another branch hides, is left as it
                // was before.
                binding?.boxAndNojoomView?.nojoomEnroll?.setVisibility(View.GONE)
                binding?.boxAndNojoomView?.tvPointValue?.setVisibility(View.VISIBLE)
                binding?.boxAndNojoomView?.tvPointsLabel?.setVisibility(View.VISIBLE)
                binding?.boxAndNojoomView?.imgWarning?.setVisibility(View.GONE)
                binding?.boxAndNojoomView?.tvPointsLabel?.setTextSize(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        6f,
                        resources.displayMetrics
                    )
                )
                binding?.boxAndNojoomView?.tvPointValue?.setTextSize(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        6f,
                        resources.displayMetrics
                    )
                )
                // Locale.US fixes the grouping separator to a comma and the digits to ASCII,
                // whatever the device locale.
                val numberFormat: NumberFormat =
                    NumberFormat.getNumberInstance(Locale.US)
                val decimalFormat: DecimalFormat =
                    numberFormat as DecimalFormat
                // This pattern groups by threes and keeps no fraction digits. For example,
                // "1234567.6" formats as "1,234,568" under the default HALF_EVEN rounding.
                decimalFormat.applyPattern("#,###,###")
                val point: String =
                    Utils.getNojoomInfoResponse()
                        .lmsMemberProfileInfo.getAvailablePoints()
                val totalPoint: String = decimalFormat.format(point.toDouble())
                binding?.boxAndNojoomView?.tvPointValue?.setText(
                    SpannableString(totalPoint)
                )
                // No click listener is cleared in this branch, so a handler set on the label by an
                // earlier call stays attached.
                binding?.boxAndNojoomView?.tvPointsLabel?.setText(getString(R.string.pts))

                // The tier match ignores case. A null or unrecognised tier gets the red
                // background.
                if (Utils.getNojoomInfoResponse()
                        .lmsMemberProfileInfo.getCurrentTier()
                        .equals("Al Nokhba", ignoreCase = true)
                ) {
                    binding?.boxAndNojoomView?.btnEnrollNojoom?.setBackground(
                        requireContext().getDrawable(
                            R.drawable.revamp_nojoom_nokhba_gradient_bg
                        )
                    )
                } else if (Utils.getNojoomInfoResponse()
                        .lmsMemberProfileInfo.getCurrentTier()
                        .equals("GOLD", ignoreCase = true)
                ) {
                    binding?.boxAndNojoomView?.btnEnrollNojoom?.setBackground(
                        requireContext().getDrawable(
                            R.drawable.revamp_nojoom_gold_gradient_bg
                        )
                    )

                } else if (Utils.getNojoomInfoResponse()
                        .lmsMemberProfileInfo.getCurrentTier()
                        .equals("SILVER", ignoreCase = true)
                ) {
                    binding?.boxAndNojoomView?.btnEnrollNojoom?.setBackground(
                        requireContext().getDrawable(
                            R.drawable.revamp_nojoom_silver_gradient_bg
                        )
                    )
                } else {
                    binding?.boxAndNojoomView?.btnEnrollNojoom?.setBackground(
                        requireContext().getDrawable(
                            R.drawable.revamp_nojoom_red_gradient_bg
                        )
                    )
                }
            }else {
                // The point value stays hidden in every not-enrolled case below. Only the label,
                // enroll button and warning icon vary.
                binding?.boxAndNojoomView?.tvPointValue?.setVisibility(View.GONE)
                // Only the first account's userType is read. A case-insensitive "COR" puts this
                // branch ahead of every response check below, so these users see the not-available
                // label even when a response is stored.
                if (Utils.getUserByMSISDN() != null && Utils.getUserByMSISDN().accounts[0].userType != null && Utils.getUserByMSISDN().accounts[0].userType.equals(
                        "COR",
                        ignoreCase = true
                    )
                ) {
                    binding?.boxAndNojoomView?.nojoomEnroll?.visibility = View.GONE
                    binding?.boxAndNojoomView?.tvPointsLabel?.visibility = View.VISIBLE
                    binding?.boxAndNojoomView?.tvPointsLabel?.setTextSize(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP,
                            6f,
                            resources.displayMetrics
                        )
                    )
                    binding?.boxAndNojoomView?.tvPointsLabel?.text =
                        getString(R.string.nojoom_not_avaliable)
                    binding?.boxAndNojoomView?.tvPointsLabel?.setOnClickListener(View.OnClickListener { view ->
                        configureNojoomLambda75(this, view)
                    })
                    binding?.boxAndNojoomView?.imgWarning?.visibility = View.GONE
                } else {
                    if (Utils.getNojoomInfoResponse() != null) {
                        if (Utils.getNojoomInfoResponse().getLmsMemberProfileInfo() != null) {
                            // For a case-insensitive "QID" id type, the primary flag decides
                            // between the not-available label and the enroll button.
                            if (Utils.getNojoomInfoResponse()
                                    .getLmsMemberProfileInfo().getIdType()
                                    .equals("QID", ignoreCase = true)
                            ) {
                                binding?.boxAndNojoomView?.nojoomEnroll?.visibility =
                                    View.VISIBLE
                                binding?.boxAndNojoomView?.tvPointsLabel?.visibility =
                                    View.GONE
                                binding?.boxAndNojoomView?.imgWarning?.visibility = View.GONE
                                if (!Utils.getNojoomInfoResponse()
                                        .getLmsMemberProfileInfo().getIsPrimaryDefined()
                                ) {
                                    binding?.boxAndNojoomView?.tvPointsLabel?.text =
                                        getString(R.string.nojoom_not_avaliable)
                                    binding?.boxAndNojoomView?.tvPointsLabel?.setOnClickListener(
                                        View.OnClickListener { view ->
                                            configureNojoomLambda76(this, view)
                                        })
                                    binding?.boxAndNojoomView?.imgWarning?.visibility =
                                        View.GONE
                                    binding?.boxAndNojoomView?.tvPointsLabel?.visibility =
                                        View.VISIBLE
                                    binding?.boxAndNojoomView?.nojoomEnroll?.visibility =
                                        View.GONE
                                } else {
                                    // When the primary is defined, the label and midView are
                                    // hidden and the enroll button is shown instead.
                                    Log.e("TEST","second else")
                                    binding?.boxAndNojoomView?.tvPointsLabel?.text =
                                        getString(R.string.nojoom_not_avaliable)
                                    binding?.boxAndNojoomView?.midView?.visibility =
                                        View.GONE
                                    binding?.boxAndNojoomView?.imgWarning?.visibility =
                                        View.GONE
                                    binding?.boxAndNojoomView?.tvPointsLabel?.visibility =
                                        View.GONE
                                    binding?.boxAndNojoomView?.nojoomEnroll?.visibility =
                                        View.VISIBLE
                                }
                            } else {
                                // For other id types, both outcomes show the clickable
                                // not-available label. They differ only in the handler and the
                                // text size.
                                if (!Utils.getNojoomInfoResponse()
                                        .getLmsMemberProfileInfo().getIsPrimaryDefined()
                                ) {
                                    binding?.boxAndNojoomView?.tvPointsLabel?.text =
                                        getString(R.string.nojoom_not_avaliable)
                                    binding?.boxAndNojoomView?.tvPointsLabel?.setOnClickListener(
                                        View.OnClickListener { view ->
                                            configureNojoomLambda77(this, view)
                                        })
                                    binding?.boxAndNojoomView?.imgWarning?.visibility =
                                        View.GONE
                                    binding?.boxAndNojoomView?.tvPointsLabel?.visibility =
                                        View.VISIBLE
                                    binding?.boxAndNojoomView?.nojoomEnroll?.visibility =
                                        View.GONE
                                } else {
                                    binding?.boxAndNojoomView?.tvPointsLabel?.setTextSize(
                                        TypedValue.applyDimension(
                                            TypedValue.COMPLEX_UNIT_SP,
                                            6f,
                                            resources.displayMetrics
                                        )
                                    )
                                    binding?.boxAndNojoomView?.nojoomEnroll?.visibility =
                                        View.GONE
                                    binding?.boxAndNojoomView?.tvPointsLabel?.visibility =
                                        View.VISIBLE
                                    binding?.boxAndNojoomView?.tvPointsLabel?.text =
                                        getString(R.string.nojoom_not_avaliable)
                                    binding?.boxAndNojoomView?.tvPointsLabel?.setOnClickListener(
                                        View.OnClickListener { view ->
                                            configureNojoomLambda78(this, view)
                                        })
                                    binding?.boxAndNojoomView?.imgWarning?.visibility =
                                        View.GONE
                                }
                            }
                        } else {
                            // A response with no profile info is treated as the service answering
                            // without a member. The operationCode then picks the message.
                            binding?.boxAndNojoomView?.tvPointsLabel?.setTextSize(
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_SP,
                                    6f,
                                    resources.displayMetrics
                                )
                            )
                            Log.e("TEST",
                                "nojoom is down"
                            )
                            binding?.boxAndNojoomView?.nojoomEnroll?.visibility = View.GONE
                            binding?.boxAndNojoomView?.tvPointsLabel?.visibility =
                                View.VISIBLE
                            // This cast throws ClassCastException if the stored response is not an
                            // LmsMemberProfileResponse.
                            val operationCode: String =
                                (Utils.getNojoomInfoResponse() as LmsMemberProfileResponse).operationCode
                            // This is a substring match, so any code containing "110" takes this
                            // branch. The FanSim code below must match exactly.
                            if (operationCode.contains("110")) {
                                binding?.boxAndNojoomView?.tvPointsLabel?.text =
                                    getString(R.string.nojoom_not_avaliable)
                                binding?.boxAndNojoomView?.tvPointsLabel?.setOnClickListener(
                                    View.OnClickListener { view ->
                                        configureNojoomLambda79(this, view)
                                    })
                            } else if ((Utils.getNojoomInfoResponse() as LmsMemberProfileResponse).operationCode == "LMS-ServiceNumberIsFanSim") {
                                binding?.boxAndNojoomView?.tvPointsLabel?.text =
                                    getString(R.string.nojoom_down_fixed)
                                binding?.boxAndNojoomView?.tvPointsLabel?.setOnClickListener(
                                    View.OnClickListener { view ->
                                        configureNojoomLambda80(this, view)
                                    })
                                binding?.boxAndNojoomView?.imgWarning?.visibility =
                                    View.VISIBLE
                            }
                        }
                    } else {
                        // When no response is stored at all, the label shows the down message with
                        // the warning icon. No click handler is set here, so an earlier one stays.
                        binding?.boxAndNojoomView?.tvPointsLabel?.setTextSize(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                6f,
                                resources.displayMetrics
                            )
                        )
                        Log.e("TEST", "latest else")
                        binding?.boxAndNojoomView?.nojoomEnroll?.visibility = View.GONE
                        binding?.boxAndNojoomView?.tvPointsLabel?.visibility = View.VISIBLE
                        binding?.boxAndNojoomView?.tvPointsLabel?.text =
                            getString(R.string.nojoom_down)
                        binding?.boxAndNojoomView?.imgWarning?.visibility =
                            View.VISIBLE
                    }
                }
            }
        }
    }

}
