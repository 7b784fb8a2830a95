/*
 * Runs a bead counter screen. Plus and minus taps move the current count toward a target of 33 or
 * 99, play a click sound unless muted, vibrate at milestones and keep a running total. The round
 * count, the running total and the target pair live in the "tasbeeh" preferences file, so onResume
 * rebuilds the screen from them after any pause, including a return from the full-screen counter
 * or the list screen. onCreate must build the views and the first media player before listeners
 * are attached, and onPause and onDestroy release the player that playMedia replaces on every tap.
 * A horizontal strip of bead themes lets the user pick the counter image, and without a purchase
 * every theme but the standard one sends the user to the purchase screen.
 */
package com.telralia.qibla.compass.old_files.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telralia.qibla.compass.AdHelper;
import com.telralia.qibla.compass.R;
import com.telralia.qibla.compass.new_files.ui.activities.PurchaseActivity;
import com.telralia.qibla.compass.new_files.utils.services.LocalUtil;
import com.telralia.qibla.compass.old_files.adpater.TasbeehAdapter;
import com.telralia.qibla.compass.old_files.model.TasbeehModel;
import com.telralia.qibla.compass.old_files.old_utils.Utilities;
import com.telralia.qibla.compass.old_files.old_utils.Utils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import ironcodes.example.tasbeeh.DataBase;
import ironcodes.example.tasbeeh.DataBaseModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TasbeeActivity extends Utils implements View.OnClickListener, MediaPlayer.OnCompletionListener, TasbeehAdapter.OnClickListener {

    private static final String MAIN_COUNT_KEY = "n_key";
    private static final String TAG = TasbeeActivity.class.getSimpleName();
    public static final String COUNT_EXTRA = "count_extra";
    public static final String TOTAL_COUNT_EXTRA = "total_count_extra";
    public static final String IS_MUTE_EXTRA = "mute_extra";
    public static final int REQUEST_CODE = 1;
    /**
     * Count within the current round. countPlus sets it back to 0 after it hits the target, while
     * the saved copy under MAIN_COUNT_KEY keeps the target value.
     */
    int n = 0;
    String title = "";
    /**
     * Sent to the full-screen screen. It becomes "list" when a count arrives from launch extras or
     * from the list screen.
     */
    String type = "normal";
    int countval = 0;
    ImageView fullScreen, clear, countPlus, countMinus, imgMute;
    ListView lvpost;
    ImageView imgTasbeh;
    EditText txt_title;
    EditText txt_desc, txt_count;
    TextView tCount, total_type, txtTotal;
    Bundle extra;
    int id;
    String description;
    TextView txtCountType;
    DataBase db = null;
    List<DataBaseModel> databasefetch;
    private MediaPlayer mp;
    private TasbeehAdapter adapter;
    private RecyclerView recyclerView;
    private List<TasbeehModel> mList;
    private Boolean stopped = false;
    /**
     * Length in milliseconds of each vibration pulse at the target, at 0, or at 33, 66 or 99.
     */
    private static final long VIBRATOR_MS = 300;
    /**
     * True while the pair in force is type 99 with target 33. setTasbeehCount uses it to pick the
     * toggle direction.
     */
    private  boolean isThirty_three = false;
    /**
     * Number shown on the count-type button. In every pair this code sets, it is the other of 33
     * and 99, not the target.
     */
    private int countType = 99;
    /**
     * Target that countPlus counts up to and that openFullScreen passes on. It defaults to 33.
     */
    private int countTotal = 33;
    private boolean isMute = false;
    private SharedPreferences preferences;
    private SharedPreferences preferences2;
    private String userlang;
    private static final String COUNT_TOTAL_KEY = "count_total";
    private static final String COUNT_TYPE_KEY = "count_type";
    private Vibrator vibrator;
    /**
     * Cache of the running total last written under TOTAL_RESULT_KEY.
     */
    private int totalResult;
    private static final String TOTAL_RESULT_KEY = "total_result";
    private int resultCount;
    private int addedCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tasbee);
        LocalUtil.INSTANCE.setLocal(this);
        preferences = getSharedPreferences("lang", Context.MODE_PRIVATE);
        preferences2 = getSharedPreferences("tasbeeh", Context.MODE_PRIVATE);
        userlang = preferences.getString("user_langu", "no_lang");
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // iniViews must run first, because initListeners attaches click listeners to these views
        // and a completion listener to the player built there.
        iniViews();
        // Runs after inflation, so it affects resources looked up afterwards, such as the title
        // string passed to initTopHead.
        setLang();
        initTopHead(getString(R.string.lbl_tasbee));

        banner_ad();
        initListeners();

        iniTasbeehList();


    }

    private void iniViews() {

        clear = findViewById(R.id.btn_clear);
        fullScreen = findViewById(R.id.img_fullscreen);
        countPlus = findViewById(R.id.count_plus);
        countMinus = findViewById(R.id.countMinus);
        imgMute = findViewById(R.id.btn_mute);
        tCount = findViewById(R.id.t_count);
        total_type = findViewById(R.id.t_total);
        txtCountType = findViewById(R.id.btn_count_type);
        txtTotal = findViewById(R.id.txt_total);
        imgTasbeh = findViewById(R.id.img_tasbeeh);
        recyclerView = findViewById(R.id.recyclerview);
        // This first player exists so initListeners can attach the completion listener. playMedia
        // replaces it on the first sound.
        mp = new MediaPlayer();
    }

    /**
     * Pulses the bead image for 250 ms and repeats once, so each plus or minus tap gets visible
     * feedback.
     */
    private void animateImg() {


        YoYo.with(Techniques.Pulse)
                .duration(250)
                .repeat(1)
                .playOn(imgTasbeh);

    }

    /**
     * Both branches list the same 18 themes in the same order, and only the last argument differs.
     * Without a purchase it is true for every theme but the standard first one. onItemClick sends
     * such entries to the purchase screen instead of applying them.
     */
    private void iniTasbeehList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(TasbeeActivity.this, RecyclerView.HORIZONTAL, false));
        mList = new ArrayList<>();
        if (!Utilities.getInstance(this).isPurchased()) {
            mList.add(new TasbeehModel(R.drawable.small_standard, R.drawable.tasbeeh, false));
            mList.add(new TasbeehModel(R.drawable.small_blue_glossy, R.drawable.blue, true));
            mList.add(new TasbeehModel(R.drawable.small_blue, R.drawable.blue_sphere, true));
            mList.add(new TasbeehModel(R.drawable.small_choco, R.drawable.chocolate, true));
            mList.add(new TasbeehModel(R.drawable.small_dark_green, R.drawable.dark_green, true));
            mList.add(new TasbeehModel(R.drawable.small_gold, R.drawable.golden_shiny_perl, true));
            mList.add(new TasbeehModel(R.drawable.small_green, R.drawable.green_jelly, true));
            mList.add(new TasbeehModel(R.drawable.small_green_glossy, R.drawable.bright_green, true));
            mList.add(new TasbeehModel(R.drawable.small_orange, R.drawable.ic_orange, true));
            mList.add(new TasbeehModel(R.drawable.small_pearl, R.drawable.pearls, true));
            mList.add(new TasbeehModel(R.drawable.small_pink, R.drawable.pink_pearls, true));
            mList.add(new TasbeehModel(R.drawable.small_purple, R.drawable.purple, true));
            mList.add(new TasbeehModel(R.drawable.small_red, R.drawable.red_vine, true));
            mList.add(new TasbeehModel(R.drawable.small_silver, R.drawable.tasbeeh_silver, true));
            mList.add(new TasbeehModel(R.drawable.small_unicorn, R.drawable.unicorn, true));
            mList.add(new TasbeehModel(R.drawable.small_wood, R.drawable.tasbeeh_wood, true));
            mList.add(new TasbeehModel(R.drawable.small_yellow, R.drawable.gold, true));
            mList.add(new TasbeehModel(R.drawable.small_yellow_glossy, R.drawable.light_yellow, true));
        } else {
            mList.add(new TasbeehModel(R.drawable.small_standard, R.drawable.tasbeeh, false));
            mList.add(new TasbeehModel(R.drawable.small_blue_glossy, R.drawable.blue, false));
            mList.add(new TasbeehModel(R.drawable.small_blue, R.drawable.blue_sphere, false));
            mList.add(new TasbeehModel(R.drawable.small_choco, R.drawable.chocolate, false));
            mList.add(new TasbeehModel(R.drawable.small_dark_green, R.drawable.dark_green, false));
            mList.add(new TasbeehModel(R.drawable.small_gold, R.drawable.golden_shiny_perl, false));
            mList.add(new TasbeehModel(R.drawable.small_green, R.drawable.green_jelly, false));
            mList.add(new TasbeehModel(R.drawable.small_green_glossy, R.drawable.bright_green, false));
            mList.add(new TasbeehModel(R.drawable.small_orange, R.drawable.ic_orange, false));
            mList.add(new TasbeehModel(R.drawable.small_pearl, R.drawable.pearls, false));
            mList.add(new TasbeehModel(R.drawable.small_pink, R.drawable.pink_pearls, false));
            mList.add(new TasbeehModel(R.drawable.small_purple, R.drawable.purple, false));
            mList.add(new TasbeehModel(R.drawable.small_red, R.drawable.red_vine, false));
            mList.add(new TasbeehModel(R.drawable.small_silver, R.drawable.tasbeeh_silver, false));
            mList.add(new TasbeehModel(R.drawable.small_unicorn, R.drawable.unicorn, false));
            mList.add(new TasbeehModel(R.drawable.small_wood, R.drawable.tasbeeh_wood, false));
            mList.add(new TasbeehModel(R.drawable.small_yellow, R.drawable.gold, false));
            mList.add(new TasbeehModel(R.drawable.small_yellow_glossy, R.drawable.light_yellow, false));
        }

        adapter = new TasbeehAdapter(TasbeeActivity.this, mList, this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void initListeners() {

        countMinus.setOnClickListener(this);
        countPlus.setOnClickListener(this);
        fullScreen.setOnClickListener(this);
        clear.setOnClickListener(this);
        imgMute.setOnClickListener(this);
        txtCountType.setOnClickListener(this);
        // The settings icon comes from the base class. It is hidden here but still wired to open
        // the list screen with request code 2.
        settingsIcon.setVisibility(View.GONE);
        settingsIcon.setOnClickListener(view -> startActivityForResult(new Intent(TasbeeActivity.this, ListActivity.class), 2));
        extra = getIntent().getExtras();

        // A positive "countvalue" extra marks a launch for a chosen list entry. A zero or missing
        // value keeps the normal mode and its empty title.
        if (extra != null) {
            if (extra.getInt("countvalue") > 0) {
                countval = extra.getInt("countvalue");
                title = extra.getString("maintitle");
                n = 0;
                id = extra.getInt("idvalue");
                type = "list";
            }
        }

        // The database stays open for the activity's lifetime and is closed in onDestroy.
        db = new DataBase(getApplication());
        db.openDataBase();
        mp.setOnCompletionListener(this);
    }

    /**
     * Skips the override when no language was chosen, which the "no_lang" default marks. Otherwise
     * it sets the default locale and updates the base context's resource configuration.
     */
    private void setLang() {
        if (!userlang.equals("no_lang")) {
            Locale locale = new Locale(userlang);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        }
    }

    /**
     * Shows the in-memory count, which can differ from the saved one after a round completes.
     */
    public void counterUpdate() {
        tCount.setText(String.format("%d", n));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_clear:
                // Clear resets the round count and the saved running total to 0. The target pair
                // and the mute state are kept.
                n = 0;
                saveN(n);
                saveTotal(0);
                tCount.setText(String.format("%d", 0));
                txtTotal.setText(String.format(getString(R.string.total), 0));
                break;
            case R.id.btn_mute:
                // The toggle only flips the icon and the flag. countPlus and countMinus then skip
                // playMedia while muted.
                if (isMute) {
                    imgMute.setImageResource(R.drawable.ic_volume_up);
                    isMute = false;
                } else {
                    imgMute.setImageResource(R.drawable.ic_volume_off);
                    isMute = true;
                }
                muteUnmute(isMute);
                break;
            case R.id.count_plus:
                countPlus();
                animateImg();
                break;
            case R.id.countMinus:
                countMinus();
                animateImg();
                break;
            case R.id.img_fullscreen:
                openFullScreen();
                break;
            case R.id.btn_count_type:
                setTasbeehCount();
                break;
        }

    }

    private void setTasbeehCount() {


        // Toggles between the pairs type 99 with target 33 and type 33 with target 99, reading the
        // saved pair to decide. From nothing saved, the first tap saves target 99 and type 33. The
        // second tap sees 33/99 and saves target 33 and type 99, with isThirty_three true. The
        // third tap goes back to target 99. A saved pair that matches neither branch keeps both
        // numbers unchanged and saves them again.
        if (isThirty_three) {

            if (getTotalCount() == 0 && getCountType() == 0) {
                countType = 99;
                countTotal = 33;
            } else if (getCountType() == 99 && getTotalCount() == 33) {
                countType = 33;
                countTotal = 99;
                isThirty_three = false;
            }

        } else {
            if (getTotalCount() == 0 && getCountType() == 0) {
                countType = 33;
                countTotal = 99;
            } else if (getCountType() == 33 && getTotalCount() == 99) {
                countType = 99;
                countTotal = 33;
                isThirty_three = true;
            }
        }


        // Arguments go target first, then type, matching saveCountType's parameter order.
        saveCountType(countTotal, countType);
        txtCountType.setText(String.format("%d", countType));
        total_type.setText(String.format("%d", countTotal));


    }

    /**
     * apply writes to disk asynchronously, but the in-memory preference values update at once, so
     * the getters below see the new values immediately.
     */
    private void saveCountType(int total, int type) {
        SharedPreferences.Editor editor = preferences2.edit();
        editor.putInt(COUNT_TOTAL_KEY, total);
        editor.putInt(COUNT_TYPE_KEY, type);
        editor.apply();


    }

    /**
     * Zero means no pair has been saved yet. Both onResume and setTasbeehCount rely on that.
     */
    private int getTotalCount() {
        return preferences2.getInt(COUNT_TOTAL_KEY, 0);
    }

    private int getCountType() {
        return preferences2.getInt(COUNT_TYPE_KEY, 0);
    }

    private void saveTotal(int total) {
        SharedPreferences.Editor editor = preferences2.edit();
        editor.putInt(TOTAL_RESULT_KEY, total);
        editor.apply();
    }

    private int getTotal() {

        return preferences2.getInt(TOTAL_RESULT_KEY, 0);
    }

    /**
     * Stored round count. After a completed round it stays at the target while n drops to 0.
     */
    private void saveN(int n) {
        SharedPreferences.Editor editor = preferences2.edit();
        editor.putInt(MAIN_COUNT_KEY, n);
        editor.apply();
    }

    private int getN() {
        return preferences2.getInt(MAIN_COUNT_KEY, 0);
    }

    /**
     * Sends the round count, the target, the mute flag, the title and the mode. The result comes
     * back to onActivityResult under REQUEST_CODE.
     */
    private void openFullScreen() {

        Intent i = new Intent(TasbeeActivity.this, FullscreenActivity.class);
        i.putExtra(COUNT_EXTRA, n);
        i.putExtra(TOTAL_COUNT_EXTRA, countTotal);
        i.putExtra(IS_MUTE_EXTRA, isMute);
        i.putExtra("title", title);
        i.putExtra("type", type);
        startActivityForResult(i, REQUEST_CODE);
        Log.d(TAG, "Sending value: " + n);
    }

    /**
     * A fresh player is built for every tap. The old one is stopped and released first. Any
     * failure, including the missing asset, is only logged, so counting continues silently.
     */
    private void playMedia() {
        if (mp != null && mp.isPlaying()) {
            mp.stop();
        }
        try {

            mp.release();
            mp = new MediaPlayer();
            // The sound is read straight from the packaged asset using its offset and length,
            // because the asset descriptor points inside a larger file.
            AssetFileDescriptor descriptor = getAssets().openFd("tab_sound.mp3");
            mp.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            mp.prepare();
            mp.start();
        } catch (Exception e) {

            Log.e(TasbeeActivity.class.getSimpleName(), "Exception: " + e.getMessage());
        }
    }

    private void countPlus() {

        if (!isMute) {
            playMedia();
        }
        // A count above the target, for example after switching the target from 99 to 33 at count
        // 50, restarts the round at 1 without touching the saved count or total. When n already
        // equals the target, as after a full-screen result, neither branch runs and the block
        // below closes the round.
        if (n > countTotal) {

            n = 1;
            counterUpdate();

        } else if (n < countTotal || n == 0) {
            n = n + 1;
            // The running total moves only when a nonzero count was already saved. From a fresh
            // start, tap one saves count 1 and leaves the total at 0. Tap two finds count 1 saved
            // and total 0, so it saves the total as n, which is 2. Later taps add 1 each.
            if (getN() != 0) {
                if (getTotal() != 0) {
                    totalResult = getTotal() + 1;
                    saveTotal(totalResult);
                } else {
                    saveTotal(n);
                }
                txtTotal.setText(String.format(getString(R.string.total), getTotal()));
                Log.d(TAG, "getTotal: " + getTotal());
            }

            saveN(n);
            counterUpdate();

        }

        // Round complete: the target stays on screen and saved, but n drops to 0, so the next tap
        // shows 1. With target 33, n goes from 32 to 33, the phone vibrates and shows Reached, and
        // then n is 0.
        if (n == countTotal) {
            vibrator.vibrate(VIBRATOR_MS);
            Toast.makeText(this.getApplicationContext(), "Reached",
                    Toast.LENGTH_SHORT).show();
            counterUpdate();
            n = 0;
        }

        // Milestone buzz. After a completed round n is 0 by now, so within a 99 target this fires
        // at 33 and 66, and reaching the target itself has already vibrated above.
        if (n == 33 || n == 66 || n == 99) {
            vibrator.vibrate(VIBRATOR_MS);
        }


    }

    private void countMinus() {


        if (!isMute) {
            playMedia();
        }

        // Decrements only above 0. The total drops by one, or is set to the new n when the saved
        // total is 0.
        if (n > 0) {
            n = n - 1;
            counterUpdate();

            if (getTotal() != 0) {
                totalResult = getTotal() - 1;
                saveTotal(totalResult);
            } else {
                saveTotal(n);
            }

            txtTotal.setText(String.format(getString(R.string.total), getTotal()));
            saveN(n);

            Log.d(TAG, "getTotal: " + getTotal());

        }

        // At 0, whether reached now or already there, every minus tap vibrates and shows Reached.
        if (n == 0) {
            vibrator.vibrate(VIBRATOR_MS);
            Toast.makeText(this.getApplicationContext(), "Reached",
                    Toast.LENGTH_SHORT).show();
            counterUpdate();

        }

        if (n == 33 || n == 66 || n == 99) {
            vibrator.vibrate(VIBRATOR_MS);
        }

    }

    /**
     * Sets the volume only on the player held at that moment. Because playMedia builds a fresh
     * player per tap, the isMute checks in the counters are what keep muted taps silent.
     */
    private void muteUnmute(boolean mute) {

        if (mp != null) {
            if (mute) {
                mp.setVolume(0, 0);
            } else {
                mp.setVolume(1, 1);
            }
        }

    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mp = mediaPlayer;
        mediaPlayer.release();
        try {
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Purchased users see their stored theme when one is set. Everyone else sees the standard
        // image.
        if (Utilities.getInstance(this).isPurchased()) {
            if (Utilities.getInstance(this).tasbeehResource() != 0) {

                imgTasbeh.setImageResource(Utilities.getInstance(this).tasbeehResource());
            }

        } else {
            imgTasbeh.setImageResource(R.drawable.tasbeeh);
        }


        recyclerView.scrollToPosition(0);
        // onPause sets the player to null, so a fresh one is needed for muteUnmute and playMedia
        // after returning.
        if (mp == null) {
            mp = new MediaPlayer();
        }

        // Zero from either getter means nothing was saved, so the defaults 99 and 33 are shown.
        // Otherwise the stored pair and the toggle direction are restored.
        if (getCountType() != 0 && getTotalCount() != 0) {
            countType = getCountType();
            countTotal = getTotalCount();

            // Restores the toggle direction, so the next setTasbeehCount tap flips to the other
            // pair.
            if (getCountType() == 99 && getTotalCount() == 33) {
                isThirty_three = true;
            } else {
                isThirty_three = false;
            }
            txtCountType.setText(String.format("%d", getCountType()));
            total_type.setText(String.format("%d", getTotalCount()));
        } else {
            txtCountType.setText(String.format("%d", countType));
            total_type.setText(String.format("%d", countTotal));
        }

        // The label falls back to the saved round count when the total is 0. This covers the first
        // tap, where countPlus saves count 1 but no total.
        if (getTotal() != 0) {

            txtTotal.setText(String.format(getString(R.string.total), getTotal()));

        } else {

            if (getN() == 0) {
                txtTotal.setText(String.format(getString(R.string.total), 0));
            } else {
                txtTotal.setText(String.format(getString(R.string.total), getN()));
            }


        }

        Log.d(TAG, "getTotal:" + getTotal());


        // A stored count at the target was reached before: n resumes at 0, as it was, so the next
        // tap counts 1 while the target stays shown.
        if (getN() != 0) {

            n = getN() == countTotal ? 0 : getN();
            tCount.setText(String.format("%d", getN()));

        } else {
            tCount.setText(String.format("%d", 0));

        }


        Log.d(TAG, "N value onResume " + n);


    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopped = true;
    }

    @Override
    public void onBackPressed() {
        // Back navigation is handed to AdHelper as a callback instead of running directly.
        AdHelper.INSTANCE.showInter(2, this, () -> super.onBackPressed());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Full-screen result: its count replaces n, and the taps it added go onto the saved total.
        // For example, a total of 40 with count 12 and 5 added returned gives total 45 and count
        // 12.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {

                resultCount = data.getIntExtra(FullscreenActivity.RETURN_COUNT, 0);
                addedCount = data.getIntExtra(FullscreenActivity.ADDED_COUNT, 0);

                n = resultCount;

                totalResult = getTotal()+addedCount;

                saveTotal(totalResult);
                saveN(n);
                txtTotal.setText(String.format(getString(R.string.total), totalResult));
                counterUpdate();

                Log.d(TAG, "onActivityResult:" +
                        "resultcount " + n+",AddedCount: "+addedCount);

            }
        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                resultCount = data.getIntExtra("count", 0);
                n = resultCount;
                counterUpdate();

                countval = data.getIntExtra("countvalue", 0);
                title = data.getStringExtra("maintitle");

                n = 0;
                id = data.getIntExtra("idvalue", 0);
                type = "list";
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is released here and rebuilt in onResume, so none is held while the screen is
        // not in front.
        if (mp != null) {
            mp.release();
            mp = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the database opened in initListeners.
        db.close();
        if (mp != null) {
            mp.release();
            mp = null;
        }
    }

    @Override
    public void onItemClick(int position) {


        // Premium themes open the purchase screen, and the others are saved through Utilities and
        // shown at once. The adapter is refreshed in both cases.
        if (mList.get(position).isPrem()) {
            PurchaseActivity.Companion.start(this);
        } else {
            Utilities.getInstance(this).setImgRes(mList.get(position).getTheme_img());

            imgTasbeh.setImageResource(mList.get(position).getTheme_img());

        }

        adapter.notifyDataSetChanged();
    }
}
