/*
 * Stand-in for the SparkButton library's button (not served by any registry): a tappable frame
 * whose playAnimation() gives a short pop. With no icon art here, it shows its content description
 * as its word.
 */
package com.varunest.sparkbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SparkButton extends FrameLayout {

    public SparkButton(Context context) {
        super(context);
    }

    public SparkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getContentDescription() != null) {
            TextView word = new TextView(context);
            word.setText(getContentDescription());
            word.setGravity(Gravity.CENTER);
            addView(word, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void playAnimation() {
        setScaleX(0.8f);
        setScaleY(0.8f);
        animate().scaleX(1f).scaleY(1f).setDuration(300).start();
    }
}
