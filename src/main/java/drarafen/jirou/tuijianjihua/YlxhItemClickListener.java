/*
 * Routes a tap in Ylxh_dongzuoActivity's action list. Every row but index 3 opens the detail
 * screen with that row's action name under "dongzuo"; index 3 opens CzkbActivity instead.
 */
package drarafen.jirou.tuijianjihua;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import drarafen.jirou.jianshenfenjie.JianshenxiangjieActivity;

final class YlxhItemClickListener implements AdapterView.OnItemClickListener {
  final Ylxh_dongzuoActivity activity;

  YlxhItemClickListener(Ylxh_dongzuoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView adapterView, View view, int index, long id) {
		// the "czkb" entry has its own page
		if (index != 3) {
			Intent intent = new Intent(activity, JianshenxiangjieActivity.class);
			intent.putExtra("dongzuo", activity.actionNames[index]);
			activity.startActivity(intent);
		} else {
			Intent intent = new Intent(activity, CzkbActivity.class);
			activity.startActivity(intent);
		}
  }
}

/* vim: set ts=2 expandtab: */
