/*
 * Builds a fixed four-row list, each row an icon, a title and a second text line taken from
 * resources. Row clicks go to a listener that receives this activity, and the rows use the same
 * layout and map keys as FourActivity.
 */
package drarafen.jirou;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class ThreeActivity extends Activity {
	private ListView listView; // 列表View
	private SimpleAdapter adapter; // 为列表传递数据的适配组件
	private ArrayList items; // 定义一个Arraylist数组对象
	// 重写Activity类的onCreat方法
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_three);
		listView = (ListView) findViewById(R.id.threeActivityListview);
		// The adapter is given this list while it is still empty. It keeps the reference, so the
		// rows added below appear once setAdapter runs.
		items = new ArrayList<HashMap<String, Object>>();
		/*
		 * SimpleAdapter 组件实现方法 SimpleAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to)
		 * context：放置当前LitstView的Activity组件 
		 * data：数据源，存放一个Map数组对象
		 * resource：列表子项的XML文件 
		 * from：定义从data对象中取值的键名 
		 * to：定义要显示的组件ID
		 */
		adapter = new SimpleAdapter(this, items, R.layout.asjacency_layout,
				new String[] { "tuijianjihua_imageView", "title_textview",
						"shiyongrenqun_textView" }, new int[] {
						R.id.tuijianjihua_imageView, R.id.title_textview,
						R.id.shiyongrenqun_textView });

		// 生成第一项的HashMap对象
		HashMap<String, Object> map = new HashMap<String, Object>();
		// Each key must equal one of the adapter's from names, which bind by position to the to
		// ids; for example, "tuijianjihua_imageView" goes to R.id.tuijianjihua_imageView.
		map.put("tuijianjihua_imageView", R.drawable.ic_launcher_dagulianx);
		map.put("title_textview", getResources().getString(R.string.dagulianx));
		map.put("shiyongrenqun_textView", getResources().getString(R.string.dagulianx_shiyongrenqun));
		// Row position follows insertion order, so this entry is position 0 and the later ones are
		// 1 to 3.
		items.add(map);
		// 生成第二项的HashMap对象
		map = new HashMap<String, Object>();
		map.put("tuijianjihua_imageView", R.drawable.ic_launcher_jiansukunqiu);
		map.put("title_textview", getResources().getString(R.string.jiansukunqiu));
		map.put("shiyongrenqun_textView", getResources().getString(R.string.jiansukunqiu_shiyongrenqun));
		items.add(map);
		// 生成第三项的HashMap对象
		map = new HashMap<String, Object>();
		map.put("tuijianjihua_imageView", R.drawable.ic_launcher_shangzhifuzhu);
		map.put("title_textview", getResources().getString(R.string.jhzhitensai));
		map.put("shiyongrenqun_textView", getResources().getString(R.string.jhzhitensai_shiyongrenqun));
		items.add(map);
		// 生成第四项的HashMap对象
		map = new HashMap<String, Object>();
		map.put("tuijianjihua_imageView", R.drawable.ic_launcher_jitui);
		map.put("title_textview", getResources().getString(R.string.jitui));
		map.put("shiyongrenqun_textView", getResources().getString(R.string.jitui_shiyongrenqun));
		items.add(map);

		listView.setAdapter(adapter);
		// Set after the adapter, so clicks report the positions of the four rows added above.
		listView.setOnItemClickListener(new ThreeItemClickListener(this));

	}
}
