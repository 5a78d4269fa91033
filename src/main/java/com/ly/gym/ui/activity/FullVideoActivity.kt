package com.ly.gym.ui.activity

import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.featuregroup.a_2
import com.ly.gym.R
import com.ly.gym.databinding.FullVideoActivityBinding

/**
 * Plays the video at the "url" extra full screen in videoLayout; back closes the screen. ExoPlayer
 * is not among the served libraries, so the platform VideoView plays it.
 */
class FullVideoActivity : AppCompatActivity() {

    private val binding by lazy { a_2(this, 10)() as FullVideoActivityBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.back.setOnClickListener { finish() }
        val videoView = VideoView(this)
        binding.root.findViewById<FrameLayout>(R.id.videoLayout).addView(videoView)
        videoView.setMediaController(MediaController(this))
        videoView.setVideoURI(Uri.parse(intent.getStringExtra("url")))
        videoView.start()
    }
}
