/*
 * Stand-in for the YouTube Android Player API's YouTubePlayer: the player handed to the
 * initialisation listener.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    /** Loads a video without starting it. */
    void cueVideo(String videoId);

    /** Starts the cued or restored video. */
    void play();

    /** What initialises a player (here the player fragment). */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
