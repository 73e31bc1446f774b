/*
 * Shows a fixed list of nine actions, each row an image with a caption, plus an optional ad
 * banner. actionNames and descriptions are parallel arrays: entry i gives row i's drawable name
 * and its caption. YlxhItemClickListener reads actionNames by row index to decide where a tap
 * leads.
 */
package drarafen.jirou.tuijianjihua;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.kyview.AdViewLayout;

import java.util.ArrayList;
import java.util.HashMap;

import drarafen.jirou.R;

public class Ylxh_dongzuoActivity extends Activity {
  private ListView tuijianjihua_listview;
  private ArrayList items;
  private SimpleAdapter adapter;
  private int adFlag;
  private SharedPreferences prefs;
  private int quanping;
  private String[] descriptions;
  /**
   * Package-visible so YlxhItemClickListener can map a row index to its action name.
   */
  String[] actionNames;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    prefs = getSharedPreferences("quanpingshezhi", Context.MODE_PRIVATE);
    quanping = prefs.getInt("quanpingshezhi", 0);
    if (quanping == 1) {
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
          WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    setContentView(R.layout.yalingxunhuan_dongzuo);

    // Both arrays hold nine entries in matching order. The row loop runs on actionNames.length and
    // indexes descriptions, so a shorter descriptions array throws ArrayIndexOutOfBoundsException.
    actionNames = new String[] {"ylcpj","lmnysyl","ywylfn","czkb","ylhc","glsj","gb","ywbqs","dbwj"};
    descriptions = new String[] {"侧平举","罗马尼亚式硬拉","哑铃飞鸟","垂直跨步","双侧哑铃划船","耸肩","前弓步","仰卧法式臂屈伸","站姿哑铃弯举"};

    tuijianjihua_listview = (ListView) findViewById(R.id.tuijianjihua_listview);

    items = new ArrayList();
    adapter = new SimpleAdapter(this, items, R.layout.tuijianjihua_item_layout, new String[]{"tuijianjihua_imageView","textView1"},new int[]{R.id.tuijianjihua_imageView,R.id.textView1});

    for (int i = 0; i < actionNames.length ; i++) {
      HashMap item = new HashMap();
      // The action name doubles as a drawable name; getIdentifier gives 0 when no such drawable
      // exists.
      item.put("tuijianjihua_imageView", getResources().getIdentifier(actionNames[i], "drawable", "drarafen.jirou"));
      item.put("textView1", descriptions[i]);
      items.add(item);
    }
    
    // The rows were all added before the adapter is attached, so the first layout already sees
    // them without a notify call.
    tuijianjihua_listview.setAdapter(adapter);

	// The ad banner is shown unless "ADkaiguan" holds a value other than 1; a missing key counts
	// as on.
	adFlag = prefs.getInt("ADkaiguan", 1);
	if (adFlag == 1) {
    LinearLayout adLinearLayout = (LinearLayout) findViewById(R.id.AdLinearLayout);
    AdViewLayout adViewLayout = new AdViewLayout(this,"YOUR_ADVIEW_KEY");
		adLinearLayout.addView(adViewLayout);
		adLinearLayout.invalidate();

	}

    tuijianjihua_listview.setOnItemClickListener(new YlxhItemClickListener(this));
  }

}

/* vim: set ts=2 expandtab: */
