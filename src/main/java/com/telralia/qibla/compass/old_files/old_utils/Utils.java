package com.telralia.qibla.compass.old_files.old_utils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.telralia.qibla.compass.AdHelper;
import com.telralia.qibla.compass.App;
import com.telralia.qibla.compass.PrSupport;
import com.telralia.qibla.compass.R;
import com.telralia.qibla.compass.new_files.utils.services.LocalUtil;
import com.tordazo.qibla.compass.mecca.direction.online.finder.free.MainActivity;

/**
 * Base of the older Java screens (tasbeeh, hadith, pillars) and of a few Kotlin ones. It fills the
 * shared header the same way BaseActivity does for the newer screens, but keeps its views as
 * plain fields so Java subclasses can read them, and it declares no injected members (DateActivity
 * and FeedbackActivity inject their own ad helper).
 */
public class Utils extends AppCompatActivity {

    /** The preferences file the legacy screens and the alarm receiver share. */
    public static String SharedPref_filename = "Prayer_pref";

    public TextView text;
    public ImageView back;
    public ImageView menu;
    public ImageView noAdIcon;
    public ImageView settingsIcon;
    public ImageView chLang;
    public SwitchCompat switchAds;
    public TextView tvNoAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocalUtil.INSTANCE.setLocal(this);
    }

    /**
     * Call after setContentView. A screen whose "top_layout" holds no header yet gets the shared
     * header inflated into it, so every header view below exists.
     */
    public void initTopHead(String title) {
        if (findViewById(R.id.title) == null) {
            View top = findViewById(R.id.top_layout);
            if (top instanceof ViewGroup) {
                getLayoutInflater().inflate(R.layout.header_layout, (ViewGroup) top, true);
            }
        }
        text = findViewById(R.id.title);
        back = findViewById(R.id.topArrow);
        menu = findViewById(R.id.menu);
        noAdIcon = findViewById(R.id.noAdIcon);
        settingsIcon = findViewById(R.id.settings);
        chLang = findViewById(R.id.chLang);
        switchAds = findViewById(R.id.switch_ads);
        tvNoAds = findViewById(R.id.no_ads);

        if (menu != null) menu.setVisibility(View.INVISIBLE);
        // Only the hadith reader shows the language button; it makes it visible itself.
        if (chLang != null) chLang.setVisibility(View.GONE);
        if (text != null) text.setText(title);
        if (back != null) back.setOnClickListener(v -> onBackPressed());
        if (noAdIcon != null) noAdIcon.setOnClickListener(v -> PrSupport.INSTANCE.createPr(this));
        if (settingsIcon != null) {
            settingsIcon.setOnClickListener(v -> startActivity(
                    new Intent(this, MainActivity.class).putExtra("SETTINGS", true)));
            settingsIcon.setVisibility(View.GONE);
        }
        if (switchAds != null) {
            switchAds.setChecked(Utilities.getInstance(this).isPurchased());
            switchAds.setOnCheckedChangeListener((button, checked) -> {
                if (!button.isPressed()) return;
                if (Utilities.getInstance(this).isPurchased()) {
                    Toast.makeText(this, getString(R.string.alreadey_purchased), Toast.LENGTH_SHORT).show();
                    switchAds.setChecked(true);
                } else if (((App) getApplication()).getAdService().isOnline()) {
                    PrSupport.INSTANCE.createPr(this);
                } else {
                    switchAds.setChecked(false);
                    Toast.makeText(this, getString(R.string.internet_check), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /** Asks the ad module for the bottom banner; premium users get none. */
    public void banner_ad() {
        AdHelper.INSTANCE.showBanner(this, !Utilities.getInstance(this).isPurchased());
    }
}
