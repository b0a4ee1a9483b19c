/*
 * Hosts the bills navigation graph and picks its start screen from the launching intent's extras.
 * onCreate copies the extras into public fields and then chooses prepaid history, payment history,
 * bill details or pay-others as the first destination. Up navigation is handed to the nav
 * controller first, and activity results are passed on to every fragment inside the navigation
 * host.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.views

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.AccountNumberItem

class Bills2021Activity : AppCompatActivity() {
    lateinit var navController: NavController

    /**
     * These fields are filled only from intent extras in onCreate, so they are available once
     * onCreate has finished.
     */
    var selectedAccount: AccountNumberItem? = null
    var number: String? = null
    var payDashboardAccountNumber: String? = null
    var listAccounts: ArrayList<AccountNumberItem> = ArrayList()
    var isFromDeeplink: Boolean = false
    var isBillHistoryDeeplink: Boolean = false
    var homeAccountNumber: String? = null
    var homeServiceNumber: String? = null
    var p2pTitle: String? = null
    var p2pDate: String? = null
    var icon: String? = null
    var selectedAccountChanged = false
    var isSuspended: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bills2021)
        homeAccountNumber = intent.getStringExtra("homeAccountNumber")
        homeServiceNumber = intent.getStringExtra("ServiceNum")
        isSuspended = intent.getBooleanExtra("IS_SUSPENDED", false)
        p2pTitle = intent.getStringExtra("Title")
        p2pDate = intent.getStringExtra("Date")
        icon = intent.getStringExtra("Icon")
        isFromDeeplink = intent.getBooleanExtra("isFromDeeplink", false)
        isBillHistoryDeeplink = intent.getBooleanExtra("isBillHistoryDeeplink", false)

        // The order of these checks matters: an intent that carries IS_HALA_KEY goes to history
        // even if it also holds ACCOUNT_KEY or "number". If none of the three matches, the graph
        // keeps the start destination from its resource.
        if (intent.extras?.containsKey(Constants.IS_HALA_KEY) == true) {
            number = intent.getStringExtra("number")
            navController = findNavController(R.id.frame_bills)
            val graph = navController.graph
            // Only the key's presence was checked above, so its value decides here: true opens
            // prepaid history, and false or a non-boolean value opens payment history.
            if (intent.getBooleanExtra(Constants.IS_HALA_KEY, false))
                graph.startDestination = R.id.prepaidHistory
            else graph.startDestination = R.id.payment_history
            // Changing startDestination on the graph object does not move the current screen;
            // setting the graph again rebuilds the back stack from the new start.
            navController.setGraph(graph)

        } else if (intent.getStringExtra(Constants.ACCOUNT_KEY) != null) {
            payDashboardAccountNumber = intent.getStringExtra(Constants.ACCOUNT_KEY)
            navController = findNavController(R.id.frame_bills)
            val graph = navController.graph
            graph.startDestination = R.id.bill_details
            navController.setGraph(graph)

        } else if (intent.getStringExtra("number") != null) {
            number = intent.getStringExtra("number")
            navController = findNavController(R.id.frame_bills)

            val graph = navController.graph
            graph.startDestination = R.id.pay_others
            // Only this branch passes the intent extras as arguments to the start destination, so
            // pay_others can read them directly.
            navController.setGraph(graph, intent.extras)
        }

    }


    override fun onSupportNavigateUp(): Boolean {
        // If the nav controller has nothing to pop, the default activity behaviour handles Up.
        return findNavController(R.id.frame_bills).navigateUp() || super.onSupportNavigateUp()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward the result to the fragments hosted by the navigation host
        val navHostFragment: Fragment? = supportFragmentManager.primaryNavigationFragment
        if (navHostFragment != null) {
            // Every child fragment gets the same request code and data, so each fragment must
            // check requestCode itself and ignore results it did not ask for.
            val frag = navHostFragment.childFragmentManager?.fragments
            if (frag != null) {
                for (childFrag in frag) {
                    childFrag.onActivityResult(
                        requestCode,
                        resultCode,
                        data
                    )
                }
            }
        }
    }

}
