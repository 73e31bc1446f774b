/*
 * Handles a tap in the beginner plan's category grid. It clears the highlight from the grid's
 * items and highlights the tapped one. It then reads the Category stored in that row's map, stores
 * its getCid value on the activity, and has the activity refill its exercise list in place.
 */
package drarafen.jirou.tuijianjihua;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import drarafen.jirou.R;
import drarafen.jirou.gongjulei.Category;

final class ChujiCategoryClickListener implements AdapterView.OnItemClickListener {
  /**
   * The same row maps the grid adapter was built from, so a tap position indexes the tapped
   * entry's map.
   */
  private final List items;
  final Chujijihua_1Activity activity;

  ChujiCategoryClickListener(Chujijihua_1Activity activity, List items) {
    this.activity = activity;
    this.items = items;
  }
  @Override
  public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
    int count = adapterView.getCount();
    for (int j = 0; j < count; j++) {
      TextView tv = ((TextView) adapterView.getChildAt(j));
      tv.setTextColor(0xffadb2ad);
      tv.setBackgroundDrawable(null);
    }
    TextView tv = (TextView) view;
    tv.setTextColor(Color.WHITE);
    tv.setBackgroundResource(R.drawable.kbs);
    HashMap map = (HashMap) items.get(position);
    Category category = (Category) map.get("category_title");
    activity.selectedCategory = category.getCid();
    // loadExercises clears and refills the ArrayList that exerciseAdapter already holds, so the
    // notify call below is what makes the list view show the new rows.
    activity.loadExercises(activity.selectedCategory, activity.exerciseList);
    activity.exerciseAdapter.notifyDataSetChanged();
  }
}
/* vim: set ts=2 expandtab: */
