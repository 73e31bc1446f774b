/*
 * Converts text to int. Null, blank or non-numeric input yields 0 after its stack trace is
 * printed.
 */
package drarafen.jirou.gongjulei;

public class StringUtil {
    /**
	 * 将字符串解析为int型数字，解析失败时返回0
	 * @param s 传入数字字符串
	 */
	public static int String2Int(String s) {
		Integer value = 0;
		try {
			value = Integer.valueOf(s);
		} catch (Exception e) {
			e.printStackTrace();
			value = 0;
		}
		return value.intValue();
	}
}
