/*
 * Starts Ylxh_dongzuoActivity when YalingxunhuanActivity's start button is pressed. The intent
 * carries no extras, so the action list opens with the same fixed entries every time.
 */
package drarafen.jirou.tuijianjihua;

import android.content.Intent;
import android.view.View;

final class YalingStartClickListener implements View.OnClickListener {
  final YalingxunhuanActivity activity;

  YalingStartClickListener(YalingxunhuanActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    Intent intent = new Intent(activity, Ylxh_dongzuoActivity.class);
    activity.startActivity(intent);
  }
}

/* vim: set ts=2 expandtab: */
