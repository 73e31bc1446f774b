/*
 * Opens the exercise detail screen for a tapped row of the intermediate exercise list, sending
 * that row's image name as the "dongzuo" extra.
 */
package drarafen.jirou.tuijianjihua;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import drarafen.jirou.jianshenfenjie.JianshenxiangjieActivity;

final class ZhongjiItemClickListener implements AdapterView.OnItemClickListener {
  final Zhongjijihua_1Activity activity;

  ZhongjiItemClickListener(Zhongjijihua_1Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
		Intent intent = new Intent(activity, JianshenxiangjieActivity.class);
		// imageNames is reloaded alongside the rows in loadExercises, so position selects the name
		// belonging to the tapped row.
		intent.putExtra("dongzuo", activity.imageNames[position]);
		activity.startActivity(intent);
  }
}

/* vim: set ts=2 expandtab: */
