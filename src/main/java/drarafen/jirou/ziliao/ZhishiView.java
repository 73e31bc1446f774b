/*
 * Shows one knowledge entry. It reads the full-screen and ad switches from the "quanpingshezhi"
 * preferences file and fills the title and category text from intent extras. It then loads the raw
 * resource named by the "neirong" extra as UTF-8 text, and adds an ad banner when the ad switch is
 * on.
 */
package drarafen.jirou.ziliao;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kyview.AdViewLayout;

import java.io.InputStream;

import drarafen.jirou.R;

import org.apache.http.protocol.HTTP;
import org.apache.http.util.EncodingUtils;

public class ZhishiView extends Activity {
	private int adSwitch;
	private SharedPreferences preferences;
	private int fullScreen;// 全屏设置开关
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		preferences = getSharedPreferences("quanpingshezhi", Context.MODE_PRIVATE);// 取全屏设置开关
		// Default 0 keeps the window normal unless 1 was stored.
		fullScreen = preferences.getInt("quanpingshezhi", 0);
		// The full-screen flag is set before setContentView so that it applies to the first
		// layout.
		if (fullScreen==1) {
			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		setContentView(R.layout.zhishi);
		Bundle bundle = this.getIntent().getExtras();
		String title =bundle.getString("categoryName");
		String fenleiText=bundle.getString("fenlei");
		String neirongText=bundle.getString("neirong");
		TextView titleText=(TextView)this.findViewById(R.id.zhishibiaoti);
		TextView fenleiTextView=(TextView)this.findViewById(R.id.zhishishengming);
		titleText.setText(title);
		fenleiTextView.setText(fenleiText);
		
		TextView neirongTextView=(TextView)this.findViewById(R.id.zhishinr);
		try {
			InputStream in = null;
			int neirongId=0;// 资源ID
			// getIdentifier returns 0 when no raw resource has this name, and openRawResource then
			// throws; the catch leaves the content text unset.
			neirongId=this.getResources().getIdentifier(neirongText ,"raw", "drarafen.jirou");
			in = this.getResources().openRawResource(neirongId);
			int length = in.available();
			byte[] buffer = new byte[length];
			in.read(buffer);
			String result = EncodingUtils.getString(buffer, HTTP.UTF_8);
			neirongTextView.setText(result);
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Default 1 shows ads unless another value was stored in the same preferences file.
		adSwitch=preferences.getInt("ADkaiguan", 1);//取保存的广告数据
		if (adSwitch==1) {
			 LinearLayout layout=(LinearLayout)this.findViewById(R.id.zhishizhbuju);
		   	 AdViewLayout adLayout =new AdViewLayout(ZhishiView.this, "YOUR_ADVIEW_SDK_KEY"); //this指一个context
		   	layout.addView(adLayout);
		   	 layout.invalidate();
		}

	}
}
