/*
 * Builds each cell in code rather than from a layout: a square FrameLayout holding the thumbnail
 * and a corner lock. Binding sets the image and shows the lock only for premium designs. A tap
 * reports the cell's current position to the listener given to the constructor.
 */
package com.telralia.qibla.compass.old_files.adpater;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telralia.qibla.compass.R;
import com.telralia.qibla.compass.old_files.model.TasbeehModel;

import java.util.List;

/**
 * The horizontal bead picker: one thumbnail per design, with a lock over the premium ones.
 */
public class TasbeehAdapter extends RecyclerView.Adapter<TasbeehAdapter.Holder> {

    public interface OnClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final List<TasbeehModel> list;
    private final OnClickListener listener;

    public TasbeehAdapter(Context context, List<TasbeehModel> list, OnClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Converts 72 dp to pixels; for example density 2.0 gives 144 px, with margins of size /
        // 12 = 12 px on each side.
        int size = Math.round(72 * context.getResources().getDisplayMetrics().density);
        FrameLayout cell = new FrameLayout(context);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
        lp.setMargins(size / 12, size / 12, size / 12, size / 12);
        cell.setLayoutParams(lp);
        ImageView thumb = new ImageView(context);
        // Center crop fills the square and cuts off whatever overflows.
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(thumb, new FrameLayout.LayoutParams(size, size));
        ImageView lock = new ImageView(context);
        lock.setImageResource(R.drawable.tasbeeh_lock);
        // The lock is a third of the cell's size, held to the top end corner.
        cell.addView(lock, new FrameLayout.LayoutParams(size / 3, size / 3, Gravity.TOP | Gravity.END));
        return new Holder(cell, thumb, lock);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TasbeehModel item = list.get(position);
        holder.thumb.setImageResource(item.getSmallThumb());
        // Cells are reused, so free designs must set GONE or they would keep the previous design's
        // lock.
        holder.lock.setVisibility(item.isPrem() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, because the one given to onBindViewHolder can be
            // stale after the list changes; NO_POSITION means the cell is no longer in the list,
            // and the tap is dropped.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                listener.onItemClick(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the two image views so that binding needs no view lookups.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView thumb;
        final ImageView lock;

        Holder(View itemView, ImageView thumb, ImageView lock) {
            super(itemView);
            this.thumb = thumb;
            this.lock = lock;
        }
    }
}
