/*
 * Lists music folders as expandable rows, each holding a nested song list built with ChildAdapter.
 * Song paths, artists, durations and counts come from MusicHandler maps keyed by folder path. The
 * expanded state comes from MusicHandler.isOpen, indexed by the folder's place in folders. A
 * folder tap reports its path through onParentClicked, and a song tap inside is forwarded through
 * onChildClicked of the same listener.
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
import com.selnoza.superloudvolumebooster.soundbooster.Services.MusicHandler;
import com.selnoza.superloudvolumebooster.soundbooster.utilities.HelperResizer;

import java.io.File;
import java.util.List;

public class ParentAdapter extends RecyclerView.Adapter<ParentAdapter.ViewHolder> {

    /**
     * One listener serves both levels: the parent row and the songs of its nested list.
     */
    public interface OnParentClickedListener {
        void onParentClicked(String folderPath);

        void onChildClicked(String songPath, String artist, String duration, int position);
    }

    Context context;
    List<String> folders;
    OnParentClickedListener listener;
    /**
     * Shared by all rows and replaced on every bind, so it holds the adapter of the row bound most
     * recently.
     */
    ChildAdapter childAdapter;


    public ParentAdapter(Context context, List<String> folders, OnParentClickedListener listener) {
        this.context = context;
        this.folders = folders;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ParentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.parent_recycler,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ParentAdapter.ViewHolder holder, int position) {
        holder.bind(folders.get(position),listener);

    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView folder;
        TextView path;
        TextView count;
        RecyclerView childRecycler;
        ConstraintLayout con_1;
        ImageView folder_icon;
        ImageView navigator;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            folder = itemView.findViewById(R.id.folder_name);
            path = itemView.findViewById(R.id.folder_path);
            count = itemView.findViewById(R.id.music_counts);
            childRecycler = itemView.findViewById(R.id.child_recycler);
            con_1 = itemView.findViewById(R.id.con_1);
            folder_icon = itemView.findViewById(R.id.folder_icon);
            navigator = itemView.findViewById(R.id.navigator);

            // Refreshes HelperResizer's shared static width and height with the screen pixel size
            // before the setSize calls for this row.
            HelperResizer.width = itemView.getResources().getDisplayMetrics().widthPixels;
            HelperResizer.height = itemView.getResources().getDisplayMetrics().heightPixels;

            HelperResizer.setSize(con_1,990,149,false);
            HelperResizer.setSize(folder_icon,104,82,false);
            HelperResizer.setSize(navigator,38,22,false);

        }

        public void bind(String folderPath, OnParentClickedListener listener) {
            // Falls back to unknown if building the File throws, which a null path does.
            String name = "unknown";
            try {
                name = new File(folderPath).getName();
            } catch (Exception e){
                e.printStackTrace();
            }
            folder.setText(name);
            path.setText(folderPath);
            // Stays at " 0 songs" when the songsMap lookup or the size call throws, for example
            // when the folder has no entry. Otherwise a folder with 12 songs shows "12 songs",
            // without the leading space.
            String count = " 0 songs";
            try {
                count = MusicHandler.songsMap.get(folderPath).size() + " songs";
            } catch (Exception e){

            }
            this.count.setText(count);
            // A fresh ChildAdapter is built on every bind from the three lists for this folder. If
            // the songs lookup yields null, the nested list shows no rows, since ChildAdapter
            // counts a null song list as zero.
            childAdapter = new ChildAdapter(context,MusicHandler.songsMap.get(folderPath)
                    ,MusicHandler.songsArtist.get(folderPath),
                    MusicHandler.songsDuration.get(folderPath),(songPath, artist, duration, position) -> {
                listener.onChildClicked(songPath,artist,duration,position);
            });
            // isOpen is read at the folder's first index in folders, so it needs an entry for each
            // folder in the same order. True shows the nested list with the updown icon; false
            // hides it and shows dropdown.
            if (MusicHandler.isOpen.get(folders.indexOf(folderPath))){
                navigator.setImageResource(R.drawable.updown);
                childRecycler.setVisibility(View.VISIBLE);
            } else {
                navigator.setImageResource(R.drawable.dropdown);
                childRecycler.setVisibility(View.GONE);
            }

            childRecycler.setAdapter(childAdapter);

            // The tap only reports the path. The row's look changes on the next bind, from
            // whatever isOpen holds then.
            itemView.setOnClickListener(v -> {
                listener.onParentClicked(folderPath);
            });

        }

    }
}
