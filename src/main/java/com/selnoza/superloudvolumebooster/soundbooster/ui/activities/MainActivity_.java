/*
 * Runs the app's main screen: a five-page ViewPager2 steered by a row of five tab icons, a title
 * bar with a back button, and a small music panel whose buttons call MusicPlayerHandler. Tab
 * clicks and swipes both end in code that sets the title and the pressed or unpressed icon of each
 * tab for the page shown. A launch whose intent carries "fragment" == 1 opens page 1 and resumes
 * the file in "path", and any other launch opens page 2. Two scan routines read MediaStore audio
 * rows into the shared static MusicHandler.folderPaths, songsMap and isOpen tables, which
 * AudioScanTask fills on a worker thread before it fetches the player objects. Back presses are
 * counted in preferences and may open a rating dialog before the activity finishes.
 */
package com.selnoza.superloudvolumebooster.soundbooster.ui.activities;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.Equalizer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.fom.rapid.model.MediaObject;
import com.selnoza.superloudvolumebooster.soundbooster.R;
import com.selnoza.superloudvolumebooster.soundbooster.Services.MusicHandler;
import com.selnoza.superloudvolumebooster.soundbooster.Services.NotificationService;
import com.selnoza.superloudvolumebooster.soundbooster.Services.PlaybackService;
import com.selnoza.superloudvolumebooster.soundbooster.Services.ProfileService;
import com.selnoza.superloudvolumebooster.soundbooster.adapters.FragmentsAdapter;
import com.selnoza.superloudvolumebooster.soundbooster.databinding.LayoutMusicPanelBinding;
import com.selnoza.superloudvolumebooster.soundbooster.dialogs.Rate;
import com.selnoza.superloudvolumebooster.soundbooster.handler.MusicPlayerHandler;
import com.selnoza.superloudvolumebooster.soundbooster.utilities.HelperResizer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Page positions and tabs line up in order: 0 eTab, 1 vTab, 2 bTab, 3 pTab, 4 sTab. The tab icon
 * swaps, the switch in the page callback and the initial icon setup all rely on this mapping.
 */
public class MainActivity_ extends AppCompatActivity  {
    FragmentsAdapter adapter;
    ViewPager2 viewPager2;
    ImageView eTab, vTab, bTab, pTab, sTab, bottomTab, topBarBackground;
    TextView title;
    public static int a, b, c, d, e;
    Intent profileServiceIntent;
    Intent playbackServiceIntent;
    ImageView backBtn;
    /**
     * Time from SystemClock.elapsedRealtime() of the last back tap that was let through. The back
     * button handler compares each new tap against it.
     */
    private long mLastClickTime = 0;

    int pageIndex;

    /**
     * Set only on a "fragment" == 1 launch or in AudioScanTask.onPostExecute. It stays null until
     * one of them runs.
     */
    MusicHandler handler;
    private LayoutMusicPanelBinding musicPanel;
    /**
     * The player page's listener, stored by setMusicPlayerListener. Every event that
     * MusicPlayerHandler reports through this activity is handed on to it, so it must be set
     * before events arrive.
     */
    private MusicPlayerHandler.MusicPlayerListener musicPlayerListener;
    MediaPlayer myPlayer;
    Equalizer equalizer;
    AudioManager audioManager;

    public static int y;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Sets the static checkAds field of LauncherActivity to 0 each time this activity is
        // created.
        LauncherActivity.checkAds = 0;
        backBtn = findViewById(R.id.back_btn);

        topBarBackground = findViewById(R.id.top_bar_bg);
        title = findViewById(R.id.top_bar_title);

        eTab = findViewById(R.id.ivEqualizer);
        vTab = findViewById(R.id.ivPlayer);
        bTab = findViewById(R.id.ivBooster);
        pTab = findViewById(R.id.ivProfiles);
        sTab = findViewById(R.id.ivSettings);
        // setSize resizes the five tab views, so it has to come after they are found.
        setSize();
        viewPager2 = findViewById(R.id.viewPager2);
        initMusicPanel();

        playbackServiceIntent = new Intent(this, PlaybackService.class);

        adapter = new FragmentsAdapter(this);
        adapter.createFragment(2);
        viewPager2.setAdapter(adapter);

