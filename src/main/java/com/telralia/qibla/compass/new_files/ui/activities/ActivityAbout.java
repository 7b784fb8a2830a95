/*
 * Shows the About screen: onCreate sets the layout and header title and fills the version label
 * from the package's versionName, while instruct hides the image and shows the text of the
 * instruction.txt asset. Back presses go through AdHelper.showInter, which gets the normal back
 * behaviour as a callback. onStop sets the stopped flag.
 */
package com.telralia.qibla.compass.new_files.ui.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telralia.qibla.compass.AdHelper;
import com.telralia.qibla.compass.R;
import com.telralia.qibla.compass.old_files.old_utils.BaseActivity;

import java.io.IOException;
import java.io.InputStream;

public class ActivityAbout extends BaseActivity {
    Bundle extra;
    ImageView image;
    RelativeLayout layout;
    TextView tv_instruction;
    TextView txt_versionNum;
    String val = "";
    Boolean stopped = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initTopHead(getString(R.string.lbl_aboutus));

        // If the package lookup throws, versionName stays null and the label reads "Version:
        // null".
        String versionName = null;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tv_instruction = findViewById(R.id.tv_instruction);
        txt_versionNum = findViewById(R.id.version_name);
        txt_versionNum.setText(String.format("Version: %s", versionName));
        image = findViewById(R.id.image);
    }

    @Override
    public void onBackPressed() {
        // The default back navigation is handed to showInter as a method reference instead of
        // being run here; 2 is passed through as given.
        AdHelper.INSTANCE.showInter(2, this, ActivityAbout.super::onBackPressed);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.stopped = true;
    }

    public void instruct() {
        this.image.setVisibility(View.GONE);
        try {
            InputStream is = getAssets().open("instruction.txt");
            // The buffer is sized from available() and filled by a single read, and new String
            // decodes it with the platform default charset.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            String str = new String(buffer);
            tv_instruction.setText(str);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
