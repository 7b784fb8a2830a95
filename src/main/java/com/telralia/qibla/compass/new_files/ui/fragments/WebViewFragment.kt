/*
 * Builds the finder's map URL from the finder_map_url template, filling in the URL-encoded keyword
 * and the latitude and longitude arguments as text. It loads the URL into the WebView with
 * JavaScript and geolocation turned on. The progress bar is shown before loading and hidden by
 * whichever callback fires first: the page-finished callback or a progress report of 100.
 */
package com.telralia.qibla.compass.new_files.ui.fragments

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.FragmentWebViewBinding
import com.telralia.qibla.compass.new_files.base.BaseFragment

/**
 * The finder's map: a search for the keyword ("Mosque" or "Halal") around the stored place
 * (arguments "keyword", "lat" and "long"), shown in the WebView with the progress bar until the
 * page has loaded.
 */
class WebViewFragment : BaseFragment() {
    lateinit var binding: FragmentWebViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments an empty bundle is used, so the keyword falls back to Mosque and both
        // coordinates read as 0.0.
        val args = arguments ?: Bundle()
        val keyword = args.getString("keyword", "Mosque")
        // Uri.encode escapes spaces and reserved characters so that the keyword fits inside the
        // URL.
        val url = getString(
            R.string.finder_map_url, Uri.encode(keyword), args.getDouble("lat").toString(), args.getDouble("long").toString()
        )
        binding.progressBar.visibility = View.VISIBLE
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setGeolocationEnabled(true)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, loadedUrl: String?) {
                binding.progressBar.visibility = View.GONE
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView?, newProgress: Int) {
                // Either this callback or onPageFinished may hide the bar, and hiding it twice has
                // no further effect.
                if (newProgress >= 100) binding.progressBar.visibility = View.GONE
            }
        }
        binding.webView.loadUrl(url)
    }
}
