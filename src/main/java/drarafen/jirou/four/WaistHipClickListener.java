/*
 * Computes the waist-to-hip ratio on a tap, reading and writing YaotunbiActivity's fields
 * directly. It follows the same path as the BMI listener. Blank input shows the shared toast.
 * Otherwise both measurements are parsed, divided and formatted to two decimals, then shown with a
 * tip text, and the keyboard is hidden.
 */
package drarafen.jirou.four;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.text.DecimalFormat;

import drarafen.jirou.R;

final class WaistHipClickListener implements View.OnClickListener {
	final YaotunbiActivity activity;

	WaistHipClickListener(YaotunbiActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		// Either field being empty or whitespace-only stops the calculation before any parsing.
		if ("".equals(activity.waistInput.getText().toString().trim())
				|| "".equals(activity.hipInput.getText().toString().trim())) {
			if (activity.toast == null) {
				activity.toast = Toast.makeText(
						activity.getApplicationContext(), "请先输入你的腰围臀围^_^",
						Toast.LENGTH_SHORT);
			} else {
				activity.toast.setText("请先输入你的腰围臀围^_^");
			}
			activity.toast.show();
		} else {
			activity.waistText = activity.waistInput.getText().toString();
			activity.hipText = activity.hipInput.getText().toString();
			activity.waist = Float.parseFloat(activity.waistText); // 字符型转换为float型
			activity.hip = Float.parseFloat(activity.hipText);
			// 厘米转为英寸
			activity.waist = (float) (activity.waist / 2.54);
			activity.hip = (float) (activity.hip / 2.54);

			// Example: waist 80 and hip 100 give 0.8, which the formatter below shows as 0.80.
			activity.waistHipRatio = activity.waist / activity.hip;

			// 输出保留小数位数
			DecimalFormat df = new DecimalFormat("##0.00");

			activity.ratioText = df.format(activity.waistHipRatio);
			activity.titleView.setText("您的腰臀比为");
			activity.ratioView.setText(activity.ratioText);
			activity.tipView.setBackgroundResource(R.drawable.linju);
			activity.tipView
					.setText("测量腰臀比的方法很简单，就是先测量臀围和腰围的尺寸，再用腰围数字除以臀围数字，得到的就是比值。\n女性得数在0.85以下，男性得数不大于0.9，就说明在健康范围内。\n白种人男性腰臀比＞1.0,女性腰臀比＞0.85,为腹部脂肪堆积。\n研究人员强调，运动是减少脂肪的最佳方法，同时还可以增强下肢肌肉；而节食不能有效改变腰臀比。\n详细请查看：\nhttp://baike.baidu.com/view/80521.htm");
			//收起键盘
			InputMethodManager intm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			intm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

}
