/*
 * Builds one text item per action from two parallel arrays and keeps the bar hidden until
 * showMenu. showMenu records the selected sura, ayah and page, then shows the bar. Each item's
 * click handler reads those fields when the tap happens, so the most recent showMenu call decides
 * which verse the listener receives.
 */
package com.telralia.qibla.compass.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.telralia.qibla.compass.R;

/**
 * The tool bar shown over a selected ayah: bookmark, tag, translation, play, share and copy. A
 * tap on an item goes to the listener with the item's id and the selected verse.
 */
public class AyahToolBar extends android.widget.LinearLayout {
  public interface AyahToolBarListener {
    void onAyahAction(int itemId, int sura, int ayah, int page);
  }

  /**
   * ITEMS and LABELS are matched by index, so both arrays must keep the same length and order.
   */
  private static final int[] ITEMS = {R.id.cab_bookmark_ayah, R.id.cab_tag_ayah,
      R.id.cab_translate_ayah, R.id.cab_play_from_here, R.id.cab_share_ayah, R.id.cab_copy_ayah};
  private static final int[] LABELS = {R.string.quran_ayah_bookmark, R.string.quran_ayah_tag,
      R.string.quran_ayah_translation, R.string.quran_ayah_play, R.string.quran_ayah_share,
      R.string.quran_ayah_copy};

  private AyahToolBarListener listener;
  private int sura;
  private int ayah;
  private int page;

  public AyahToolBar(Context context) {
    super(context);
    init();
  }

  public AyahToolBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    // Opaque dark green given as an ARGB int.
    setBackgroundColor(0xFF1B5E20);
    for (int i = 0; i < ITEMS.length; i++) {
      TextView item = new TextView(getContext());
      item.setId(ITEMS[i]);
      item.setText(LABELS[i]);
      item.setTextColor(Color.WHITE);
      item.setPadding(24, 24, 24, 24);
      // The handler reads the fields when clicked, not when created, so it always sends the latest
      // selection. Without a listener the tap does nothing.
      item.setOnClickListener(v -> {
        if (listener != null) {
          listener.onAyahAction(v.getId(), sura, ayah, page);
        }
      });
      addView(item);
    }
    // Starts hidden; only showMenu makes the bar visible.
    setVisibility(View.GONE);
  }

  public void setListener(AyahToolBarListener listener) {
    this.listener = listener;
  }

  public void showMenu(int sura, int ayah, int page) {
    this.sura = sura;
    this.ayah = ayah;
    this.page = page;
    setVisibility(View.VISIBLE);
  }

  /**
   * The stored sura, ayah and page stay as they are; the next showMenu replaces them.
   */
  public void hideMenu() {
    setVisibility(View.GONE);
  }
}
