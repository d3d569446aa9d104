/*
 * String helpers that cut "/"-separated paths or URIs at their last slash and last dot.
 */
package com.bramerel.manager.tools;

public class PathUtils {

	public static String stripFilePrefix(String path) {
		// Drops the first 8 characters, i.e. a leading "file:///".
		return path.substring(8, path.length());
	}

	public static String getParentDir(String path) {
		return path.substring(0, path.lastIndexOf("/") + 1);
	}

	public static String getParentFolderName(String path) {
		// For example, "/sdcard/DCIM/a.jpg" is first cut to "/sdcard/DCIM" and then to "DCIM".
		String parentDir = path.substring(0, path.lastIndexOf("/"));
		parentDir = parentDir.substring(parentDir.lastIndexOf("/") + 1, parentDir.length());
		return parentDir;
	}

	public static String getFileName(String path) {
		return path.substring(path.lastIndexOf("/") + 1, path.length());
	}

	public static String getFileNameWithoutExtension(String path) {
		String fileName = path.substring(path.lastIndexOf("/") + 1, path.length());
		// Cuts at the last dot, so "a.tar.gz" gives "a.tar". For a name with no dot, lastIndexOf
		// returns -1 and substring throws.
		fileName = fileName.substring(0, fileName.lastIndexOf("."));
		return fileName;
	}
}
