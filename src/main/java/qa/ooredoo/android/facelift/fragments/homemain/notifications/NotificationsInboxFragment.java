/*
 * Hosts the notification inbox screen and acts as the view for NotificationInboxPresenter. The
 * presenter is created in onCreate, and the layout is inflated and bound in onCreateView.
 * onViewCreated then asks the presenter for inbox data, which arrives in onAvailableInboxData and
 * builds a fresh adapter. Tapping a row asks the presenter to change that notification's read
 * status and opens a dialog with its content; when the status response comes back, the inbox is
 * requested again and the list is rebuilt. The activity finishes with RESULT_FIRST_USER on close
 * or back, or with RESULT_OK and a deeplinkHost extra from the dialog action.
 */
package qa.ooredoo.android.facelift.fragments.homemain.notifications;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.mvp.fetcher.NotificationInboxFetcher;
import qa.ooredoo.android.mvp.presenter.NotificationInboxPresenter;
import qa.ooredoo.android.mvp.view.NotificationInboxContract;
import qa.ooredoo.selfcare.sdk.model.response.ChangePushReadStatusResponse;
import qa.ooredoo.selfcare.sdk.model.response.InboxResponse;
import qa.ooredoo.selfcare.sdk.model.response.Notification;

public class NotificationsInboxFragment extends RootFragment implements NotificationInboxContract.View {

    public LinearLayout llNoUpdates;
    public TextView tvTitle;
    private NotificationInboxPresenter presenter;
    public RecyclerView rvNotifications;
    private NotificationsInboxAdapter notificationsInboxAdapter;
    public AppCompatImageView ivClose;

    public static NotificationsInboxFragment newInstance() {
        Bundle args = new Bundle();
        NotificationsInboxFragment fragment = new NotificationsInboxFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists so that onViewCreated can use it; the fragment itself is
        // passed in as the contract view.
        presenter = new NotificationInboxPresenter(this, NotificationInboxFetcher.newInstance());
    }

    @Override
    protected @Nullable
    String getErrorType() {
        return "Notification Inbox Failed";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getResourceLayout(), container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view fields used by the response callbacks are already bound here, because
        // onCreateView ran bindView first.
        presenter.getInboxData("1" , requireContext());
        ivClose.setOnClickListener(view1 -> {
           Intent resultIntent = new Intent();
            // An empty intent with RESULT_FIRST_USER matches what onBackPressed sets, so the
            // caller sees the same result for both ways of leaving.
            getActivity().setResult(Activity.RESULT_FIRST_USER, resultIntent);
            finishActivity(getActivity());
        });
    }

    private void bindView(View view) {
        ivClose = view.findViewById(R.id.iv_close);
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        rvNotifications = (RecyclerView) view.findViewById(R.id.rvNotifications);
        llNoUpdates = (LinearLayout) view.findViewById(R.id.llNoUpdates);
    }

    private int getResourceLayout() {
        return R.layout.fragment_notifications_inbox;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.notificationInbox.getValue()));
    }

    @Override
    public void onAvailableInboxData(InboxResponse response) {
        // Only a null list shows the no-updates placeholder. An empty array hides it and sets up
        // an empty list, and the RecyclerView's own visibility is never changed.
        if (response.getList() == null) {
            llNoUpdates.setVisibility(View.VISIBLE);
        } else {
            llNoUpdates.setVisibility(View.GONE);
            // A new layout manager and adapter are created on each response, so every reload after
            // a read-status change replaces the whole list.
            LinearLayoutManager linearlayout = new LinearLayoutManager(ApplicationContextInjector.getApplicationContext());
            rvNotifications.setLayoutManager(linearlayout);
            rvNotifications.setHasFixedSize(true);
            notificationsInboxAdapter = new NotificationsInboxAdapter(response.getList(), getActivity(), new NotificationsInboxAdapter.ClickListenerEvent() {
                @Override
                public void onClick(Notification notification) {
                    // The dialog opens at once without waiting for the status change; the list is
                    // refreshed later through onChangeReadStatus.
                    presenter.getChangeReadStatus(String.valueOf(notification.getId()), "1", requireContext());
                    showNotificationDialog(notification);
                }
            });
            rvNotifications.setAdapter(notificationsInboxAdapter);
        }
    }

    @Override
    public void onChangeReadStatus(ChangePushReadStatusResponse response) {
        // Reloads the whole inbox rather than updating one row, so the tapped item is redrawn from
        // fresh data with its current read state.
        presenter.getInboxData("1" , requireContext());
    }

    private void showNotificationDialog(Notification notification){
        MyDialog dialog = new MyDialog(getActivity());
        dialog.setTitle(notification.getTitle()).setMessage(notification.getContent()).setCancelText(getActivity().getResources().getString(R.string.close_label)).setActionText(notification.getActionButtonText()).setActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // An empty click action only dismisses the dialog. A non-empty one is returned to
                // the calling activity as the deeplinkHost extra with RESULT_OK before the
                // activity finishes.
                if(!notification.getClickActionAndroid().isEmpty()){
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("deeplinkHost", notification.getClickActionAndroid());
                    getActivity().setResult(Activity.RESULT_OK, resultIntent);
                    finishActivity(getActivity());
                }
            }
        });
        dialog.show();
    }

    @Override
    public boolean onBackPressed() {
        // Sets the result before delegating to RootFragment, matching the close button.
        Intent resultIntent = new Intent();
        getActivity().setResult(Activity.RESULT_FIRST_USER, resultIntent);
        return super.onBackPressed();
    }
}
