/*
 * Computes body mass index on a tap and writes every input and result back into the activity's
 * fields. Blank height or weight shows the shared toast. Otherwise height in centimetres and
 * weight are parsed, and BMI is shown to two decimals with a tip text. Finally the soft keyboard
 * is hidden.
 */
package drarafen.jirou.four;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.text.DecimalFormat;

import drarafen.jirou.R;

final class BmiClickListener implements View.OnClickListener {
	final BMItestActivity activity;

	BmiClickListener(BMItestActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Only empty or whitespace-only fields are caught here. Any other text goes straight to
		// parseFloat.
		if ("".equals(activity.heightInput.getText().toString().trim())
				|| "".equals(activity.weightInput.getText().toString().trim())) {
			if (activity.toast == null) {
				activity.toast = Toast.makeText(activity.getApplicationContext(),
						"请先输入你的身高体重^_^", Toast.LENGTH_SHORT);
			} else {
				activity.toast.setText("请先输入你的身高体重^_^");
			}
			activity.toast.show();
		} else {
			activity.heightText = activity.heightInput.getText().toString();
			activity.weightText = activity.weightInput.getText().toString();
			activity.heightMeters = Float.parseFloat(activity.heightText); // 字符型转换为float型
			activity.weight = Float.parseFloat(activity.weightText);
			// 厘米转为米
			activity.heightMeters = activity.heightMeters / 100;
			// Example: 170 cm and 65 kg give 1.7 m, and 1.7 squared is 2.89. Then 65 / 2.89 is
			// about 22.49.
			activity.bmi = activity.weight
					/ (activity.heightMeters * activity.heightMeters);

			// 输出保留小数位数
			DecimalFormat df = new DecimalFormat("##0.00");

			// The pattern keeps at least one integer digit and exactly two decimals, so 0.5 prints
			// as 0.50.
			activity.bmiText = df.format(activity.bmi);
			activity.titleView.setText("您的BMI为");
			activity.bmiView.setText(activity.bmiText);
			activity.tipView.setBackgroundResource(R.drawable.linju);
			activity.tipView
					.setText("关于体重指数计算器的温馨提示：\n 体质指数:\n19以下\t 体重偏低\n19-25\t 健康体重\n25-30\t 超重\n30-39\t 严重超重\n40及40以上\t 极度超重\n体质指数(BMI--Body Mass Index)是评估体重与身高比例的参考指数\n它的计算公式为：体重(kg)除以身高(m)的平方(BMI =公斤/m2)\n详细请查看：\nhttp://baike.baidu.com/view/966047.htm");
			//收起键盘
			InputMethodManager intm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			intm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

}
