/*
 * Shows an exercise browser: a horizontally scrolling grid of categories, parsed from "id|title"
 * strings, above a list of exercises for the chosen category. loadItems fills the list's backing
 * data from three parallel string arrays per category. The category grid's click listener receives
 * both this activity and the parsed category list. onCreate also starts an update check and push
 * messages. While the "ADkaiguan" preference is 1, it shows a banner ad on every fourth creation,
 * counting creations in the same "quanpingshezhi" preferences.
 */
package drarafen.jirou;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager.LayoutParams;
import android.view.Gravity;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import cn.domob.android.ads.DomobUpdater;

import com.kuguo.ad.KuguoAdsManager;
import com.kyview.AdViewLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import drarafen.jirou.gongjulei.Category;
import drarafen.jirou.gongjulei.CustomSimpleAdapter;
import drarafen.jirou.gongjulei.DensityUtil;
import drarafen.jirou.gongjulei.StringUtil;

public class OneActivity extends Activity {	
	private ListView listView; // 动作列表View	
	/**
	 * Parallel arrays: entry i of titles, icons and descriptions describes the same exercise.
	 */
	private String[] titles;
	String[] icons;
	private String[] descriptions;	
	ArrayList items; // 定义一个Arraylist数组对象
	SimpleAdapter adapter;	

