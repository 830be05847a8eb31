/*
 * Scans the device's audio folders into MusicHandler's static lists and maps, shows them as an
 * expandable folder list, and drives playback through the MusicHandler singleton. On first view a
 * background task fills folderPaths, songsMap, songsArtist, songsDuration and isOpen; later views
 * skip the scan once Utils.dataFilled is true. Taps on folders and songs arrive from
 * ParentAdapter, and player events come back from MusicHandler through the OnMediaAccessListener
 * callbacks. The static currentFolder, currentSongNo and currentFolderSize pick the song that
 * next, previous and shuffle act on. Repeat and shuffle are kept in default shared preferences,
 * and a sleep-timer dialog passes durations to MusicHandler.
 */
package com.selnoza.superloudvolumebooster.soundbooster.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selnoza.superloudvolumebooster.soundbooster.R;
import com.selnoza.superloudvolumebooster.soundbooster.Services.MusicHandler;
import com.selnoza.superloudvolumebooster.soundbooster.Services.PlaybackService;
import com.selnoza.superloudvolumebooster.soundbooster.adapters.ParentAdapter;
import com.selnoza.superloudvolumebooster.soundbooster.ui.widgets.CircularSeekBar;
import com.selnoza.superloudvolumebooster.soundbooster.utilities.HelperResizer;
import com.selnoza.superloudvolumebooster.soundbooster.utilities.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Takes folder and song taps from ParentAdapter and player events from MusicHandler, so the
 * fragment must be registered with both before either can call back.
 */
public class VisualizerFragment extends Fragment implements ParentAdapter.OnParentClickedListener, MusicHandler.OnMediaAccessListener {

