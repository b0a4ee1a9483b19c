/*
 * Shows a bottom sheet that lists subscription actions and passes the chosen action back to the
 * caller. newInstance puts the action array into the arguments, and onCreate reads it back.
 * onViewCreated then builds the adapter over that array, with this fragment as the click receiver.
 * On a row click, bottomSheetItemClick forwards the action type to the listener given through
 * setCallback and closes the sheet, so setCallback must run before any row can be clicked.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.subscriptions;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.fragments.OoredooBottomSheetDialogFragment;
import qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.subactions.BottomSheetAdapter;
import qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.subactions.SubscriptionAction;
import qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.subactions.SubscriptionActionsTypes;

public class SubscriptionsBottomSheetFragment extends OoredooBottomSheetDialogFragment implements BottomSheetAdapter.onRecycleItemActionClick {

    /**
     * Bundle key that newInstance writes the action array under and onCreate reads it from.
     */
    private static final String EXTRA_ACTION_ENUMS = "extraActionEnums";

    private BottomSheetAdapter bottomSheetAdapter;

    private SubscriptionAction[] actionEvents;

    public RecyclerView rvBottomSheet;


    /**
     * Set only through setCallback; bottomSheetItemClick calls it without a null check.
     */
    private onActionViewClickListener onActionViewClickListener;


    /**
     * Empty public constructor, so the framework can recreate the fragment; the arguments still
     * carry the actions.
     */
    public SubscriptionsBottomSheetFragment(){

    }

    public static SubscriptionsBottomSheetFragment newInstance(SubscriptionAction[] actionsList) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_ACTION_ENUMS, actionsList);
        SubscriptionsBottomSheetFragment subscriptionsBottomSheetFragment = new SubscriptionsBottomSheetFragment();
        subscriptionsBottomSheetFragment.setArguments(args);
        return subscriptionsBottomSheetFragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is not null-checked, so the fragment must be built through newInstance; the
        // cast expects the SubscriptionAction array stored there.
        actionEvents = (SubscriptionAction[]) getArguments().getSerializable(EXTRA_ACTION_ENUMS);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        bindView(view);
        // onCreate has already run, so actionEvents is filled before the adapter is built over it.
        bottomSheetAdapter = new BottomSheetAdapter(this,actionEvents);
        rvBottomSheet.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBottomSheet.setAdapter(bottomSheetAdapter);
    }

    public void setCallback(onActionViewClickListener onActionViewClickListener){
        this.onActionViewClickListener = onActionViewClickListener;
    }

    @Override
    public void bottomSheetItemClick(SubscriptionActionsTypes types) {
        onActionViewClickListener.onActionClick(types);
        // The listener is called before dismiss, so it runs while the sheet is still attached.
        this.dismiss();
    }


    private void bindView(View view) {
        rvBottomSheet = (RecyclerView) view.findViewById(R.id.rvBottomSheet);

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.subscription_bottom_sheet;
    }

    @Override
    public void hideProgressDelay() {

    }

    public interface onActionViewClickListener {
        public void onActionClick(SubscriptionActionsTypes actionsTypes);
    }
}
