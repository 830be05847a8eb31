/*
 * Shows one folder's songs as rows of file name, artist and duration, and reports a tapped row to
 * a listener. The adapter holds three parallel lists that are read at the same index.
 * onCreateViewHolder inflates and sizes a row, and onBindViewHolder passes the entries at one
 * position to ViewHolder.bind, which fills the texts and wires the click callback.
 */
package com.selnoza.superloudvolumebooster.soundbooster.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selnoza.superloudvolumebooster.soundbooster.R;
import com.selnoza.superloudvolumebooster.soundbooster.utilities.HelperResizer;

import java.io.File;
import java.util.List;

public class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.ViewHolder> {

    /**
     * Receives the full path, artist and duration of the tapped song, plus that song's index in
     * the songs list.
     */
    public interface OnChildClickedListener {
        void onChildClicked(String songPath,String artist,String duration,int position);
    }

    Context context;
    List<String> songs;
    List<String> artists;
    List<String> durations;
    OnChildClickedListener listener;

    /**
     * Stores the list references as given. Artists and durations must hold at least as many
     * entries as songs, because binding reads all three at the same position.
     */
    public ChildAdapter(Context context, List<String> songs,List<String> artists,List<String> durations, OnChildClickedListener listener) {
        this.context = context;
        this.songs = songs;
        this.artists = artists;
        this.durations = durations;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.child_recycler,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildAdapter.ViewHolder holder, int position) {
        holder.bind(songs.get(position),artists.get(position),durations.get(position),listener);
    }

    @Override
    public int getItemCount() {
        // A null songs list counts as an empty list instead of failing. The artists and durations
        // lists are not consulted here.
        if (songs != null)
            return songs.size();
        else return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView musicName;
        TextView artist;
        TextView duration;
        ImageView music_icon;
        ConstraintLayout con_1;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            musicName = itemView.findViewById(R.id.music_name);
            artist = itemView.findViewById(R.id.music_artist);
            duration = itemView.findViewById(R.id.music_duration);
            music_icon = itemView.findViewById(R.id.music_icon);
            con_1 = itemView.findViewById(R.id.con_1);

            // Each new holder overwrites HelperResizer's shared static width and height with the
            // current screen size in pixels before the setSize calls below.
            HelperResizer.width = itemView.getResources().getDisplayMetrics().widthPixels;
            HelperResizer.height = itemView.getResources().getDisplayMetrics().heightPixels;

            HelperResizer.setSize(music_icon,80,74,false);
            HelperResizer.setSize(con_1,980,235,false);

        }

        public void bind(String songPath,String artist, String duration, OnChildClickedListener listener) {
            // Only the last path segment is shown, so /music/a.mp3 displays as a.mp3.
            musicName.setText(new File(songPath).getName());
            this.artist.setText(artist);
            this.duration.setText(duration);
            // The reported position is the first index of songPath in songs, not the adapter
            // position. If the same path appears twice, both rows report the first one's index.
            int position = songs.indexOf(songPath);
            itemView.setOnClickListener(v -> listener.onChildClicked(songPath,artist,duration,position));
        }

    }
}