    RecyclerView pRecycler;
    TextView selSong,seekTime,artistName,musicName,timerTv;
    ConstraintLayout playerView;
    ImageView list,shuffle,repeat,playPause,next,prev,alarm,timerButton0,timerButton1,timerButton2,timerButton3,timerButton4,timerButton5,timerButton6;
    ParentAdapter pAdapter;
    MusicHandler musicHandler;
    /**
     * isList true means the folder list is shown and false means the player view; isFinished is
     * set when next or previous runs off an end of the folder without repeat.
     */
    boolean isList =true,isPlaying =false,isRepeated =false,isShuffled =false,isFinished =false;
    CircularSeekBar seekBar;
    Dialog dialog;
    CountDownTimer timer;
    /**
     * Index of the selected sleep-timer option, 0 for off and 1 to 6 for the durations; setButton
     * highlights the matching button.
     */
    int timerSet =0;
    long timerValue;
    /**
     * maximum keeps the last seek range from onSeekInitiated so a rebuilt view can restore it;
     * currentSongNo of -1 means no song chosen yet, and then next, previous and play/pause leave
     * the player alone.
     */
    public static int maximum, currentSongNo =-1,currentFolderSize;
    /**
     * Key into MusicHandler.songsMap for the folder last tapped or passed in through the activity
     * intent.
     */
    public static String currentFolder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    Activity activity;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept for the dialog, preferences, content resolver and scan task, which all use it after
        // this method returns.
        activity = getActivity();
        View view = inflater.inflate(R.layout.fragment_visualizer,container,false);
        pRecycler = view.findViewById(R.id.music_recycler);
        selSong = view.findViewById(R.id.song_text);
        seekTime = view.findViewById(R.id.seek_time);
        musicName = view.findViewById(R.id.song_title);
        artistName = view.findViewById(R.id.song_artist);
        playerView = view.findViewById(R.id.player_view);
        alarm = view.findViewById(R.id.timer);
        timerTv = view.findViewById(R.id.timer_text);
        list = view.findViewById(R.id.list_close);
        shuffle = view.findViewById(R.id.shuffle);
        repeat = view.findViewById(R.id.repeat);
        playPause = view.findViewById(R.id.play_pause);
        next = view.findViewById(R.id.next_song);
        prev = view.findViewById(R.id.prev_song);
        seekBar = view.findViewById(R.id.progress);
        // HelperResizer's static width and height come from the display metrics; this file sets
        // them again before each group of setSize calls.
        HelperResizer.width = getResources().getDisplayMetrics().widthPixels;
        HelperResizer.height = getResources().getDisplayMetrics().heightPixels;



        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // dataFilled becomes true only at the end of getAllAudioFolderDevice. The first view
        // therefore scans in the background and sets up in onPostExecute, while later views reuse
        // the static lists at once with the same setup.
        if (!Utils.dataFilled) {
            new AudioScanTask().execute();
        } else {


            pAdapter = new ParentAdapter(activity, MusicHandler.folderPaths, this);
            pRecycler.setAdapter(pAdapter);
            musicHandler = MusicHandler.getInstance();
            musicHandler.listener(this);
            if (MusicHandler.myPlayer != null) {
                if (MusicHandler.myPlayer.isPlaying()) {
                    isPlaying = true;
                    // A song number of 0 or a folder of "nil" counts as no value, so the stored
                    // song stays. Example: songNo 3 with folder "/music" sets currentSongNo to 3
                    // and takes the folder size from songsMap.
                    int cNo = activity.getIntent().getIntExtra("songNo", 0);
                    String cFolder = activity.getIntent().getStringExtra("folder");
                    if (cNo != 0 && !cFolder.equals("nil")) {
                        currentSongNo = cNo;
                        currentFolder = cFolder;
                        currentFolderSize = MusicHandler.songsMap.get(currentFolder).size();

                    }
                    // A stored index past the end of the folder list shows no song text; the
                    // setup below still runs.
                    if (currentSongNo < MusicHandler.songsMap.get(currentFolder).size()) {
                        musicHandler.getTextViews(MusicHandler.songsMap.get(currentFolder).get(currentSongNo));
                    }

                } else {
                    isPlaying = false;
                }
            }
            // While playing, the player view is chosen and the seek bar gets the stored maximum;
            // otherwise the list is chosen with the play icon.
            if (isPlaying) {
                setVisibility(false);
                seekBar.setMax(maximum);
                playPause.setImageResource(R.drawable.pause_24);
            } else {
                setVisibility(true);
                playPause.setImageResource(R.drawable.play_24);
            }
        }
        // These run after both branches and reset the screen to the list, hiding the player, timer
        // icon and timer text. In the scan path they run before the task finishes, and
        // onPostExecute later applies its own choice.
        selSong.setVisibility(View.VISIBLE);
        pRecycler.setVisibility(View.VISIBLE);
        playerView.setVisibility(View.GONE);
        alarm.setVisibility(View.GONE);
        timerTv.setVisibility(View.GONE);
        list.setImageResource(R.drawable.close);
        HelperResizer.width = view.getResources().getDisplayMetrics().widthPixels;
        HelperResizer.height = view.getResources().getDisplayMetrics().heightPixels;
        HelperResizer.setSize(view.findViewById(R.id.list_close),60,60,true);
        // Both flags are read from default shared preferences here and written back on each
        // toggle, so they persist across views.
        isRepeated = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("repeat",false);
        isShuffled = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("shuffle",false);
        repeat.setImageResource(isRepeated?R.drawable.repeat_on_24:R.drawable.repeat_off_24);
        shuffle.setImageResource(isShuffled?R.drawable.shuffle_on_24:R.drawable.shuffle_off_24);

        // The dialog is built once for each view, after activity is set; it highlights the current
        // timerSet.
        initDialog();




        // The list button switches between the folder list and the player view.
        list.setOnClickListener(v -> {
            isList =!isList;
            setVisibility(isList);
        });
        // Before any player exists, play/pause, next and previous only switch views.
        playPause.setOnClickListener(v -> {
            if (MusicHandler.myPlayer != null) {
                playOrPause();
            } else {
                isList =!isList;
                setVisibility(isList);

            }
        });

