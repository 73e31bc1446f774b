/*
 * Shows the intermediate plan: a strip of category tabs, a list of exercises for the chosen
 * category, and an optional ad banner. onCreate parses the category records into a grid, fills
 * exerciseList with category 1 and binds it to a SimpleAdapter. Three listeners work through this
 * activity's package-visible fields. The category listener sets selectedCategory, calls
 * loadExercises on the shared exerciseList and notifies exerciseAdapter. The item listener reads
 * imageNames, and the scroll listener reads scrollDistance.
 */
package drarafen.jirou.tuijianjihua;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.WindowManager;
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

import drarafen.jirou.R;
import drarafen.jirou.gongjulei.Category;
import drarafen.jirou.gongjulei.CustomSimpleAdapter;
import drarafen.jirou.gongjulei.DensityUtil;
import drarafen.jirou.gongjulei.StringUtil;

public class Zhongjijihua_1Activity extends Activity {
  /**
   * Id of the displayed category; ZhongjiCategoryClickListener assigns it from Category.getCid
   * before reloading.
   */
  int selectedCategory;
  private int columnWidth;
  /**
   * Cell width in dp; onCreate passes it through DensityUtil.dip2px to get columnWidth, which the
   * grid then uses as pixels.
   */
  private final int columnWidthDp = 70;
  /**
   * Passed through DensityUtil.dip2px to give scrollDistance.
   */
  private final int scrollWidthDp = 600;
  /**
   * ZhongjiScrollClickListener uses this as the fling velocity for the category strip.
   */
  int scrollDistance;
  private ListView exercise_listview;
  /**
   * Row maps behind exerciseAdapter. The same instance is kept and refilled, because the adapter
   * keeps a reference to it.
   */
  ArrayList exerciseList;
  SimpleAdapter exerciseAdapter;
  private SharedPreferences prefs;
  private String[] titles, counts, frequencies, bodyParts;
  /**
   * Image names for the current rows, index-aligned with exerciseList; ZhongjiItemClickListener
   * reads them by position.
   */
  String[] imageNames;
  private int adFlag;
  private int quanping;

