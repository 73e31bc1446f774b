/*
 * Starts the activity's video on a tap, which also resumes it after PauseClickListener has paused
 * it.
 */
package drarafen.jirou.jianshenfenjie;

import android.view.View;

/**
 * 开始播放按钮的监听器
 * 
 */
final class PlayClickListener implements View.OnClickListener {
	final JianshenxiangjieActivity activity;

	PlayClickListener(JianshenxiangjieActivity activity) {
		this.activity = activity;
	}

	/*
	 * (非 Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		activity.videoView.start();
	}

}