        next.setOnClickListener(v->{
            if (MusicHandler.myPlayer != null) {
                // Without repeat, next does nothing on the last song; for 5 songs index 4 is
                // blocked. With repeat, playNextSong wraps to 0. The guard also holds while
                // shuffle is on.
                if (!(currentSongNo == currentFolderSize - 1 && !isRepeated)) {
                    playNextSong();
                }
            } else {
                isList = !isList;
                setVisibility(isList);
            }
        });
        prev.setOnClickListener(v->{
            if (MusicHandler.myPlayer!=null){
                // Without repeat, previous does nothing on the first song; with repeat,
                // playPrevSong wraps to the last index.
                if (!(currentSongNo == 0&&!isRepeated)) {
                    playPrevSong();
                }
            }
            else {
                isList = !isList;
                setVisibility(isList);
            }
        });
        alarm.setOnClickListener(v->{
            dialog.show();
        });
        shuffle.setOnClickListener(v->{
            isShuffled =!isShuffled;
            shuffle.setImageResource(isShuffled?R.drawable.shuffle_on_24:R.drawable.shuffle_off_24);
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("shuffle",isShuffled).apply();
        });
        repeat.setOnClickListener(v->{
            isRepeated =!isRepeated;
            repeat.setImageResource(isRepeated?R.drawable.repeat_on_24:R.drawable.repeat_off_24);
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("repeat",isRepeated).apply();
        });
        // Only changes flagged as coming from the user seek the player; the float progress is cut
        // to an int millisecond position.
        seekBar.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
            @Override
            public void onProgressChanged(CircularSeekBar circularSeekBar, float progress, boolean fromUser) {
                if (fromUser && MusicHandler.myPlayer != null){
                    MusicHandler.myPlayer.seekTo((int) progress);
                }
            }

