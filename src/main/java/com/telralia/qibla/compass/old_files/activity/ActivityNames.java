/*
 * Shows one entry of the names list at a time, driven by a single index, position, into the list
 * that AllahNames.loadAll builds. onCreate fills the first page from the intent's extras, while
 * the arrows call move, which reads every field from the list instead. show then draws the text,
 * counter, arrows and image for that index. One MediaPlayer plays the entry's sound, and stopSound
 * runs before the index changes or the screen leaves, so the sound and the play/stop icon match
 * the entry shown.
 */
package com.telralia.qibla.compass.old_files.activity;

import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.telralia.qibla.compass.R;
import com.telralia.qibla.compass.databinding.ActivityNamesBinding;
import com.telralia.qibla.compass.old_files.model.AllahNames;
import com.telralia.qibla.compass.old_files.old_utils.Utils;

import java.io.InputStream;
import java.util.List;
import java.util.Locale;

/**
 * One name in full: image, name, meaning and descriptions, its sound, and next/previous through
 * the list. Started by AdapterNames with "fid" (the position), "title", "meaning", "desc1" and
 * "desc2".
 */
public class ActivityNames extends Utils {

    private ActivityNamesBinding binding;
    private List<AllahNames> names;
    private int position;
    private MediaPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNamesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTopHead(getString(R.string.lbl_names));

        names = AllahNames.loadAll(this);
        // Clamps the given position into the list; for example "fid" 120 with 99 entries gives 98,
        // and -3 gives 0.
        position = Math.max(0, Math.min(getIntent().getIntExtra("fid", 0), names.size() - 1));
        show(getIntent().getStringExtra("title"), getIntent().getStringExtra("meaning"),
                getIntent().getStringExtra("desc1"), getIntent().getStringExtra("desc2"));

        binding.imgSliderNext.setOnClickListener(v -> move(1));
        binding.imgSliderPrevious.setOnClickListener(v -> move(-1));
        binding.imgTone.setImageResource(R.drawable.play);
        binding.imgTone.setOnClickListener(v -> toggleSound());
    }

    private void move(int step) {
        int next = position + step;
        // A step past either end does nothing, so the index stays in range.
        if (next < 0 || next >= names.size()) return;
        // The sound is stopped first, since the player belongs to the entry being left.
        stopSound();
        position = next;
        AllahNames n = names.get(position);
        show(n.getTitle2(), n.getMeaning(), n.getDescription1(), n.getDescription2());
    }

    private void show(String title2, String meaning, String desc1, String desc2) {
        AllahNames n = names.get(position);
        binding.txtNameAr.setText(title2);
        binding.txtNameEn.setText(n.getTitle());
        // A null meaning shows as empty text; each non-empty description follows after a blank
        // line.
        StringBuilder text = new StringBuilder(meaning == null ? "" : meaning);
        if (desc1 != null && !desc1.isEmpty()) text.append("\n\n").append(desc1);
        if (desc2 != null && !desc2.isEmpty()) text.append("\n\n").append(desc2);
        binding.txtNameMeaning.setText(text.toString());
        binding.txtCounter.setText(String.format(Locale.US, "%d/%d", position + 1, names.size()));
        // INVISIBLE rather than GONE keeps the arrows' space, so the layout does not shift at
        // either end.
        binding.imgSliderPrevious.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.imgSliderNext.setVisibility(position == names.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        // Asset files are numbered from 1 while the index starts at 0. If the image can't be
        // opened, the failure is only logged and the previous image stays.
        try (InputStream in = getAssets().open("list_image/" + assetSlug(n.getTitle(), position + 1) + "_480.png")) {
            binding.imgAllah.setImageDrawable(Drawable.createFromStream(in, null));
        } catch (Exception e) {
            Log.d("ActivityNames", "image: " + e.getMessage());
        }
    }

    /** "n_slug" as the list's adapter builds it: lower case, "-", spaces and "’" made "_". */
    static String assetSlug(String title, int serial) {
        // For example "Ab-Cd Ef" at serial 7: the spaces give "Ab-Cd_Ef", lower case gives
        // "ab-cd_ef", and the "-" step gives "7_ab_cd_ef".
        return serial + "_" + title.replace(" ", "_").toLowerCase().replace("-", "_").replace("’", "_");
    }

    private void toggleSound() {
        // A tap while a sound is playing acts as stop.
        if (player != null) {
            stopSound();
            return;
        }
        try {
            AssetFileDescriptor afd = getAssets().openFd("sound/" + assetSlug(names.get(position).getTitle(), position + 1) + ".mp3");
            player = new MediaPlayer();
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            player.prepare();
            // When the sound ends on its own, the player is released and the icon goes back to
            // play.
            player.setOnCompletionListener(mp -> stopSound());
            player.start();
            binding.imgTone.setImageResource(R.drawable.ic_small_stop);
        } catch (Exception e) {
            Log.d("ActivityNames", "sound: " + e.getMessage());
            // Releases any half-built player and resets the icon, so the next tap starts fresh.
            stopSound();
        }
    }

    private void stopSound() {
        if (player != null) {
            player.release();
            // Cleared so that toggleSound sees nothing is playing.
            player = null;
        }
        binding.imgTone.setImageResource(R.drawable.play);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // No sound keeps playing once the screen is no longer in front.
        stopSound();
    }
}
