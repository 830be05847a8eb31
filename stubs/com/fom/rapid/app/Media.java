// Stand-in for com.fom.rapid's media reader (an outside library that is not served here), written
// for this project from its callers; it is not that library. It does the real work: it reads the
// device's audio from MediaStore.
package com.fom.rapid.app;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.fom.rapid.model.MediaObject;

import java.util.ArrayList;

/**
 * Reads the device's audio from MediaStore into the shared list, off the main thread:
 * <pre>
 * new Media().with(context).action(Media.MediaAction.audio).observe(observer);
 * </pre>
 * The observer hears, on the main thread and in this order: onObserving(total) once the query has
 * answered (the list is cleared then), onProgress(index, total) as each entry is added to the list,
 * then onComplete(). A query that throws or returns null, or a missing context, gives onError
 * instead. The list is only changed on the main thread.
 */
public class Media {
    /** No context was given through with(). */
    private static final int ERROR_NO_CONTEXT = 1;
    /** The MediaStore query returned no cursor. */
    private static final int ERROR_NO_CURSOR = 2;
    /** The MediaStore query or reading its rows threw (for example, no storage permission). */
    private static final int ERROR_QUERY_FAILED = 3;

    /**
     * The device's audio, shared by everyone: MediaAction.audio.getList() is this same list.
     */
    public static final ArrayList<MediaObject> audioList = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private MediaAction action = MediaAction.audio;

    /**
     * What to read, and the shared list it fills.
     */
    public enum MediaAction {
        audio;

        public ArrayList<MediaObject> getList() {
            return audioList;
        }
    }

    /**
     * Hears the progress of one load; every call arrives on the main thread.
     */
    public interface MediaObserver {
        void onObserving(int total);

        void onProgress(int index, int total);

        void onComplete();

        void onError(int errorCode, String message);
    }

    public Media with(Context context) {
        this.context = context;
        return this;
    }

    public Media action(MediaAction action) {
        this.action = action;
        return this;
    }

    /**
     * Starts the load on a background thread and reports to observer.
     */
    public void observe(final MediaObserver observer) {
        if (context == null) {
            error(observer, ERROR_NO_CONTEXT, "No context given to Media.with()");
            return;
        }
        final ContentResolver resolver = context.getApplicationContext().getContentResolver();
        final ArrayList<MediaObject> list = action.getList();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                load(resolver, list, observer);
            }
        }, "Media-" + action.name());
        thread.start();
    }

    private void load(ContentResolver resolver, final ArrayList<MediaObject> list,
                      final MediaObserver observer) {
        Uri collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM
        };
        Cursor cursor;
        try {
            cursor = resolver.query(collection, projection, null, null, null);
        } catch (RuntimeException e) {
            error(observer, ERROR_QUERY_FAILED, String.valueOf(e.getMessage()));
            return;
        }
        if (cursor == null) {
            error(observer, ERROR_NO_CURSOR, "MediaStore returned no cursor for " + collection);
            return;
        }
        try {
            final int total = cursor.getCount();
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);
            int titleColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE);
            int artistColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST);
            int albumColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM);

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    list.clear();
                    if (observer != null)
                        observer.onObserving(total);
                }
            });

            int index = 0;
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                final MediaObject object = new MediaObject(
                        cursor.getString(titleColumn),
                        cursor.getString(artistColumn),
                        cursor.getString(albumColumn),
                        ContentUris.withAppendedId(collection, id).toString());
                final int position = index++;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        list.add(object);
                        if (observer != null)
                            observer.onProgress(position, total);
                    }
                });
            }

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (observer != null)
                        observer.onComplete();
                }
            });
        } catch (RuntimeException e) {
            error(observer, ERROR_QUERY_FAILED, String.valueOf(e.getMessage()));
        } finally {
            cursor.close();
        }
    }

    private void error(final MediaObserver observer, final int errorCode, final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (observer != null)
                    observer.onError(errorCode, message);
            }
        });
    }
}
