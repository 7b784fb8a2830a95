/*
 * Base activity that, only on JELLY_BEAN devices whose brand is LGE, consumes the menu key press
 * and opens the options menu when the key is released. Every other key, and every other device,
 * goes to AppCompatActivity.
 */
package com.telralia.qibla.compass.ui;

import android.os.Build;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

public abstract class QuranActionBarActivity extends AppCompatActivity {
   private static final boolean sBuggyMenuVersion =
         Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN && "LGE".equalsIgnoreCase(Build.BRAND);

   // On affected devices the menu key opens the options menu on key up
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // && binds tighter than ||, so super.onKeyDown runs only when the press is not consumed
      // here.
      return keyCode == KeyEvent.KEYCODE_MENU && sBuggyMenuVersion || super.onKeyDown(keyCode, event);
   }

   public boolean onKeyUp(int keyCode, KeyEvent event) {
      if (keyCode == KeyEvent.KEYCODE_MENU && sBuggyMenuVersion) {
         this.openOptionsMenu();
         return true;
      } else {
         return super.onKeyUp(keyCode, event);
      }
   }
}
