/*
 * Stand-in for the YouTube Android Player API's YouTubePlayerFragment (a framework fragment).
 * No YouTube app is here, so the player is the video's embed page in a WebView. Initialising
 * fails with NETWORK_ERROR when the device is offline; a restored fragment reports wasRestored and
 * keeps its video.
 */
package com.google.android.youtube.player;

import android.app.Fragment;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider, YouTubePlayer {
    private static final String EMBED_URL = "https://www.youtube.com/embed/";
    private static final String KEY_VIDEO = "youtube_video_id";

    private WebView webView;
    private String videoId;
    private boolean restored;
    private OnInitializedListener pending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            videoId = savedInstanceState.getString(KEY_VIDEO);
            restored = videoId != null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        if (pending != null) {
            OnInitializedListener listener = pending;
            pending = null;
            deliver(listener);
        }
        return webView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_VIDEO, videoId);
    }

    @Override
    public void onDestroyView() {
        webView = null;
        super.onDestroyView();
    }

    /**
     * The developer key is ignored here. The library's result type also has DEVELOPER_KEY_INVALID,
     * which this stub's enum lacks.
     */
    @Override
    public void initialize(String developerKey, OnInitializedListener listener) {
        if (webView == null) {
            pending = listener;
        } else {
            deliver(listener);
        }
    }

    private void deliver(OnInitializedListener listener) {
        ConnectivityManager manager = (ConnectivityManager) webView.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.NETWORK_ERROR);
        } else {
            listener.onInitializationSuccess(this, this, restored);
        }
    }

    @Override
    public void cueVideo(String id) {
        videoId = id;
        if (webView != null) webView.loadUrl(EMBED_URL + id);
    }

    @Override
    public void play() {
        if (webView != null && videoId != null) webView.loadUrl(EMBED_URL + videoId + "?autoplay=1");
    }
}
