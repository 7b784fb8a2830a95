/*
 * Fills a RecyclerView from a mixed list, where string entries are image sources loaded with Glide
 * and ad marker objects get a native ad layout. getItemViewType checks each entry's type,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder loads the image into it.
 * The loaded bitmap is kept on the holder so its share button can write it to a cache JPEG and
 * send a FileProvider URI to a chooser. Ad holders request their ad on the supplied coroutine
 * scope.
 */
package com.telralia.qibla.compass.new_files.adapter

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.lanlevio.language.translator.free.speak.translate.ad_module.AdHelper
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.new_files.ui.activities.InspirationActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Entries are read by position and must be either String or InspirationActivity.AdObject, since
 * binding casts non-ad entries straight to String.
 */
class InspirationAdapter(
    private var mContext: InspirationActivity,
    var mRecyclerViewItems: MutableList<Any>,
    private val localScope: CoroutineScope
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {

    /**
     * Resolved lazily through Koin on first access, which happens when the first AdHolder is
     * built.
     */
    private val adHelper: AdHelper by inject()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only AD_ITEM is tested, so every other view type gets the inspiration layout.
        return if (viewType == AD_ITEM) {
            val itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.native_ad_item, parent, false)
            AdHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.inspiration_item, parent, false)
            InspirationHolder(itemView)
        }
    }


    override fun getItemViewType(position: Int): Int {
        return if (mRecyclerViewItems[position] is InspirationActivity.AdObject) {
            AD_ITEM
        } else {
            INSPIRATION_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InspirationHolder) {
            // For an ad marker, the string just before it is shown instead; for example, position
            // 5 would show entry 4.
            val image = if (mRecyclerViewItems[position] is InspirationActivity.AdObject) {
                mRecyclerViewItems[position - 1] as String
            } else {
                mRecyclerViewItems[position] as String
            }

            // Original size and ARGB_8888 keep the bitmap at full source resolution and colour, so
            // the shared image is not scaled down to the view's size.
            val options: RequestOptions = RequestOptions()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_ARGB_8888)
            // Clearing the load of the item this holder showed before stops it from landing here
            // later, and its onLoadCleared drops that item's bitmap.
            Glide.with(mContext).clear(holder.target)
            holder.target = Glide.with(mContext).asBitmap().load(image).apply(options)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        // This stored bitmap is the one the share button sends.
                        holder.bitmap = resource
                        holder.inspImg.setImageBitmap(resource)
                    }

                    // Runs when a rebind clears this load, so a recycled holder cannot share the
                    // previous item's image.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        holder.bitmap = null
                        holder.inspImg.setImageDrawable(placeholder)
                    }
                })

            holder.btnShare.setOnClickListener {
                // Until Glide delivers the bitmap, it stays null and a tap does nothing.
                holder.bitmap?.let { prepareShareIntent(it) }
            }
        }
    }

    override fun getItemCount(): Int {
        return mRecyclerViewItems.size
    }

    /**
     * Inserts the bitmap into the MediaStore image collection with the title "title" and parses
     * the returned content URI string.
     */
    fun getBitmapFromView(bitmap: Bitmap): Uri {
        return Uri.parse(
            MediaStore.Images.Media.insertImage(
                mContext.contentResolver, bitmap, "title", null
            )
        )
    }

    /**
     * The folder and file name are fixed, so each share overwrites the previous image. It is saved
     * as a JPEG at quality 100. getUriForFile needs a provider registered with the authority
     * packageName + ".provider" whose paths cover this cache folder; otherwise it throws
     * IllegalArgumentException.
     */
    private fun prepareShareIntent(bmp: Bitmap) {
        val cacheDir = File(mContext.cacheDir, "shareImage")
        if (!cacheDir.exists()) {
            cacheDir.mkdir()
        }
        val fileName = "tempImage.jpg"
        val file = File(cacheDir, fileName)
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
        val os = FileOutputStream(file)
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, os)
        os.close()

        val uri: Uri =
            FileProvider.getUriForFile(
                mContext,
                mContext.applicationContext.packageName + ".provider",
                file
            )
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "image/*"
        mContext.startActivity(Intent.createChooser(intent, "Share Image"))
    }


    /**
     * The ad is requested in init, so it is fetched once per created holder. A recycled holder is
     * rebound without fetching a new ad.
     */
    inner class AdHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            localScope.launch {
                adHelper.showNative3(
                    mContext,
                    itemView,
                    null,
                    false
                )
            }
        }
    }

    inner class InspirationHolder(view: View) : RecyclerView.ViewHolder(view) {
        var inspImg: ImageView = view.findViewById(R.id.img_inspiration)
        var btnShare: LinearLayout = view.findViewById(R.id.btn_share)
        var bitmap: Bitmap? = null
        /**
         * Holds the current Glide request so the next bind can clear it before starting a new one.
         */
        var target: CustomTarget<Bitmap?>? = null


    }

    /**
     * These view type values only need to differ from each other.
     */
    companion object {
        private const val AD_ITEM = 22
        private const val INSPIRATION_ITEM = 11
    }
}
