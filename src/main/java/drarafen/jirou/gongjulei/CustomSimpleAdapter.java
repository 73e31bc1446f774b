/*
 * Lets SimpleAdapter bind each row from its map data as usual, then restyles the row at position 0
 * with its own background and white text.
 */
package drarafen.jirou.gongjulei;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import drarafen.jirou.R;

/**
 * 重写SimpleAdapter，可以在其中获得item中实际的显示类
 * 
 */
public class CustomSimpleAdapter extends SimpleAdapter {

	public CustomSimpleAdapter(Context context,
			List<? extends Map<String, ?>> data, int resource, String[] from,
			int[] to) {
		super(context, data, resource, from, to);
	}

	/* (非 Javadoc)
	 * @see android.widget.SimpleAdapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The parent builds or rebinds the row first, so the styling below goes on top of the
		// bound data.
		View view = super.getView(position, convertView, parent);
		// 第一项使用不同的背景和白色文字
		if(position==0) {
			// The cast requires the row layout's root view to be a TextView.
			TextView tv=(TextView)view;
			tv.setBackgroundResource(R.drawable.hang);
			tv.setTextColor(Color.WHITE);
		}
		return view;
	}

}
