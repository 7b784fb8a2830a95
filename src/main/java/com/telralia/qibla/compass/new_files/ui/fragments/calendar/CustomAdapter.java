/*
 * Feeds a RecyclerView from three parallel arrays: the row at each position, inflated from
 * list_items2, shows titles[position], subtitles[position] and the drawable images[position].
 * ItemHolder finds the three child views once per inflated row, so onBindViewHolder just sets
 * values on them. The arrays are stored as passed.
 */
package com.telralia.qibla.compass.new_files.ui.fragments.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telralia.qibla.compass.R;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ItemHolder> {
    private final String[] titles;
    private final String[] subtitles;
    private final int[] images;
    private final Context mContext;
    
    /**
     * Holds one row's icon and two text views, looked up by id when the row is created and reused
     * each time the row is rebound.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        TextView subtitle;

        public ItemHolder(View row) {
            super(row);
            this.icon = row.findViewById(R.id.imgIcon);
            this.title = row.findViewById(R.id.txtTitle);
            this.subtitle = row.findViewById(R.id.txtTitle2);
        }
    }

    public CustomAdapter(Context mContext, String[] title, String[] subtitle, int[] images) {
        this.mContext = mContext;
        this.titles = title;
        this.images = images;
        this.subtitles = subtitle;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.list_items2, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.title.setText(this.titles[position]);
        holder.subtitle.setText(this.subtitles[position]);
        // images holds resource ids, so position 2 shows images[2] beside titles[2] and
        // subtitles[2].
        holder.icon.setImageResource(this.images[position]);
    }

    @Override
    public int getItemCount() {
        // The row count comes from the title array alone. subtitles and images must be at least as
        // long, or binding throws ArrayIndexOutOfBoundsException.
        return this.titles.length;
    }
}
