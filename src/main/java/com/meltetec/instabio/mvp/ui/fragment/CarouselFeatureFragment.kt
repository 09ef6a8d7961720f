/*
 * Plays a looping remote video on a TextureView and fades out a placeholder image once playback is
 * ready. The fragment is its own surface listener, so the player follows the surface. The player
 * is configured and prepared each time a surface becomes available, stopped and reset when it is
 * destroyed, and released in onDestroyView.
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
import com.meltetec.instabio.databinding.FragmentCarouselFeatureBinding

class CarouselFeatureFragment : Fragment(), TextureView.SurfaceTextureListener {

    private var _binding: FragmentCarouselFeatureBinding? = null
    private val binding get() = _binding!!
    /**
     * Valid from onViewCreated; after onDestroyView it refers to a released player.
     */
    private lateinit var mediaPlayer: MediaPlayer

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentCarouselFeatureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mediaPlayer = MediaPlayer()
        binding.textureView.surfaceTextureListener = this
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // Returns the player to the idle state so setDataSource is legal even after an earlier
        // surface was used.
        mediaPlayer.reset()
        mediaPlayer.setDataSource("https://media.example/v3.8/videos/feature-0.mp4")
        mediaPlayer.setSurface(Surface(surface))
        mediaPlayer.isLooping = true
        mediaPlayer.setOnPreparedListener {
            // Fades the thumbnail to transparent over 500 ms to reveal the video underneath.
            binding.ivVideoThumbnail.animate()
                    .alpha(1.0f)
                    .alpha(0.0f)
                    .setDuration(500L)
                    .start()
            it.start()
        }
        // Prepares off the main thread; start happens in the prepared listener above.
        mediaPlayer.prepareAsync()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        mediaPlayer.stop()
        mediaPlayer.reset()
        // Returning true lets TextureView release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed before release so no later surface callback reaches the released
        // player.
        binding.textureView.surfaceTextureListener = null
        mediaPlayer.release()
        _binding = null
    }
}
