package com.telralia.qibla.compass.new_files.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.ActivityInspirationBinding
import com.telralia.qibla.compass.new_files.adapter.InspirationAdapter
import com.telralia.qibla.compass.old_files.old_utils.BaseActivity
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ListResult
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.ktx.storage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.util.Locale

class InspirationActivity : BaseActivity() {
    lateinit var binding: ActivityInspirationBinding
    private var adapter: InspirationAdapter? = null
    lateinit var images: ListResult
    val imageRef = Firebase.storage.reference
    object AdObject
    var mStorageRef: StorageReference? = null
    var inspirationIndex = 0
    val imagesUrls = mutableListOf<Any>()
    private var listJob: Job? = null

    var langCode = ""


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityInspirationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Zero means no saved image, so the list order stays unchanged.
        inspirationIndex = preferences.getInt("inspirationIndex", 0)
        initTopHead(getString(R.string.inspiration))

        langCode = Locale.getDefault().language

    }

    // On the main thread, like every other use of imagesUrls; the awaits suspend without blocking.
    private fun listFiles() = lifecycleScope.launch {
        try {
            // Java's Locale reports Indonesian as "in", which is why that code maps to the
            // "upload-id" folder.
            val path = when (langCode) {
                "ar" -> "upload-ar/"
                "fr" -> "upload-fr/"
                "in" -> "upload-id/" // for indonesian
                "ms" -> "upload-ms/" // for malay
                "ru" -> "upload-ru/" // for russian
                "tr" -> "upload-tr/" // for turkish
                else -> "upload/"
            }
            images = imageRef.child(path).listAll().await()
            imagesUrls.clear()
            for (image in images.items) {
                val downloadUrl = image.downloadUrl.await().toString()
                imagesUrls.add(downloadUrl)
            }
            // Move the saved inspiration image to the top of the list
            if (inspirationIndex > 0) {
                // The saved index is 1-based, so a stored 3 moves the item at index 2 to the
                // front; an index past the list end throws and ends up in the catch below.
                val firstElem = imagesUrls[inspirationIndex - 1]
                imagesUrls.remove(firstElem)
                imagesUrls.add(0, firstElem)
            }

            // Still on the main thread, which the RecyclerView and progress bar updates need, and
            // in the same job, so a reload that cancels it also stops this step.
            // A copy, as withAds reads it on an IO thread while a reload may refill imagesUrls.
            val thisWithAds = imagesUrls.toList().withAds()
            adapter = InspirationAdapter(this@InspirationActivity, thisWithAds.toMutableList(), lifecycleScope)
            binding.rv.layoutManager = LinearLayoutManager(this@InspirationActivity)
            binding.rv.adapter = adapter
            binding.progressBar.visibility = View.GONE

        } catch (e: Exception) {
            // Toast must be shown from the main thread.
            withContext(Dispatchers.Main) {
                Toast.makeText(this@InspirationActivity, e.message, Toast.LENGTH_LONG).show()
            }
        }
    }



    // Inserts an ad after the first item and after every third item from the fourth on
    suspend fun List<Any>.withAds(): List<Any> =
        withContext(Dispatchers.IO) {
            val thisWithAds = ArrayList<Any>()
            if (adService.showAd()) {
                this@withAds.forEachIndexed { index, item ->
                    if (index + 1 == 1) {
                        thisWithAds.add(item)
                        thisWithAds.add(AdObject)
                    } else if (((index + 1) + 2) % 3 == 0) {
                        thisWithAds.add(item)
                        thisWithAds.add(AdObject)
                    } else {
                        thisWithAds.add(item)
                    }
                }
                thisWithAds
            } else {
                // When no ad is due, the receiver list itself is returned, not a copy.
                this@withAds
            }
        }




    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is loaded again each time the screen returns. The
        // load of an earlier resume is cancelled first, so two never fill the list at once.
        listJob?.cancel()
        listJob = listFiles()
    }


}
