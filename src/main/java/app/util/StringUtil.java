/*
 * Small string helpers: a null-or-empty check, a precompiled pattern matching runs of tab,
 * carriage return and newline, and a 31-based hash.
 */
package app.util;

import java.util.regex.Pattern;

public class StringUtil {
	
	public static final Pattern WHITESPACE_PATTERN = Pattern.compile("([\t\r\n])+");

	public static boolean isEmpty(String s) {
		return s == null || s.length() <= 0;
	}
	
	/**
	 * Gives the same value as String.hashCode, so s must not be null; "ab" gives 31*97+98 = 3105.
	 */
	public static int javaHash(String s) {
		int hash = 0;
		if (s.length() > 0) {
			char val[] = s.toCharArray();
			for (int i = 0; i < val.length; i++) {
				hash = 31 * hash + val[i];
			}
		}
		return hash;
	}
	
}
