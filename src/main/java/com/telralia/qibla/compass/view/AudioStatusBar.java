/*
 * Builds the recitation bar's children in code and rebuilds them on every state change. setState
 * clears the bar and adds the controls for the new state. The reciter spinner is created once and
 * re-added, so its adapter and selection survive a change of state. Every button routes to
 * onButton, which turns the button's id and the current state into one listener call.
 */
package com.telralia.qibla.compass.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.telralia.qibla.compass.R;


/**
 * The reader's recitation bar. Stopped: the reciter to pick, play, and range and repeat. Playing
 * or paused: previous, pause or play, next, stop, and the verse being recited. Downloading: a
 * note.
 */
public class AudioStatusBar extends android.widget.LinearLayout {
  public static final int STOPPED = 0;
  public static final int PLAYING = 1;
  public static final int PAUSED = 2;
  public static final int DOWNLOADING = 3;

  /** What the bar's buttons ask for. */
  public interface AudioBarListener {
    void onPlayPressed();
    void onPausePressed();
    void onContinuePlaybackPressed();
    void onNextPressed();
    void onPreviousPressed();
    void onStopPressed();
    void onShowAudioPanel();
  }

  private Spinner reciterSpinner;
  private AudioBarListener listener;
  /**
   * -1 only until init() runs; both constructors end in setState(STOPPED, null).
   */
  private int state = -1;

  public AudioStatusBar(Context context) {
    super(context);
    init();
  }

  public AudioStatusBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    setGravity(Gravity.CENTER_VERTICAL);
    setBackgroundColor(Color.WHITE);
    reciterSpinner = new Spinner(getContext());
    reciterSpinner.setId(R.id.audio_reciter);
    setState(STOPPED, null);
  }

  public void setAudioBarListener(AudioBarListener listener) {
    this.listener = listener;
  }

  public void setReciters(String[] names, int selected) {
    reciterSpinner.setAdapter(new ArrayAdapter<>(getContext(),
        android.R.layout.simple_spinner_dropdown_item, names));
    // selected must be a valid index into names, which are in reciter-array order.
    reciterSpinner.setSelection(selected);
  }

  /** The picked reciter's index in the reciter arrays. */
  public int getReciter() {
    // Spinner gives AdapterView.INVALID_POSITION (-1) when no item is selected, for example before
    // setReciters.
    return reciterSpinner.getSelectedItemPosition();
  }

  public int getState() {
    return state;
  }

  /** Shows a state; text is the verse being recited (or null). */
  public void setState(int state, CharSequence text) {
    // The state is stored before the views are rebuilt, because onButton reads it later to tell
    // play from continue.
    this.state = state;
    // Clearing every child first keeps controls from earlier states from piling up.
    removeAllViews();
    if (state == STOPPED) {
      addView(reciterSpinner, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
      addButton(R.id.audio_play, android.R.drawable.ic_media_play, R.string.quran_audio_play);
      addButton(R.id.audio_range, android.R.drawable.ic_menu_preferences, R.string.quran_audio_range);
      return;
    }
    // DOWNLOADING skips the transport buttons and leaves only the note and the stop button.
    if (state != DOWNLOADING) {
      addButton(R.id.audio_previous, android.R.drawable.ic_media_previous, R.string.quran_audio_previous);
      if (state == PLAYING) {
        addButton(R.id.audio_pause, android.R.drawable.ic_media_pause, R.string.quran_audio_pause);
      } else {
        // PAUSED gets the play id here, and onButton maps that id to continue instead of a fresh
        // start.
        addButton(R.id.audio_play, android.R.drawable.ic_media_play, R.string.quran_audio_play);
      }
      addButton(R.id.audio_next, android.R.drawable.ic_media_next, R.string.quran_audio_next);
    }
    TextView label = new TextView(getContext());
    label.setId(R.id.audio_label);
    // While DOWNLOADING, the passed text is ignored in favour of the fixed string resource.
    label.setText(state == DOWNLOADING ? getContext().getString(R.string.quran_audio_downloading) : text);
    addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    addButton(R.id.audio_stop, android.R.drawable.ic_menu_close_clear_cancel, R.string.quran_audio_stop);
  }

  private void addButton(int id, int icon, int description) {
    ImageButton button = new ImageButton(getContext());
    button.setId(id);
    button.setImageResource(icon);
    button.setContentDescription(getContext().getString(description));
    // A new button is made on every rebuild, so each one gets the listener again.
    button.setOnClickListener(this::onButton);
    addView(button);
  }

  private void onButton(View button) {
    // With no listener set, taps are dropped without any effect.
    if (listener == null) {
      return;
    }
    int id = button.getId();
    if (id == R.id.audio_play) {
      // The audio_play id appears in both STOPPED and PAUSED, so the stored state chooses the
      // call: PAUSED continues playback, any other state starts a new one.
      if (state == PAUSED) {
        listener.onContinuePlaybackPressed();
      } else {
        listener.onPlayPressed();
      }
    } else if (id == R.id.audio_pause) {
      listener.onPausePressed();
    } else if (id == R.id.audio_next) {
      listener.onNextPressed();
    } else if (id == R.id.audio_previous) {
      listener.onPreviousPressed();
    } else if (id == R.id.audio_stop) {
      listener.onStopPressed();
    } else if (id == R.id.audio_range) {
      listener.onShowAudioPanel();
    }
  }
}
