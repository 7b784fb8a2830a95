/*
 * Counts taps over the whole screen toward a target and returns the result when the user goes
 * back. onCreate reads the starting count, the target and the mute flag from the tasbeeh screen's
 * extras. Each tap runs play, then the counters, then show, in that order, and onBackPressed sets
 * the result before finishing. count wraps to 0 on reaching the target while added only grows, so
 * the caller can tell how many taps were made here, even across rounds.
 */
package com.telralia.qibla.compass.old_files.activity;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.telralia.qibla.compass.databinding.ActivityFullscreenBinding;

/**
 * The whole screen is one tap target: each tap counts one toward the target given by the
 * tasbeeh screen. Leaving hands back the count ("return_count") and how many taps were made here
 * ("added_count_extra").
 */
public class FullscreenActivity extends AppCompatActivity {

    public static final String RETURN_COUNT = "return_count";
    public static final String ADDED_COUNT = "added_count_extra";

    private ActivityFullscreenBinding binding;
    private int count;
    private int target;
    /**
     * Counts only the taps made on this screen and is never reset.
     */
    private int added;
    private boolean mute;
    private MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFullscreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent in = getIntent();
        count = in.getIntExtra(TasbeeActivity.COUNT_EXTRA, 0);
        target = in.getIntExtra(TasbeeActivity.TOTAL_COUNT_EXTRA, 33);
        mute = in.getBooleanExtra(TasbeeActivity.IS_MUTE_EXTRA, false);
        // A missing or non-positive target falls back to 33, and a count already past the target
        // starts over; for example count 40 with target 33 gives 0.
        if (target <= 0) target = 33;
        if (count > target) count = 0;

        binding.progressBar.setVisibility(View.GONE);
        // Both views take the same handler, so a tap counts wherever it lands.
        binding.screenView.setOnClickListener(v -> tap());
        binding.fullscreenContent.setOnClickListener(v -> tap());
        show();
    }

    private void tap() {
        if (!mute) play();
        count++;
        added++;
        show();
        // With target 33, the tap that makes count 33 draws "33/33" before the vibration of 300
        // ms.
        if (count >= target) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            if (vibrator != null) vibrator.vibrate(300);
            // The target stays on screen; the next tap starts again from 1.
            count = 0;
        }
    }

    private void show() {
        binding.fullscreenContent.setText(String.format("%d/%d", count, target));
    }

    private void play() {
        try {
            // Each tap releases the previous sound's player before building a new one.
            if (player != null) player.release();
            player = new MediaPlayer();
            AssetFileDescriptor d = getAssets().openFd("tab_sound.mp3");
            player.setDataSource(d.getFileDescriptor(), d.getStartOffset(), d.getLength());
            d.close();
            player.prepare();
            player.start();
        } catch (Exception e) {
            Log.e("FullscreenActivity", "sound: " + e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity; right after a
        // target is reached, count is 0.
        setResult(RESULT_OK, new Intent().putExtra(RETURN_COUNT, count).putExtra(ADDED_COUNT, added));
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