            @Override
            public void onStartTrackingTouch(CircularSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar seekBar) {

            }
        });
    }

    /**
     * Cancels any earlier countdown so only one runs. Each one-second tick writes the remaining
     * time to timerTv, and at the end the player is paused if it is playing and the text is
     * hidden.
     */
    void startTimer(long time){
        if (timer!=null){
            timer.cancel();
        }
        timer = new CountDownTimer(time,1000) {
            @Override
            public void onTick(long l) {
                timerTv.setText(MusicHandler.formatLength(l));
            }

            @Override
            public void onFinish() {
                if (MusicHandler.myPlayer.isPlaying())
                    MusicHandler.myPlayer.pause();
                timerTv.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Seven option rows: timer_0 cancels and passes 0 to musicHandler.startTimer, and timer_1 to
     * timer_6 set timerSet 1 to 6. Each shows the timer text and passes a millisecond duration,
     * for example 1000*60*10 = 600000 for ten minutes.
     */
    private void initDialog() {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.timer_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        LinearLayout cancel = dialog.findViewById(R.id.timer_0),sec30 = dialog.findViewById(R.id.timer_1),min10 = dialog.findViewById(R.id.timer_2),min15 = dialog.findViewById(R.id.timer_3),min30 = dialog.findViewById(R.id.timer_4),min60 = dialog.findViewById(R.id.timer_5),min90 = dialog.findViewById(R.id.timer_6);
        timerButton0 = dialog.findViewById(R.id.timer0_btn);
        timerButton1 = dialog.findViewById(R.id.timer1_btn);
        timerButton2 = dialog.findViewById(R.id.timer2_btn);
        timerButton3 = dialog.findViewById(R.id.timer3_btn);
        timerButton4 = dialog.findViewById(R.id.timer4_btn);
        timerButton5 = dialog.findViewById(R.id.timer5_btn);
        timerButton6 = dialog.findViewById(R.id.timer6_btn);
        HelperResizer.width = getResources().getDisplayMetrics().widthPixels;
        HelperResizer.height = getResources().getDisplayMetrics().heightPixels;
        HelperResizer.setSize(timerButton0,64,64,true);
        HelperResizer.setSize(timerButton1,64,64,true);
        HelperResizer.setSize(timerButton2,64,64,true);
        HelperResizer.setSize(timerButton3,64,64,true);
        HelperResizer.setSize(timerButton4,64,64,true);
        HelperResizer.setSize(timerButton5,64,64,true);
        HelperResizer.setSize(timerButton6,64,64,true);
        // The dialog background is sized 835 by 927 with the same helper.
        HelperResizer.setSize(dialog.findViewById(R.id.main_bg1),835,927,true);
        setButton(timerSet);
        cancel.setOnClickListener(v->{
            timerSet = 0;
            setButton(timerSet);
            musicHandler.startTimer(0);
            dialog.dismiss();
        });
        sec30.setOnClickListener(v->{
            timerSet=1;
            setButton(timerSet);
            dialog.dismiss();
            timerTv.setVisibility(View.VISIBLE);
            // 1000*30 = 30000 ms, thirty seconds.
            timerValue = 1000*30;
            musicHandler.startTimer(timerValue);
        });
        min10.setOnClickListener(v->{
            timerSet=2;
            setButton(timerSet);
            dialog.dismiss();
            timerTv.setVisibility(View.VISIBLE);
            timerValue = 1000*60*10;
            musicHandler.startTimer(timerValue);
        });
        min15.setOnClickListener(v->{
            timerSet=3;
            setButton(timerSet);
            dialog.dismiss();
            timerTv.setVisibility(View.VISIBLE);
            timerValue = 1000*60*15;
            musicHandler.startTimer(timerValue);
        });
        min30.setOnClickListener(v->{
            timerSet = 4;
            setButton(timerSet);
            dialog.dismiss();
            timerTv.setVisibility(View.VISIBLE);
            timerValue = 1000*60*30;
            musicHandler.startTimer(timerValue);
        });
        min60.setOnClickListener(v->{
            timerSet=5;
            setButton(timerSet);
            dialog.dismiss();
            timerTv.setVisibility(View.VISIBLE);
            timerValue = 1000*60*60;
            musicHandler.startTimer(timerValue);
        });
        min90.setOnClickListener(v->{
            timerSet=6;
            setButton(timerSet);
            dialog.dismiss();
            timerTv.setVisibility(View.VISIBLE);
            timerValue = 1000*60*90;
            musicHandler.startTimer(timerValue);
        });
    }

    /**
     * Every button is reset to the plain image first, so only the chosen one ends up highlighted;
     * a value outside 0 to 6 leaves none highlighted.
     */
    private void setButton(int timerSet) {
        timerButton0.setImageResource(R.drawable.btn);
        timerButton1.setImageResource(R.drawable.btn);
        timerButton2.setImageResource(R.drawable.btn);
        timerButton3.setImageResource(R.drawable.btn);
        timerButton4.setImageResource(R.drawable.btn);
        timerButton5.setImageResource(R.drawable.btn);
        timerButton6.setImageResource(R.drawable.btn);
        switch (timerSet){
            case 0:
                timerButton0.setImageResource(R.drawable.click_btn);
                break;
            case 1:
                timerButton1.setImageResource(R.drawable.click_btn);
                break;
            case 2:
                timerButton2.setImageResource(R.drawable.click_btn);
                break;
            case 3:
                timerButton3.setImageResource(R.drawable.click_btn);
                break;
            case 4:
                timerButton4.setImageResource(R.drawable.click_btn);
                break;
            case 5:
                timerButton5.setImageResource(R.drawable.click_btn);
                break;
            case 6:
                timerButton6.setImageResource(R.drawable.click_btn);
                break;
        }
    }


    /**
     * Shuffle draws its bound from currentFolderSize, while the end checks use the size of
     * currentFolder's list in songsMap. Trace for 5 songs with no shuffle: index 4 becomes 5,
     * which equals the size. Without repeat it goes back to 4, isFinished is set and playback
     * pauses; with repeat it becomes 0 and song 0 plays.
     */
    private void playNextSong() {
        if (currentSongNo !=-1){
            if (isShuffled){
                Random random = new Random();
                // Shuffle picks any song from 0 to size-1. For 5 songs the bound is 5, giving
                // 0..4. Math.max keeps the bound at least 1, because nextInt needs a positive
                // bound; a folder of 0 or 1 songs always yields 0.
                currentSongNo = random.nextInt(Math.max(currentFolderSize, 1));
            }
            else {
                currentSongNo = currentSongNo +1;
            }
            // An index past the end returns here without playing anything. One step past the
            // last song goes on to the wrap check below.
            if (currentSongNo >MusicHandler.songsMap.get(currentFolder).size()){
                return;
            }
            // Exactly one past the last song is the case repeat decides.
            if (currentSongNo == MusicHandler.songsMap.get(currentFolder).size()){
                if (!isRepeated){
                    currentSongNo = MusicHandler.songsMap.get(currentFolder).size()-1;
                    isFinished = true;
                    musicHandler.pause();
                    return;
                }
                else {
                    currentSongNo =0;
                }
            }
            // After each successful move the new path is played and getEqualizer is called again
            // with the context.
            isFinished = false;
            musicHandler.playNext(MusicHandler.songsMap.get(currentFolder).get(currentSongNo));
            musicHandler.getEqualizer(getContext());
        }
    }

    /**
     * Mirror of playNextSong, where stepping below 0 gives -1. Trace for 5 songs: from index 0
     * without repeat the index stays 0, isFinished is set and playback pauses; with repeat it
     * becomes 4 and that song plays.
     */
    private void playPrevSong() {
        if (currentSongNo !=-1){
            if (isShuffled){
                Random random = new Random();
                currentSongNo = random.nextInt(Math.max(currentFolderSize, 1));
            }
            else {
                currentSongNo = currentSongNo -1;
            }
            // An index at or past the folder's size, which only shuffle can give, returns without
            // playing.
            if (currentSongNo >=MusicHandler.songsMap.get(currentFolder).size()){
                return;
            }
            if (currentSongNo == -1){
                if (!isRepeated){
                    currentSongNo =0;
                    isFinished = true;
                    musicHandler.pause();
                    return;
                }
                else {
                    currentSongNo = MusicHandler.songsMap.get(currentFolder).size()-1;
                }
            }
            isFinished = false;
            musicHandler.playPrev(MusicHandler.songsMap.get(currentFolder).get(currentSongNo));
            musicHandler.getEqualizer(getContext());
        }
    }

    /**
     * The flag flips even when no song is chosen; play or pause is sent only once currentSongNo is
     * set. This method does not change the icon itself.
     */
    private void playOrPause() {
        isPlaying =!isPlaying;
        if (currentSongNo !=-1){
            if (isPlaying){
                musicHandler.play();

            }
            else {
                musicHandler.pause();
            }
        }

    }

    /**
     * true shows the folder list with the close icon and hides the player and timer icon; false
     * does the opposite and shows the list icon.
     */
    private void setVisibility(boolean val){
        if (val){
            pRecycler.setVisibility(View.VISIBLE);
            playerView.setVisibility(View.GONE);
            list.setImageResource(R.drawable.close);
            selSong.setVisibility(View.VISIBLE);
            alarm.setVisibility(View.GONE);
        }else {
            pRecycler.setVisibility(View.GONE);
            playerView.setVisibility(View.VISIBLE);
            list.setImageResource(R.drawable.list_24);
            selSong.setVisibility(View.GONE);
            alarm.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The open state is read before closeAll resets every entry to false, and then only the tapped
     * folder is flipped. At most one folder is ever open, and tapping an open folder closes it.
     * The current folder and its size are updated even when the folder is being closed.
     */
    @Override
    public void onParentClicked(String folderPath) {
        boolean wasOpen = MusicHandler.isOpen.get(MusicHandler.folderPaths.indexOf(folderPath));
        closeAll();
        MusicHandler.isOpen.set(MusicHandler.folderPaths.indexOf(folderPath),!wasOpen);
        pAdapter.notifyDataSetChanged();
        this.currentFolder = folderPath;
        // A folder whose listing failed has no songsMap entry and no songs.
        this.currentFolderSize = MusicHandler.songsMap.containsKey(folderPath) ? MusicHandler.songsMap.get(folderPath).size() : 0;
    }

    /**
     * position is taken as an index into currentFolder's song list, so a folder tap must come
     * before a song tap. MusicHandler.isService is cleared and this fragment re-registered before
     * the player is prepared. The service then gets the "start" action, with the index under the
     * "path" extra and the folder name.
     */
    @Override
    public void onChildClicked(String songPath, String artist, String duration,int position) {
        isPlaying=true;
        MusicHandler.isService =false;
        musicHandler.listener(this);
        musicHandler.prepareMediaPlayer(songPath, true);
        musicHandler.getEqualizer(activity);
        this.currentSongNo = position;

        Intent intent = new Intent(activity, PlaybackService.class);
        intent.setAction("start");
        intent.putExtra("path",position);
        intent.putExtra("folder",currentFolder);
        intent.putExtra("isPlaying",true);
        activity.startService(intent);



    }

    /**
     * Rebuilds isOpen with one false per folder, so its indices line up with folderPaths.
     */
    private void closeAll() {
        MusicHandler.isOpen.clear();

        for (int i = 0; i < MusicHandler.folderPaths.size(); i++) {
            MusicHandler.isOpen.add(false);
        }
    }





    /**
     * onPreExecute shows a progress dialog on the main thread, doInBackground runs the disk and
     * media scan off it, and onPostExecute dismisses the dialog and does the same adapter,
     * listener and player-state setup as onViewCreated.
     */
    public class AudioScanTask extends AsyncTask<String,String,String>{
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {


            getAllAudioFolderDevice();

            // The result type is unused; the scan writes its results into MusicHandler's static
            // fields.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
            pAdapter = new ParentAdapter(activity, MusicHandler.folderPaths, VisualizerFragment.this);
            pRecycler.setAdapter(pAdapter);
            musicHandler = MusicHandler.getInstance();

            musicHandler.listener(VisualizerFragment.this);
            if (MusicHandler.myPlayer != null) {
                if (MusicHandler.myPlayer.isPlaying()) {
                    isPlaying = true;
                    int cNo = activity.getIntent().getIntExtra("songNo", 0);
                    String cFolder = activity.getIntent().getStringExtra("folder");
                    if (cNo != 0&&!cFolder.equals("nil")) {
                        currentSongNo = cNo;
                        currentFolder = cFolder;
                        currentFolderSize = MusicHandler.songsMap.get(currentFolder).size();

                    }
                    musicHandler.getTextViews(MusicHandler.songsMap.get(currentFolder).get(currentSongNo));

                } else {
                    isPlaying = false;
                }
            }
            if (isPlaying) {
                setVisibility(false);
                seekBar.setMax(maximum);
                playPause.setImageResource(R.drawable.pause_24);
            } else {
                setVisibility(true);
                playPause.setImageResource(R.drawable.play_24);
            }
        }
    }


    /**
     * Replaces all four static collections, then queries MediaStore's external audio table for
     * file paths and keeps each distinct parent folder in cursor order. Next it lists each folder
     * on disk and keeps files with one of seven audio extensions. For each file it stores the
     * path, album artist and formatted duration in three lists that share indices, so song i
     * matches artist i and duration i. A folder whose listing returns null gets no map entries.
     */
    public void getAllAudioFolderDevice() {
        MusicHandler.folderPaths = new ArrayList<>();
        MusicHandler.songsMap = new HashMap<String, List<String>>();
        MusicHandler.songsArtist = new HashMap<String,List<String>>();
        MusicHandler.songsDuration = new HashMap<>();
        final String[] projection = {MediaStore.Audio.Media.DATA};
        Cursor cursor = activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String folder = new File(cursor.getString(0)).getParent();

                // The contains check drops repeat folders and keeps first-seen order.
                if (!MusicHandler.folderPaths.contains(folder)) {
                    MusicHandler.folderPaths.add(folder);

                }
            }
            cursor.close();
        }

        for (int i = 0; i < MusicHandler.folderPaths.size(); i++) {
            File[] files = new File(MusicHandler.folderPaths.get(i)).listFiles();
            if (files != null) {
                List<String> songs = new ArrayList<>(), artists = new ArrayList<>(), durations = new ArrayList<>();
                MediaMetadataRetriever mediaMetadataRetriever;
                for (File file : files) {
                    // The extension test lowercases the whole path, so ".MP3" matches as well.
                    if (file.toString().toLowerCase().endsWith(".mp3") || file.toString().toLowerCase().endsWith(".wav") || file.toString().toLowerCase().endsWith(".aac") || file.toString().toLowerCase().endsWith(".m4a") || file.toString().toLowerCase().endsWith(".amr") || file.toString().toLowerCase().endsWith(".opus") || file.toString().toLowerCase().endsWith(".ogg")) {
                        mediaMetadataRetriever = new MediaMetadataRetriever();
                        // Defaults used when metadata is missing or setDataSource throws: duration
                        // "0" and artist "<unknown>".
                        String dur = "0";
                        String artist = "<unknown>";
                        try {
                            mediaMetadataRetriever.setDataSource(String.valueOf(file));
                            dur = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                            artist = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUMARTIST);
                        } catch (Exception e) {
                            dur = "0";
                        }
                        // release() declares IOException from API 29 on.
                        try {
                            mediaMetadataRetriever.release();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (dur == null)
                            dur = "0";
                        if (artist == null)
                            artist = "<unknown>";
                        artists.add(artist);
                        // Durations are millisecond strings, for example "215000" parsed and
                        // passed to formatLength. A null from the retriever was already replaced
                        // by "0" above.
                        durations.add(MusicHandler.formatLength(Long.parseLong(dur)));
                        songs.add(file.getPath());
                    }
                }
                MusicHandler.songsMap.put(MusicHandler.folderPaths.get(i), songs);
                MusicHandler.songsArtist.put(MusicHandler.folderPaths.get(i), artists);
                MusicHandler.songsDuration.put(MusicHandler.folderPaths.get(i), durations);

            }
        }
        // Rebuilt after folderPaths is complete so both lists have the same size.
        MusicHandler.isOpen = new ArrayList<>();
        for (int i = 0; i < MusicHandler.folderPaths.size(); i++) {
            MusicHandler.isOpen.add(false);
        }
        // Set last, so a later view skips the scan only after every map is filled.
        Utils.dataFilled = true;

    }

    @Override
    public void onPlayPause(boolean isPlay) {
        // Kept in step with pauses and plays from elsewhere, such as the notification.
        isPlaying = isPlay;
        playPause.setImageResource(isPlay?R.drawable.pause_24:R.drawable.play_24);
    }

    /**
     * Runs the same stepping as the next button but without its last-song guard, so without repeat
     * the end of the folder pauses playback.
     */
    @Override
    public void onNextClicked() {
        playNextSong();
    }

    /**
     * Previous requests that arrive through this callback change nothing.
     */
    @Override
    public void onPrevClicked() {

    }

    /**
     * The range is set on every update, so a song change also changes the seek bar's maximum.
     */
    @Override
    public void onSeekViewUpdated(int progress,String time,long duration) {
        seekBar.setMax(duration);
        seekBar.setProgress(progress);
        seekTime.setText(time);
    }

    /**
     * The range is stored in the static maximum so a rebuilt view can restore it, and the icon is
     * redrawn from isPlaying.
     */
    @Override
    public void onSeekInitiated(int max) {
        maximum = max;
        seekBar.setMax(max);
        if (isPlaying){
            playPause.setImageResource(R.drawable.pause_24);
        }
        else {
            playPause.setImageResource(R.drawable.play_24);
        }
    }

    /**
     * tvPrimary goes to the artist view and tvSecondary to the title view.
     */
    @Override
    public void onTextViewUpdated(String tvPrimary, String tvSecondary) {
        artistName.setText(tvPrimary);
        musicName.setText(tvSecondary);
    }

    @Override
    public void onErrorSong() {
        Toast.makeText(activity, "Error Loading song. File May be corrupted.", Toast.LENGTH_SHORT).show();
    }

    /**
     * A nonzero time shows the remaining time and zero hides the text; the timer option handlers
     * are what make it visible.
     */
    @Override
    public void onTimerSet(long time) {
        if (time!=0)
            timerTv.setText(MusicHandler.formatLength(time));
        else timerTv.setVisibility(View.GONE);

    }
}
