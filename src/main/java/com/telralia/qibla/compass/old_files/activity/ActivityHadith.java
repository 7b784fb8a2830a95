/*
 * Shows 42 numbered hadith texts, one asset file per hadith, in a single language section chosen
 * from the device locale or from a dropdown popup. onCreate maps the locale to a language key in
 * lang and loads hadith 1. getContent reads the file for a number, cuts out the section for lang
 * and shows it. The next and previous buttons first call AdHelper.showInter, then animate the
 * content out, move id within 1 to 42 after 150 ms, reload and animate back in, and
 * changeSliderView hides whichever button would leave that range. Picking a language in the popup
 * sets lang, reloads the same id and closes the popup.
 */
package com.telralia.qibla.compass.old_files.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telralia.qibla.compass.AdHelper;
import com.telralia.qibla.compass.R;
import com.telralia.qibla.compass.old_files.old_utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class ActivityHadith extends Utils implements View.OnClickListener {
    TextView txt_title, txt_english, txt_counter, txt_arabic;
    ImageView img_slider_previous, img_slider_next;
    LinearLayout lyt_content;

    /**
     * lang holds one of eight lowercase keys matched by getContent's switch; any other value
     * leaves the shown text unchanged.
     */
    String text, lang, lang_code;
    /**
     * Number of the hadith on screen, kept between 1 and 42 by the slider handlers; it also picks
     * the asset file name.
     */
    int id = 1;
    Boolean stopped = false;

    @Override
    public void onBackPressed() {
        // Back navigation happens only inside the callback passed to showInter, so the activity
        // closes when that call invokes it.
        AdHelper.INSTANCE.showInter(2, this, () -> ActivityHadith.super.onBackPressed());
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


    /**
     * Sets up the header and language popup, binds views, resolves the language from the locale,
     * shows hadith 1 and wires the two slider buttons.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hadith);

        initTopHead(getString(R.string.lbl_hadith).replace("40", ""));
        chLang.setVisibility(View.VISIBLE);
        setPopUpWindow();
        // The popup is shown before dimBehind runs, because dimBehind reads the layout params of
        // the popup's window root, which exists only while the popup is showing.
        chLang.setOnClickListener(v -> {
            popupWindow.showAsDropDown(v, -5, 8);
            dimBehind(popupWindow);
        });


        txt_title = findViewById(R.id.txt_title);
        txt_arabic = findViewById(R.id.txt_arabic);
        txt_english = findViewById(R.id.txt_english);
        txt_counter = findViewById(R.id.txt_counter);
        img_slider_next = findViewById(R.id.img_slider_next);
        img_slider_previous = findViewById(R.id.img_slider_previous);
        lyt_content = findViewById(R.id.lyt_content);

        lang_code = Locale.getDefault().getLanguage();
        // Languages without a case here fall back to English; "in" is the code Locale reports for
        // Indonesian.
        switch (lang_code) {
            case "fa":
                lang = "persian";
                break;
            case "in":
                lang = "indonesian";
                break;
            case "ms":
                lang = "malay";
                break;
            case "ru":
                lang = "russian";
                break;
            case "tr":
                lang = "turkish";
                break;
            case "ar":
                lang = "arabic";
                break;
            case "fr":
                lang = "french";
                break;
            default:
                lang = "english";
        }
        getContent(id);

        // id starts at 1, so there is no earlier hadith to go back to.
        img_slider_previous.setVisibility(View.INVISIBLE);
        img_slider_next.setOnClickListener(v -> AdHelper.INSTANCE.showInter(4, this, () -> {
            Animation slideOut = AnimationUtils.loadAnimation(ActivityHadith.this, R.anim.push_left_out);
            lyt_content.startAnimation(slideOut);
            // The 150 ms delay lets the slide-out play before the text is replaced and the
            // slide-in starts. For example, at id 41 a tap sets id to 42, loads "Hadith 42.txt"
            // and changeSliderView hides the next button.
            Runnable run = () -> {
                id = id + 1;
                if (id > 42) {
                    id = 42;
                }
                getContent(id);
                Animation slideIn = AnimationUtils.loadAnimation(ActivityHadith.this, R.anim.push_left_in);
                lyt_content.startAnimation(slideIn);
                changeSliderView();
            };
            new Handler().postDelayed(run, 150);
        }));

        img_slider_previous.setOnClickListener(v -> AdHelper.INSTANCE.showInter(4, this, () -> {
            Animation slideOut = AnimationUtils.loadAnimation(ActivityHadith.this, R.anim.push_right_out);
            lyt_content.startAnimation(slideOut);
            Runnable run = () -> {
                // Mirrors the next handler: from id 2, a tap loads hadith 1 and hides the previous
                // button.
                id = id - 1;
                if (id < 1) {
                    id = 1;
                }
                getContent(id);

                Animation slideIn = AnimationUtils.loadAnimation(ActivityHadith.this, R.anim.push_right_in);
                lyt_content.startAnimation(slideIn);
                changeSliderView();
            };
            new Handler().postDelayed(run, 150);
        }));

    }

    private PopupWindow popupWindow;

    /**
     * Every language entry in the popup layout sends its clicks to this activity's onClick.
     * Passing true as the last constructor argument makes the popup focusable while it is open.
     */
    private void setPopUpWindow() {
        @SuppressLint("InflateParams") View layout = ((LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.hadith_popup_layout, null);

        TextView txt_english = layout.findViewById(R.id.txt_english);
        TextView txt_arabic = layout.findViewById(R.id.txt_arabic);
        TextView txt_faris = layout.findViewById(R.id.txt_faris);
        TextView txt_french = layout.findViewById(R.id.txt_french);
        TextView txt_ind = layout.findViewById(R.id.txt_ind);
        TextView txt_ms = layout.findViewById(R.id.txt_ms);
        TextView txt_ru = layout.findViewById(R.id.txt_ru);
        TextView txt_turk = layout.findViewById(R.id.txt_turk);
        txt_english.setOnClickListener(this);
        txt_arabic.setOnClickListener(this);
        txt_faris.setOnClickListener(this);
        txt_french.setOnClickListener(this);
        txt_ind.setOnClickListener(this);
        txt_ms.setOnClickListener(this);
        txt_ru.setOnClickListener(this);
        txt_turk.setOnClickListener(this);

        popupWindow = new PopupWindow(layout,
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
    }

    private void dismissPopUp() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    // The popup's window root depends on whether a background is set and on the API level.
    public static void dimBehind(PopupWindow popupWindow) {
        View container;
        if (popupWindow.getBackground() == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                container = (View) popupWindow.getContentView().getParent();
            } else {
                container = popupWindow.getContentView();
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                container = (View) popupWindow.getContentView().getParent().getParent();
            } else {
                container = (View) popupWindow.getContentView().getParent();
            }
        }
        Context context = popupWindow.getContentView().getContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // These are the popup window's own WindowManager params, so changing them and calling
        // updateViewLayout dims what lies behind the popup, not the popup content itself.
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        // FLAG_DIM_BEHIND is added to the popup window's flags. A dimAmount of 0.5 darkens the
        // activity behind to half brightness.
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.5f;
        wm.updateViewLayout(container, p);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Called after each slide. At id 1 the previous button is hidden, at id 42 the next button is
     * hidden, and every other id shows both.
     */
    public void changeSliderView() {
        if (id < 0 || id == 1) {
            img_slider_previous.setVisibility(View.INVISIBLE);
        } else {
            img_slider_previous.setVisibility(View.VISIBLE);
        }

        if (id == 42) {
            img_slider_next.setVisibility(View.INVISIBLE);
        } else {
            img_slider_next.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads hadith number (1 to 42) from "hadith/Hadith number.txt" in assets. For 0 it returns
     * before touching the title, counter or text, so the previous content stays on screen.
     */
    public void getContent(int number) {
        if (number == 0) {
            return;
        }
        try {
            // For example, number 7 gives a title of the hadith label followed by " 7" and a
            // counter of "7/42".
            txt_title.setText(String.format("%s %d", getString(R.string.hadith), number));
            txt_counter.setText(number + "/42");
            // Files are named "Hadith 1.txt" to "Hadith 42.txt" under assets/hadith, so number
            // must stay in that range.
            InputStream is = getAssets().open("hadith/Hadith " + number + ".txt");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // The bytes are decoded with the platform default charset.
            String text = new String(buffer);
            // Each file lists the sections in order: Arabic, English, Russian, Turkish, French, Indonesian, Malay, Persian
            switch (lang) {
                // Persian is the last section, so everything after its marker is shown. Every case
                // writes into txt_arabic, whatever the language.
                case "persian":
                    String[] ts_p = text.split("Persian:");
                    txt_arabic.setText(ts_p[1]);
                    break;
                case "english":
                    // Each middle case takes the text after its own marker and cuts it at the next
                    // section's marker. Both markers must be present, because split without the
                    // first marker yields a one-element array, and index 1 then throws
                    // ArrayIndexOutOfBoundsException rather than IOException.
                    String[] ts_ru = text.split("English:");
                    String[] tss_r = ts_ru[1].split("Russian:");
                    txt_arabic.setText(tss_r[0].trim().replace("Russian:", ""));
                    break;
                case "russian":
                    String[] ts_tr = text.split("Russian:");
                    String[] tss_tr = ts_tr[1].split("Turkish:");
                    txt_arabic.setText(tss_tr[0].trim().replace("Turkish:", ""));
                    break;
                case "turkish":
                    String[] ts_f = text.split("Turkish:");
                    String[] tss_f = ts_f[1].split("French:");
                    txt_arabic.setText(tss_f[0].trim().replace("French:", ""));
                    break;
                case "french":
                    String[] ts_i = text.split("French:");
                    String[] tss_i = ts_i[1].split("Indonesian:");
                    txt_arabic.setText(tss_i[0].trim().replace("Indonesian:", ""));
                    break;
                case "indonesian":
                    String[] ts_m = text.split("Indonesian:");
                    String[] tss_m = ts_m[1].split("Malay:");
                    txt_arabic.setText(tss_m[0].trim().replace("Malay:", ""));
                    break;
                case "malay":
                    String[] ts_p1 = text.split("Malay:");
                    String[] tss_p = ts_p1[1].split("Persian:");
                    txt_arabic.setText(tss_p[0].trim().replace("Persian:", ""));
                    break;
                case "arabic":
                    // Arabic is the first section: the text before "English:" with its "Arabic:"
                    // label removed.
                    String[] ts_a = text.split("English:");
                    txt_arabic.setText(ts_a[0].trim().replace("Arabic:", ""));
                    break;

            }
        } catch (
                IOException e) {
            // A missing or unreadable file is only logged. The title and counter were already set
            // above, so they show the new number while the text keeps the previous hadith.
            Log.d(ActivityHadith.class.getSimpleName(), "Error: " + e.getLocalizedMessage());
        }
    }

    /**
     * Each popup entry sets lang to its key and reloads the current id, so switching language
     * keeps the reader on the same hadith.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_english) {
            lang = "english";
            getContent(id);

        } else if (v.getId() == R.id.txt_arabic) {
            lang = "arabic";
            getContent(id);
        } else if (v.getId() == R.id.txt_faris) {
            lang = "persian";
            getContent(id);
        } else if (v.getId() == R.id.txt_french) {
            lang = "french";
            getContent(id);
        } else if (v.getId() == R.id.txt_ind) {
            lang = "indonesian";
            getContent(id);
        } else if (v.getId() == R.id.txt_ms) {
            lang = "malay";
            getContent(id);
        } else if (v.getId() == R.id.txt_ru) {
            lang = "russian";
            getContent(id);
        } else if (v.getId() == R.id.txt_turk) {
            lang = "turkish";
            getContent(id);
        }
        // Runs after any click, closing the popup once the language has changed.
        dismissPopUp();
    }
}
