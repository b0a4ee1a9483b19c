/*
 * Dismiss handler for the preferred-number dialog. It clears the fragment's open flag, refreshes
 * the fragment's Hala flag from the stored preferred number, and then updates widgets and the app
 * environment.
 */
package qa.ooredoo.android.facelift.fragments.logins;

import android.content.DialogInterface;
import android.text.TextUtils;

import qa.ooredoo.android.Utils.Utils;

class PreferredNumberDismissListener implements DialogInterface.OnDismissListener {
    final LoginFragment loginFragment;

    PreferredNumberDismissListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        loginFragment.preferredNumberIsOpen = false;
        // The flag is refreshed only when a preferred number has been stored; otherwise the
        // previous value stays.
        if (!TextUtils.isEmpty(Utils.getPreferredNumber(loginFragment.getActivity()))) {
            loginFragment.ooredooPreferredNumberIsHala = Utils.isPreferredNumberIsHala();
        }
        Utils.updateWidgets(loginFragment.getActivity());
        Utils.setAppEnv(true,  loginFragment.getActivity());
    }
}
