/*
 * Opens ZhishiView for a tapped row of TwoActivity's list. It passes the row's title as
 * categoryName, the current category's name as fenlei, and the row's content key as neirong.
 */
package drarafen.jirou;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import drarafen.jirou.ziliao.ZhishiView;

final class TwoItemClickListener implements AdapterView.OnItemClickListener {
	final TwoActivity activity;

	TwoItemClickListener(TwoActivity twoActivity) {
		activity = twoActivity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View v, int position,
			long id) {
		// 每个项目被点击时的处理代码
		Intent intent = new Intent(activity, ZhishiView.class);
		intent.putExtra("categoryName", activity.titles[position]);
		// selectedCategory is a 1-based id, hence the - 1 to index categoryNames.
		intent.putExtra("fenlei", activity.categoryNames[activity.selectedCategory - 1]);
		intent.putExtra("neirong", activity.contentKeys[position]);
		activity.startActivity(intent);
	}
}
