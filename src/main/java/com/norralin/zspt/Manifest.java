/*
 * Holds the download manager permission name as a constant for code to use.
 */
package com.norralin.zspt;

/** Manifest file permission.
 */
public final class Manifest {
	public final static class permission {
		public static final String ACCESS_DOWNLOAD_MANAGER = "android.permission.ACCESS_DOWNLOAD_MANAGER";
	}
}
