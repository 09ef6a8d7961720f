/*
 * Plays a looping video on a TextureView beneath a thumbnail image, and fades the thumbnail out
 * once playback is ready. The fragment listens to its TextureView's surface. When the surface
 * becomes available, a new MediaPlayer is bound to it and prepared in the background. When the
 * surface is destroyed, the player is stopped and released.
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
import com.meltetec.instabio.databinding.FragmentGraphicLinkFeatureBinding

class GraphicLinkFeatureFragment : Fragment(), TextureView.SurfaceTextureListener {

    private lateinit var mediaPlayer: MediaPlayer

    private var _binding: FragmentGraphicLinkFeatureBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGraphicLinkFeatureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each view gets a new player; each player is released before it is replaced or in
        // onSurfaceTextureDestroyed.
        mediaPlayer = MediaPlayer()

        // Playback is driven only by the listener callbacks, so nothing plays until the texture
        // view has a surface.
        binding.textureView.surfaceTextureListener = this
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // A new player starts in the idle state, the only state in which setDataSource is
        // accepted.
        mediaPlayer.release()
        mediaPlayer = MediaPlayer()
        mediaPlayer.setDataSource("https://media.example/v3.8/videos/feature-2.mp4")
        mediaPlayer.setSurface(Surface(surface))
        mediaPlayer.isLooping = true
        mediaPlayer.setOnPreparedListener {
            // Fades the thumbnail out over 500 ms as playback starts, revealing the video behind
            // it.
            binding.ivVideoThumbnail.animate().setDuration(500).alpha(0f).start()
            it.start()
        }
        // prepareAsync returns at once; start is called later, in the prepared listener above.
        mediaPlayer.prepareAsync()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        mediaPlayer.stop()
        mediaPlayer.release()
        // Returning true lets the TextureView release the SurfaceTexture itself, and nothing is
        // rendered into it afterwards.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding once the view is gone, so binding must not be used after this.
        _binding = null
    }
}
