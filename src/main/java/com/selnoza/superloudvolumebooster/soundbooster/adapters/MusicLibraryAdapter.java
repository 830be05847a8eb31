/*
 * Lists MediaObject items as rows showing name and album, and turns a row tap into a position
 * callback. The adapter keeps the given list and reads it on every bind and count. The static
 * ViewHolder resizes its views with HeyMoon when it is created, and it captures the listener that
 * was set at that moment.
 */
package com.selnoza.superloudvolumebooster.soundbooster.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fom.rapid.assistant.HeyMoon;
import com.fom.rapid.model.MediaObject;
import com.selnoza.superloudvolumebooster.soundbooster.databinding.LayoutMusicAdapterBinding;

import java.util.ArrayList;

public class MusicLibraryAdapter extends RecyclerView.Adapter<MusicLibraryAdapter.ViewHolder> {
    private final ArrayList<MediaObject> list;
    private OnItemClickListener listener;

    public MusicLibraryAdapter(ArrayList<MediaObject> list) {
        this.list = list;
    }

    /**
     * Set this before the list is laid out, since each holder keeps the listener it was
     * constructed with.
     */
    public void setOnClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is inflated with no parent view, so the row is not attached here;
        // RecyclerView adds it to the list.
        LayoutMusicAdapterBinding binding = LayoutMusicAdapterBinding.inflate(
                LayoutInflater.from(parent.getContext())
        );
        return new ViewHolder(binding,listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MediaObject media = list.get(position);

         holder.binding.tvPrimary.setText(media.getName());
         holder.binding.tvSecondary.setText(media.getAlbum());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Using the position as the view type means holders are only reused for the same position, so
     * each row is inflated and resized once.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LayoutMusicAdapterBinding binding;
        public Context context;
        ViewHolder(LayoutMusicAdapterBinding binding,OnItemClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            context = itemView.getContext();

            // Both views are resized once per holder, at creation, not on every bind.
            HeyMoon.resize().view(binding.ivIcon).measureWith(ViewGroup.LayoutParams.MATCH_PARENT).now(context);
            HeyMoon.resize().view(binding.panel).measureWith(ViewGroup.LayoutParams.MATCH_PARENT).now(context);

            binding.getRoot().setOnClickListener(v -> {
                int position = getAdapterPosition();
                // Taps are dropped when no listener was set at creation or when the row has no
                // adapter position, for example while it is being removed.
                if (listener != null && position != RecyclerView.NO_POSITION){
                    listener.onItemClick(position);
                }
            });
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

}
