/*
 * Plays a lesson video in an ExoPlayer view. It requests the lesson by the "id" argument and plays
 * its video URL when the view model's flow succeeds. For lessons not yet seen, it starts a
 * ProgressTracker whose lessonDone callback asks the view model to mark the lesson seen. The
 * playback position is saved on recreation and restored only while the view model still holds the
 * lesson. Landscape hides the system UI and lays out without limits, and onDestroyView undoes both
 * and releases the player.
 */
package com.dormemex.coursesfeature.contents.video_player

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.data.model.lessons_model.LessonResponse
import com.dormemex.coursesfeature.R
import com.dormemex.coursesfeature.contents.LessonsViewModel
import com.dormemex.coursesfeature.databinding.FragmentVideoPlayerBinding
import com.dormemex.utils.extention.hideSystemUI
import com.dormemex.utils.extention.showSystemUI

private const val TAG = "VideoPlayerFragment"
class VideoPlayerFragment : BaseFragment(R.layout.fragment_video_player), Player.Listener,
    PositionListener {

    private val viewModel by viewModels<LessonsViewModel>()
    private lateinit var player: SimpleExoPlayer
    private var tracker: ProgressTracker? = null
    private var _binding: FragmentVideoPlayerBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentVideoPlayerBinding.bind(view)
        //create player
        setupPlayer(savedInstanceState)
        // After recreation with a loaded lesson, it is replayed from the saved position in
        // setupPlayer, so no new request or observer is set up.
        if (savedInstanceState == null || viewModel.lesson == null){
            sendRequest()
            handleObserver()
        }
        setupAction()
        checkFullScreen()
    }

    private fun sendRequest(){
        // Arguments must be set, as newInstance does, or the !! throws; a missing key yields 0.
        viewModel.getContent(arguments?.getInt("id")!!)
    }

    private fun handleObserver() {
        // The record is stored before playVideo because playVideo reads the URL from
        // viewModel.lesson.
        handleSharedFlow(viewModel.flowContent, onSuccess = {
            val response = it as LessonResponse
            viewModel.lesson = response.record
            playVideo(response.record.isSeen)
        })
    }

    private fun setupPlayer(savedInstanceState: Bundle?) {
        // A new player is built for each view and released in onDestroyView.
        player = SimpleExoPlayer.Builder(requireContext()).build()
        binding.playerView.player = player
        binding.playerView.useController = true
        binding.playerView.controllerAutoShow = true
        player.playWhenReady = true
        player.addListener(this)
        // The saved position is used only when the view model kept the lesson; otherwise it is
        // dropped and onViewCreated requests the lesson again.
        savedInstanceState?.takeIf { viewModel.lesson != null }?.let {
            val position =it.getLong("playbackPosition",0)
            playVideo(viewModel.lesson?.isSeen?: false, position )
        }
    }

    private fun playVideo(watched: Boolean, position:Long = 0L) {
        val item: MediaItem =
            MediaItem.fromUri(Uri.parse(viewModel.lesson?.video?.url))
        player.setMediaItem(item)
        player.prepare()
        // Seen lessons get no tracker, so setAsSeen is not requested again for them.
        if (!watched) {
            setupPlayerProgress()
        }
        // The seek comes after prepare so that a restored position continues from where playback
        // stopped.
        player.seekTo(position)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.let { showSystemUI(it) }
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        player.release()
        // Cancels any pending poll so the tracker stops touching the released player.
        tracker?.purgeHandler()
        _binding = null
    }

    private fun setupPlayerProgress() {
        // Uses the calling thread's looper; ProgressTracker fails if this is null.
        val looper = Looper.myLooper()
        val player = binding.playerView.player!!
        tracker = ProgressTracker(looper, player,this)
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        super.onPositionDiscontinuity(oldPosition, newPosition, reason)
    }

    override fun lessonDone() {
        // Uses the same id argument that sendRequest loaded.
        viewModel.setAsSeen(arguments?.getInt("id")!!)
    }

    private fun setupAction() {

    }

    private fun checkFullScreen() {
        // The orientation is checked once per view creation.
        if(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            activity?.let { hideSystemUI(it) }
        }else{
            activity?.let { showSystemUI(it)  }
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in setupPlayer under the key "playbackPosition".
        outState.putLong("playbackPosition", player.currentPosition)
    }

    companion object {

        /**
         * The id stored here is read by both sendRequest and lessonDone.
         */
        fun newInstance(id: Int): Fragment =
            VideoPlayerFragment().apply {
                arguments = Bundle().apply {
                    putInt("id", id)
                }
            }
    }
}
