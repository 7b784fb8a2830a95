/*
 * Shows a dialog with no title that cannot be cancelled and an animated image loaded by Glide. It
 * then advances a fake progress counter on a new thread and opens PagerActivity once the counter
 * reaches 100. jump passes the page and the translation flag from QuranSettings. jumpTo passes the
 * page plus a sura and ayah to highlight. Both methods share progressStatus, which is never reset,
 * so a later call on the same dialog skips the wait and starts the activity at once.
 */
package com.telralia.qibla.compass.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.telralia.qibla.compass.R;
import com.telralia.qibla.compass.util.QuranSettings;
import com.bumptech.glide.Glide;

import java.util.Random;

public class ProgressDialog extends Dialog {
    private ImageView imgView;
    /**
     * Counts from 0 to 100 and is shared by both jump methods. It stays at 100 after the first
     * run.
     */
    private int progressStatus = 0;

    public ProgressDialog(Context context) {
        super(context, R.style.Theme_Dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        // A transparent window background, so only the inflated layout is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_progress_dialog, null);
        imgView = view.findViewById(R.id.img_progress);
        Glide.with(getContext()).load(R.raw.progress_img).into(imgView);
        setContentView(view);
    }

    public void jump(final Activity activity, final int page, final QuranSettings quranSettings) {
        show();
        new Thread(() -> {
            while (progressStatus < 100) {
                // Steps of 0..10 every 200 ms take at least ten passes, so at least 2 s. Zero
                // draws make the wait longer.
                progressStatus += getRandomNumber(0, 10);
                // Clamping keeps the counter at exactly 100, the value that ends both loops.
                if (progressStatus > 100) {
                    progressStatus = 100;
                }
                try {
                    Thread.sleep(200L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // This intent is built and started on the worker thread after the loop, and the dialog
            // is dismissed from that thread too.
            Intent intent = new Intent(activity, PagerActivity.class);
            intent.putExtra("page", page);
            intent.putExtra("jumpToTranslation", quranSettings.getWasShowingTranslation());
            activity.startActivity(intent);
            dismiss();
        }).start();
    }

    public void jumpTo(final Activity activity, final int page, final int sura, final int ayah) {
        show();
        new Thread(() -> {
            while (progressStatus < 100) {
                // Steps of 5..20 every 250 ms take between 5 passes (1.25 s) and 20 passes (5 s).
                progressStatus += getRandomNumber(5, 20);
                if (progressStatus > 100) {
                    progressStatus = 100;
                }
                try {
                    Thread.sleep(250L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            Intent intent = new Intent(activity, PagerActivity.class);
            intent.putExtra("page", page);
            // Unlike jump, this sends the sura and ayah to highlight and no translation flag.
            intent.putExtra("highlightSura", sura);
            intent.putExtra("highlightAyah", ayah);
            activity.startActivity(intent);
            dismiss();
        }).start();
    }

    /**
     * Both bounds are inclusive: (5, 20) gives nextInt(16) + 5, which is 5..20. Requires max >= min,
     * or nextInt throws.
     */
    private int getRandomNumber(int min, int max) {
        return new Random().nextInt((max - min) + 1) + min;
    }
}
