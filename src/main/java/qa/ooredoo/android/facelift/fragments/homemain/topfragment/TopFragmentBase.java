/*
 * Base for the home top fragments that, once the view exists, asks for contacts permission and
 * runs a chain of startup prompts. The prompts are the service list confirmation dialog or else a
 * personalized banner request, then a contact info or password dialog, and for B2B users a delayed
 * QID linking dialog. onCreate must run first, since it creates the banner presenter only when
 * isRamdanBannerLogin is false and sets the host activity's logo. Banner results come back through
 * onPersonalizedBanner, which opens PersonalizedBannerActivity. Subclasses supply refresh, which
 * runs after the contacts permission is granted.
 */
package qa.ooredoo.android.facelift.fragments.homemain.topfragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.fragments.cpi.ContactInfoRequestActivity;
import qa.ooredoo.android.facelift.fragments.cpi.CpiDialogFragment;
import qa.ooredoo.android.facelift.fragments.dashboard.MyNumbersFragment;
import qa.ooredoo.android.facelift.fragments.homemain.aamalib2b.AamaliB2bQidDialogFragment;
import qa.ooredoo.android.facelift.fragments.personalizedbanner.PersonalizedBannerActivity;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.views.Base2021Fragment;
import qa.ooredoo.android.facelift.fragments.servicelistconfirmation.ServiceListNumberDialogFragment;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.android.mvp.fetcher.PersonalizedBannerFetcher;
import qa.ooredoo.android.mvp.presenter.PersonalizedBannerPresenter;
import qa.ooredoo.android.mvp.view.PersonalizedBannerContract;
import qa.ooredoo.android.react.B2bLinkQIdActivity;
import qa.ooredoo.selfcare.sdk.model.ContactInfo;
import qa.ooredoo.selfcare.sdk.model.response.PersonalizedBannerResponse;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public abstract class TopFragmentBase extends Base2021Fragment implements PersonalizedBannerContract.View {

    /**
     * Request code matched in onRequestPermissionsResult to recognise the contacts permission
     * answer.
     */
    private static final int PERMISSIONS_REQUEST_READ_CONTACTS = 9383;
    /**
     * Request code sent with the banner activity launch in onPersonalizedBanner.
     */
    private static final int PERSONALISED_BANNER_REQUEST_CODE = 8898;
    /**
     * Tag under which the QID dialog is shown and looked up, so a second copy is not added while
     * one is present.
     */
    private static final String TAG_B2B_QID_DIALOG = "B2BQidDialog";
    /**
     * Created in onCreate under the same isRamdanBannerLogin condition that onViewCreated checks
     * before calling it.
     */
    private PersonalizedBannerPresenter bannerPresenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Asks only when not already granted; the answer arrives in onRequestPermissionsResult
        // with PERMISSIONS_REQUEST_READ_CONTACTS.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, PERMISSIONS_REQUEST_READ_CONTACTS);
        }
        // The service list prompt takes priority: the banner is requested only when there is no
        // user or the list is already confirmed, and isRamdanBannerLogin is false.
        if(Utils.getUser() !=null && !Utils.getUser().getConfirmServiceList()) {
            ServiceListNumberDialogFragment fragment = ServiceListNumberDialogFragment.newInstance();
            fragment.show(getFragmentManager(), "tag");
        }else if(!DataHolder.getInstance().isRamdanBannerLogin()){
            // The screen resolution is sent as a string; the presenter answers through
            // onPersonalizedBanner or onPersonalizedBannerFail.
            bannerPresenter.getPersonalizedBanner(String.valueOf(Utils.getScreenResolution(getActivity())), requireContext());
        }

        if (Utils.getUser() != null && Utils.getUser().getContactInfo() != null) {
            // The user's contact info is saved into the in-memory repository and read back, so the
            // checks below use the repository copy.
            RepositoriesInjector.inMemoryContcatInfoRespository().saveContactInfo(Utils.getUser().getContactInfo());
            final ContactInfo contactInfo = RepositoriesInjector.inMemoryContcatInfoRespository().getContactInfo();
            // The update check wins over the password check, so at most one of the two dialogs
            // appears in a pass.
            if (contactInfo.getIsUpdateRequired()) {
                // Both dialog branches depend on the enabled flag of the first popup option, so
                // the options array needs at least one entry.
                if(RepositoriesInjector.inMemoryNeedfulThingsRepository().get().getPopupOptions()[0].getIsEnabled()) {
                    final CpiDialogFragment cpiDialogFragment = CpiDialogFragment.Companion.newInstance(false);
                    cpiDialogFragment.setCallback(new CpiDialogFragment.Callback() {
                        @Override
                        public void onUpdate() {
                            // The dialog is dismissed before the contact info screen starts.
                            cpiDialogFragment.dismiss();
                            startActivity(new Intent(getActivity(), ContactInfoRequestActivity.class));
                        }

                        @Override
                        public void changePassword() {

                        }

                        @Override
                        public void skip() {
                            cpiDialogFragment.dismiss();
                        }
                    });
                    // Shown on the child fragment manager, which ties the dialog to this fragment.
                    cpiDialogFragment.show(getChildFragmentManager(), "");
                }
            } else if(contactInfo.isRequiredChangePassword()) {
                if(RepositoriesInjector.inMemoryNeedfulThingsRepository().get().getPopupOptions()[0].getIsEnabled()) {

                    final CpiDialogFragment cpiDialogFragment = CpiDialogFragment.Companion.newInstance(false);
                    cpiDialogFragment.setCallback(new CpiDialogFragment.Callback() {
                        @Override
                        public void onUpdate() {
                            cpiDialogFragment.dismiss();
                            startActivity(new Intent(getActivity(), ContactInfoRequestActivity.class));
                        }

                        @Override
                        public void changePassword() {

                        }

                        @Override
                        public void skip() {
                            cpiDialogFragment.dismiss();
                        }
                    });
                    cpiDialogFragment.show(getFragmentManager(), "");
                }
            }
            RepositoriesInjector.inMemoryNeedfulThingsRepository().get().getPopupOptions()[0].getButtonOptions().equalsIgnoreCase("MANDATORY");
        }
        // The whole B2B block sits in a try, so an exception from any lookup is printed and view
        // creation carries on.
        if(Utils.isB2BUser()){
            try {
                // The dialog is shown only when b2bQidUpdate is OPTIONAL or MANDATORY (any case),
                // the user has a B2B document flagged for update, and no dialog with the tag
                // exists. For example, "optional" passes, while "NOT_REQUIRED" stops at this first
                // check.
                if(!RepositoriesInjector.inMemoryNeedfulThingsRepository().get().getB2bQidUpdate().equalsIgnoreCase("NOT_REQUIRED")) {
                    if(Utils.getUserByMSISDN().getB2BDocument()!=null) {
                        if (RepositoriesInjector.inMemoryNeedfulThingsRepository().get().getB2bQidUpdate().equalsIgnoreCase("OPTIONAL") ||
                                RepositoriesInjector.inMemoryNeedfulThingsRepository().get().getB2bQidUpdate().equalsIgnoreCase("MANDATORY")) {
                            if (Utils.getUserByMSISDN().getB2BDocument().getIsUpdateRequired() && getChildFragmentManager().findFragmentByTag(TAG_B2B_QID_DIALOG) == null) {
                                final AamaliB2bQidDialogFragment aamaliB2bQidDialogFragment = AamaliB2bQidDialogFragment.newInstance();
                                aamaliB2bQidDialogFragment.setCallback(new AamaliB2bQidDialogFragment.Callback() {
                                    @Override
                                    public void onLinkQid() {
                                        // The dialog is dismissed only if still attached;
                                        // dismissAllowingStateLoss does not throw when state is
                                        // already saved.
                                        if (aamaliB2bQidDialogFragment.isAdded()) {
                                            aamaliB2bQidDialogFragment.dismissAllowingStateLoss();
                                        }
                                        Intent intent = new Intent(getActivity(), B2bLinkQIdActivity.class);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void skip() {
                                        if (aamaliB2bQidDialogFragment.isAdded()) {
                                            aamaliB2bQidDialogFragment.dismissAllowingStateLoss();
                                        }
                                    }
                                });
                                // The dialog appears after 2000 ms, when the fragment may have
                                // been detached or had its state saved; it is then skipped and not
                                // retried.
                                view.postDelayed(() -> {
                                    if (isAdded()) {
                                        if (!getChildFragmentManager().isStateSaved()) {
                                            aamaliB2bQidDialogFragment.show(getChildFragmentManager(), TAG_B2B_QID_DIALOG);
                                        }
                                    }
                                }, 2000);
                            }
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!DataHolder.getInstance().isRamdanBannerLogin()){
            bannerPresenter = new PersonalizedBannerPresenter(this, PersonalizedBannerFetcher.newInstance());
        }
        // The host activity must be a BaseScreenActivity; B2B users get the business logo and
        // others the default one, and both show the notification icon.
        if(Utils.isB2BUser()) {
            ((BaseScreenActivity)getActivity()).ivLogo.setImageDrawable(getResources().getDrawable(R.drawable.ic_oo_business));
            ((BaseScreenActivity)getActivity()).ivNotification.setVisibility(View.VISIBLE);
        }else{
            ((BaseScreenActivity)getActivity()).ivLogo.setImageDrawable(getResources().getDrawable(R.drawable.ic_app_logo_circles));
            ((BaseScreenActivity)getActivity()).ivNotification.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Subclasses reload their content here; called after the contacts permission is granted.
     */
    public abstract void refresh();

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS) {
            // grantResults can be empty when the request is interrupted, and index 0 matches the
            // single permission requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Contacts integration is enabled before the refreshes so both this fragment and
                // MyNumbersFragment, found by tag "myNumbers" if present, see it.
                RepositoriesInjector.inMemoryContactsIntegrationRpository().enable(true);
                refresh();
                MyNumbersFragment myNumbersFragment = (MyNumbersFragment) getActivity().getSupportFragmentManager().findFragmentByTag("myNumbers");
                if (myNumbersFragment != null) {
                    myNumbersFragment.refresh();
                }
            }
        }
    }


    @Override
    public void onPersonalizedBanner(PersonalizedBannerResponse response) {
        Log.e("Personalised Banner===",response.getHeroCallToActionId());
        // The flag is cleared and the banner screen opened only when showBanner is true; the
        // response travels as the "bannerResponse" extra.
        if(response.getShowBanner()) {
            DataHolder.getInstance().setRamdanBannerLogin(false);
            Intent mIntent = new Intent(getActivity(), PersonalizedBannerActivity.class);
            mIntent.putExtra("bannerResponse", response);
            startActivityForResult(mIntent, PERSONALISED_BANNER_REQUEST_CODE);
        }

    }

    /**
     * On failure nothing is shown and nothing is retried.
     */
    @Override
    public void onPersonalizedBannerFail() {

    }

    /**
     * Mute responses are not acted on here.
     */
    @Override
    public void onMuteBanner(Response response) {

    }
}
