package com.telralia.qibla.compass.ui;

import android.os.Build;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

public abstract class QuranActionBarActivity extends AppCompatActivity {
   /**
    * Computed once at class load. True only on API 16 devices whose brand is LGE, ignoring case.
    */
   private static final boolean sBuggyMenuVersion;

   static {
      boolean buggy;
      if (Build.VERSION.SDK_INT == 16 && "LGE".equalsIgnoreCase(Build.BRAND)) {
         buggy = true;
      } else {
         buggy = false;
      }

      sBuggyMenuVersion = buggy;
   }

   // 82 is the menu key; on affected devices it opens the options menu on key up
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      return keyCode == 82 && sBuggyMenuVersion || super.onKeyDown(keyCode, event);
   }

   /**
    * Pairs with onKeyDown, which swallows the down event, so the menu opens exactly once, here.
    */
   public boolean onKeyUp(int keyCode, KeyEvent event) {
      if (keyCode == 82 && sBuggyMenuVersion) {
         this.openOptionsMenu();
         return true;
      } else {
         return super.onKeyUp(keyCode, event);
      }
   }
}
