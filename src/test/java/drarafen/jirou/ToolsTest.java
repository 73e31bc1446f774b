package drarafen.jirou;

import static drarafen.jirou.ExerciseLibraryTest.follow;
import static drarafen.jirou.ExerciseLibraryTest.tap;
import static drarafen.jirou.ExerciseLibraryTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import drarafen.jirou.four.BMItestActivity;
import drarafen.jirou.four.YaotunbiActivity;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
	private static Activity openTool(int row, Class<? extends Activity> type) {
		FourActivity four = Robolectric.setupActivity(FourActivity.class);
		tap((ListView) four.findViewById(R.id.fourActivityListview), row);
		return follow(four, type);
	}

	/** Types into both inputs as a user would, with the keyboard up, and presses the button. */
	private static InputMethodManager calculate(Activity tool, String first, String second) {
		EditText firstInput = tool.findViewById(R.id.firstInput);
		EditText secondInput = tool.findViewById(R.id.secondInput);
		firstInput.setText(first);
		secondInput.setText(second);
		secondInput.requestFocus();
		shadowOf(tool).setCurrentFocus(secondInput); // Robolectric keeps the activity's focus apart
		InputMethodManager keyboard = (InputMethodManager) tool.getSystemService(Context.INPUT_METHOD_SERVICE);
		keyboard.showSoftInput(secondInput, 0);
		tool.findViewById(R.id.startButton).performClick();
		return keyboard;
	}

	@Test
	public void bmiOfHeightAndWeight() {
		Activity bmi = openTool(0, BMItestActivity.class);
		calculate(bmi, "170", " ");
		assertEquals("请先输入你的身高体重^_^", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(bmi, R.id.resultText));

		InputMethodManager keyboard = calculate(bmi, "170", "65");
		assertEquals("您的BMI为", text(bmi, R.id.resultTitle));
		assertEquals("22.49", text(bmi, R.id.resultText));
		assertTrue(text(bmi, R.id.tishiText).startsWith("关于体重指数计算器的温馨提示"));
		assertNotNull(bmi.findViewById(R.id.tishiText).getBackground());
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
	}

	@Test
	public void waistHipRatio() {
		Activity ratio = openTool(1, YaotunbiActivity.class);
		calculate(ratio, "", "100");
		assertEquals("请先输入你的腰围臀围^_^", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(ratio, R.id.resultText));

		InputMethodManager keyboard = calculate(ratio, "80", "100");
		assertEquals("您的腰臀比为", text(ratio, R.id.resultTitle));
		assertEquals("0.80", text(ratio, R.id.resultText));
		assertTrue(text(ratio, R.id.tishiText).startsWith("测量腰臀比的方法很简单"));
		assertNotNull(ratio.findViewById(R.id.tishiText).getBackground());
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
	}
}
