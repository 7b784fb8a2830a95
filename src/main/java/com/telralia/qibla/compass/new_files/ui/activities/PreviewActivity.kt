/*
 * Shows one of two bundled PDF assets, terms or privacy policy, chosen by the boolean "terms"
 * extra that start writes. A missing extra reads as false and so shows the privacy policy.
 * onCreate colours the status bar, inflates the layout, sets the header title and loads the chosen
 * asset into the viewer.
 */
package com.telralia.qibla.compass.new_files.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.ActivityPreviewBinding
import com.telralia.qibla.compass.old_files.old_utils.BaseActivity
import java.io.IOException

class PreviewActivity : BaseActivity() {
    lateinit var binding : ActivityPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 21 and above, system bar backgrounds must be drawn and translucent status cleared
        // for statusBarColor to take effect.
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.top_head_main)
        }

        binding = ActivityPreviewBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val isTerms = intent.getBooleanExtra("terms",false)

        val pdf = binding.pdfView

        pdf.enableSwipe(true)
        pdf.isHorizontalScrollBarEnabled = false

        if (isTerms) {
            initTopHead(getString(R.string.menu_terms))
            getPdf("terms_and_conditions.pdf")
        }else{
            initTopHead(getString(R.string.menu_facebook))
            getPdf("privacy_policy.pdf")
        }
    }

    // A view is set up only on the main thread; the viewer reads and draws the pages off it.
    private fun getPdf(fileName: String) {
        // An IOException is only printed to the stack trace, so the screen stays open instead of
        // crashing.
        try{
            binding.pdfView.fromAsset(fileName).load()
        } catch (e: IOException){
            e.printStackTrace()
        }
    }

    companion object{
         fun start(activity: Activity, isTerms : Boolean){
            val intent = Intent(activity, PreviewActivity::class.java)

            // This key must match the one read in onCreate.
            intent.putExtra("terms", isTerms)

            activity.startActivity(intent)
        }
    }
}
