// Stand-in for com.fom.rapid's media model (an outside library that is not served here), written
// for this project from its callers; it is not that library. Only the members the app calls.
package com.fom.rapid.model;

/**
 * One audio entry of the device, as Media reads it from MediaStore.
 */
public class MediaObject {
    private final String name;
    private final String artist;
    private final String album;
    private final String uri;

    /**
     * @param name   the track title
     * @param artist the artist, as MediaStore reports it
     * @param album  the album, as MediaStore reports it
     * @param uri    the content uri of the track, as a string
     */
    public MediaObject(String name, String artist, String album, String uri) {
        this.name = name;
        this.artist = artist;
        this.album = album;
        this.uri = uri;
    }

    /**
     * The track title (MusicLibraryAdapter, VisualizerFragment_, NotificationService).
     */
    public String getName() {
        return name;
    }

    /**
     * The artist (VisualizerFragment_).
     */
    public String getArtist() {
        return artist;
    }

    /**
     * The album (MusicLibraryAdapter, NotificationService).
     */
    public String getAlbum() {
        return album;
    }

    /**
     * The content uri as a string; MusicPlayerHandler parses it into the player's data source.
     */
    public String getUri() {
        return uri;
    }
}
