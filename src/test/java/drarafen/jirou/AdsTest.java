/*
 * Checks how often pages add an ad view, using counters kept in the quanpingshezhi preferences
 * across activity launches. The two main screens share the ADzhupingmupinlv counter and show an ad
 * on every fourth visit, the exercise page on every second, and the other pages every time. With
 * ADkaiguan at 0, no page shows an ad and no counter moves.
 */
package drarafen.jirou;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.kyview.AdViewLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import drarafen.jirou.jianshenfenjie.JianshenxiangjieActivity;
import drarafen.jirou.tuijianjihua.Chujijihua_1Activity;
import drarafen.jirou.tuijianjihua.Ylxh_dongzuoActivity;
import drarafen.jirou.tuijianjihua.Zhongjijihua_1Activity;
import drarafen.jirou.ziliao.ZhishiView;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	private static boolean adShown(Class<? extends Activity> type, int layout) {
		// One intent serves every page: the exercise page reads dongzuo and the article page reads
		// neirong, and the other pages ignore both.
		Intent intent = new Intent().putExtra("dongzuo", "gb").putExtra("neirong", "jkkx1");
		ViewGroup ads = Robolectric.buildActivity(type, intent).setup().get().findViewById(layout);
		// The ad must be the container's last child; an empty container counts as no ad.
		return ads.getChildCount() > 0 && ads.getChildAt(ads.getChildCount() - 1) instanceof AdViewLayout;
	}

	private static int counter(String key) {
		return RuntimeEnvironment.getApplication().getSharedPreferences("quanpingshezhi", Context.MODE_PRIVATE)
				.getInt(key, 0);
	}

	@Test
	public void countersSpaceTheAdsOut() {
		assertFalse(adShown(OneActivity.class, R.id.oneActivityLinearLayout));
		assertFalse(adShown(TwoActivity.class, R.id.ADwrapper1));
		assertFalse(adShown(OneActivity.class, R.id.oneActivityLinearLayout));
		// Three visits without an ad, alternating between the screens, leave the shared counter at
		// 3.
		assertEquals(3, counter("ADzhupingmupinlv"));
		// The fourth visit, on the other screen, shows the ad and resets the counter.
		assertTrue(adShown(TwoActivity.class, R.id.ADwrapper1));
		assertEquals(0, counter("ADzhupingmupinlv"));
		assertFalse(adShown(TwoActivity.class, R.id.ADwrapper1));
		assertFalse(adShown(OneActivity.class, R.id.oneActivityLinearLayout));
		assertFalse(adShown(TwoActivity.class, R.id.ADwrapper1));
		assertTrue(adShown(OneActivity.class, R.id.oneActivityLinearLayout));

		// The exercise page alternates, starting without an ad.
		assertFalse(adShown(JianshenxiangjieActivity.class, R.id.ad));
		assertTrue(adShown(JianshenxiangjieActivity.class, R.id.ad));
		assertFalse(adShown(JianshenxiangjieActivity.class, R.id.ad));

		// These pages show an ad on each visit, whatever the counters hold.
		assertTrue(adShown(ZhishiView.class, R.id.zhishizhbuju));
		assertTrue(adShown(Chujijihua_1Activity.class, R.id.AdLinearLayout));
		assertTrue(adShown(Zhongjijihua_1Activity.class, R.id.AdLinearLayout));
		assertTrue(adShown(Ylxh_dongzuoActivity.class, R.id.AdLinearLayout));
	}

	@Test
	public void noAdsOnceTheSwitchIsOff() {
		// The main-screen counter is preset to 3, where the test above shows an ad is due, so only
		// the switch can explain that none appears.
		RuntimeEnvironment.getApplication().getSharedPreferences("quanpingshezhi", Context.MODE_PRIVATE)
				.edit().putInt("ADkaiguan", 0).putInt("ADzhupingmupinlv", 3).putInt("ADzhuyaopinlv", 1).commit();
		assertFalse(adShown(OneActivity.class, R.id.oneActivityLinearLayout));
		assertFalse(adShown(TwoActivity.class, R.id.ADwrapper1));
		assertFalse(adShown(JianshenxiangjieActivity.class, R.id.ad));
		// Visits with the switch off leave both counters untouched.
		assertEquals(3, counter("ADzhupingmupinlv"));
		assertEquals(1, counter("ADzhuyaopinlv"));
		assertFalse(adShown(ZhishiView.class, R.id.zhishizhbuju));
		assertFalse(adShown(Chujijihua_1Activity.class, R.id.AdLinearLayout));
		assertFalse(adShown(Zhongjijihua_1Activity.class, R.id.AdLinearLayout));
		assertFalse(adShown(Ylxh_dongzuoActivity.class, R.id.AdLinearLayout));
	}
}