        // The starting icons and title match page 2, the page a normal launch opens. On page 0
        // eTab shows equalizer_unpress, while every other page shows equalizer_press. Each other
        // tab uses its _press icon only on its own page.
        eTab.setImageResource(R.drawable.equalizer_press);
        vTab.setImageResource(R.drawable.music_unpress);
        bTab.setImageResource(R.drawable.sound_press);
        pTab.setImageResource(R.drawable.profile_unpress);
        sTab.setImageResource(R.drawable.setting_unpress);
        title.setText(getString(R.string.booster_fragment));

        // When setCurrentItem actually changes the page, ViewPager2 also calls onPageSelected,
        // which sets the same title and icons again. A click on the tab already shown only runs
        // the code here.
        eTab.setOnClickListener(view -> {
            viewPager2.setCurrentItem(0);
            title.setText(getString(R.string.equalizer_fragment));
            eTab.setImageResource(R.drawable.equalizer_unpress);
            vTab.setImageResource(R.drawable.music_unpress);
            bTab.setImageResource(R.drawable.sound_unpress);
            pTab.setImageResource(R.drawable.profile_unpress);
            sTab.setImageResource(R.drawable.setting_unpress);
        });

        vTab.setOnClickListener(view -> {
            viewPager2.setCurrentItem(1);
            title.setText(getString(R.string.visualizer_fragment));
            eTab.setImageResource(R.drawable.equalizer_press);
            vTab.setImageResource(R.drawable.music_press);
            bTab.setImageResource(R.drawable.sound_unpress);
            pTab.setImageResource(R.drawable.profile_unpress);
            sTab.setImageResource(R.drawable.setting_unpress);
        });

        bTab.setOnClickListener(view -> {
            viewPager2.setCurrentItem(2);
            title.setText(getString(R.string.booster_fragment));
            eTab.setImageResource(R.drawable.equalizer_press);
            vTab.setImageResource(R.drawable.music_unpress);
            bTab.setImageResource(R.drawable.sound_press);
            pTab.setImageResource(R.drawable.profile_unpress);
            sTab.setImageResource(R.drawable.setting_unpress);
        });

        pTab.setOnClickListener(view -> {
            viewPager2.setCurrentItem(3);
            title.setText(getString(R.string.profile_fragment));
            eTab.setImageResource(R.drawable.equalizer_press);
            vTab.setImageResource(R.drawable.music_unpress);
            bTab.setImageResource(R.drawable.sound_unpress);
            pTab.setImageResource(R.drawable.profile_press);
            sTab.setImageResource(R.drawable.setting_unpress);
        });

        sTab.setOnClickListener(view -> {
            viewPager2.setCurrentItem(4);
            title.setText(getString(R.string.setting_fragment));
            eTab.setImageResource(R.drawable.equalizer_press);
            vTab.setImageResource(R.drawable.music_unpress);
            bTab.setImageResource(R.drawable.sound_unpress);
            pTab.setImageResource(R.drawable.profile_unpress);
            sTab.setImageResource(R.drawable.setting_press);
        });

        // onBackPressed is overridden below, so an accepted tap may open the rating dialog rather
        // than finish at once.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });


