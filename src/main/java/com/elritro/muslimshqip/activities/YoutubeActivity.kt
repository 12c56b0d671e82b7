/*
 * Shows a title, a scrollable description and an embedded YouTube player, all taken from the
 * launching intent's extras. onCreate binds the layout and fills the text views. It then registers
 * the player view as a lifecycle observer and calls setupPlayer. setupPlayer attaches a listener
 * that loads the video once the player reports ready and keeps that player; errors appear as
 * toasts. onDestroy releases the player view.
 */
package com.elritro.muslimshqip.activities

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.elritro.muslimshqip.R
import com.elritro.muslimshqip.databinding.ActivityYoutubeBinding
import com.elritro.muslimshqip.newDesign.ui.base.YOUTUBE_DESCRIPTION
import com.elritro.muslimshqip.newDesign.ui.base.YOUTUBE_TITLE
import com.elritro.muslimshqip.newDesign.ui.base.YOUTUBE_URL

class YoutubeActivity : AppCompatActivity() {


    private lateinit var binding: ActivityYoutubeBinding
    private var title: String? = null
    private var description: String? = null
    private var url: String? = null
    /**
     * This is assigned only inside onReady, so it stays null until the player is ready.
     */
    private var player: YouTubePlayer? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_youtube)

        title = intent.getStringExtra(YOUTUBE_TITLE)
        description = intent.getStringExtra(YOUTUBE_DESCRIPTION)
        url = intent.getStringExtra(YOUTUBE_URL)

        binding.tvNamaziTitle.text = title
        binding.tvNamaziContent.text = description
        binding.tvNamaziContent.movementMethod = ScrollingMovementMethod()

        val youtubePlayerView = binding.youtubePlayerView
        // As a lifecycle observer, the view receives the activity's lifecycle events.
        lifecycle.addObserver(youtubePlayerView)
        setupPlayer(youtubePlayerView, url)

    }

    private fun setupPlayer(playerView: YouTubePlayerView, url: String?) {
        // Only an exact empty string stops setup here, after a toast, and no listener is attached.
        if (url.equals("")) {
            toastMsg(this, "Url is empty")
            return
        }
        playerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                super.onReady(youTubePlayer)
                // The extra is passed as the video argument, and playback starts at 0 seconds.
                youTubePlayer.loadVideo(url!!, 0f)
                this@YoutubeActivity.player = youTubePlayer

            }

            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                super.onError(youTubePlayer, error)
                // The user sees the error enum constant's name.
                toastMsg(this@YoutubeActivity, error.name)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the view here frees the embedded player when the activity ends.
        binding.youtubePlayerView.release()
    }

    companion object {
        /**
         * This helper shows a long toast for any AppCompatActivity, and the player listener uses
         * it.
         */
        fun toastMsg(activity: AppCompatActivity, msg: String) {
            Toast.makeText(activity, msg, Toast.LENGTH_LONG)
                .show()
        }
    }
}
