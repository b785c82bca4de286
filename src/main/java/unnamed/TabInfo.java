/*
 * Holds a tab's tag, fragment class and arguments, plus a fragment that starts null and is set
 * later; all access goes through static accessors that take the instance.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class TabInfo
{	
	private final String tag;
	private final Class<?> clazz;
	private final Bundle args;
	private Fragment fragment;
	
	public TabInfo(String tag, Class<?> clazz, Bundle args) {
		this.tag = tag;
		this.clazz = clazz;
		this.args = args;
	}
	
	static public Fragment getFragment(TabInfo info) {
		return info.fragment;
	}
	
	/**
	 * Returns the fragment passed in, so a caller can store it and use it in one expression.
	 */
	static public Fragment setFragment(TabInfo info, Fragment fragment) {
		info.fragment = fragment;
		return fragment;
	}
	
	static public String getTag(TabInfo info) {
		return info.tag;
	}
	
	static public Class getClazz(TabInfo info) {
		return info.clazz;
	}
	
	static public Bundle getArgs(TabInfo info) {
		return info.args;
	}
}