        // Only onPageSelected does any work. The scroll callbacks just call super, so swipes and
        // programmatic page changes both get their title and icons from the switch.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // A position outside 0 to 4 matches no case and leaves the title and icons as they
                // were.
                switch (position) {
                    case 0: {
                        title.setText(getString(R.string.equalizer_fragment));
                        eTab.setImageResource(R.drawable.equalizer_unpress);
                        vTab.setImageResource(R.drawable.music_unpress);
                        bTab.setImageResource(R.drawable.sound_unpress);
                        pTab.setImageResource(R.drawable.profile_unpress);
                        sTab.setImageResource(R.drawable.setting_unpress);
                        break;
                    }
                    case 1: {
                        title.setText(getString(R.string.visualizer_fragment));
                        eTab.setImageResource(R.drawable.equalizer_press);
                        vTab.setImageResource(R.drawable.music_press);
                        bTab.setImageResource(R.drawable.sound_unpress);
                        pTab.setImageResource(R.drawable.profile_unpress);
                        sTab.setImageResource(R.drawable.setting_unpress);
                        break;
                    }
                    case 2: {
                        title.setText(getString(R.string.booster_fragment));
                        eTab.setImageResource(R.drawable.equalizer_press);
                        vTab.setImageResource(R.drawable.music_unpress);
                        bTab.setImageResource(R.drawable.sound_press);
                        pTab.setImageResource(R.drawable.profile_unpress);
                        sTab.setImageResource(R.drawable.setting_unpress);
                        break;
                    }
                    case 3: {
                        title.setText(getString(R.string.profile_fragment));
                        eTab.setImageResource(R.drawable.equalizer_press);
                        vTab.setImageResource(R.drawable.music_unpress);
                        bTab.setImageResource(R.drawable.sound_unpress);
                        pTab.setImageResource(R.drawable.profile_press);
                        sTab.setImageResource(R.drawable.setting_unpress);
                        break;
                    }
                    case 4: {
                        title.setText(getString(R.string.setting_fragment));
                        eTab.setImageResource(R.drawable.equalizer_press);
                        vTab.setImageResource(R.drawable.music_unpress);
                        bTab.setImageResource(R.drawable.sound_unpress);
                        pTab.setImageResource(R.drawable.profile_unpress);
                        sTab.setImageResource(R.drawable.setting_press);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        // A launch with extra "fragment" == 1 opens the player page without animation and resumes
        // the file in "path". Any other launch opens the booster page. The page change callback
        // above sets the title and icons of the page shown.
        if ((getIntent().getIntExtra("fragment", 0)) == 1) {
            viewPager2.setCurrentItem(1, false);
            // The handler is taken here so the file can resume right away on launch, before any
            // background scan has run.
            handler = MusicHandler.getInstance();
            handler.resumePlayer(getIntent().getStringExtra("path"));
        } else {
            viewPager2.setCurrentItem(2, false);
        }

        // ProfileService gets the action "start". It is started only when the "ServiceEnabled"
        // preference is true, and that preference defaults to false when it was never written.
        profileServiceIntent = new Intent(this, ProfileService.class);
        profileServiceIntent.setAction("start");
        boolean serviceEnabled = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("ServiceEnabled", false);

        if (serviceEnabled) {
            startService(profileServiceIntent);
        }
    }

    /**
     * Binds the panel included under mainMusicPanel. Each button calls
     * MusicPlayerHandler.getInstance() at click time, so it always reaches the current singleton
     * and never a copy held at setup.
     */
    private void initMusicPanel() {
        musicPanel = LayoutMusicPanelBinding.bind(findViewById(R.id.mainMusicPanel));
        musicPanel.ivPlayPause.setOnClickListener(v -> MusicPlayerHandler.getInstance().playPause());
        musicPanel.ivPrev.setOnClickListener(v -> MusicPlayerHandler.getInstance().previous());
        musicPanel.ivNext.setOnClickListener(v -> MusicPlayerHandler.getInstance().next());
        initToggle(musicPanel.ivShuffle, "shuffle", R.drawable.shuffle_on_24, R.drawable.shuffle_off_24);
        initToggle(musicPanel.ivRepeat, "repeat", R.drawable.repeat_on_24, R.drawable.repeat_off_24);
    }

    /**
     * Shuffle and repeat are kept in the preferences that MusicPlayerHandler.next() reads.
     */
    private void initToggle(ImageView toggle, String key, int onIcon, int offIcon) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A key never written reads as false, so shuffle and repeat start off and show their _off
        // icons.
        toggle.setSelected(preferences.getBoolean(key, false));
        toggle.setImageResource(toggle.isSelected() ? onIcon : offIcon);
        toggle.setOnClickListener(v -> {
            // Example: shuffle is off and the user taps. The view becomes selected, shows
            // shuffle_on_24, and "shuffle" = true is written. apply() writes in the background, so
            // the value is in the preferences object at once while the disk write finishes later.
            v.setSelected(!v.isSelected());
            toggle.setImageResource(v.isSelected() ? onIcon : offIcon);
            preferences.edit().putBoolean(key, v.isSelected()).apply();
        });
    }

