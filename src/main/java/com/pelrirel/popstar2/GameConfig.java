/*
 * Holds the lottery's static tables: the per-level spin cost, the prop image names, the reel
 * numbers and the weighted result table that ReelGroup.start rolls against.
 */
package com.pelrirel.popstar2;

public final class GameConfig {
	/**
	 * Entries 0 and 1 keep Java's default 0, so levels 0 and 1 spin for free and LotteryPanel
	 * shows its start button for them. Levels 2 to 4 cost 98 stars.
	 */
	public static final int[] thresholds = new int[5];
	public static final int maxThreshold;
	public static final String[] propNames;
	public static final int[] numbers;
	public static final String[] weightedTable;
	
	static {
		thresholds[2] = 98;
		thresholds[3] = 98;
		thresholds[4] = 98;
		// This cost is used for any level at or past the array length.
		maxThreshold = thresholds[thresholds.length - 1];
		
		propNames = new String[]{"f_prop_1", "f_prop_2", "f_prop_3", "f_prop_4"};
		
		numbers = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9};
		
		// prop index & number & weight
		weightedTable = new String[]{
			"0&1&100", "1&1&100", "2&1&100", "3&1&100",
			"0&2&50",  "1&2&50",  "2&2&50",  "3&2&50",
			"0&3&20",  "1&3&20",  "2&3&20",  "3&3&20",
			"0&4&8",   "1&4&8",   "2&4&8",   "3&4&8",
			"0&5&1",   "1&5&1",   "2&5&1",   "3&5&1",
			"0&6&1",   "1&6&1",   "2&6&1",   "3&6&1",
			"0&7&1",   "1&7&1",   "2&7&1",   "3&7&1",
			"0&8&1",   "1&8&1",   "2&8&1",   "3&8&1",
			"0&9&1",   "1&9&1",   "2&9&1",   "3&9&1"
		};
	}
	
}
