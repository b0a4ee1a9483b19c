package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.FragmentHomeDashboardBinding

/*
 * Views of the dashboard home tabs that DashboardHomeFragment shows and hides but that
 * fragment_home_dashboard (and so its binding) does not hold: looked up by id in the bound
 * layout, they are null while the layout lacks them.
 */

val FragmentHomeDashboardBinding.cardNoActiveSubscription: View?
    get() = root.findViewById(R.id.cardNoActiveSubscription)

val FragmentHomeDashboardBinding.rvServicesList: RecyclerView?
    get() = root.findViewById(R.id.rvServicesList)

val FragmentHomeDashboardBinding.transparentLayout: View?
    get() = root.findViewById(R.id.transparentLayout)

val FragmentHomeDashboardBinding.rvAllowanceList: RecyclerView?
    get() = root.findViewById(R.id.rvAllowanceList)

val FragmentHomeDashboardBinding.rvSubscriptionsList: RecyclerView?
    get() = root.findViewById(R.id.rvSubscriptionsList)

val FragmentHomeDashboardBinding.tvChosenTab: TextView?
    get() = root.findViewById(R.id.tvChosenTab)
