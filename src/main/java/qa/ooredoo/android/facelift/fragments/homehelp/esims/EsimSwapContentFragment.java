package qa.ooredoo.android.facelift.fragments.homehelp.esims;

import android.os.Bundle;

import qa.ooredoo.android.R;
import qa.ooredoo.selfcare.sdk.model.ESimData;

/**
 * Entry screen for the eSIM swap. Loads the eSIM details like EsimsContentFragment (logout screen
 * otherwise), then opens the swap screen in content_frame with the loaded list, or with none for
 * an account that has no eSIM yet.
 */
public class EsimSwapContentFragment extends EsimsContentFragment {

    public static EsimSwapContentFragment newInstance() {

        Bundle args = new Bundle();
        EsimSwapContentFragment fragment = new EsimSwapContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onEsimDetailsLoaded(ESimData[] esImDataList) {
        getFragmentManager().beginTransaction().replace(R.id.content_frame, EsimSwapFragment.newInstance(esImDataList), "esim_swap").commit();
    }

    @Override
    public void onNoEsim() {
        onEsimDetailsLoaded(null);
    }
}
