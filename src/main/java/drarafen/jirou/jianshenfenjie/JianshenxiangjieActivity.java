/*
 * Plays an exercise video and shows its five texts, all chosen by a base name passed in the
 * launching intent. Playback starts at once. The play and pause buttons and the completion
 * listener act on the package-visible videoView field. The same preferences file that holds the
 * fullscreen flag also keeps an ad counter, which this screen updates each time it is created.
 */
package drarafen.jirou.jianshenfenjie;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.kyview.AdViewLayout;

import drarafen.jirou.R;

public class JianshenxiangjieActivity extends Activity {
	VideoView videoView;
	private TextView titleView, actionView, noticeView, effectView, changeView;
	private Button playButton, pauseButton;
	private SharedPreferences preferences;
	private int fullscreenFlag, adSwitch, adFrequency;
	private Editor editor;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		preferences = getSharedPreferences("quanpingshezhi",
				Context.MODE_PRIVATE);
		fullscreenFlag = preferences.getInt("quanpingshezhi", 0);
		if (fullscreenFlag == 1) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		setContentView(R.layout.jianshenxiangjie);
		Intent intent = getIntent();
		// 传过来的视频文件名称
		String videoName = intent.getStringExtra("dongzuo");
		videoView = (VideoView) findViewById(R.id.videoView1);
		playButton = (Button) findViewById(R.id.startButton);
		pauseButton = (Button) findViewById(R.id.pauseButton);
		titleView = (TextView) findViewById(R.id.dongzuomingzi);
		actionView = (TextView) findViewById(R.id.dongzuoguocheng);
		noticeView = (TextView) findViewById(R.id.zhuyiyaodian);
		effectView = (TextView) findViewById(R.id.dongzuoxiaoguo);
		changeView = (TextView) findViewById(R.id.dongzuobianhua);
		// Resources are resolved by name at runtime in package "drarafen.jirou". A raw video and
		// five strings must exist under the base name, for example name, name_dongzuoguocheng and
		// name_zhuyiyaodian.
		final Uri uri = Uri.parse("android.resource://" + getPackageName() + "/"
				+ getResources().getIdentifier(videoName, "raw", "drarafen.jirou"));
		titleView.setText(getResources().getIdentifier(videoName, "string", "drarafen.jirou"));
		actionView.setText(getResources().getIdentifier(videoName + "_dongzuoguocheng", "string", "drarafen.jirou"));
		noticeView.setText(getResources().getIdentifier(videoName + "_zhuyiyaodian", "string", "drarafen.jirou"));
		effectView.setText(getResources().getIdentifier(videoName + "_dongzuoxiaoguo", "string", "drarafen.jirou"));
		changeView.setText(getResources().getIdentifier(videoName + "_dongzuobianhua", "string", "drarafen.jirou"));
		videoView.setVideoURI(uri);
		videoView.requestFocus();
		videoView.start();
		
		//广告开关打开时，每隔一次进入本页面显示一次广告
		adSwitch = preferences.getInt("ADkaiguan", 1);
		// The counter alternates between 0 and 1. A visit that reads 0 stores 1 and shows nothing.
		// The next visit reads 1, stores 0 and shows the ad, so with the default 0 the second
		// visit is the first with an ad.
		adFrequency = preferences.getInt("ADzhuyaopinlv", 0);
		editor = preferences.edit();
		if (1 == adSwitch) {
			if(1 == adFrequency){
				editor.putInt("ADzhuyaopinlv", 0);
				// commit writes synchronously, so the reset counter is saved before the ad view is
				// built.
				editor.commit();
				LinearLayout layout = (LinearLayout) findViewById(R.id.ad);
				// The ad view goes into the container with id ad, and invalidate asks for that
				// container to be redrawn.
				AdViewLayout adViewLayout = new AdViewLayout(this,"YOUR_ADVIEW_KEY"); 
				layout.addView(adViewLayout);
				layout.invalidate();
			}else{
				adFrequency = adFrequency + 1;
				editor.putInt("ADzhuyaopinlv", adFrequency);
				editor.commit();
			}
		}

		// The listeners are attached after playback has started. Each one keeps a reference to
		// this activity to reach videoView.
		videoView.setOnCompletionListener(new VideoCompletionListener(this));
		playButton.setOnClickListener(new PlayClickListener(this));
		pauseButton.setOnClickListener(new PauseClickListener(this));

	}

}
