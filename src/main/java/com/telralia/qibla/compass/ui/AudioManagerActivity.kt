/*
 * Lists the reciters from two parallel resource arrays, names and folder paths. Each row shows a
 * name and the count audioUtils gives for that folder. The folder's "_gapless" suffix tells the
 * count which file layout to use. A tap opens SheikhAudioManagerActivity with the row's index, and
 * onResume redraws every row so the counts reflect what was downloaded or removed there.
 */
package com.telralia.qibla.compass.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvalix.data.core.QuranInfo
import com.garvalix.labs.androidquran.pages.alronia.R
import com.telralia.qibla.compass.App
import com.telralia.qibla.compass.databinding.AudioManagerBinding
import com.telralia.qibla.compass.databinding.AudioManagerRowBinding
import com.telralia.qibla.compass.util.AudioUtils
import com.telralia.qibla.compass.util.QuranFileUtils
import javax.inject.Inject

/**
 * The reciters, each with how many suras are on the device; a tap opens the reciter's suras.
 */
class AudioManagerActivity : QuranActionBarActivity() {
  @Inject lateinit var audioUtils: AudioUtils
  @Inject lateinit var quranInfo: QuranInfo
  @Inject lateinit var quranFileUtils: QuranFileUtils

  private var list: RecyclerView? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    (application as App).getApplicationComponent().inject(this)
    super.onCreate(savedInstanceState)
    val frame = FrameLayout(this)
    setContentView(frame)
    // Inflated into the frame and attached to it, so the frame is the content view that holds the
    // layout.
    val binding = AudioManagerBinding.inflate(layoutInflater, frame)
    // The rows are built at once from resources, so the progress view is never needed.
    binding.progress.visibility = View.GONE
    val names = resources.getStringArray(R.array.quran_readers_name)
    // Parallel to names: row i uses names[i] and paths[i], so both arrays must keep the same
    // order, and paths must be at least as long as names, which sets the count.
    val paths = resources.getStringArray(R.array.quran_readers_path)
    binding.recyclerView.layoutManager = LinearLayoutManager(this)
    list = binding.recyclerView
    binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      override fun getItemCount(): Int = names.size

      override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = AudioManagerRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return object : RecyclerView.ViewHolder(row.root) {}
      }

      override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = AudioManagerRowBinding.bind(holder.itemView)
        row.name.text = names[position]
        // The folder's suffix selects which file layout downloadedSuraCount counts.
        val gapless = paths[position].endsWith("_gapless")
        row.quantity.text = getString(com.telralia.qibla.compass.R.string.quran_downloaded_count,
            audioUtils.downloadedSuraCount(paths[position], gapless))
        holder.itemView.setOnClickListener {
          // Passes the row index, not the path, so the next screen must index the same arrays.
          startActivity(Intent(this@AudioManagerActivity, SheikhAudioManagerActivity::class.java)
              .putExtra("reciter", position))
        }
      }
    }
  }

  /** Back from a reciter's suras: the counts may have changed. */
  override fun onResume() {
    super.onResume()
    // Rebinds every row, so each reciter's files are counted again.
    list?.adapter?.notifyDataSetChanged()
  }
}
