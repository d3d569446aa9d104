package com.bramerel.manager.tools;

import android.os.Environment;

import java.io.File;

public class StoragePaths {

	//initialize strings
	//use basePath as base for dirs
	String basePath = Environment.getExternalStorageDirectory()+"//";
	/**
	 * mkdirs on Myan/.nomedia also creates Myan, the folder the copy and move listeners write
	 * into.
	 */
	String noMediaDir = basePath+"Myan"+"/"+".nomedia";
	String outDir = basePath+ "MyOut";
    String newPicDir = basePath+"new my pic";
	
	/**
	 * Creates each folder only when the path is absent; mkdirs results are not checked.
	 */
	public void createDirectories(){
		//create a File object for each dir
		File file0 = new File(noMediaDir);
		File file1 = new File(outDir);
        File file2 = new File(newPicDir);
		
		//create if it does not exist (make dirs)
		if(!file0.exists()){
			file0.mkdirs();
		}
		if(!file1.exists()){
			file1.mkdirs();
		}
        if(!file2.exists()){
            file2.mkdirs();
        }
	}
}
