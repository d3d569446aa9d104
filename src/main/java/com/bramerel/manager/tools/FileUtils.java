package com.bramerel.manager.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

	/**
	 * Copies in 51200-byte chunks and overwrites any existing destination.
	 */
	public static void copyFile(File source, File destination, boolean upgrade) throws IOException {
		FileInputStream fin = new FileInputStream(source);
		FileOutputStream fout = new FileOutputStream(destination);
		
		byte[] buffer = new byte[50 * 1024];
		
		int readCount = 0;

		while ((readCount = fin.read(buffer)) != -1) {
			fout.write(buffer, 0, readCount);
		}
		fin.close();
		fout.flush();
		fout.close();
		// Deletes the source after copying, turning the copy into a move.
		if(upgrade) {
			source.delete();
		}
	}
}
