package qa.ooredoo.android.facelift.fragments.revamp2020

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.clevertap.android.sdk.CTInboxListener
import com.google.firebase.iid.FirebaseInstanceId
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.MbbHomeRevampFragmentBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.AsyncViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.base.views.Base2021Fragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.CallbackListener
import qa.ooredoo.android.mvp.view.PersonalizedBannerContract
import qa.ooredoo.android.mvp.view.cpi.CpiContract
import qa.ooredoo.android.mvp.view.ooredooevents.boxofjoy.GifterBoxesContract
import qa.ooredoo.android.mvp.view.revamp2020.HomeScreenView
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse
import qa.ooredoo.selfcare.sdk.model.response.Response

class MbbHomeScreenFragment : Base2021Fragment(), HomeScreenView.View
    , GifterBoxesContract.View, PersonalizedBannerContract.View, CallbackListener,
    CTInboxListener, CpiContract.View {
    private var binding: MbbHomeRevampFragmentBinding? = null

    // While loading, the refresh control and the details are both hidden, so only the progress bar
    // shows.
    override fun onNojoomLoading() {
        binding?.boxAndNojoomView?.progressBar?.visibility = View.VISIBLE
        binding?.boxAndNojoomView?.clRefresh?.visibility = View.GONE
        binding?.boxAndNojoomView?.midView?.visibility = View.GONE
        binding?.boxAndNojoomView?.btnEnrollNojoom?.setBackgroundResource(R.drawable.round_corner_gray_background)
    }

    override fun onNojoomError() {
        binding?.boxAndNojoomView?.progressBar?.visibility = View.GONE
        binding?.boxAndNojoomView?.clRefresh?.visibility = View.VISIBLE
        binding?.boxAndNojoomView?.midView?.visibility = View.GONE
        binding?.boxAndNojoomView?.btnEnrollNojoom?.setBackgroundResource(R.drawable.round_corner_gray_background)
    }

    override fun onNojoomLoaded(nojoomInfoResponse: LmsMemberProfileResponse?) {
        try {
            // A null response counts as a failure: the refresh control is shown and the enroll
            // button stays gray, the same as in onNojoomError.
            if (nojoomInfoResponse == null) {
                binding?.boxAndNojoomView?.progressBar?.visibility = View.GONE
                binding?.boxAndNojoomView?.clRefresh?.visibility = View.VISIBLE
                binding?.boxAndNojoomView?.midView?.visibility = View.GONE
                binding?.boxAndNojoomView?.btnEnrollNojoom?.setBackgroundResource(R.drawable.round_corner_gray_background)
            } else {
                binding?.boxAndNojoomView?.progressBar?.visibility = View.GONE
                binding?.boxAndNojoomView?.clRefresh?.visibility = View.GONE
                binding?.boxAndNojoomView?.midView?.visibility = View.VISIBLE
                binding?.boxAndNojoomView?.btnEnrollNojoom?.setBackgroundResource(R.drawable.revamp_nojoom_enroll_gradient_bg)
            }
            // Only a non-null response is cached, broadcast, and followed by the environment
            // update; a null response only switches the card to its refresh state.
            nojoomInfoResponse?.let {
                Utils.setNojoomInfoResponse(it)
                Utils.sendBroadcast(activity as Context?, Constants.BROADCAST_NOJOOM)
                configureNojoom()

                val viewModel: AsyncViewModel =
                    ViewModelProvider(this).get(AsyncViewModel::class.java)

                val mSecurePrefs = SecurePreferences(context)
                val deviceId = mSecurePrefs.getString(Constants.DEVICE_ID_KEY, "")
                val token =
                    FirebaseInstanceId.getInstance().token
                mSecurePrefs.getString(Constants.SID, "")
                val isRoaming =
                    mSecurePrefs.getString(Constants.IS_ROAMING_KEY, "")
                val currentNetwork =
                    mSecurePrefs.getString(Constants.CURRENT_NETWORK_KEY, "")
                val lat =
                    mSecurePrefs.getString(Constants.LAT_KEY, "").toString()
                val lng =
                    mSecurePrefs.getString(Constants.LNG_KEY, "")

                // Each add fills the next position and unused positions get empty strings, so
                // inserting or removing an add shifts every later entry that setAppEnv2 receives.
                val objectList   = ArrayList<String>()
                objectList.add("true")
                // Null preference values become empty strings, so the ArrayList<String> never
                // holds a null.
                objectList.add(deviceId?:"")
                objectList.add(FirebaseInstanceId.getInstance().token	?:"")
                objectList.add(isRoaming?:"")
                objectList.add(Utils.getPreferredNumber(context)	)
                objectList.add(currentNetwork?:"")
                objectList.add("")
                objectList.add(lat	)
                objectList.add(lng?:"")
                objectList.add(token?:"")
                objectList.add("")
                objectList.add("")
                // The language goes in as the literal "ARABIC" or "ENGLISH", taken from the
                // current Localization setting.
                objectList.add(if(Localization.isArabic()) "ARABIC" else "ENGLISH")
                objectList.add("")
                objectList.add("")
                objectList.add("")
                viewModel.setAppEnv2(objectList, requireActivity())
                // Observing with viewLifecycleOwner ties the observer to the fragment's view, so
                // it stops firing once that view is destroyed.
                viewModel.response.observe(viewLifecycleOwner) { resource ->

                    when (resource) {
                        is Resource.Success -> if ((resource.data as Response).result) {
                            // commit() writes synchronously, so the cleared flag is stored before
                            // the observer returns.
                            SecurePreferences(context).edit()
                                .putBoolean(Constants.FIRST_TIME_TOKE, false).commit()

                        }

                    }
                }
            }

        }
        catch (e : Exception){
            e.message
        }

    }

    // Both themes set the same views, so a theme switch fully replaces the previous one's styling.
    // MORNING uses black text and icons; NIGHT uses white.
    private fun configureTheme(theme: Themes) {

        when (theme) {
            Themes.MORNING -> {
             binding?.usage?.hiTxt?.text = getScreenTemplate().greetingsText
                binding?.usage?.progressCircleBg?.setBackgroundResource(R.drawable.circle_add_revamp_morning_bg)
                binding?.usage?.circularProgress?.setProgressBackgroundColor(Color.parseColor("#f5f5f5"))

                binding?.usage?.circularProgress?.setTextColor(Color.parseColor("#000000"))

                binding?.usage?.btnAdd?.setBackgroundResource(R.drawable.circle_add_revamp_morning_bg)
                binding?.usage?.btnAdd?.setColorFilter(Color.parseColor("#000000"));

                binding?.usage?.tvManage?.setTextColor(Color.parseColor("#000000"))

                binding?.usage?.btnManageBenefits?.setBackgroundResource(R.drawable.bg_manage_button_morning)
                binding?.usage?.ivManageIcon?.setImageResource(R.drawable.ic_benefits_black)

            }
            Themes.NIGHT -> {
                binding?.usage?.hiTxt?.text = getScreenTemplate().greetingsText

                binding?.usage?.progressCircleBg?.setBackgroundResource(R.drawable.circle_add_revamp_night_bg)
                // In #AARRGGBB form, alpha 0x88 is 136 of 255, so the ring track is about 53%
                // opaque black.
                binding?.usage?.circularProgress?.setProgressBackgroundColor(Color.parseColor("#88000000"))

                binding?.usage?.circularProgress?.setTextColor(Color.parseColor("#FFFFFF"))

                binding?.usage?.btnAdd?.setBackgroundResource(R.drawable.circle_add_revamp_night_bg)
                binding?.usage?.btnAdd?.setColorFilter(Color.parseColor("#FFFFFF"));

                binding?.usage?.tvManage?.setTextColor(Color.parseColor("#FFFFFF"))

                binding?.usage?.btnManageBenefits?.setBackgroundResource(R.drawable.bg_manage_button_evening)
                binding?.usage?.ivManageIcon?.setImageResource(R.drawable.ic_benefits)

            }
        }
    }

}
