/*
 * Lists live TV channels read from a Firebase Realtime Database. onCreate binds the RecyclerView
 * and, only when a connection is present, registers a value listener on the TVchannels node. Each
 * snapshot turns its children into TV_Model items and replaces the list's adapter. onDestroy
 * removes that listener, and any connectivity change to a state other than connected closes the
 * screen and opens NoInternetConnectionActivity.
 */
package qa.ooredoo.android.facelift.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;
import com.zplesac.connectionbuddy.models.ConnectivityState;

import java.util.ArrayList;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.adapters.TV_LiveList_Adapter;
import qa.ooredoo.android.facelift.models.TV_Model;

public class TV_Activity extends BaseActivity {
    @BindView(R.id.tv_list)
    RecyclerView tv_live;
    private static final String FIREBASE_DATABASE_URL = "https://tv-channels-db.example/";
    private boolean tvChange;
    private DatabaseReference tvChannelsRef;
    private ValueEventListener tvChannelsListener;

    /**
     * Shared between the activity and the listener. It is cleared and refilled on every data
     * change, and the same list instance is handed to each new adapter.
     */
    public ArrayList<TV_Model> tVLiveList;

    public ArrayList<String> chanalList;
    int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tv_activity_layout);
        ButterKnife.bind(this);
        tVLiveList = new ArrayList<TV_Model>();
        // With no connection at start, no listener is registered and tvChannelsListener stays
        // null, which is the case onDestroy checks for.
        if (Utils.isConnectingToInternet(this, false)) {
            getTvLiveData();
        }
    }

    private void getTvLiveData() {
        tVLiveList.clear();
        // addValueEventListener stays registered until onDestroy, so onDataChange runs once now and
        // again whenever the TVchannels node changes; each run rebuilds the list.
        tvChannelsRef = FirebaseDatabase.getInstance(FIREBASE_DATABASE_URL).getReference("TVchannels");
        tvChannelsListener = tvChannelsRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                tVLiveList.clear();

                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    // Each child is expected to hold all seven keys. getValue returns null for an
                    // absent key, and calling toString on it would throw.
                    String ar_Name = snapshot.child("AR_Name").getValue().toString();
                    String description = snapshot.child("Description").getValue().toString();
                    String en_Name = snapshot.child("EN_Name").getValue().toString();
                    String thumb = snapshot.child("thumb").getValue().toString();
                    String time = snapshot.child("time").getValue().toString();
                    String url = snapshot.child("url").getValue().toString();
                    String ar_description = snapshot.child("AR_Description").getValue().toString();
                    // The constructor takes thumb second and the English name fourth, so the
                    // argument order differs from the order in which the values are read.
                    TV_Model model = new TV_Model(ar_Name, thumb, description, en_Name, time, url, ar_description);
                    tVLiveList.add(model);
                }
                // A new layout manager and adapter are attached on every change, so the list is
                // rebuilt from scratch rather than updated in place.
                tv_live.setLayoutManager(new LinearLayoutManager(TV_Activity.this));
                TV_LiveList_Adapter adapter = new TV_LiveList_Adapter(TV_Activity.this, tVLiveList, null);
                tv_live.setAdapter(adapter);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (tvChannelsListener != null) {
            tvChannelsRef.removeEventListener(tvChannelsListener);
        }
        super.onDestroy();
    }

    @Override
    public void onConnectionChange(ConnectivityEvent event) {
        if (event.getState() != ConnectivityState.CONNECTED) {
            // The screen is finished before the notice opens. With CLEAR_TOP, activities above an
            // existing instance of NoInternetConnectionActivity in the task are closed.
            finish();
            Intent intent = new Intent(this, NoInternetConnectionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }
}
