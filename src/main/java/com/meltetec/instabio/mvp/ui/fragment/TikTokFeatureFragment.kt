/*
 * Plays a looping video on a TextureView, preparing a MediaPlayer once the surface exists and
 * keeping playback in step with the fragment's resume and pause. Two flags tie these callbacks
 * together. isPrepared guards player calls that are only valid after preparation, and
 * resumePlayback defers a start to the next onResume. When the surface is destroyed, the player is
 * stopped and released.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.meltetec.instabio.databinding.FragmentTiktokFeatureBinding

class TikTokFeatureFragment : Fragment(), TextureView.SurfaceTextureListener {

    private var _binding: FragmentTiktokFeatureBinding? = null
    private val binding get() = _binding!!
    /**
     * Created in onViewCreated and released in onSurfaceTextureDestroyed.
     */
    private lateinit var mediaPlayer: MediaPlayer
    private var isPrepared = false
    private var resumePlayback = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTiktokFeatureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mediaPlayer = MediaPlayer()
        binding.textureView.surfaceTextureListener = this
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // reset returns the player to the idle state so that setDataSource is legal, and any
        // earlier preparation no longer counts.
        mediaPlayer.reset()
        isPrepared = false
        mediaPlayer.setDataSource("https://media.example/v3.8/videos/feature-1.mp4")
        mediaPlayer.setSurface(Surface(surface))
        mediaPlayer.isLooping = true
        mediaPlayer.setOnPreparedListener {
            isPrepared = true
            // Fade out the placeholder thumbnail once the video is ready
            binding.ivVideoThumbnail.animate()
                .alpha(1f)
                .alpha(0f)
                .setDuration(500)
                .start()

            // If preparation finishes while the fragment is not resumed, the start is deferred to
            // onResume.
            if (isResumed) it.start() else resumePlayback = true
        }
        mediaPlayer.prepareAsync()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // stop is only valid on a prepared player. Returning true tells the TextureView it may
        // release the SurfaceTexture itself.
        if (isPrepared) mediaPlayer.stop()
        isPrepared = false
        mediaPlayer.release()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared in either case, so a deferred start happens at most once per pause.
        if (resumePlayback && isPrepared) mediaPlayer.start()
        resumePlayback = false
    }

    override fun onPause() {
        super.onPause()
        if (isPrepared && mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            // Recording the pause here lets onResume continue playback from where it stopped.
            resumePlayback = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
