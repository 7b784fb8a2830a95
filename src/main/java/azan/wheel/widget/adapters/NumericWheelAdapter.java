/*
 * Turns a range of whole numbers into wheel rows, one per value; the base class builds and styles
 * each TextView.
 */
package azan.wheel.widget.adapters;

import android.content.Context;

/**
 * Rows for the whole numbers minValue..maxValue; row i shows minValue + i.
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {
    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        // A maxValue below minValue gives no rows; a range of 1 to 12 gives 12 rows.
        return Math.max(0, maxValue - minValue + 1);
    }

    @Override
    protected CharSequence getItemText(int index) {
        return Integer.toString(minValue + index);
    }
}
