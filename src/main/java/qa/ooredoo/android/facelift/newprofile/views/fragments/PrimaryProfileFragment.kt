/*
 * Shows the header of the profile screen. It fills a name label from the Nojoom member profile or
 * the logged-in user, then places ProfileContentFragment into the host activity's bodyContainer to
 * show the profile sections. The view binding is created in onCreateView, read in onViewCreated
 * and cleared in onDestroy. The back arrow hands off to the activity's back handling. The
 * base-class hooks report a screen-view event and an analytics screen name.
 */
package qa.ooredoo.android.facelift.newprofile.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentNewProfileBinding
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment

class PrimaryProfileFragment : NojoomBaseFragment() {
    /**
     * Every access uses a safe call, so work on the label or arrow is skipped once this is null.
     */
    private var binding: FragmentNewProfileBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNewProfileBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The member profile supplies the name when both the response and its profile exist. For
        // example, firstName "A", lastName "B" and primaryNumber "5551" give the two-line text "A
        // B\n5551".
        if (Utils.getNojoomInfoResponse() != null && Utils.getNojoomInfoResponse().lmsMemberProfileInfo != null) {
            if (Utils.getUser() != null) {
                binding?.tvName?.text =
                    Utils.getNojoomInfoResponse().lmsMemberProfileInfo.firstName + " " + Utils.getNojoomInfoResponse().lmsMemberProfileInfo.lastName + "\n" + Utils.getUser().primaryNumber
            } else {
                // With no logged-in user, the number is the first service of the first account
                // returned by getUserByMSISDN.
                binding?.tvName?.text =
                    Utils.getNojoomInfoResponse().lmsMemberProfileInfo.firstName + " " + Utils.getNojoomInfoResponse().lmsMemberProfileInfo.lastName + "\n" + Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber
            }
        } else {
            // Without a member profile, only the user's first and last name are shown, with no
            // number. With no user either, the label is left blank.
            if (Utils.getUser() != null) {
                binding?.tvName?.text =
                    Utils.getUser().firstName + " " + Utils.getUser().lastName
            } else {
                binding?.tvName?.text = ""
            }
        }

        showEmailVerificationFragment()
        // This uses the activity's fragment manager, not the child one, so bodyContainer must
        // exist in the host activity's layout.
        openProfileContent()

        binding?.ivBack?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        binding = null
    }

    private fun showEmailVerificationFragment() {
    }

    private fun openProfileContent() {
        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .replace(R.id.bodyContainer, ProfileContentFragment())
            .commit()
    }

    /**
     * Returns null, so no error type is reported to the base fragment.
     */
    override fun getErrorType(): String? {
        return null
    }

    /**
     * Sends screen_view with the "My Profile" screen parameters. The separate analytics screen
     * name below is "Profile".
     */
    override fun logFirebaseEvent() {
        FirebaseEventLogger.getInstance()
            .logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams("My Profile"))
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return "Profile"
    }
}
