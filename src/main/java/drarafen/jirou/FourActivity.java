package drarafen.jirou;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fixed list of the two tools, BMI and waist-hip ratio, using the same row layout and keys as
 * ThreeActivity.
 */
public class FourActivity extends Activity {
	private ListView listView; // 列表View
	private SimpleAdapter adapter; // 为列表传递数据的适配组件
	private ArrayList items; // 定义一个Arraylist数组对象
	// 重写Activity类的onCreat方法
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_four);
		listView = (ListView) findViewById(R.id.fourActivityListview);
		// The adapter keeps a reference to this list, so rows added below appear once setAdapter
		// runs.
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
		// Keys must match the adapter's from array exactly, or the value is not bound to its view.
		// The image is stored as a resource id, which SimpleAdapter binds to an ImageView.
		map.put("tuijianjihua_imageView", R.drawable.ic_launcher_chenren_shenbing);
		map.put("title_textview", getResources().getString(
				R.string.chenren_shenbing));
		map.put("shiyongrenqun_textView", getResources().getString(
				R.string.chenren_shenbing_shiyongrenqun));
		items.add(map);
		// 生成第二项的HashMap对象
		map = new HashMap<String, Object>();
		map.put("tuijianjihua_imageView", R.drawable.ic_launcher_yueguang_jishu);
		map.put("title_textview", getResources().getString(R.string.yueguang_jishu));
		map.put("shiyongrenqun_textView", getResources().getString(R.string.yueguang_jishu_shiyongrenqun));
		items.add(map);

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new FourActivityItemClickListener(
				this));
	}
}
