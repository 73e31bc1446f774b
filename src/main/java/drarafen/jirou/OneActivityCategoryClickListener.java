/*
 * Handles a tap on a category cell in OneActivity's grid. It resets every cell to the normal grey
 * text with no background, then marks the tapped cell white with the current-category indicator.
 * Next it stores the tapped Category's id in activity.currentCategory, reloads activity.items for
 * that id, and calls notifyDataSetChanged so the list redraws. Because position indexes
 * categoryList directly, that list must follow the grid's cell order.
 */
package drarafen.jirou;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import drarafen.jirou.gongjulei.Category;

final class OneActivityCategoryClickListener implements
		AdapterView.OnItemClickListener {
	private final List categoryList;
	final OneActivity activity;

	OneActivityCategoryClickListener(OneActivity oneActivity, List list) {
		activity = oneActivity;
		categoryList = list;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {

		// 遍历所有栏目，设置文字颜色为普通栏目项颜色，并清除背景
		for (int i = 0; i < parent.getCount(); ++i) {
			TextView temp = (TextView) parent.getChildAt(i);
			// 0xffadb2ad is an opaque ARGB color; every cell gets it first, so only the tapped
			// cell keeps the white set below.
			temp.setTextColor(0xffadb2ad);
			temp.setBackgroundDrawable(null);
		}

		// 将被点击的栏目设置成选中后的颜色和背景图片
		TextView cView = (TextView) view;
		cView.setTextColor(Color.WHITE);
		cView.setBackgroundResource(R.drawable.indicator_current_category);

		// 获取当前点击的栏目的编号
		HashMap item = (HashMap) categoryList.get(position);
		// Each entry is a map with the Category stored under category_title, the same key the grid
		// adapter binds.
		Category c = (Category) item.get("category_title");
		activity.currentCategory = c.getCid();
		// 根据栏目编号读取资料
		activity.loadItems(activity.currentCategory, activity.items);

		// 通知列表刷新显示
		activity.adapter.notifyDataSetChanged();

	}
}