    /**
     * Keeps the player page's listener and registers one of its own with MusicPlayerHandler that
     * hands every event on to it, plays a prepared song with the equalizer attached, and keeps the
     * play/pause icon and the media notification in step.
     */
    public void setMusicPlayerListener(MusicPlayerHandler.MusicPlayerListener listener) {
        musicPlayerListener = listener;
        // Registering here replaces whatever listener MusicPlayerHandler held before. Every
        // callback forwards to musicPlayerListener first and then updates this screen.
        MusicPlayerHandler.getInstance().listener(new MusicPlayerHandler.MusicPlayerListener() {
            @Override
            public void onPlayerPrepared(MediaPlayer mediaPlayer) {
                // The order matters: the page learns of the prepared player, the equalizer is set
                // up on it, and only then does playback start.
                musicPlayerListener.onPlayerPrepared(mediaPlayer);
                MusicPlayerHandler.getInstance().initEqualizer();
                MusicPlayerHandler.getInstance().start();
            }

            @Override
            public void onPlayerStart() {
                musicPlayerListener.onPlayerStart();
                musicPanel.ivPlayPause.setImageResource(R.drawable.pause_24);
                // On start, NotificationService.service is called with true and an
                // "updateMusicNotification" broadcast is sent, so receivers of that action can
                // refresh the media notification. Pause and track changes send the same broadcast.
                NotificationService.service(MainActivity_.this, true);
                sendBroadcast(new Intent("updateMusicNotification"));
            }

            @Override
            public void onPlayerPause() {
                musicPlayerListener.onPlayerPause();
                musicPanel.ivPlayPause.setImageResource(R.drawable.play_24);
                sendBroadcast(new Intent("updateMusicNotification"));
            }

            @Override
            public void onPlayerStop() {
                // Stop and seek events are only forwarded. The panel's play/pause icon is not
                // changed for them.
                musicPlayerListener.onPlayerStop();
            }

            @Override
            public void onSeekProgress(int position) {
                musicPlayerListener.onSeekProgress(position);
            }

            @Override
            public void onPlaybackChanged(MediaObject object) {
                musicPlayerListener.onPlaybackChanged(object);
                sendBroadcast(new Intent("updateMusicNotification"));
            }
        });
    }

    /**
     * Returns false when there is no active network, because getActiveNetworkInfo() then gives
     * null. Otherwise it returns that network's isConnected().
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Replaces the shared folder and song tables with new empty collections, then queries external
     * audio with no projection, filter or sort.
     */
    private void getMusicData() {

        MusicHandler.folderPaths = new ArrayList<>();
        MusicHandler.songsMap = new HashMap<>();
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = getContentResolver();
        contentResolver.query(uri, null, null, null, null, null);

    }


    /**
     * Works in two passes. First, MediaStore audio rows give the distinct parent folders in
     * first-seen order. Then each folder is listed on disk, and files with one of the known audio
     * endings become its songsMap entry. The song lists therefore show what is on disk at scan
     * time, not the MediaStore rows themselves.
     */
    public void getAllAudioFolderDevice() {
        MusicHandler.folderPaths = new ArrayList<>();
        MusicHandler.songsMap = new HashMap<>();
        List<String> folderNames = new ArrayList<>();
        List<String> folderPaths = new ArrayList<>();
        String[] projection = new String[]{MediaStore.Audio.Media.DATA};
        // Only the DATA column is requested, so index 0 in the loop is the file path.
        Cursor cursor = this.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String location = cursor.getString(0);

                String folderName = new File(location).getParentFile().getName();
                String folderPath = new File(location).getParent();
                // Keeps the first occurrence of each folder, in query order. folderNames and
                // folderPaths hold each folder's name and path at the same index.
                if (!folderPaths.contains(folderPath)) {
                    folderNames.add(folderName);
                    folderPaths.add(folderPath);

                }

            }

