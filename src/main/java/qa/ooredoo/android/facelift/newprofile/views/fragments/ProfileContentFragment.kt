/*
 * Shows the profile sections: contact info with the user's email and a pending-verification
 * marker, and a security section with a change-password button. Each button swaps the host
 * activity's bodyContainer for an edit fragment. PrimaryProfileFragment fills that same container
 * with this fragment. The binding is made in onCreateView and cleared in onDestroy.
 */
package qa.ooredoo.android.facelift.newprofile.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FragmentProfileContentBinding

class ProfileContentFragment : Fragment() {
    private var binding: FragmentProfileContentBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProfileContentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.layoutContactInfo?.btnChangeEmail?.setOnClickListener {
            openEditEmailFragment()
        }

        // No back-stack entry is added, so a back press does not bring this content back.
        binding?.layoutSecurity?.btnChangePassword?.setOnClickListener {
            requireActivity()
                .supportFragmentManager
                .beginTransaction()
                .replace(R.id.bodyContainer, PasswordEditFragment())
                .commit()
        }

        // The password section only makes sense for a logged-in user, so it is removed from the
        // layout otherwise.
        if (Utils.getUser() != null) {
            binding?.layoutSecurity?.root?.visibility = View.VISIBLE
        } else {
            binding?.layoutSecurity?.root?.visibility = View.GONE
        }

        // With no user, the email text is empty.
        binding?.layoutContactInfo?.tvUserEmail?.text =
            if (Utils.getUser() != null) Utils.getUser().email else ""
        // The pending marker is hidden only when the response, its profile and the verified flag
        // are all present and true. A missing response or profile counts as unverified.
        if (Utils.getNojoomInfoResponse() != null && Utils.getNojoomInfoResponse().lmsMemberProfileInfo != null && Utils.getNojoomInfoResponse().lmsMemberProfileInfo.isEmailVerified) {
            binding?.layoutContactInfo?.tvEmailPending?.visibility = View.GONE
        } else {
            binding?.layoutContactInfo?.tvEmailPending?.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        binding = null
    }

    private fun openEditEmailFragment() {
        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .replace(R.id.bodyContainer, EmailEditFragment())
            .commit()
    }
}
