/*
 * Shows a list of reading items grouped by category. onCreate builds a horizontally scrolling grid
 * of categories from the categories string array, loads category 1 into contentList, and binds
 * that list to the ListView. TwoActivityCategoryClickListener later sets selectedCategory, calls
 * loadContent, and notifies contentAdapter. TwoItemClickListener reads titles, contentKeys,
 * categoryNames and selectedCategory to open ZhishiView for a tapped row. onCreate also reads an
 * ad switch and a counter from shared preferences, adding an ad banner only on some creations.
 */
package drarafen.jirou;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.kyview.AdViewLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import drarafen.jirou.gongjulei.Category;
import drarafen.jirou.gongjulei.CustomSimpleAdapter;
import drarafen.jirou.gongjulei.DensityUtil;
import drarafen.jirou.gongjulei.StringUtil;

public class TwoActivity extends Activity {
	/**
	 * One list object is used for the whole activity lifetime: loadContent clears and refills it
	 * in place, so contentAdapter, which holds it, sees new rows after notifyDataSetChanged.
	 */
	List contentList;
	SimpleAdapter contentAdapter;
	private int columnWidthPx;
	/**
	 * Column and scroll widths are kept in dp and converted to pixels in onCreate.
	 */
	private final int columnWidthDp = 70;
	private final int scrollWidthDp = 600;
	/**
	 * Read by TwoScrollButtonClickListener as the fling velocity for the category strip.
	 */
	int scrollWidthPx;
	private String[] summaries;
	/**
	 * titles and contentKeys are parallel to contentList's rows, so TwoItemClickListener can index
	 * both by the tapped position.
	 */
	String[] titles;
	String[] contentKeys;
	/**
	 * Indexed by selectedCategory - 1, so category id n must sit at index n-1 of the lbumcs array.
	 */
	String[] categoryNames;
	/**
	 * Category id, 1-based, matching the cid parsed from the categories array.
	 */
	int selectedCategory;
	private SharedPreferences preferences;
	private SharedPreferences.Editor preferencesEditor;
	/**
	 * 1 means ads are on; it is read from the ADkaiguan preference with a default of 1.
	 */
	private int adSwitch;
	/**
	 * Counts creations since the last ad banner, stored as ADzhupingmupinlv.
	 */
	private int adCounter;

	/**
	 * Clears contentList and rebuilds one row per title for categoryID 1 to 7, each row holding a
	 * title, summary and source label. An id outside 1 to 7 matches no case and reuses the arrays
	 * from the previous call.
	 */
	final void loadContent(int categoryID, List contentList) {

		contentList.clear();
		switch (categoryID) {
		case 1:
			titles = getResources().getStringArray(R.array.jkkx_titles);
			summaries = getResources().getStringArray(R.array.jkkx_summaries);
			contentKeys = getResources().getStringArray(R.array.jkkx_keys);
			break;
		case 2:
			titles = getResources().getStringArray(R.array.jmsz_titles);
			summaries = getResources().getStringArray(R.array.jmsz_summaries);
			contentKeys = getResources().getStringArray(R.array.jmsz_keys);
			break;
		case 3:
			titles = getResources().getStringArray(R.array.yybc_titles);
			summaries = getResources().getStringArray(R.array.yybc_summaries);
			contentKeys = getResources().getStringArray(R.array.yybc_keys);
			break;
		case 4:
			titles = getResources().getStringArray(R.array.lljj_titles);
			summaries = getResources().getStringArray(R.array.lljj_summaries);
			contentKeys = getResources().getStringArray(R.array.lljj_keys);
			break;
		case 5:
			titles = getResources().getStringArray(R.array.ww_titles);
			summaries = getResources().getStringArray(R.array.ww_summaries);
			contentKeys = getResources().getStringArray(R.array.ww_keys);
			break;
		case 6:
			titles = getResources().getStringArray(R.array.ewxs_titles);
			summaries = getResources().getStringArray(R.array.ewxs_summaries);
			contentKeys = getResources().getStringArray(R.array.ewxs_keys);
			break;
		case 7:
			titles = getResources().getStringArray(R.array.smarter_titles);
			summaries = getResources().getStringArray(R.array.smarter_summaries);
			contentKeys = getResources().getStringArray(R.array.smarter_keys);
			break;
		}

		// Row count follows titles, so summaries must be at least as long, or summaries[i] throws.
		int len = titles.length;

		for (int i = 0; i < len; ++i) {
			HashMap<String, String> item = new HashMap<String, String>();
			item.put("资料标题", titles[i]);
			item.put("资料摘要", summaries[i]);
			// The source label comes from selectedCategory, not categoryID, so callers set
			// selectedCategory first; both callers pass that same value as categoryID.
			item.put("出自", categoryNames[selectedCategory - 1]);
			contentList.add(item);
		}

	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.two_page);
		ListView lv = (ListView) this.findViewById(R.id.contentListView);

		// 将dp和px的单位进行转换
		columnWidthPx = DensityUtil.dip2px(this, columnWidthDp);
		scrollWidthPx = DensityUtil.dip2px(this, scrollWidthDp);

		contentList = new ArrayList();

		// 获取出自数组
		categoryNames = this.getResources().getStringArray(R.array.lbumcs);
		// 提取各个类别
		String[] categoryStrings = this.getResources().getStringArray(
				R.array.categories);
		List categoryList = new ArrayList();

