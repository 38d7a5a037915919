/*
 * Reads and writes single primitive values in Android SharedPreferences obtained from the
 * Base_Application singleton. Every method opens a private preferences file named after the key
 * and keeps the value under that same key. Each setting therefore lives in its own file, and a
 * value is read back only with the same key and a getter of the matching type.
 */
package rd.common.utils;

import android.content.SharedPreferences;

import rd.common.base.Base_Application;

public class Util_Sp {
	public final static int READ_MODEL_SINGLE = 1;
	public final static int READ_MODEL_OTHER = 0;

	public static void putStringToSp(String key, String value) {

		// Mode 0 is MODE_PRIVATE. apply queues the disk write and returns at once, while later
		// reads in this process see the new value immediately.
		SharedPreferences sp = Base_Application
				.getInstance()
				.getSharedPreferences(key, 0);
			SharedPreferences.Editor ed = sp.edit();
			ed.putString(key, value);
			ed.apply();
	}

	public static String getSpString(String key) {
		SharedPreferences sp = Base_Application
				.getInstance()
				.getSharedPreferences(key, 0);
		// Returns an empty string when nothing was stored under the key.
		return sp.getString(key, "");
	}

	/**
	 * A null Boolean fails on unboxing when passed to putBoolean.
	 */
	public static void putBooleanToSp(String key, Boolean value) {

		SharedPreferences sp = Base_Application
				.getInstance()
				.getSharedPreferences(key, 0);
		SharedPreferences.Editor ed = sp.edit();
		ed.putBoolean(key, value);
		ed.apply();
	}

	public static Boolean getSpBoolean(String key) {
		SharedPreferences sp = Base_Application
				.getInstance()
				.getSharedPreferences(key, 0);
		// An absent key reads as true, not false; the two-argument overload lets the caller
		// choose.
		return sp.getBoolean(key, true);
	}

	public static  Boolean getSpBoolean(String key,boolean def) {
		SharedPreferences sp = Base_Application
				.getInstance()
				.getSharedPreferences(key, 0);
		return sp.getBoolean(key, def);
	}

	public static void putIntToSp(String key, int value) {

		SharedPreferences sp = Base_Application
				.getInstance()
				.getSharedPreferences(key, 0);
		SharedPreferences.Editor ed = sp.edit();
		ed.putInt(key, value);
		ed.apply();
	}

	public static int getSpInt(String key) {
		SharedPreferences sp = Base_Application
				.getInstance()
				.getSharedPreferences(key, 0);
		// An absent key reads as 0. Reading a key that was stored as another type throws
		// ClassCastException.
		return sp.getInt(key, 0);
	}

	public static int getSpInt(String key,int defaul) {
		SharedPreferences sp = Base_Application
				.getInstance()
				.getSharedPreferences(key, 0);
		return sp.getInt(key, defaul);
	}

	public static void putFloatToSp(String key, float value) {

		SharedPreferences sp = Base_Application
				.getInstance()
				.getSharedPreferences(key, 0);
		SharedPreferences.Editor ed = sp.edit();
		ed.putFloat(key, value);
		ed.apply();
	}

	public static float getSpFloat(String key) {
		SharedPreferences sp = Base_Application
				.getInstance()
				.getSharedPreferences(key, 0);
		// An absent key reads as 0.0f.
		return sp.getFloat(key, 0.0f);
	}

}
