/*
 * Pauses the activity's video when its button is tapped. A later start from PlayClickListener
 * resumes from the paused position.
 */
package drarafen.jirou.jianshenfenjie;

import android.view.View;

/**
 * 暂停按钮监听器
 * 
 */
final class PauseClickListener implements View.OnClickListener {
	final JianshenxiangjieActivity activity;

	PauseClickListener(JianshenxiangjieActivity activity) {
		this.activity = activity;
	}

	/*
	 * (非 Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		activity.videoView.pause();
	}

}
