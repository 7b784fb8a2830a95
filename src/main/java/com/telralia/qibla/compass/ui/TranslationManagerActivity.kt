package com.telralia.qibla.compass.ui

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.telralia.qibla.compass.App
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.presenter.translation.TranslationManagerPresenter
import com.telralia.qibla.compass.util.QuranFileUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The translations that can be downloaded, from the data server's list.
 */
class TranslationManagerActivity : QuranActionBarActivity() {
  @Inject lateinit var presenter: TranslationManagerPresenter
  @Inject lateinit var quranFileUtils: QuranFileUtils

  private var loading: Disposable? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    (application as App).getApplicationComponent().inject(this)
    super.onCreate(savedInstanceState)
    val list = ListView(this)
    val adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1)
    list.adapter = adapter
    list.emptyView = null
    setContentView(list)
    loading = Single.fromCallable { presenter.translationList }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ translations ->
          if (translations.isEmpty()) adapter.add(getString(R.string.quran_translations_none))
          translations.forEach { adapter.add(it.displayName) }
        }, { adapter.add(getString(R.string.quran_translations_none)) })
  }

  override fun onDestroy() {
    loading?.dispose()
    super.onDestroy()
  }
}
