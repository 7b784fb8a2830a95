/*
 * Shows sound names in a RecyclerView and lets each row preview its sound: the row whose name
 * equals Sound.VIBRATE.nameOfMethod vibrates the device, and other rows play an mp3 from assets
 * through one shared MediaPlayer. Selection lives outside the adapter: tapping a row passes its
 * name to clickAction, and each holder listens on the shared channel to color and check the row
 * whose name was last sent. Playback state is shared through play, index and mediaPlayer; playTone
 * sets them and calls notifyDataSetChanged, so onBindViewHolder redraws the stop icon on the
 * playing row and the normal icon on the rest. releaseMPlayer stops the player and resets that
 * state from outside the adapter.
 */
package com.telralia.qibla.compass.old_files.adpater

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.new_files.domain.entities.Sound
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ConflatedBroadcastChannel

class AzanAdapter(
    private var mContext: Context?,
    var soundNames: List<String>,
    val channel: ConflatedBroadcastChannel<String>,
    val localScope: CoroutineScope,
    var clickAction: (String) -> Unit
) :
    RecyclerView.Adapter<AzanAdapter.AzanHolder>() {

    /**
     * Set only by playTone, so a release call made before any tone throws
     * UninitializedPropertyAccessException, which both release methods catch and print.
     */
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * True from the start of a tone until it completes or is released; while true, the vibrate row
     * shows a toast instead of vibrating.
     */
    var play: Boolean = false
    /**
     * Holds position + 2 of the row whose tone is playing; -1 while none plays.
     */
    var index: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AzanHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.azan_dialog_item, parent, false)
        return AzanHolder(view)
    }

    override fun onBindViewHolder(holder: AzanHolder, position: Int) {

        val item = soundNames[position]
        holder.bind(item, position, mContext!!, clickAction)

        // Icons go by position, not by name: row 0 gets the vibrate icon, row 1 the soundless
        // icon, and every later row the play icon.
        when (position){
            0->{
                holder.mediaPlay.setImageResource(R.drawable.ic_vibrate_icon)
            }
            1->{
                holder.mediaPlay.setImageResource(R.drawable.ic_soundless_icon)
            }
            else->{
                holder.mediaPlay.setImageResource(R.drawable.ic_small_play)
            }
        }

        holder.mediaPlay.setOnClickListener {
            // Vibration is chosen by comparing the name, so it depends on the order of soundNames
            // as well as the icon at row 0.
            if (soundNames[position] == Sound.VIBRATE.nameOfMethod) {
                if (play) {
                    Toast.makeText(
                        mContext,
                        "Allah Name audio is Playing Already",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    vibrateDevice()
                }
            } else {
                if (!play) {
                    // Row 3, for example, stores 5, which the check below matches when that row is
                    // bound again.
                    index = position + 2
                    playTone(position, soundNames[position], holder)
                } else {
                    // A tap while a tone plays stops it and starts this row's tone, from the start
                    // when it is the same row.
                    releaseMediaPlayer(holder)
                    index = position + 2
                    playTone(position, soundNames[position], holder)
                }

            }
        }

        // After notifyDataSetChanged every row is bound again, so only the row whose stored value
        // matches shows the stop icon.
        if (index == position + 2) {
            holder.mediaPlay.setImageResource(R.drawable.ic_small_stop)
        } else {

            when (position){
                0->{
                    holder.mediaPlay.setImageResource(R.drawable.ic_vibrate_icon)
                }
                1->{
                    holder.mediaPlay.setImageResource(R.drawable.ic_soundless_icon)
                }
                else->{
                    holder.mediaPlay.setImageResource(R.drawable.ic_small_play)
                }
            }

        }

    }

    override fun getItemCount(): Int {
        return soundNames.size
    }

    inner class AzanHolder(view: View) : RecyclerView.ViewHolder(view) {

        var azanTitle: TextView = view.findViewById(R.id.itemText)
        var mediaPlay: ImageView = view.findViewById(R.id.media_icon)
        var azanSelection: AppCompatRadioButton = view.findViewById(R.id.checkSelect)

        var job: Job? = null
        fun bind(text: String, position: Int, context: Context, action: (String) -> Unit) {
            // Holders are recycled, so the previous subscription must be cancelled, or it would
            // keep coloring this view for the old text.
            job?.cancel()
            // Highlight this item whenever the value sent on the channel matches it
            job = localScope.launch {
                // A subscription to a ConflatedBroadcastChannel first receives the latest value,
                // if one was sent, so a newly bound row shows the current selection at once.
                val channel = channel.openSubscription()
                try {
                    for (currentType in channel) {
                        val selected = text == currentType
                        val colorId = if (selected) R.color.orange_new else R.color.dark_brown
                        azanTitle.setTextColor(ContextCompat.getColor(context, colorId))
                        azanSelection.isChecked = selected
                    }
                } finally {
                    // Runs when the job is cancelled, closing this subscription.
                    channel.cancel()
                }
            }
            azanTitle.text = text
            itemView.setOnClickListener { action(text) }
        }

    }

    private fun vibrateDevice() {

        val mVibrator = mContext?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator


        // API 26 and above take a VibrationEffect; older versions use the millisecond overload;
        // both vibrate for 500 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mVibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            mVibrator.vibrate(500)
        }

    }

    private fun playTone(position: Int, item: String, holder: AzanHolder) {

        try {
            // Lowercased, and names of 6 or more characters lose their last two; "Abcdefg" at
            // position 2 opens "azan/2_abcde.mp3".
            var audioName = item.toLowerCase()

            if (item.length >= 6)
                audioName = audioName.substring(0, audioName.length - 2)

            // A missing asset throws IOException, which is caught below, so nothing plays and play
            // stays false.
            val afd = mContext!!.assets.openFd("azan/${position}_${audioName}.mp3")
            val player = MediaPlayer()

            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )

            player.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            // The player does not need this descriptor once setDataSource has returned, so it can
            // be closed here.
            afd.close()

            // Prepares synchronously on the calling thread before start.
            player.prepare()
            player.isLooping = false

            player.start()
            mediaPlayer = player

            holder.mediaPlay.setImageResource(R.drawable.ic_small_stop)
            play = true
            // Rebinding all rows resets the icon of any row that showed stop earlier.
            notifyDataSetChanged()


            // On natural end, the player is released and play and index are reset, so every row
            // shows its normal icon after the rebind.
            mediaPlayer.setOnCompletionListener { mp ->
                holder.mediaPlay.setImageResource(R.drawable.ic_small_play)
                mp.release()
                play = false
                index = -1
                notifyDataSetChanged()
            }


        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    private fun releaseMediaPlayer(holder: AzanHolder) {
        try {

            // Stops and releases only while a tone is still playing; index is left for the caller,
            // which sets it again at once.
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                mediaPlayer.release()
                play = false
                holder.mediaPlay.setImageResource(R.drawable.ic_small_play)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike releaseMediaPlayer, releases even when nothing is playing and also resets index; any
     * exception is printed and ignored.
     */
    fun releaseMPlayer() {
        try {

            if (mediaPlayer.isPlaying)
                mediaPlayer.stop()

            mediaPlayer.release()
            play = false
            index = -1
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
