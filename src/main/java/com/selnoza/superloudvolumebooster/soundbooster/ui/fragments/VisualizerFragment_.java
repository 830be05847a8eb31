/*
 * Shows a music player panel and a music library list in the same screen and swaps which one is
 * visible. The seek bar, title and artist views are driven by the shared MusicPlayerHandler
 * singleton, both through a listener registered on the host activity and through direct seek
 * calls. Picking a library row hides the list and starts that position. A one-second countdown
 * timer, set from a dialog, shows the time left and pauses playback when it runs out.
 */
package com.selnoza.superloudvolumebooster.soundbooster.ui.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fom.rapid.app.Media;
import com.fom.rapid.model.MediaObject;
import com.selnoza.superloudvolumebooster.soundbooster.R;
import com.selnoza.superloudvolumebooster.soundbooster.Services.NotificationService;
import com.selnoza.superloudvolumebooster.soundbooster.adapters.MusicLibraryAdapter;
import com.selnoza.superloudvolumebooster.soundbooster.databinding.FragmentVisualizer2Binding;
import com.selnoza.superloudvolumebooster.soundbooster.dialogs.Timer;
import com.selnoza.superloudvolumebooster.soundbooster.handler.MusicPlayerHandler;
import com.selnoza.superloudvolumebooster.soundbooster.ui.activities.MainActivity_;
import com.selnoza.superloudvolumebooster.soundbooster.ui.widgets.CountDownTimerAdvance;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class VisualizerFragment_ extends Fragment {
    private MainActivity_ activity;
    private MusicLibraryAdapter adapter;
    private FragmentVisualizer2Binding binding;
    /**
     * Sleep timer ticking every 1000 ms; its length is set per use in showTimerDialog before
     * start.
     */
    private final CountDownTimerAdvance countDownTimer = new CountDownTimerAdvance(1000) {
        @Override
        public void onStart() {
            binding.musicPanel.tvTimer.setVisibility(View.VISIBLE);
        }

        @Override
        public void onCancelled() {
            binding.musicPanel.tvTimer.setVisibility(View.GONE);
        }

        @Override
        public void onTick(long millisInFuture) {
            // The cast to int limits the text to about 24 days, far above any timer length.
            binding.musicPanel.tvTimer.setText(getTimeInMinSecFormat((int) millisInFuture));
        }

        @Override
        public void onFinish() {
            binding.musicPanel.tvTimer.setVisibility(View.GONE);
            // Pausing here ends playback when the chosen time runs out, then the notification
            // service is updated.
            MusicPlayerHandler.getInstance().pause();
            NotificationService.service(activity, false);

        }
    };
    private final MusicPlayerHandler.MusicPlayerListener playerListener = new MusicPlayerHandler.MusicPlayerListener() {
        @Override
        public void onPlayerPrepared(MediaPlayer mediaPlayer) {
            // Progress is kept in milliseconds, so the max is the track duration and seekTo can
            // take the progress unchanged.
            binding.musicPanel.seek.setMax(mediaPlayer.getDuration());
        }

        @Override
        public void onPlayerStart() {
            // Re-enables seeking that initUI turns off while nothing is playing.
            binding.musicPanel.seek.setEnabled(true);
        }

        @Override
        public void onPlayerPause() {

        }

        @Override
        public void onPlayerStop() {

        }

        @Override
        public void onSeekProgress(int progress) {
            // setProgress from code reports fromUser false, so this update does not loop back into
            // seekTo.
            binding.musicPanel.seek.setProgress(progress);
            updateDuration();
        }

        @Override
        public void onPlaybackChanged(MediaObject mediaObject) {
            if (mediaObject != null) {
                binding.musicPanel.tvTitle.setText(mediaObject.getName());
                binding.musicPanel.tvArtist.setText(mediaObject.getArtist());
            }
        }
    };
    private final SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only touch changes seek the player; programmatic progress updates from the player
            // are ignored here.
            if (fromUser) {
                updateDuration();
                MusicPlayerHandler.getInstance().getMediaPlayer().seekTo(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Playback pauses while the thumb is dragged and resumes on release, so positions are
            // not fought over mid-drag.
            MusicPlayerHandler.getInstance().pause();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            MusicPlayerHandler.getInstance().start();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentVisualizer2Binding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The activity must be captured before initUI and fetchMusic, which both use it.
        if (getActivity() instanceof MainActivity_)
            activity = (MainActivity_) getActivity();
        initUI();
        // The adapter is created before fetching, so progress callbacks can notify it.
        setRecyclerView();
        fetchMusic();
    }

    private void initUI() {
        binding.musicPanel.ivTimer.setOnClickListener(view -> showTimerDialog());
        binding.musicPanel.ivList.setOnClickListener(view -> showMusicLibrary(true));
        binding.musicPanel.seek.setOnSeekBarChangeListener(seekBarChangeListener);

        if (activity != null)
            activity.setMusicPlayerListener(playerListener);

        // With nothing playing, the library is shown and the seek bar stays disabled until
        // onPlayerStart.
        if (!MusicPlayerHandler.getInstance().isMediaPlayerPlaying()) {
            showMusicLibrary(true);
            binding.musicPanel.seek.setEnabled(false);
        } else {
            // Otherwise the panel is restored from the player's current track, duration and
            // position.
            MediaObject mediaObject = MusicPlayerHandler.getInstance().getObject();
            int duration = MusicPlayerHandler.getInstance().getMediaPlayer().getDuration();
            int currentPosition = MusicPlayerHandler.getInstance().getMediaPlayer().getCurrentPosition();

            binding.musicPanel.seek.setMax(duration);
            binding.musicPanel.seek.setProgress(currentPosition);

            if (mediaObject != null) {
                binding.musicPanel.tvTitle.setText(mediaObject.getName());
                binding.musicPanel.tvArtist.setText(mediaObject.getArtist());

            }
        }
        // Runs in both branches; with no track, max and progress are their defaults.
        updateDuration();
    }

    private void setRecyclerView() {
        adapter = new MusicLibraryAdapter(Media.MediaAction.audio.getList());
        binding.libraryPanel.rv.setAdapter(adapter);
        // A tapped row hides the library and hands its position to the player to start.
        adapter.setOnClickListener(position -> {
            showMusicLibrary(false);
            MusicPlayerHandler.getInstance()
                    .position(position)
                    .init();
        });
    }

    private void fetchMusic() {
        new Media()
                .with(activity)
                .action(Media.MediaAction.audio)
                .observe(new Media.MediaObserver() {
                    @Override
                    public void onObserving(int total) {

                    }

                    @Override
                    public void onProgress(int index, int total) {
                        activity.
                                runOnUiThread(() -> {
                                    if (adapter != null)
                                        adapter.notifyItemChanged(index);
                                });
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                });
    }

    public void showMusicLibrary(boolean shouldShow) {
        // INVISIBLE rather than GONE keeps each panel's layout space while hidden.
        binding.libraryPanel.getRoot().setVisibility(shouldShow ? View.VISIBLE : View.INVISIBLE);
        binding.musicPanel.getRoot().setVisibility(shouldShow ? View.INVISIBLE : View.VISIBLE);
    }

    void updateDuration() {
        int total = binding.musicPanel.seek.getMax();
        int start = binding.musicPanel.seek.getProgress();

        String totalTime = getTimeInMinSecFormat(total);
        String startTime = getTimeInMinSecFormat(start);

        binding.musicPanel.tvStart.setText(startTime);
        binding.musicPanel.tvTotal.setText(totalTime);
    }

    void showTimerDialog() {
        new Timer(activity).show(index -> {
            // Timer choices are ignored when nothing is playing.
            if (!MusicPlayerHandler.getInstance().isMediaPlayerPlaying())
                return;

            // Choice 0 cancels any running countdown, which also hides the timer text.
            if (index == 0)
                countDownTimer.cancel();
            else {
                // The dialog choice indexes this array, whose values are used as milliseconds.
                final int[] value = getResources().getIntArray(R.array.timer);

                // Cancelling first drops pending tick messages from an earlier countdown before
                // the new length starts.
                countDownTimer.cancel();
                countDownTimer.setMillisInFuture(value[index]);
                countDownTimer.start();
            }
        });
    }

    /**
     * function to convert milliseconds time to Timer
     * Format Minutes:Seconds
     */
    public String getTimeInMinSecFormat(int millis) {
        // Minutes are not wrapped at hours: 125000 ms gives 2 minutes and 125 - 120 = 5 seconds,
        // "02:05"; 3723000 ms gives "62:03".
        return String.format(Locale.ENGLISH, "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
        );
    }
}
