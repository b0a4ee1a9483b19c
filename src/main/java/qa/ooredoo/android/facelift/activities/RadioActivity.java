package qa.ooredoo.android.facelift.activities;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.databinding.RadioStationItemBinding;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.mvp.fetcher.RadioStationsFetcher;
import qa.ooredoo.android.mvp.presenter.RadioStationsPresenter;
import qa.ooredoo.android.mvp.view.RadioStationsContract;
import qa.ooredoo.selfcare.sdk.model.response.RadioStation;

/**
 * The radio screen: lists the stations the server returns (radioStations), plays the picked one's
 * stream, with play/stop and the music volume (mute, slider, full). The close icon ends the screen
 * and the playback.
 */
public class RadioActivity extends BaseActivity implements RadioStationsContract.View {

    @BindView(R.id.ivMute)
    AppCompatImageView ivMute;
    @BindView(R.id.seekBar)
    SeekBar volumeSeekbar;
    @BindView(R.id.ivMaxSound)
    AppCompatImageView ivMaxSound;
    @BindView(R.id.ibPlay)
    AppCompatImageView ibPlay;
    @BindView(R.id.loadingProgress)
    ProgressBar loadingProgress;
    @BindView(R.id.llContainer)
    OoredooLinearLayout llContainer;
    @BindView(R.id.rvStations)
    RecyclerView rvStations;
    @BindView(R.id.ivClose)
    AppCompatImageView ivClose;
    @BindView(R.id.nothingView)
    LinearLayout nothingView;
    @BindView(R.id.stationName)
    OoredooBoldFontTextView stationName;
    @BindView(R.id.programName)
    OoredooRegularFontTextView programName;
    @BindView(R.id.playView)
    LinearLayout playView;
    @BindView(R.id.stationsView)
    OoredooLinearLayout stationsView;

    private RadioStationsPresenter presenter;
    private AudioManager audioManager;
    private MediaPlayer player;
    private RadioStation current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio);
        ButterKnife.bind(this);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        volumeSeekbar.setMax(max);
        volumeSeekbar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        volumeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        ivMute.setOnClickListener(v -> setVolume(0));
        ivMaxSound.setOnClickListener(v -> setVolume(max));
        ibPlay.setOnClickListener(v -> {
            if (player != null) {
                stopPlaying();
            } else if (current != null) {
                play(current);
            }
        });
        ivClose.setOnClickListener(v -> finish());

        playView.setVisibility(View.GONE);
        nothingView.setVisibility(View.GONE);
        rvStations.setLayoutManager(new LinearLayoutManager(this));
        presenter = new RadioStationsPresenter(this, RadioStationsFetcher.newInstance());
        presenter.getRadioStations(this);
    }

    private void setVolume(int volume) {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        volumeSeekbar.setProgress(volume);
    }

    @Override
    public void onRadioStationsLoaded(List<RadioStation> stations) {
        nothingView.setVisibility(stations.isEmpty() ? View.VISIBLE : View.GONE);
        rvStations.setAdapter(new StationsAdapter(stations));
    }

    private void play(RadioStation station) {
        stopPlaying();
        current = station;
        playView.setVisibility(View.VISIBLE);
        stationName.setText(station.getName());
        programName.setText(station.getDesc());
        loadingProgress.setVisibility(View.VISIBLE);
        ibPlay.setImageResource(android.R.drawable.ic_media_pause);
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        player.setOnPreparedListener(mp -> {
            loadingProgress.setVisibility(View.GONE);
            mp.start();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            stopPlaying();
            showFailureMessage("");
            return true;
        });
        try {
            player.setDataSource(station.getStreamURL());
            player.prepareAsync();
        } catch (Exception e) {
            stopPlaying();
            showFailureMessage("");
        }
    }

    private void stopPlaying() {
        if (player != null) {
            player.release();
            player = null;
        }
        loadingProgress.setVisibility(View.GONE);
        ibPlay.setImageResource(android.R.drawable.ic_media_play);
    }

    @Override
    public void hideProgressDelay() {
        hideProgress();
    }

    @Override
    protected void onDestroy() {
        stopPlaying();
        presenter.stopPresnter();
        super.onDestroy();
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Radio";
    }

    private class StationsAdapter extends RecyclerView.Adapter<StationsAdapter.Holder> {
        private final List<RadioStation> stations;

        StationsAdapter(List<RadioStation> stations) {
            this.stations = new ArrayList<>(stations);
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(RadioStationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            RadioStation station = stations.get(position);
            holder.binding.tvTitle.setText(station.getName());
            holder.binding.tvNote.setText(station.getDesc());
            Glide.with(RadioActivity.this).load(station.getImageURL()).into(holder.binding.ivIcon);
            holder.binding.getRoot().setOnClickListener(v -> play(station));
        }

        @Override
        public int getItemCount() {
            return stations.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final RadioStationItemBinding binding;

            Holder(RadioStationItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
