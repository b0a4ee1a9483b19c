/*
 * Shows a vertical list of recharge numbers for the reward flow, builds it only once contact-read
 * permission is held, and hands the picked number back to the calling activity. onCreateView
 * inflates and binds the views. onViewCreated fills the localized texts, wires the close and terms
 * links, then either loads the list at once or asks for permission, in which case
 * onRequestPermissionsResult loads it once granted. Picking a row puts the chosen MyNumber in the
 * result intent under "myNumber", sets RESULT_OK and closes the activity.
 */
package qa.ooredoo.android.facelift.gamification.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.facelift.gamification.adapters.GamificationListAdapter;
import qa.ooredoo.android.facelift.models.MyNumber;

public class GamificationContactListFragment extends GamificationBaseFragment {
    public TextView tvDescription;
    public TextView tvTermsAndConditions;
    public AppCompatImageView ivClose;
    public RecyclerView rvContacts;
    public TextView tvRewardsTitle;
    /**
     * Request code that links the permission prompt in onViewCreated to the check in
     * onRequestPermissionsResult; only the match between the two matters.
     */
    private static final int PERMISSIONS_REQUEST_READ_CONTACTS = 9383;


    //constructor
    public GamificationContactListFragment() {
    }

    /**
     * Sets an empty argument bundle; this fragment reads no arguments.
     */
    public static GamificationContactListFragment newInstance() {
        Bundle args = new Bundle();
        GamificationContactListFragment fragment = new GamificationContactListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up right after inflation, so the fields are set before onViewCreated
        // uses them.
        View view = inflater.inflate(getResourceLayout(), container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvRewardsTitle.setText(Localization.getString(Constants.GAMIFICATION_REWARD, ""));
        tvDescription.setText(Localization.getString(Constants.GAMIFICATION_REWARD_DESC, ""));
        ivClose.setOnClickListener(v -> {
            finishActivity(getActivity());
        });
        tvTermsAndConditions.setVisibility(View.VISIBLE);
        // The terms link opens the localized URL with ACTION_VIEW, so whichever app handles that
        // URI shows the page.
        tvTermsAndConditions.setOnClickListener(v -> {
            String tncUrl = Localization.getString(Constants.GAMFICATION_TnC, "");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(tncUrl));
            startActivity(intent);
        });

        // Without the permission the list is not built here; it waits for the user's answer, and
        // stays empty if the user refuses.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, PERMISSIONS_REQUEST_READ_CONTACTS);
        } else {
            loadAdapter();
        }


        ivClose.setOnClickListener(v -> {
            finishActivity(getActivity());
        });

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Loads only for this fragment's own request code and only when the first, sole requested
        // result is granted; an empty result array, which the platform delivers when the prompt is
        // cancelled, leaves the list unloaded.
        if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadAdapter();
        }
    }

    /**
     * Builds the list from getRechargeNumbers() of the base class; a new adapter is made on each
     * call, so a repeat call replaces the previous one.
     */
    private void loadAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvContacts.setLayoutManager(linearLayoutManager);
        GamificationListAdapter gamificationListAdapter = new GamificationListAdapter(getActivity(), getRechargeNumbers(), new GamificationListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MyNumber number) {
                Intent intent = new Intent();
                // The caller reads the picked number back from this extra key.
                intent.putExtra("myNumber", number);
                getActivity().setResult(Activity.RESULT_OK, intent);
                finishActivity(getActivity());
            }
        });
        rvContacts.setAdapter(gamificationListAdapter);
    }

    private void bindView(View v) {
        rvContacts = v.findViewById(R.id.rvContacts);
        tvRewardsTitle = v.findViewById(R.id.tvRewardsTitle);
        ivClose = v.findViewById(R.id.ivClose);
        tvDescription = v.findViewById(R.id.tvDescription);
        tvTermsAndConditions = v.findViewById(R.id.tvTermsAndConditions);
    }

    private int getResourceLayout() {
        return R.layout.gamification_list_layout;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        // Supplies no screen name to the base class.
        return null;
    }

}
