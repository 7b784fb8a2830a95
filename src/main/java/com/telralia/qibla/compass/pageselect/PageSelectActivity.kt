/*
 * Shows one pager card per page type the presenter knows, in the order of its key list, each
 * loading its preview in the background. Tapping a card's button stores that key in the settings
 * and closes the screen. Preview subscriptions live in one disposable set that is cleared only
 * when the activity is destroyed.
 */
package com.telralia.qibla.compass.pageselect

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import com.telralia.qibla.compass.App
import com.telralia.qibla.compass.databinding.PageSelectBinding
import com.telralia.qibla.compass.databinding.PageSelectPageBinding
import com.telralia.qibla.compass.util.QuranSettings
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Choose the page type (mushaf style): one card per type with its title, description and preview
 * (fetched from the data server, a spinner meanwhile), the chosen one saved in the settings.
 */
class PageSelectActivity : AppCompatActivity() {
  @Inject lateinit var presenter: PageSelectPresenter
  @Inject lateinit var quranSettings: QuranSettings

  private val previews = CompositeDisposable()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (application as App).getApplicationComponent().inject(this)
    val binding = PageSelectBinding.inflate(layoutInflater)
    setContentView(binding.root)
    val keys = presenter.getPageTypeKeys()
    binding.pager.adapter = object : PagerAdapter() {
      override fun getCount(): Int = keys.size

      override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

      override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = PageSelectPageBinding.inflate(layoutInflater, container, false)
        val key = keys[position]
        val provider = presenter.getPageType(key)
        page.title.setText(provider.previewTitle)
        page.description.setText(provider.previewDescription)
        // On success the decoded file is shown and the spinner hides; on error only the spinner
        // hides, leaving the card without a picture. The subscription stays in the set even after
        // the pager destroys this card.
        previews.add(presenter.loadPreview(key).subscribe({ file ->
          page.preview.setImageBitmap(BitmapFactory.decodeFile(file.path))
          page.progressBar.visibility = View.GONE
        }, { page.progressBar.visibility = View.GONE }))
        page.fab.setOnClickListener {
          quranSettings.pageType = key
          finish()
        }
        container.addView(page.root)
        // The root view itself is the page's key object, which is why isViewFromObject compares by
        // identity and destroyItem casts it back to a View.
        return page.root
      }

      override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
      }
    }
  }

  override fun onDestroy() {
    // Disposing before super keeps late preview callbacks from touching cards of a finished
    // screen.
    previews.dispose()
    super.onDestroy()
  }
}
