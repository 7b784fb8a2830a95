package azan.wheel.widget.adapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the rows a WheelView draws.
 */
public interface WheelViewAdapter {
    int getItemsCount();

    /**
     * Returns the row for index, reusing convertView when it is not null.
     */
    View getItem(int index, View convertView, ViewGroup parent);
}
