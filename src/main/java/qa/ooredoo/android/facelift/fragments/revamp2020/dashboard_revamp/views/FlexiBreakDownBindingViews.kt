package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.FragmentFlexiBreakDownBinding

/*
 * Views of the flexi breakdown screen that FlexiBreakDownFragment wires up but that
 * fragment_flexi_break_down (and so its binding) does not hold: looked up by id in the bound
 * layout, they are null while the layout lacks them and their handlers are then never set.
 */

val FragmentFlexiBreakDownBinding.ivBack: ImageView?
    get() = root.findViewById(R.id.ivBack)

val FragmentFlexiBreakDownBinding.btnLocalDataSubmit: Button?
    get() = root.findViewById(R.id.btnLocalDataSubmit)

val FragmentFlexiBreakDownBinding.btnLocalCallsSubmit: Button?
    get() = root.findViewById(R.id.btnLocalCallsSubmit)

val FragmentFlexiBreakDownBinding.btnInternationalCallsSubmit: Button?
    get() = root.findViewById(R.id.btnInternationalCallsSubmit)

val FragmentFlexiBreakDownBinding.btnRoamingDataSubmit: Button?
    get() = root.findViewById(R.id.btnRoamingDataSubmit)

val FragmentFlexiBreakDownBinding.tvEnterPointsInternationalCallHint: TextView?
    get() = root.findViewById(R.id.tvEnterPointsInternationalCallHint)
