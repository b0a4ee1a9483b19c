/*
 * Shows an array of inbox notifications in a RecyclerView, one row per array element.
 * onCreateViewHolder inflates a row layout chosen by view type, the view holder caches its child
 * views once, and onBindViewHolder fills a row from notificationHomes[i] with the title,
 * read-state colours, a date or elapsed-time label, an optional Glide image and a click handler. A
 * tapped row hands its Notification to the ClickListenerEvent supplied by the caller. The array is
 * held as given, so getItemCount and binding both read its current length and contents.
 */
package qa.ooredoo.android.facelift.fragments.homemain.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.ElapsedTime;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.response.Notification;

public class NotificationsInboxAdapter extends RecyclerView.Adapter<NotificationsInboxAdapter.NotificationInboxViewHolder> {

    /**
     * Indexed directly by adapter position and must not be null, because getItemCount reads its
     * length.
     */
    private Notification[] notificationHomes;
    /**
     * Used only to resolve colour resources during binding; inflation and Glide use the
     * application context instead.
     */
    private Context context;
    ClickListenerEvent clicklistenerEvent;
    private final int TYPE_HEADING = 1, TYPE_NOTIFICATION = 2;

    public interface ClickListenerEvent {
        void onClick(Notification notification);
    }
    public NotificationsInboxAdapter(Notification[] notificationHomes, Context context, ClickListenerEvent clickListener) {
        this.notificationHomes = notificationHomes;
        this.context = context;
        this.clicklistenerEvent = clickListener;
    }

    @Override
    public NotificationInboxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        LayoutInflater inflater = LayoutInflater.from(ApplicationContextInjector.getApplicationContext());
        View v;
        if (viewType == TYPE_HEADING) {
            v = inflater.inflate(R.layout.my_notification_header_item, parent, false);
        } else {
            v = inflater.inflate(R.layout.my_notification_inbox_item, parent, false);
        }
        NotificationInboxViewHolder vh = new NotificationInboxViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(NotificationInboxViewHolder viewHolder, final int i) {
        // The adapter position indexes the array one-to-one, with no offset for a header row.
        final Notification notificationHome = notificationHomes[i];


            viewHolder.tvNotification.setText(notificationHome.getTitle());
            // Unread rows get a black title, red status text and black dots, while read rows are
            // greyed out. Both branches set every colour, so a recycled holder never keeps the
            // previous row's look.
            if(!notificationHome.getReadStatus()){
                viewHolder.tvNotification.setTextColor(context.getResources().getColor(R.color.black));
                viewHolder.tvStatusMsg.setTextColor(context.getResources().getColor(R.color.OoredooRed));
                viewHolder.ivNotificationDots.setColorFilter(context.getResources().getColor(R.color.black));
            } else{
                viewHolder.tvNotification.setTextColor(context.getResources().getColor(R.color.grey));
                viewHolder.tvStatusMsg.setTextColor(context.getResources().getColor(R.color.lightgrey));
                viewHolder.ivNotificationDots.setColorFilter(context.getResources().getColor(R.color.lightgrey_));
            }
            // When Utils.calculateDate returns true, the creation time is shown as a formatted
            // date. Otherwise it is shown as an elapsed duration computed from its value in
            // milliseconds.
            if (Utils.calculateDate(notificationHome.getCreated())) {
                viewHolder.tvStatusMsg.setText(Utils.getUIDate(notificationHome.getCreated()));

            } else {
                viewHolder.tvStatusMsg.setText(ElapsedTime.getFromDurationMillis(Utils.getTimeinMillisecs(notificationHome.getCreated())));
            }
            if (!notificationHome.getImageUrl().isEmpty()) {
                try{

                    Glide.with(ApplicationContextInjector.getApplicationContext()).load(notificationHome.getImageUrl()).into(viewHolder.ivNotification);
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else {
                // Clearing the Glide request and the drawable stops a recycled holder from showing
                // the previous row's image or receiving its pending load.
                Glide.with(ApplicationContextInjector.getApplicationContext()).clear(viewHolder.ivNotification);
                viewHolder.ivNotification.setImageDrawable(null);
            }
            // The listener is replaced on every bind and captures this row's notification, so a
            // recycled row reports the item it currently shows.
            viewHolder.llContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clicklistenerEvent.onClick(notificationHome);

                }
            });
    }

    @Override
    public int getItemCount() {
        return notificationHomes.length;
    }
    /**
     * Every position reports TYPE_NOTIFICATION, so onCreateViewHolder inflates the inbox item
     * layout for all rows.
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_NOTIFICATION;
    }

    public class NotificationInboxViewHolder extends RecyclerView.ViewHolder{

        public TextView tvNotification, tvStatusMsg, tvHeader;
        public AppCompatImageView ivNotification;
        public AppCompatImageView ivNotificationDots;
        public LinearLayout llContainer;
        public View view_separator;

        /**
         * Each child view is looked up once per holder; an id that is absent from the inflated
         * layout leaves its field null.
         */
        public NotificationInboxViewHolder(View notificationView){
            super(notificationView);
            ivNotification= notificationView.findViewById(R.id.ivNotification);
            ivNotificationDots=notificationView.findViewById(R.id.ivNotificationDots);
            tvNotification = (TextView)notificationView.findViewById(R.id.tvNotification);
            tvStatusMsg = (TextView)notificationView.findViewById(R.id.tvStatusMsg);
            view_separator=notificationView.findViewById(R.id.view_separator);
            tvHeader = notificationView.findViewById(R.id.tvHeader);
            llContainer=notificationView.findViewById(R.id.llContainer);

        }

    }
}
