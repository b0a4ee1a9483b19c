/*
 * Shared base for registration screens, adding nothing to LoginBaseFragment.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.register

import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginBaseFragment

open class RegisterBaseFragment : LoginBaseFragment()
