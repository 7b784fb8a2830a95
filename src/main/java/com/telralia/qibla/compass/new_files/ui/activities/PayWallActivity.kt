/*
 * Shows a subscription screen whose price text follows PurchaseServiceOld's price LiveData. The
 * subscribe button starts a purchase in a coroutine, close goes back, and restore shows a fixed
 * message. Other screens open it through start.
 */
package com.telralia.qibla.compass.new_files.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.ActivityPayWallBinding
import com.telralia.qibla.compass.new_files.utils.services.PurchaseServiceOld
import com.telralia.qibla.compass.old_files.old_utils.BaseActivity
import kotlinx.coroutines.launch

class PayWallActivity : BaseActivity() {
    lateinit var binding : ActivityPayWallBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPayWallBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // observe(this) ties the observer to the activity lifecycle, so updates arrive only while
        // the activity is at least started, and the observer is removed on destroy; the latest
        // held price is delivered when it starts.
        PurchaseServiceOld.priseLiveData.observe(this) {
                pPrice ->

            binding.subSum.text = String.format(getString(R.string.pay_wall_prise), pPrice)
        }

        binding.subButton.setOnClickListener {
            // lifecycleScope cancels this coroutine when the activity is destroyed.
            lifecycleScope.launch {
                prServiceOld.createPurchase(this@PayWallActivity)
            }
        }

        binding.closePayWall.setOnClickListener{
            onBackPressed()
        }

        binding.txtRestore.setOnClickListener{
            Toast.makeText(this, getString(R.string.no_purchases), Toast.LENGTH_SHORT).show()
        }

    }

    companion object{
        fun start(activity: Activity){
            val intent = Intent(activity,PayWallActivity::class.java)

            activity.startActivity(intent)
        }
    }
}
