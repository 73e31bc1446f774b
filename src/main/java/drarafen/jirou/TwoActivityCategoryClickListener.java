/*
 * Handles a tap on a category cell in TwoActivity's grid. It greys out every cell, then marks the
 * tapped one white with the current-category indicator. It stores that Category's id in
 * selectedCategory, refills contentList through loadContent, and calls notifyDataSetChanged so the
 * list redraws. Position indexes categoryList, which onCreate builds in the grid's cell order.
 */
package drarafen.jirou;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import drarafen.jirou.gongjulei.Category;

final class TwoActivityCategoryClickListener implements
		AdapterView.OnItemClickListener {
	private final List categoryList;
	final TwoActivity activity;

	TwoActivityCategoryClickListener(TwoActivity twoActivity, List list) {
		activity = twoActivity;
		categoryList = list;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {

		// 遍历所有栏目，设置文字颜色为普通栏目项颜色，并清除背景
		for (int i = 0; i < parent.getCount(); ++i) {
			TextView temp = (TextView) parent.getChildAt(i);
			// 0xffadb2ad is an opaque ARGB grey used for unselected cells; the tapped cell is set
			// to white below.
			temp.setTextColor(0xffadb2ad);
			temp.setBackgroundDrawable(null);
		}

		// 将被点击的栏目设置成选中后的颜色和背景图片
		TextView cView = (TextView) view;
		cView.setTextColor(Color.WHITE);
		cView.setBackgroundResource(R.drawable.indicator_current_category);

		// 获取当前点击的栏目的编号
		HashMap item = (HashMap) categoryList.get(position);
		Category c = (Category) item.get("category_title");
		// Must be set before loadContent, which reads selectedCategory for each row's source
		// label; TwoItemClickListener reads it later as well.
		activity.selectedCategory = c.getCid();
		// 根据栏目编号读取资料
		activity.loadContent(activity.selectedCategory, activity.contentList);

		// 通知列表刷新显示
		activity.contentAdapter.notifyDataSetChanged();

	}
}
