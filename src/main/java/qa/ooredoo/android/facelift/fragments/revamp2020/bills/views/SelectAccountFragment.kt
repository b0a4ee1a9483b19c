package qa.ooredoo.android.facelift.fragments.revamp2020.bills.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.navigation.fragment.findNavController
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.fragments.RootFragment

/** The bills screen's account chooser: the chosen account is the one the bills screen shows when it is back. */
class SelectAccountFragment : RootFragment() {

    override fun logFirebaseEvent() {
    }

    override fun getErrorType(): String? = null

    override fun getGoogleAnalyticsScreenName(): String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_select_account, container, false)

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        val bills = requireActivity() as Bills2021Activity
        val accounts = v.findViewById<ListView>(R.id.lvAccounts)
        accounts.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1,
            bills.listAccounts.map { it.accountNumber })
        accounts.setOnItemClickListener { _, _, position, _ ->
            bills.selectedAccount = bills.listAccounts[position]
            bills.selectedAccountChanged = true
            findNavController().popBackStack()
        }
    }
}
