/*
 * All fields are static and mutable, so every screen in the process sees the same lists and the
 * same last selection.
 */
package com.velsavel.adsnetwork;

import java.util.ArrayList;

/**
 * The app lists of the home (start.html) and of the exit screen (exit.html), links and icons kept
 * index-aligned, and the last tapped entry.
 */
public class AdStore {
	public static ArrayList<String> appLinks = new ArrayList<String>();
	public static ArrayList<String> appIcons = new ArrayList<String>();
	/**
	 * Untyped list: AdClickListener reads an entry by position and uses its toString as the URL.
	 */
	public static ArrayList links = new ArrayList();
	public static ArrayList icons = new ArrayList();
	public static int selectedIndex;
	public static String selectedUrl;
}