            cursor.close();

        }
        // The shared table becomes this same list object, so it keeps the first-seen order built
        // above.
        MusicHandler.folderPaths = folderPaths;
        String path = null;
        for (int i = 0; i < folderPaths.size(); i++) {
            path = folderPaths.get(i);
            File directory = new File(path);

            File[] files = directory.listFiles();
            // listFiles() gives null for a path that cannot be listed. Such a folder stays in
            // folderPaths but gets no songsMap entry.
            if (files != null) {

                List<String> songlist = new ArrayList<>();
                for (int j = 0; j < files.length; j++) {
                    // The whole path is lowercased before the suffix test, so "Song.MP3" and
                    // "song.mp3" both match. A folder whose files all fail the test still gets an
                    // empty list.
                    if (files[j].toString().toLowerCase().endsWith(".mp3") ||
                            files[j].toString().toLowerCase().endsWith(".wav") ||
                            files[j].toString().toLowerCase().endsWith(".aac") ||
                            files[j].toString().toLowerCase().endsWith(".m4a") ||
                            files[j].toString().toLowerCase().endsWith(".amr") ||
                            files[j].toString().toLowerCase().endsWith(".opus") ||
                            files[j].toString().toLowerCase().endsWith(".ogg")) {

                        songlist.add(files[j].getPath());
                    }

                }
                MusicHandler.songsMap.put(folderPaths.get(i), songlist);

            }
        }
        // isOpen gets one false per folder, so index i in isOpen matches index i in folderPaths.
        MusicHandler.isOpen = new ArrayList<>();
        for (int i = 0; i < MusicHandler.folderPaths.size(); i++) {
            String folderPath = MusicHandler.folderPaths.get(i);
            MusicHandler.isOpen.add(false);
            try {
                MusicHandler.songsMap.get(folderPath).size();
            } catch (Exception e) {
            }


        }
        // Logs the number of folders and then the lists themselves under the tag "musicscan".
        Log.d("musicscan", "getAllAudioFolderDevice: folder" + folderNames.size());
        Log.d("musicscan", "getAllAudioFolderDevice: path" + folderPaths.size());

        Log.d("musicscan", "getAllAudioFolderDevice: folder" + folderNames);
        Log.d("musicscan", "getAllAudioFolderDevice: path" + folderPaths);

    }


    /**
     * Builds folderPaths in first-seen order from all MediaStore audio rows. songsMap ends up with
     * every row's path under its parent folder, in row order. No directory is listed on disk. An
     * empty cursor leaves both tables empty.
     */
    public void getAllData() {
        MusicHandler.folderPaths = new ArrayList<>();
        MusicHandler.songsMap = new HashMap<>();
        List<String> list = new ArrayList<>();

        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = getContentResolver();
        Cursor cursor = contentResolver.query(uri, null, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            // folderPath starts as the first row's folder. So the first row is added to
            // folderPaths without storing an empty list under any earlier key.
            String data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
            String folderPath = new File(data).getParent();

            // Rows of the same folder add up in list. When a new folder appears, the collected
            // list is stored under the previous folder. Example: rows A/1, A/2, B/1 give
            // songsMap[A] = [A/1, A/2] and list = [B/1], stored under B once the rows end.
            do {
                String songPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                String songFolder = new File(songPath).getParent();

                if (!MusicHandler.folderPaths.contains(songFolder)) {

                    Log.d("TAG", "getAllData:if " + songFolder);

                    MusicHandler.folderPaths.add(songFolder);

                    if (!Objects.equals(folderPath, songFolder)) {
                        MusicHandler.songsMap.put(folderPath, new ArrayList<>(list));
                        list.clear();
                        folderPath = songFolder;

                    }
                } else {

                    Log.d("TAG", "getAllData:else " + songFolder);


                    // When an earlier folder appears again, the collected list is stored under the
                    // previous folder and list is reloaded from what was stored for it.
                    if (!Objects.equals(folderPath, songFolder)) {
                        MusicHandler.songsMap.put(folderPath, new ArrayList<>(list));
                        folderPath = songFolder;
                        // Example with rows A/1, B/1, A/2. At B/1, A = [A/1] is stored and list
                        // restarts for B. At A/2, B = [B/1] is stored and list is reloaded as
                        // [A/1]. The final store then gives A = [A/1, A/2]. requireNonNull holds
                        // here because a folder's list is stored whenever the loop leaves it.
                        list = new ArrayList<>(Objects.requireNonNull(MusicHandler.songsMap.get(songFolder)));
                    }
                }
                list.add(songPath);

            } while (cursor.moveToNext());
            // The rows of the last folder are stored once the cursor is done.
            MusicHandler.songsMap.put(folderPath, new ArrayList<>(list));
        }
        cursor.close();
        // isOpen is rebuilt with one false per folder, kept index-aligned with folderPaths by
        // removing at the same index on failure.
        MusicHandler.isOpen = new ArrayList<>();
        // A folder with no entry in songsMap makes get() return null, so size() throws. The catch
        // then removes that folder from songsMap, folderPaths and isOpen, and the same index is
        // checked again for the folder that moved into it.
        for (int i = 0; i < MusicHandler.folderPaths.size(); i++) {
            String folderPath = MusicHandler.folderPaths.get(i);
            MusicHandler.isOpen.add(false);
            try {
                MusicHandler.songsMap.get(folderPath).size();
            } catch (Exception e) {
                MusicHandler.songsMap.remove(folderPath);
                MusicHandler.folderPaths.remove(i);
                MusicHandler.isOpen.remove(i--);
            }

        }
    }


    /**
     * doInBackground runs getAllAudioFolderDevice on a worker thread, so the shared static tables
     * are written off the main thread. It returns null, and onPostExecute does not use that value.
     */
    public class AudioScanTask extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... strings) {
            getAllAudioFolderDevice();
            return null;
        }

        /**
         * Runs on the main thread after the background scan. myPlayer, equalizer and audioManager
         * are only assigned here, once the folder tables are built; handler also on a "fragment"
         * == 1 launch.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            handler = MusicHandler.getInstance();
            // All three objects come from the MusicHandler singleton, with this activity passed as
            // the context.
            myPlayer = handler.getMediaPlayer(MainActivity_.this);
            equalizer = handler.getEqualizer(MainActivity_.this);
            audioManager = handler.getAudioManager(MainActivity_.this);
            if ((getIntent().getIntExtra("fragment", 0)) == 1) {
                // This is the animated setCurrentItem(1). On a "fragment" == 1 launch,
                // resumePlayer is called here again with the same "path" extra.
                viewPager2.setCurrentItem(1);
                handler.resumePlayer(getIntent().getStringExtra("path"));
            }
        }
    }

    /**
     * Counts back presses in "rate_count" until the "rated" preference is true; once it is, back
     * just finishes. The counter starts at -1, and the stored value is the read value plus one.
     */
    @Override
    public void onBackPressed() {

        if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("rated", false)) {
            final int rateCount = PreferenceManager.getDefaultSharedPreferences(this).getInt(("rate_count"), -1);
            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("rate_count", rateCount + 1).apply();
            // The dialog shows when the value read is -1 (the first counted press) or 5. Trace:
            // read -1 shows the dialog and stores 0. Reads 0 to 4 finish and store 1 to 5. Read 5
            // shows the dialog again. The single | evaluates both comparisons but gives the same
            // result as ||.
            if (rateCount == 5 | rateCount == -1) {
                Rate rateDialog = new Rate(this).setListener(new Rate.RateListener() {
                    @Override
                    public void onComplete(boolean isRated) {
                        // Only the 5 case resets to 0, which starts the six-press cycle again. In
                        // the -1 case the write above has already stored 0. The activity finishes
                        // whatever isRated is.
                        if (rateCount == 5) {
                            PreferenceManager.getDefaultSharedPreferences(MainActivity_.this).edit().putInt("rate_count", 0).apply();
                        }
                        MainActivity_.this.finish();
                    }
                });
                // Asks for a dialog window without a title bar before the dialog is shown.
                rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                rateDialog.show();
            } else {
                finish();
            }
        }

       else{
            finish();
        }

    }


    /**
     * Records the screen's pixel width and height in HelperResizer's static fields. It then gives
     * each of the five tab icons the same 216 by 180 size with the flag set to true.
     */
    private void setSize() {

        HelperResizer.width = getResources().getDisplayMetrics().widthPixels;
        HelperResizer.height = getResources().getDisplayMetrics().heightPixels;

        HelperResizer.setSize(eTab, 216, 180, true);

        HelperResizer.setSize(vTab, 216, 180, true);

        HelperResizer.setSize(bTab, 216, 180, true);

        HelperResizer.setSize(pTab, 216, 180, true);

        HelperResizer.setSize(sTab, 216, 180, true);

    }

    /**
     * Held in a static field so the listener can reach the dialog and dismiss it. A later call
     * replaces it with the newest dialog.
     */
    public static Rate rateDialog;

    /**
     * Shows the rating dialog on any activity without finishing it. When the dialog completes,
     * "rate_count" is reset to 0 and the dialog is dismissed, so onBackPressed's count starts
     * over.
     */
    public static void showRateDialog(Activity context) {
        rateDialog = new Rate(context).setListener(new Rate.RateListener() {
            @Override
            public void onComplete(boolean isRated) {
                PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("rate_count", 0).apply();
                rateDialog.dismiss();
            }
        });
        rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rateDialog.show();
    }

}