	/**
	 * Clears and refills the given list in place, so the list handed to the adapter stays its data
	 * source. After any later reload the adapter must be told its data changed before the rows
	 * redraw.
	 */
	final void loadItems(int position, ArrayList items) {		
		items.clear();

		// Positions 1 to 7 select a category; any other value keeps the arrays from the previous
		// call.
		switch (position) {
		case 1: {
			titles = getResources().getStringArray(R.array.quanshen_exercises);
			icons = getResources().getStringArray(
					R.array.quanshen_exercises_icons);
			descriptions = getResources().getStringArray(
					R.array.quanshen_exercises_description);
			break;
		}
		case 2: {
			titles = getResources().getStringArray(R.array.chesthard_exercises);
			icons = getResources().getStringArray(
					R.array.chesthard_exercises_icons);
			descriptions = getResources().getStringArray(
					R.array.chesthard_exercises_description);
			break;
		}
		case 3: {
			titles = getResources().getStringArray(
					R.array.chestsoft_exercises);
			icons = getResources().getStringArray(
					R.array.chestsoft_exercises_icons);
			descriptions = getResources().getStringArray(
					R.array.chestsoft_exercises_description);
			break;
		}
		case 4: {
			titles = getResources().getStringArray(
					R.array.legjakebaonew_exercises);
			icons = getResources().getStringArray(
					R.array.legjakebaonew_exercises_icons);
			descriptions = getResources().getStringArray(
					R.array.legjakebaonew_exercises_description);
			break;
		}
		case 5: {
			titles = getResources().getStringArray(R.array.legmn_exercises);
			icons = getResources().getStringArray(R.array.legmn_exercises_icons);
			descriptions = getResources().getStringArray(
					R.array.legmn_exercises_description);
			break;
		}
		case 6: {
			titles = getResources().getStringArray(R.array.armbanzi_exercises);
			icons = getResources().getStringArray(
					R.array.armbanzi_exercises_icons);
			descriptions = getResources().getStringArray(
					R.array.armbanzi_exercises_description);
			break;
		}
		case 7: {
			titles = getResources()
					.getStringArray(R.array.armtui_exercises);
			icons = getResources().getStringArray(
					R.array.armtui_exercises_icons);
			descriptions = getResources().getStringArray(
					R.array.armtui_exercises_description);
			break;
		}
		}

		// Loops over titles, so icons and descriptions must hold at least as many entries, or
		// indexing throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < titles.length; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			// Icon entries are drawable resource names in package "drarafen.jirou". getIdentifier
			// returns 0 for a name it cannot find.
			map.put("dongzuo_imageView", getResources().getIdentifier(
					icons[i], "drawable", "drarafen.jirou"));
			map.put("title_textview", titles[i]);
			map.put("buweimingcheng_textView", descriptions[i]);
			items.add(map);
		}
		
	}
	/**
	 * The category currently shown. It starts at 1, the first case in loadItems.
	 */
	int currentCategory;
	private final int columnWidthDp = 70;
	private int columnWidth;	
	int scrollWidthPx;
	private final int scrollWidthDp = 600;
	private SharedPreferences prefs;
	private int adSwitch;
	private int adCounter;
	private SharedPreferences.Editor editor;	

	// 重写Activity类的onCreat方法
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_one);
		columnWidth = DensityUtil.dip2px(this, columnWidthDp);
		scrollWidthPx = DensityUtil.dip2px(this, scrollWidthDp);

		listView = (ListView) findViewById(R.id.oneActivityListview);
		String[] categories = getResources().getStringArray(
				R.array.exercise_categories);
		ArrayList<Map<String, Category>> categoryList = new ArrayList<Map<String, Category>>();

		// 每项格式为 "编号|标题"
		for (int i = 0; i < categories.length; i++) {
			// The bar sits inside a character class because a bare "|" is regex alternation and
			// would split between every character. For example, "3|Chest" gives ["3", "Chest"].
			String[] category = categories[i].split("[|]");
			// Entries without exactly one bar are skipped, so the grid can have fewer columns than
			// the string array has entries.
			if (category.length != 2)
				continue;

			int id = StringUtil.String2Int(category[0]);
			String title = category[1];

			Category bean = new Category(id, title);
			HashMap<String, Category> map = new HashMap<String, Category>();
			map.put("category_title", bean);
			categoryList.add(map);
		}

		currentCategory = 1;
		CustomSimpleAdapter titleAdapter = new CustomSimpleAdapter(this,
				categoryList, R.layout.category_layout, new String[] { "category_title" },
				new int[] { R.id.categoryTitle });

		GridView titleView = new GridView(this);
		titleView.setColumnWidth(columnWidth);
		// AUTO_FIT, together with an explicit width of one column per category, lays all
		// categories out in a single row inside the horizontal scroll view.
		titleView.setNumColumns(GridView.AUTO_FIT);
		titleView.setGravity(Gravity.CENTER);
		// A transparent selector removes the default highlight drawn on a tapped category.
		titleView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		// The width is one column per category: 7 categories of 105 px each give 735 px.
		int gridWidth = columnWidth * categoryList.size();
		LayoutParams params = new LayoutParams();
		params.width = gridWidth;
		params.height = LayoutParams.WRAP_CONTENT;
		titleView.setLayoutParams(params);
		titleView.setAdapter(titleAdapter);

		LinearLayout layout_titles = (LinearLayout) findViewById(R.id.layout_titles);
		layout_titles.addView(titleView);
		titleView.setOnItemClickListener(new OneActivityCategoryClickListener(this,
				categoryList));		

		// 设置按钮
		final HorizontalScrollView scrollView = (HorizontalScrollView) findViewById(R.id.horizontalScrollView);	
		Button rightBtn = (Button) findViewById(R.id.rightBtn);
		// 按钮滚动
		rightBtn.setOnClickListener(new OneScrollButtonClickListener(this,
				scrollView));

		// Filled before the adapter is built, so the first category's rows are present when the
		// list is first shown.
		items = new ArrayList<HashMap<String, Object>>();
		loadItems(currentCategory, items);
		/*
		 * SimpleAdapter 组件实现方法 SimpleAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to)
		 * context：放置当前LitstView的Activity组件 
		 * data：数据源，存放一个Map数组对象
		 * resource：listitem列表子项的XML文件 
		 * from：定义从data对象中取值的键名 
		 * to：定义要显示的组件ID
		 */
		adapter = new SimpleAdapter(this, items, R.layout.listitem,
				new String[] { "dongzuo_imageView", "title_textview",
						"buweimingcheng_textView" }, new int[] {
						R.id.dongzuo_imageView, R.id.title_textview,
						R.id.buweimingcheng_textView });
		listView.setAdapter(adapter);
		// 自动更新
		DomobUpdater.checkUpdate(this, "YOUR_DOMOB_PUBLISHER_ID");
		// 推送消息
		KuguoAdsManager.getInstance().receivePushMessage(this, true);
		// 广告
		prefs = getSharedPreferences("quanpingshezhi", MODE_PRIVATE);
		adSwitch = prefs.getInt("ADkaiguan", 1);
		adCounter = prefs.getInt("ADzhupingmupinlv", 0);
		editor = prefs.edit();

		// With the switch at 0, no ad is added and the stored counter is left unchanged.
		if (adSwitch == 1) {

			// Counter trace while ads are on: a stored 0, 1 or 2 is raised to 1, 2 or 3 with no
			// ad. A stored 3 is reset to 0 and an ad is added, so one creation in four shows the
			// banner.
			if (adCounter == 3) {
				editor.putInt("ADzhupingmupinlv", 0);
				editor.commit();
				LinearLayout adOneActivityLayout = (LinearLayout) findViewById(R.id.oneActivityLinearLayout);
				AdViewLayout adoneActivity = new AdViewLayout(this,
						"YOUR_ADVIEW_SDK_KEY"); // 第一个参数即为请求广告的Context，第二个参数为分配给应用的id
				adOneActivityLayout.addView(adoneActivity);
				adOneActivityLayout.invalidate(); // 通知重绘
			} else {
				adCounter++;
				editor.putInt("ADzhupingmupinlv", adCounter);
				editor.commit();
			}

		}
		
		listView.setOnItemClickListener(new ExerciseItemClickListener(this));
	}	
	public void onDisplayAd() {	
	}

	public void onClickAd() {
		
	}
}
