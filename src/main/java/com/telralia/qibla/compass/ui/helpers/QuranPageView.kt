/*
 * Shows one page inside a FrameLayout that swaps among three children: a spinner while the page
 * presenter loads off the main thread, the page image once a bitmap arrives, or an error row whose
 * retry runs load again. The image view is created once and reused across reloads. A tap is mapped
 * to bitmap pixels and handed to the tracker presenter, whose answer goes to the listener, and
 * refreshHighlight then asks the tracker and the coordinates model for the boxes to draw.
 */
package com.telralia.qibla.compass.ui.helpers

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.PageLoadErrorBinding
import com.telralia.qibla.compass.presenter.quran.QuranPagePresenter
import com.telralia.qibla.compass.presenter.quran.ayahtracker.AyahTrackerPresenter
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * One page of the reader: loads its image in the background (a spinner meanwhile), shows it with
 * the highlighted verse marked, selects the verse under a tap, and shows the error row with retry
 * when the page cannot be had.
 */
@SuppressLint("ViewConstructor")
class QuranPageView(
    context: Context,
    val page: Int,
    private val quranPagePresenter: QuranPagePresenter,
    private val ayahTrackerPresenter: AyahTrackerPresenter,
    private val ayahSelectedListener: AyahSelectedListener
) : FrameLayout(context) {
  private var loading: Disposable? = null
  val image = PageImageView(context)

  init {
    load()
  }

  fun load() {
    removeAllViews()
    addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
    // Maybe.fromCallable completes empty when the presenter returns null, so the third callback
    // treats a missing page like a failure; results are observed on the main thread because they
    // change views.
    loading = Maybe.fromCallable<Bitmap> { quranPagePresenter.loadPage(page) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ showPage(it) }, { showError() }, { showError() })
  }

  private fun showPage(bitmap: Bitmap) {
    removeAllViews()
    image.id = R.id.quran_page_image
    image.scaleType = ImageView.ScaleType.FIT_XY
    image.setImageBitmap(bitmap)
    image.setOnTouchListener { view, event ->
      if (event.action == MotionEvent.ACTION_UP) {
        // The image is stretched with FIT_XY, so view coordinates scale to bitmap pixels per axis:
        // a tap at x 100 on a 540-wide view over a 1080-wide bitmap becomes x 200.
        val verse = ayahTrackerPresenter.selectAt(quranPagePresenter.coordinatesModel, page,
            event.x * bitmap.width / view.width, event.y * bitmap.height / view.height)
        if (verse != null) ayahSelectedListener.onAyahSelected(verse.sura, verse.ayah, page)
        else ayahSelectedListener.onSelectionCleared()
        refreshHighlight()
      }
      // Returning true consumes the down event as well, which Android requires for this listener
      // to receive the later ACTION_UP.
      true
    }
    addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    refreshHighlight()
  }

  /** Marks the tracker's verse when it is on this page. */
  fun refreshHighlight() {
    val verse = ayahTrackerPresenter.highlighted
    image.highlight = if (verse != null && ayahTrackerPresenter.isHighlightOnPage(page))
      quranPagePresenter.coordinatesModel.getVerseBounds(page, verse.sura, verse.ayah) else emptyList()
  }

  private fun showError() {
    removeAllViews()
    val error = PageLoadErrorBinding.inflate(android.view.LayoutInflater.from(context), this, true)
    error.reasonText.text = context.getString(R.string.quran_page_load_failed, page)
    error.retryButton.setOnClickListener { load() }
  }

  override fun onDetachedFromWindow() {
    // Disposing keeps a load that finishes after the view is gone from changing it.
    loading?.dispose()
    super.onDetachedFromWindow()
  }

  /** The page image with the highlighted verse's boxes (page image pixels) drawn over it. */
  class PageImageView(context: Context) : ImageView(context) {
    private val paint = Paint().apply { color = 0x5533B5E5 }
    var highlight: List<RectF> = emptyList()
      set(value) {
        field = value
        invalidate()
      }

    override fun onDraw(canvas: Canvas) {
      super.onDraw(canvas)
      val bitmap = (drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap ?: return
      // Boxes are in bitmap pixels and this scale reverses the tap mapping, so a box at left 200
      // on a 1080-wide bitmap is drawn at 100 in a 540-wide view.
      val sx = width.toFloat() / bitmap.width
      val sy = height.toFloat() / bitmap.height
      for (box in highlight) {
        canvas.drawRect(box.left * sx, box.top * sy, box.right * sx, box.bottom * sy, paint)
      }
    }
  }

}
