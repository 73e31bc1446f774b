/*
 * Restarts the activity's video each time it reaches the end, so the clip loops. Only the pause
 * button halts it, until play is tapped again.
 */
package drarafen.jirou.jianshenfenjie;

import android.media.MediaPlayer;

/**
 * 视频播放完毕后，重新播放这一项内容
 * 
 * 
 */
final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
	final JianshenxiangjieActivity activity;

	VideoCompletionListener(JianshenxiangjieActivity activity) {
		this.activity = activity;
	}

	/*
	 * (非 Javadoc)
	 * @see android.media.MediaPlayer.OnCompletionListener#onCompletion(android.media.MediaPlayer)
	 */
	@Override
	public final void onCompletion(MediaPlayer mp) {
		activity.videoView.start();
	}

}
