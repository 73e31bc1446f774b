/*
 * Sets up the waist-to-hip ratio screen with the same steps as the BMI screen. It reads the shared
 * fullscreen preference, then sets the layout, then stores views in package-visible fields.
 * WaistHipClickListener reads and writes these fields when the start button is tapped.
 */
package drarafen.jirou.four;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import drarafen.jirou.R;

public class YaotunbiActivity extends Activity {
	/**
	 * Stays null until the first blank-input tap, and the listener reuses it after that.
	 */
	Toast toast = null;
	String waistText, hipText, ratioText;
	float waist, hip, waistHipRatio;
	EditText waistInput, hipInput;
	TextView ratioView, tipView, titleView;
	private SharedPreferences preferences;
	private int fullscreenFlag;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		preferences = getSharedPreferences("quanpingshezhi",
				Context.MODE_PRIVATE);
		// A stored 1 enables fullscreen. Any other value, including the default 0, leaves the
		// window unchanged.
		fullscreenFlag = preferences.getInt("quanpingshezhi", 0);
		if (fullscreenFlag == 1) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		setContentView(R.layout.yaotunbi);

		Button jisuanButton = (Button) findViewById(R.id.startButton);
		ratioView = (TextView) findViewById(R.id.resultText);
		tipView = (TextView) findViewById(R.id.tishiText);
		titleView = (TextView) findViewById(R.id.resultTitle);
		waistInput = (EditText) findViewById(R.id.firstInput);
		hipInput = (EditText) findViewById(R.id.secondInput);
		jisuanButton.setOnClickListener(new WaistHipClickListener(this));

	}

}
