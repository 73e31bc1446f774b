/*
 * Sets up the BMI screen. It reads a shared fullscreen preference, inflates the layout and keeps
 * the two inputs and three result views in package-visible fields. BmiClickListener, attached to
 * the start button, reads and writes these fields directly, so they are all assigned before the
 * listener is attached.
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

public class BMItestActivity extends Activity {
	/**
	 * Left null until the listener's first blank-input tap, then reused on later taps.
	 */
	Toast toast = null;
	String heightText, weightText, bmiText;
	float heightMeters, weight, bmi;
	EditText heightInput, weightInput;
	TextView bmiView, tipView, titleView;
	private SharedPreferences preferences;
	private int fullscreenFlag;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		preferences = getSharedPreferences("quanpingshezhi",
				Context.MODE_PRIVATE);
		// The same name serves as file and key. Only a stored 1 turns on fullscreen, and 0 is the
		// default when nothing is stored.
		fullscreenFlag = preferences.getInt("quanpingshezhi", 0);
		if (fullscreenFlag == 1) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		setContentView(R.layout.bmitest);

		Button jisuanButton = (Button) findViewById(R.id.startButton);
		bmiView = (TextView) findViewById(R.id.resultText);
		tipView = (TextView) findViewById(R.id.tishiText);
		titleView = (TextView) findViewById(R.id.resultTitle);
		heightInput = (EditText) findViewById(R.id.firstInput);
		weightInput = (EditText) findViewById(R.id.secondInput);
		jisuanButton.setOnClickListener(new BmiClickListener(this));
	}
}
