/*
 * Checks the article tab. Picking a category in TwoActivity's strip reloads its list, a row opens
 * ZhishiView with the article's key in the neirong extra, and the page shows the raw resource of
 * that name. It also checks that every key in the article arrays names a raw resource, and it
 * provides raw to the plan tests.
 */
package drarafen.jirou;

import static drarafen.jirou.ExerciseLibraryTest.assertFlings;
import static drarafen.jirou.ExerciseLibraryTest.follow;
import static drarafen.jirou.ExerciseLibraryTest.tap;
import static drarafen.jirou.ExerciseLibraryTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import drarafen.jirou.ziliao.ZhishiView;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
	@Test
	public void categoryThenArticleOpensItsText() throws Exception {
		TwoActivity two = Robolectric.setupActivity(TwoActivity.class);
		// The strip is the first child of the container: a grid of category tabs.
		GridView strip = (GridView) ((LinearLayout) two.findViewById(R.id.category_container)).getChildAt(0);
		ListView list = two.findViewById(R.id.contentListView);
		// Before any tap, the list shows the first category.
		assertEquals("健康快讯", ((Map<?, ?>) list.getAdapter().getItem(0)).get("出自"));

		tap(strip, 2); // "3|营养补充"
		// The reload is posted, so the looper must run before the list is read.
		shadowOf(two.getMainLooper()).idle();
		Map<?, ?> row = (Map<?, ?>) list.getAdapter().getItem(1);
		assertEquals("训练前后吃什么", row.get("资料标题"));
		assertEquals("摘要：训练前后吃什么", row.get("资料摘要"));
		assertEquals("营养补充", row.get("出自"));
		assertFlings(two, R.id.nextCategoryButton, R.id.categoryScrollView);

		tap(list, 1);
		ZhishiView article = follow(two, ZhishiView.class);
		// Row 1 of this category opens the text named yybc2.
		assertEquals("yybc2", article.getIntent().getStringExtra("neirong"));
		assertEquals("训练前后吃什么", text(article, R.id.zhishibiaoti));
		assertEquals("营养补充", text(article, R.id.zhishishengming));
		// The page shows the raw file's full text unchanged.
		assertEquals(raw(article, R.raw.yybc2), text(article, R.id.zhishinr));
		assertTrue(text(article, R.id.zhishinr).startsWith("训练前后吃什么\n\n训练前"));
	}

	static String raw(android.content.Context context, int id) throws Exception {
		try (InputStream in = context.getResources().openRawResource(id)) {
			// Reads the whole resource and decodes it as UTF-8; try-with-resources closes the
			// stream even when reading fails.
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	public void keyWithoutTextLeavesTheLayoutText() {
		// categoryName sets the title, and neirong names no raw resource.
		Intent intent = new Intent().putExtra("categoryName", "标题").putExtra("fenlei", "分类")
				.putExtra("neirong", "no_such_text");
		ZhishiView article = Robolectric.buildActivity(ZhishiView.class, intent).setup().get();
		assertEquals("标题", text(article, R.id.zhishibiaoti));
		// A missing text leaves the body empty rather than failing the page.
		assertEquals("", text(article, R.id.zhishinr));
	}

	@Test
	public void everyKeyHasItsText() {
		TwoActivity two = Robolectric.setupActivity(TwoActivity.class);
		int[] keys = { R.array.jkkx_keys, R.array.jmsz_keys, R.array.yybc_keys, R.array.lljj_keys,
				R.array.ww_keys, R.array.ewxs_keys, R.array.smarter_keys };
		for (int array : keys) {
			for (String key : two.getResources().getStringArray(array)) {
				// getIdentifier returns 0 for a missing resource; the key is the failure message,
				// so a failure names the missing text.
				assertNotEquals(key, 0, two.getResources().getIdentifier(key, "raw", "drarafen.jirou"));
			}
		}
		// tuijian2 is no article key, but the coach plan opens it.
		assertNotEquals(0, two.getResources().getIdentifier("tuijian2", "raw", "drarafen.jirou"));
	}
}
