/*
 * Lists the Equalizers enum constants as a row of titles and highlights the selected one.
 * Selection lives in each constant's isSelected field, which is shared app-wide because each enum
 * constant is a single instance. A tap reports the position to the listener, hands it to
 * Equalizers.setSelected and redraws every row. Each redraw re-reads isSelected to pick the text
 * color and the divider visibility.
 */
package com.selnoza.superloudvolumebooster.soundbooster.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnoza.superloudvolumebooster.soundbooster.R;
import com.selnoza.superloudvolumebooster.soundbooster.databinding.LayoutEqualizerAdapterBinding;
import com.selnoza.superloudvolumebooster.soundbooster.enums.Equalizers;

public class EqualizerAdapter extends RecyclerView.Adapter<EqualizerAdapter.ViewHolder> {
    private final Equalizers[] equalizers;
    private OnItemClickListener listener;

    public EqualizerAdapter(Equalizers[] equalizers) {
        this.equalizers = equalizers;
    }

    /**
     * Call this before rows are created. Each holder captures the listener passed at its creation,
     * so a later call does not reach existing holders.
     */
    public void setOnClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    public EqualizerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutEqualizerAdapterBinding binding = LayoutEqualizerAdapterBinding.inflate(
                LayoutInflater.from(parent.getContext())
        );
        return new ViewHolder(binding,listener);
    }

    @Override
    public void onBindViewHolder(@NonNull EqualizerAdapter.ViewHolder holder, int position) {
        Equalizers equalizer = equalizers[position];
        // The constant's declared name is shown as the title, so renaming a constant changes the
        // visible text.
        holder.binding.tvTitle.setText(equalizer.name());
        holder.binding.tvTitle.setTextColor(getColorResource(holder.context,equalizer.isSelected));
        holder.binding.divider.setVisibility(equalizer.isSelected ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return equalizers.length;
    }

    int getColorResource(Context context,boolean isSelected){
        // Selected rows use yellow and the others use white_50, both resolved through
        // ContextCompat for the row's context.
        int id = isSelected ? R.color.yellow : R.color.white_50;
        return ContextCompat.getColor(context,id);
    }

    /**
     * Returning the position as the view type gives every row its own type. RecyclerView then only
     * reuses a holder for the same position, so onCreateViewHolder runs once per row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    /**
     * This class is inner, not static, so the click handler can call the adapter's
     * notifyDataSetChanged.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LayoutEqualizerAdapterBinding binding;
        public Context context;
        ViewHolder(LayoutEqualizerAdapterBinding binding,OnItemClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            context = itemView.getContext();
            binding.getRoot().setOnClickListener(v -> {
                int position = getAdapterPosition();
                // Taps are ignored when no listener is set or the row has no adapter position. In
                // that case the selection is not updated either.
                if (listener != null && position != RecyclerView.NO_POSITION){
                    listener.onItemClick(position);
                    Equalizers.setSelected(position);
                    notifyDataSetChanged();
                }
            });
        }
    }

}