  /**
   * Clears list and adds one map per exercise of the given category. Category ids 1 to 6 select
   * the array sets with suffixes _2 to _7; for example, id 4 loads the _5 arrays. Row i takes
   * entry i from each of the five arrays. The loop is bounded by titles.length, so the other
   * arrays need at least that many entries.
   */
  final void loadExercises(int category, ArrayList list) {
    list.clear();
    switch (category) {
    case 1:
      titles = getResources().getStringArray(R.array.ZHONGJI_YUDONGFANGANGESHU_2);
      counts = getResources().getStringArray(R.array.ZHONGJI_ZUSHU_2);
      frequencies = getResources().getStringArray(R.array.ZHONGJI_MEIZUCISHU_2);
      bodyParts = getResources().getStringArray(R.array.ZHONGJI_DUANLIANBUWEI_2);
      imageNames = getResources().getStringArray(R.array.ZHONGJI_DONGZUOMINGCHENG_2);
      break;

    case 2:
      titles = getResources().getStringArray(R.array.ZHONGJI_YUDONGFANGANGESHU_3);
      counts = getResources().getStringArray(R.array.ZHONGJI_ZUSHU_3);
      frequencies = getResources().getStringArray(R.array.ZHONGJI_MEIZUCISHU_3);
      bodyParts = getResources().getStringArray(R.array.ZHONGJI_DUANLIANBUWEI_3);
      imageNames = getResources().getStringArray(R.array.ZHONGJI_DONGZUOMINGCHENG_3);
      break;

    case 3:
      titles = getResources().getStringArray(R.array.ZHONGJI_YUDONGFANGANGESHU_4);
      counts = getResources().getStringArray(R.array.ZHONGJI_ZUSHU_4);
      frequencies = getResources().getStringArray(R.array.ZHONGJI_MEIZUCISHU_4);
      bodyParts = getResources().getStringArray(R.array.ZHONGJI_DUANLIANBUWEI_4);
      imageNames = getResources().getStringArray(R.array.ZHONGJI_DONGZUOMINGCHENG_4);
      break;

    case 4:
      titles = getResources().getStringArray(R.array.ZHONGJI_YUDONGFANGANGESHU_5);
      counts = getResources().getStringArray(R.array.ZHONGJI_ZUSHU_5);
      frequencies = getResources().getStringArray(R.array.ZHONGJI_MEIZUCISHU_5);
      bodyParts = getResources().getStringArray(R.array.ZHONGJI_DUANLIANBUWEI_5);
      imageNames = getResources().getStringArray(R.array.ZHONGJI_DONGZUOMINGCHENG_5);
      break;

    case 5:
      titles = getResources().getStringArray(R.array.ZHONGJI_YUDONGFANGANGESHU_6);
      counts = getResources().getStringArray(R.array.ZHONGJI_ZUSHU_6);
      frequencies = getResources().getStringArray(R.array.ZHONGJI_MEIZUCISHU_6);
      bodyParts = getResources().getStringArray(R.array.ZHONGJI_DUANLIANBUWEI_6);
      imageNames = getResources().getStringArray(R.array.ZHONGJI_DONGZUOMINGCHENG_6);
      break;

    case 6:
      titles = getResources().getStringArray(R.array.ZHONGJI_YUDONGFANGANGESHU_7);
      counts = getResources().getStringArray(R.array.ZHONGJI_ZUSHU_7);
      frequencies = getResources().getStringArray(R.array.ZHONGJI_MEIZUCISHU_7);
      bodyParts = getResources().getStringArray(R.array.ZHONGJI_DUANLIANBUWEI_7);
      imageNames = getResources().getStringArray(R.array.ZHONGJI_DONGZUOMINGCHENG_7);
      break;

    }
    for (int i = 0; i < titles.length; i++) {
      HashMap map = new HashMap();
      // getIdentifier resolves the image name to a drawable id in the app package, or 0 if none
      // matches. SimpleAdapter treats this int as an image resource for the row's image view.
      map.put("jihuaneirong_imageView", getResources().getIdentifier(imageNames[i], "drawable", "drarafen.jirou"));
      map.put("title_textview", titles[i]);
      map.put("zushu", counts[i]);
      map.put("meizucishu", frequencies[i]);
      map.put("duanlianbuwei", bodyParts[i]);
      list.add(map);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    prefs = getSharedPreferences("quanpingshezhi", Context.MODE_PRIVATE);
    quanping = prefs.getInt("quanpingshezhi", 0);
    // Full screen is applied only when the stored value equals 1; the default of 0 leaves the
    // window unchanged.
    if (quanping == 1) {
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
      WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    setContentView(R.layout.jihuazhiyin);

    columnWidth = DensityUtil.dip2px(this, columnWidthDp);
    scrollDistance = DensityUtil.dip2px(this, scrollWidthDp);

    exercise_listview = (ListView) findViewById(R.id.exercise_listview);
    String[] categories = getResources().getStringArray(R.array.ZHONGJI_JIANSHENJIHUAFENLEI);
    List<HashMap<String, Category>> categoryMapList = new ArrayList<HashMap<String, Category>>();
    int len = categories.length;
    for (int i = 0; i < len; i++) {
      String categoryRecord = categories[i];
      // each record is "id|title"
      String[] fields = categoryRecord.split("[|]");
      if (fields.length != 2)
        continue;
      Category category = new Category(StringUtil.String2Int(fields[0]), fields[1]);
      HashMap<String, Category> categoryMap = new HashMap<String, Category>();
      categoryMap.put("category_title", category);
      categoryMapList.add(categoryMap);
    }
    // Category 1 is shown first, set here without looking at which entry the grid lists first.
    selectedCategory = 1;

    CustomSimpleAdapter categoryAdapter = new CustomSimpleAdapter(this, categoryMapList, R.layout.jihuaneirong_gongjuye, new String[]{"category_title"}, new int[]{R.id.category_title});
    GridView categoryGridView = new GridView(this);
    categoryGridView.setColumnWidth(columnWidth);
    categoryGridView.setNumColumns(GridView.AUTO_FIT);
    categoryGridView.setGravity(Gravity.CENTER);
    categoryGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
    LinearLayout categories_linearLayout = (LinearLayout) findViewById(R.id.categories_linearLayout);
    // The grid's width equals the sum of all column widths, so AUTO_FIT lays every entry in one
    // row. For example, 6 entries at 140 px each give a 840 px grid.
    int categoryWidth = categoryMapList.size() * columnWidth;
    ViewPager.LayoutParams params = new ViewPager.LayoutParams();
    params.width = categoryWidth;
    params.height = ViewPager.LayoutParams.WRAP_CONTENT;
    categoryGridView.setLayoutParams(params);
    categoryGridView.setAdapter(categoryAdapter);
    categories_linearLayout.addView(categoryGridView);
    // The listener shares the adapter's list, so the tapped position finds the right Category map.
    categoryGridView.setOnItemClickListener(new ZhongjiCategoryClickListener(this, categoryMapList));

    HorizontalScrollView scrollView = (HorizontalScrollView)findViewById(R.id.category_scrollview);
    Button scrollBtn = (Button)findViewById(R.id.scrollBtn);
    scrollBtn.setOnClickListener(new ZhongjiScrollClickListener(this, scrollView));

    exerciseList = new ArrayList();
    // Must come before the adapter is created, so the list opens with category 1's rows and
    // imageNames is set before any item tap.
    loadExercises(selectedCategory, exerciseList);
    exerciseAdapter = new SimpleAdapter(this, exerciseList, R.layout.exercise_item_layout, new String[]{"jihuaneirong_imageView", "title_textview", "zushu", "meizucishu", "duanlianbuwei"}, new int[]{R.id.jihuaneirong_imageView, R.id.title_textview, R.id.zushu, R.id.meizucishu, R.id.duanlianbuwei});
    exercise_listview.setAdapter(exerciseAdapter);

	// Ads default to on: the banner is added unless "ADkaiguan" has a stored value other than 1.
	adFlag = prefs.getInt("ADkaiguan", 1);
	if (adFlag == 1) {
    LinearLayout adLinearLayout = (LinearLayout) findViewById(R.id.AdLinearLayout);
    AdViewLayout adViewLayout = new AdViewLayout(this,"YOUR_ADVIEW_KEY");
		adLinearLayout.addView(adViewLayout);
		adLinearLayout.invalidate();

	}

    // Attached last; its clicks index imageNames, which the earlier loadExercises call has filled.
    exercise_listview.setOnItemClickListener(new ZhongjiItemClickListener(this));
  }
}

/* vim: set ts=2 expandtab: */
