package app.util2;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMaps {

	/**
	 * JSONObject 转为 Map，只有一层，默认都是 String
	 *
	 * @param json JSONObject
	 * @return Map
	 */
	public static Map<String, String> toStringMap(JSONObject json) {

		Map<String, String> map = new HashMap<>();
		// Only top-level keys are read. optString stores nested objects and arrays as their JSON
		// text.
		Iterator<?> keys = json.keys();

		for (; keys.hasNext();) {
			String key = ((String) keys.next());
			String value = json.optString(key);
			map.put(key, value);
		}

		return map;
	}

	public static Map<String, String> toSortedMap(JSONObject json) {

		Map<String, String> tempMap = toStringMap(json);

		// An empty object yields null here, not an empty map.
		if (tempMap == null || tempMap.isEmpty())
			return null;

		// The natural String order is case-sensitive, so "B" sorts before "a".
		Map<String, String> sortedMap = new TreeMap<>(new KeyOrderComparator());

		sortedMap.putAll(tempMap);

		return sortedMap;
	}

	public static class KeyOrderComparator implements Comparator<String> {

		/**
		 * The private constructor means only JsonMaps can create this comparator.
		 */
		private KeyOrderComparator() {}

		/**
		 * Compares two keys in natural string order.
		 *
		 * @param key1 the first key to be compared.
		 * @param key2 the second key to be compared.
		 * @return <tt>key1.compareTo(key2)</tt>
		 * @throws NullPointerException if an argument is <code>null</code>.
		 */
		@Override
		public int compare(String key1, String key2) {
			return key1.compareTo(key2);
		}
	}
}
