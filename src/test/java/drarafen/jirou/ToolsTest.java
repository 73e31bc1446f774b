/*
 * Robolectric tests for the two calculators opened from FourActivity's list: row 0 computes BMI
 * and row 1 the waist-hip ratio. assertTool runs one tool three times on the same activity: empty
 * first input, blank second input, then valid numbers. calculate fills both fields and raises the
 * keyboard before the click, so the last check proves the button hides it.
 */
package drarafen.jirou;

import static drarafen.jirou.ExerciseLibraryTest.openRow;
import static drarafen.jirou.ExerciseLibraryTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import drarafen.jirou.four.BMItestActivity;
import drarafen.jirou.four.YaotunbiActivity;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
	/** Types into both inputs as a user would, with the keyboard up, and presses the button. */
	private static InputMethodManager calculate(Activity tool, String first, String second) {
		EditText firstInput = tool.findViewById(R.id.firstInput);
		EditText secondInput = tool.findViewById(R.id.secondInput);
		firstInput.setText(first);
		secondInput.setText(second);
		secondInput.requestFocus();
		shadowOf(tool).setCurrentFocus(secondInput); // Robolectric keeps the activity's focus apart
		InputMethodManager keyboard = (InputMethodManager) tool.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is raised before the click, so its later absence shows the button dismissed
		// it.
		keyboard.showSoftInput(secondInput, 0);
		tool.findViewById(R.id.startButton).performClick();
		return keyboard;
	}

	/** An empty or blank input only toasts; two numbers give the result, its tip and no keyboard. */
	private static void assertTool(int row, Class<? extends Activity> type, String toast, String first,
			String second, String title, String result, String tip) {
		Activity tool = openRow(FourActivity.class, R.id.fourActivityListview, row, type);
		// The first field is empty while the second is valid, which must give the prompt toast.
		calculate(tool, "", second);
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		// Clears the toast record so the next assertion cannot pass on the earlier toast.
		ShadowToast.reset();
		// A whitespace-only second field must also count as missing input.
		calculate(tool, first, " ");
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		// Invalid input leaves the result text untouched.
		assertEquals("", text(tool, R.id.resultText));

		InputMethodManager keyboard = calculate(tool, first, second);
		assertEquals(title, text(tool, R.id.resultTitle));
		assertEquals(result, text(tool, R.id.resultText));
		assertTrue(text(tool, R.id.tishiText).startsWith(tip));
		// A shown tip is expected to have a background drawable.
		assertNotNull(tool.findViewById(R.id.tishiText).getBackground());
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
	}

	@Test
	public void bmiOfHeightAndWeight() {
		// Worked example: 65 / 1.70² = 65 / 2.89 = 22.491…, shown as "22.49".
		assertTool(0, BMItestActivity.class, "请先输入你的身高体重^_^", "170", "65", "您的BMI为", "22.49",
				"关于体重指数计算器的温馨提示");
	}

	@Test
	public void waistHipRatio() {
		// Worked example: 80 / 100 = 0.8, shown with two decimals as "0.80".
		assertTool(1, YaotunbiActivity.class, "请先输入你的腰围臀围^_^", "80", "100", "您的腰臀比为", "0.80",
				"测量腰臀比的方法很简单");
	}
}
