package com.selnoza.superloudvolumebooster.soundbooster;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.provider.MediaStore;

import com.selnoza.superloudvolumebooster.soundbooster.handler.MusicPlayerHandler;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;

/**
 * What a device holds for the main screen's tests: two audio rows in MediaStore (this provider,
 * authority "media"), each song's file in a folder of its own, the duration of each for
 * Robolectric's media player, by content uri and by file path (and of the app's own sound, which
 * the equalizer page plays for an audio session), and equalizer band levels, which Robolectric's
 * equalizer lacks until they are set.
 */
public class DeviceMedia extends ContentProvider {
    static final String[] TITLES = {"First Song", "Second Song"};
    static final int[] DURATIONS = {400_000, 500_000};
    static final String[] FOLDERS = {"Music", "Podcasts"};

    /** The file of song i: files/Music/First Song.mp3 and files/Podcasts/Second Song.mp3. */
    static File file(int i) {
        return new File(new File(RuntimeEnvironment.getApplication().getFilesDir(), FOLDERS[i]), TITLES[i] + ".mp3");
    }

    /** Puts an audio file on the device with the duration Robolectric's media player gives it. */
    static File addFile(File file, int duration) {
        try {
            file.getParentFile().mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(duration, 0));
        return file;
    }

    static void install() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(DeviceMedia.class, "media");
        for (int i = 0; i < TITLES.length; i++) {
            Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, i + 1);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), new ShadowMediaPlayer.MediaInfo(DURATIONS[i], 0));
            addFile(file(i), DURATIONS[i]);
        }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.alarm_sound),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        MusicPlayerHandler.getInstance().setEqualizer(flatBands(new Equalizer(0, 0)));
    }

    /** The band levels a device reports for an equalizer (all five bands flat). */
    static Equalizer flatBands(Equalizer equalizer) {
        for (short band = 0; band < 5; band++) equalizer.setBandLevel(band, (short) 0);
        return equalizer;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DATA};
        MatrixCursor cursor = new MatrixCursor(projection == null ? columns : projection);
        for (int i = 0; i < TITLES.length; i++) {
            Object[] values = {i + 1, TITLES[i], "Artist " + (i + 1), "Album " + (i + 1), file(i).getPath()};
            MatrixCursor.RowBuilder row = cursor.newRow();
            for (int c = 0; c < columns.length; c++) row.add(columns[c], values[c]);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