		// 向分类列表中填充资料
		for (int i = 0; i < categoryStrings.length; ++i) {
			// 将ID和标题分离
			String[] cidAndTitleStr = categoryStrings[i].split("[|]");
			// Entries without exactly two parts are skipped, including "3|" because split drops
			// trailing empty strings.
			if (cidAndTitleStr.length == 2) {
				int cid = StringUtil.String2Int(cidAndTitleStr[0]);
				String title = cidAndTitleStr[1];
				Category category = new Category(cid, title);
				// 将Category对象加入到HashMap中
				HashMap item = new HashMap();
				// The key category_title must match the adapter's from array and the key the click
				// listener reads back.
				item.put("category_title", category);
				// 将item加入到categoryList中
				categoryList.add(item);
			}
		}

		// Set before loadContent below, because loadContent uses it to pick each row's source
		// label.
		selectedCategory = 1; // 默认为第1个分类

		SimpleAdapter categoryAdapter = new CustomSimpleAdapter(this,
				categoryList, R.layout.category,
				new String[] { "category_title" },
				new int[] { R.id.categoryTitleTextView });

		// 创建一个GridView
		GridView categoryGridView = new GridView(this);
		// 设置GridView每个栏目的宽度像素值
		categoryGridView.setColumnWidth(columnWidthPx);
		// 列数自动适应
		categoryGridView.setNumColumns(GridView.AUTO_FIT);
		// 设置GridView的布局方式为居中（不设置的话，默认为左上角）
		categoryGridView.setGravity(Gravity.CENTER);
		// 选择器设为透明色
		ColorDrawable clearColorDrawable = new ColorDrawable(Color.TRANSPARENT);
		// A transparent selector hides the grid's default press highlight; the click listener
		// marks the selected cell itself.
		categoryGridView.setSelector(clearColorDrawable);
		// 计算GridView身体部分：栏目的总宽度
		int gridWidth = columnWidthPx * categoryList.size();
		// 创建新GridView身体部分的布局参数
		ViewPager.LayoutParams params = new ViewPager.LayoutParams();
		// 设置GridView身体部分的总宽度
		params.width = gridWidth;
		// 设置GridView身体部分的总高度
		params.height = ViewPager.LayoutParams.WRAP_CONTENT;
		// 将计算出来的GridView以及其布局参数设置给创建的GridView对象
		categoryGridView.setLayoutParams(params);
		// 为GridView设置Adapter
		categoryGridView.setAdapter(categoryAdapter);
		// 获取包含categoryGridView的LinearLayout对象
		LinearLayout containerLayoutView = (LinearLayout) this
				.findViewById(R.id.category_container);
		// 将categoryGridView放入container中
		containerLayoutView.addView(categoryGridView);
		// 为GridView的item(即栏目)添加点击监听器
		categoryGridView
				.setOnItemClickListener(new TwoActivityCategoryClickListener(
						this, categoryList));

		// 为滚动栏目部分滚动按钮设置监听器

		HorizontalScrollView hScrollView = (HorizontalScrollView) findViewById(R.id.categoryScrollView);
		// This button flings the category scroll view by scrollWidthPx through
		// TwoScrollButtonClickListener.
		Button categoryScrollButton = (Button) findViewById(R.id.nextCategoryButton);
		categoryScrollButton
				.setOnClickListener(new TwoScrollButtonClickListener(this,
						hScrollView));

		// The list is filled before the adapter is created, so the first layout already shows
		// category 1.
		loadContent(selectedCategory, contentList);

		// The from keys must equal the map keys loadContent puts, or those views stay empty.
		contentAdapter = new SimpleAdapter(this, contentList,
				R.layout.content_item,
				new String[] { "资料标题", "资料摘要", "出自" }, new int[] {
						R.id.contentTitleTextView, R.id.contentSummaryTextView,
						R.id.contentCategoryTextView });

		lv.setAdapter(contentAdapter);
		// 开关广告代码开始

		preferences = getSharedPreferences("quanpingshezhi", Context.MODE_PRIVATE);
		// A default of 1 shows ads until ADkaiguan is written as 0, which
		// PointsRemoveClickListener does.
		adSwitch = preferences.getInt("ADkaiguan", 1);
		adCounter = preferences.getInt("ADzhupingmupinlv", 0);
		preferencesEditor = preferences.edit();
		if (adSwitch == 1) {
			// The banner appears on every fourth creation. The counter goes 0 to 1, 2 and 3 over
			// three creations with no ad; the fourth sees 3, resets it to 0 and adds the banner.
			if (adCounter == 3) {
				// 创建广告需要的代码
				preferencesEditor.putInt("ADzhupingmupinlv", 0);
				// Committed before the ad view is built, so the reset is saved even if the banner
				// setup fails.
				preferencesEditor.commit();
				LinearLayout adWrapper = (LinearLayout) findViewById(R.id.ADwrapper1);
				AdViewLayout adView = new AdViewLayout(this,
						"YOUR_ADVIEW_SDK_KEY");

				adWrapper.addView(adView);
				// Requests a redraw of the wrapper now that it holds the new ad view.
				adWrapper.invalidate();

			} else {
				// The incremented count is committed at once, so it survives until the next
				// creation.
				adCounter = adCounter + 1;
				preferencesEditor.putInt("ADzhupingmupinlv", adCounter);
				preferencesEditor.commit();
			}

		}
		// 广告开关代码结束

		// 对ListView注册一个点击事件监听，同样还是要重写ListView的OnItemClickListener的onItemClick() 方法
		lv.setOnItemClickListener(new TwoItemClickListener(this));
	}

}
