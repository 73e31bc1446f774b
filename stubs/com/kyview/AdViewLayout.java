// Stand-in for the AdView ad SDK's banner view: no ad server here, so it shows a plain
// placeholder banner where the ad would be.
package com.kyview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdViewLayout extends TextView {
	public AdViewLayout(Context context, String key) {
		super(context);
		setText("广告");
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(0xff607d8b);
		setMinHeight(48);
	}
}
