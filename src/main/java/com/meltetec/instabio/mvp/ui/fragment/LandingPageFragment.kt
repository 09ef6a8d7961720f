/*
 * Playback needs both a surface and the resumed state, and these can arrive in either order. Both
 * the texture listener and onResume therefore call startVideo, which returns early until a surface
 * exists. The first successful call builds a MediaPlayer and prepares it asynchronously; later
 * calls only restart the prepared player. onPause pauses playback. Losing the surface or the view
 * releases the player and resets prepared, so the next startVideo builds a new one.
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
import com.meltetec.instabio.databinding.FragmentLandingPageBinding

/**
 * One page of the welcome screen: a title over a looping, muted video ("videoPath"), with the
 * page's still image ("thumbnail", a drawable id) shown until the video starts. The video plays
 * only while the page is resumed (the shown page of the pager).
 */
class LandingPageFragment : Fragment() {

    private var _binding: FragmentLandingPageBinding? = null
    private val binding get() = _binding!!

    private var mediaPlayer: MediaPlayer? = null
    private var surface: Surface? = null
    private var prepared = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLandingPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = arguments?.getString("title")
        // getInt returns 0 when the key is absent, and 0 is never a valid resource id, so 0 means
        // no thumbnail.
        val thumbnail = arguments?.getInt("thumbnail") ?: 0
        if (thumbnail != 0) {
            binding.ivVideoThumbnail.setImageResource(thumbnail)
        }
        binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
                surface = Surface(texture)
                // Covers the case where the surface appears after onResume has already run.
                if (isResumed) startVideo()
            }

            override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

            override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
                releaseVideo()
                surface?.release()
                surface = null
                // Returning true lets the TextureView release the SurfaceTexture itself once this
                // callback ends.
                return true
            }

            override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
        }
    }

    override fun onResume() {
        super.onResume()
        startVideo()
    }

    override fun onPause() {
        super.onPause()
        // Pauses only a playing player. A player that is still preparing is instead held back by
        // the isResumed check in its prepared listener.
        mediaPlayer?.takeIf { it.isPlaying }?.pause()
    }

    private fun startVideo() {
        val target = surface ?: return
        val path = arguments?.getString("videoPath")
        if (path.isNullOrEmpty()) return
        // An existing player is not rebuilt. If it is still preparing, its prepared listener
        // starts it later.
        mediaPlayer?.let {
            if (prepared) it.start()
            return
        }
        try {
            mediaPlayer = MediaPlayer().apply {
                setDataSource(path)
                setSurface(target)
                isLooping = true
                // Zero volume on both channels keeps the video muted.
                setVolume(0f, 0f)
                setOnPreparedListener { player ->
                    prepared = true
                    // Preparation can finish after the page has been paused, so playback starts
                    // only if the page is still resumed.
                    if (isResumed) player.start()
                }
                setOnInfoListener { _, what, _ ->
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        // Reads _binding because this callback can run after the view has been
                        // destroyed.
                        _binding?.ivVideoThumbnail?.visibility = View.GONE
                    }
                    // Returning false reports the info event as not handled.
                    false
                }
                setOnErrorListener { _, _, _ ->
                    _binding?.ivVideoThumbnail?.visibility = View.VISIBLE
                    releaseVideo()
                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call a completion listener.
                    true
                }
                prepareAsync()
            }
        } catch (e: Exception) {
            // setDataSource and the setup calls can throw. A failed setup releases the partial
            // player and the thumbnail stays visible.
            e.printStackTrace()
            releaseVideo()
        }
    }

    private fun releaseVideo() {
        mediaPlayer?.release()
        mediaPlayer = null
        prepared = false
    }

    override fun onDestroyView() {
        // Released before the view goes away, so no later callback reaches a player that is still
        // held.
        releaseVideo()
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun newInstance(bundle: Bundle): LandingPageFragment = LandingPageFragment().apply {
            arguments = bundle
        }
    }
}
