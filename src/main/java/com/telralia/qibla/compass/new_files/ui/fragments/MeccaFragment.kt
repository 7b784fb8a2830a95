/*
 * Shows a Mecca screen with an embedded YouTube player. onViewCreated first registers a back
 * action on the activity that removes the player fragment. It then looks the player up in the
 * activity's platform fragment manager, initializes it, and cues or resumes a video in the success
 * callback. onDestroyView clears the back action so the activity no longer holds this fragment's
 * lambda.
 */
package com.telralia.qibla.compass.new_files.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.tordazo.qibla.compass.mecca.direction.online.finder.free.MainActivity
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.FragmentMeccaBinding
import com.telralia.qibla.compass.new_files.base.BaseFragment
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerFragment

class MeccaFragment : BaseFragment() {
    lateinit var binding: FragmentMeccaBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?  {
        binding = FragmentMeccaBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        menu?.visibility=View.INVISIBLE

        titleText?.text = getString(R.string.mecca)
        settingsButton?.visibility=View.GONE
        // On back, detach the YouTube player fragment from the activity
        (requireActivity() as MainActivity).backAction = {
            try {
                // Uses the framework fragmentManager because the player fragment is registered
                // there. Any exception is swallowed, including the one from reading player if it
                // has not been assigned yet below.
                requireActivity().fragmentManager?.beginTransaction()?.remove(player)?.commit()

            } catch (e: Throwable) {
            }

        }
        // The cast throws if the fragment with this id is not a YouTubePlayerFragment. It must run
        // before initialize because player is lateinit.
        player = requireActivity().fragmentManager.findFragmentById(R.id.player) as YouTubePlayerFragment
        player.initialize("YOUR_YOUTUBE_API_KEY",object :YouTubePlayer.OnInitializedListener{
            override fun onInitializationSuccess(
                provider: YouTubePlayer.Provider?,
                youTubePlayer: YouTubePlayer?,
                wasRestored: Boolean
            ) {
               // A null player ends the callback without cueing or playing anything.
               youTubePlayer?:return@onInitializationSuccess
                // A restored player already has its video, so playback resumes. Otherwise the
                // video is only cued and waits for the user.
                if (wasRestored){
                    youTubePlayer.play()
                }else{
                    youTubePlayer.cueVideo("Hg1Lf1fTrEI")
                }
            }


            override fun onInitializationFailure(
                provider: YouTubePlayer.Provider?,
                result: YouTubeInitializationResult?
            ) {
                // The failure result is not inspected, so every failure shows the same toast.
                Toast.makeText(requireContext(),"error",Toast.LENGTH_LONG).show()

            }


        })
    }
    private lateinit var player:YouTubePlayerFragment

    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as MainActivity).backAction = null

    }
}
