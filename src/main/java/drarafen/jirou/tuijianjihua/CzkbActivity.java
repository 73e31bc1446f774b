/*
 * Shows the single layout R.layout.shili, in full screen when the "quanpingshezhi" preference
 * holds 1. It is opened by YlxhItemClickListener for the "czkb" row of the action list.
 */
package drarafen.jirou.tuijianjihua;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;

import drarafen.jirou.R;

public class CzkbActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SharedPreferences prefs = getSharedPreferences("quanpingshezhi", Context.MODE_PRIVATE);
    int quanping = prefs.getInt("quanpingshezhi", 0);
    if (quanping == 1) {
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
          WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    setContentView(R.layout.shili);
    
  }
}

/* vim: set ts=2 expandtab: */
