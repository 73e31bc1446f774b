/*
 * Entry screen that goes full screen when the stored preference asks for it, shows the
 * yalingxunhuan_baocun layout, and wires its start button to YalingStartClickListener, which opens
 * the action list.
 */
package drarafen.jirou.tuijianjihua;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageButton;

import drarafen.jirou.R;

public class YalingxunhuanActivity extends Activity {
  private ImageButton startBtn;
  private SharedPreferences prefs;
  private int quanping;
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    prefs = getSharedPreferences("quanpingshezhi", Context.MODE_PRIVATE);
    quanping = prefs.getInt("quanpingshezhi", 0);
    // Only a stored value of exactly 1 turns on full screen; a missing key reads as 0.
    if (quanping == 1) {
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
          WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    setContentView(R.layout.yalingxunhuan_baocun);

    // The view found here must be an ImageButton in this layout, or the cast throws.
    startBtn = (ImageButton) findViewById(R.id.startBtn);
    startBtn.setOnClickListener(new YalingStartClickListener(this));
  }

}

/* vim: set ts=2 expandtab: */
