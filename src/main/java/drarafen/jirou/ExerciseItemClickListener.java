package drarafen.jirou;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import drarafen.jirou.jianshenfenjie.JianshenxiangjieActivity;

final class ExerciseItemClickListener implements
		AdapterView.OnItemClickListener {
	final OneActivity activity;

	ExerciseItemClickListener(OneActivity oneActivity) {
		activity = oneActivity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// 每个项目被点击时的处理代码

		// 点击哪个项目就给对应的动作名
		Intent intent = new Intent(activity, JianshenxiangjieActivity.class);
		// position indexes icons, so that array must follow the list's row order.
		// "dongzuo" carries the chosen name.
		intent.putExtra("dongzuo", activity.icons[position]);
		activity.startActivity(intent);

	}
}
