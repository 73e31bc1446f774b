/*
 * Maps ThreeActivity's list rows to screens. Positions 0 and 1 start the two plan activities, and
 * position 3 starts YalingxunhuanActivity. Position 2 opens ZhishiView with fixed extras, and any
 * other position starts nothing.
 */
package drarafen.jirou;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import drarafen.jirou.tuijianjihua.Chujijihua_1Activity;
import drarafen.jirou.tuijianjihua.YalingxunhuanActivity;
import drarafen.jirou.tuijianjihua.Zhongjijihua_1Activity;
import drarafen.jirou.ziliao.ZhishiView;

final class ThreeItemClickListener implements AdapterView.OnItemClickListener {
	final ThreeActivity activity;

	ThreeItemClickListener(ThreeActivity threeActivity) {
		activity = threeActivity;
	}

	@Override
	public final void onItemClick(AdapterView adapter, View view, int position,
			long id) {
		switch (position) {
		case 0:

			Intent intent0 = new Intent(activity, Chujijihua_1Activity.class);
			activity.startActivity(intent0);

			break;
		case 1:
			Intent intent1 = new Intent(activity, Zhongjijihua_1Activity.class);
			activity.startActivity(intent1);
			break;
		case 2: // 健身房教练计划
			Intent intent = new Intent(activity, ZhishiView.class);
			// These are the three extra keys TwoItemClickListener sends to ZhishiView, but here
			// they hold fixed values instead of lookups in an activity's arrays.
			intent.putExtra("categoryName", "健身房教练指导计划");
			intent.putExtra("fenlei", "推荐计划");
			intent.putExtra("neirong", "tuijian2");
			activity.startActivity(intent);
			break;
		case 3:
			Intent intent3 = new Intent(activity, YalingxunhuanActivity.class);
			activity.startActivity(intent3);
			break;
		}
	}
}
