package com.bramerel.manager.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class FileUtils {

	/**
	 * Copies in 51200-byte chunks and overwrites any existing destination.
	 */
	public static void copyFile(File source, File destination, boolean move) throws IOException {
		FileInputStream fin = new FileInputStream(source);
		try {
			FileOutputStream fout = new FileOutputStream(destination);
			try {
				byte[] buffer = new byte[50 * 1024];

				int readCount = 0;

				while ((readCount = fin.read(buffer)) != -1) {
					fout.write(buffer, 0, readCount);
				}
				fout.flush();
			} finally {
				fout.close();
			}
		} finally {
			fin.close();
		}
		// Deletes the source after copying, turning the copy into a move.
		if(move) {
			source.delete();
		}
	}

	/**
	 * The entries of a folder sorted by name; none when it can't be listed.
	 */
	public static File[] listSorted(File dir) {
		File[] files = dir.listFiles();
		if (files == null) {
			return new File[0];
		}
		Arrays.sort(files);
		return files;
	}

	/**
	 * The rule for a photo, on every screen: a .jpg, .jpeg, .png or .gif file, in any case.
	 */
	public static boolean isImage(File file) {
		return file.isFile() && file.getName().matches("(?i).*\\.(jpe?g|png|gif)");
	}
}
