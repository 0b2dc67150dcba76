/*
 * Static helpers for Android UI and file work: short toasts, screen width, turning a bracketed,
 * quoted, comma-separated string into a list of single-entry maps, keeping the soft keyboard
 * hidden, copying a stream to a file, and finding and loading a PNG kept under the app's data
 * directory. getImgBitmap builds on getImgPath, while the other methods stand alone, and none of
 * them keeps state between calls.
 */
package com.obtelor.android.project.hjb.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AndroidUtils {

	public static void setToast(Context ctx, String str) {
		
		Toast.makeText(ctx, str, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Width in physical pixels from the current display metrics, so the value changes when the
	 * screen rotates.
	 */
	public static int getDeviceWidth(Resources resources) {
		return resources.getDisplayMetrics().widthPixels;
	}
	
	public static List<HashMap<String, String>> stringToList(String strInput) {
		
		List<HashMap<String, String>> mData = new ArrayList<HashMap<String, String>>();
		
		// Drops the first and last character (the brackets), strips every double quote, then
		// splits on commas. For example, ["a","b"] gives two maps, {dataname=a} and {dataname=b},
		// and [] gives none.
		// Input shorter than two characters makes substring throw.
		strInput = strInput.substring(1, strInput.length() - 1);
		strInput = strInput.replace("\"", "");
		
		// The empty check is needed because "".split(",") returns one empty element, which would
		// add a map holding an empty name.
		String[] strs= strInput.length() == 0 ? new String[0] : strInput.split(",");
		for(int i = 0; i < strs.length; i++) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("dataname", strs[i]);
			mData.add(map);
		}
		
		return mData;
	}
	
	public static void disableShowSoftInput(EditText et) {
		
		// On API 10 and lower, TYPE_NULL turns off keyboard input for the field. On newer levels,
		// reflection tries both setter names one after the other; each failure is silently
		// ignored, so the keyboard behaviour may stay unchanged.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
			et.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
	        Method method;
	        try {
	            method = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
	            method.setAccessible(true);
	            method.invoke(et, false);
	        } catch (Exception e) {

	        }

	        try {
	            method = cls.getMethod("setSoftInputShownOnFocus", boolean.class);
	            method.setAccessible(true);
	            method.invoke(et, false);
	        } catch (Exception e) {

	        }
	    }
	}
	
	public static boolean inputstreamtofile(InputStream ins,String path){
	    try (ins; OutputStream os = new FileOutputStream(path)) { 
	       int bytesRead = 0; 
	       byte[] buffer = new byte[1024]; 
	       // Copies in 1024-byte chunks until read returns -1. Both streams, the caller's one too,
	       // are closed on success and on failure; false tells that the file was not written whole.
	       while ((bytesRead = ins.read(buffer, 0, 1024)) != -1){ 
	    	   os.write(buffer, 0, bytesRead); 
	       } 
	       return true; 
	  }catch(Exception e){ 
	   e.printStackTrace(); 
	   return false; 
	  } 
	}
	
	/**
	 * Builds "/data/data/<package>/<mobile>.png"; if the package lookup throws, the empty string
	 * is returned instead.
	 */
	public static String getImgPath(Context ctx, String mobile) {
		String strImgPath = "";
		try	{
			PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
			String package_name = info.packageName;
			strImgPath = "/data/data/" + package_name + "/" + mobile + ".png";
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return strImgPath;
	}
	
	public static Bitmap getImgBitmap(Context ctx, String mobile) {
		
		Bitmap imgBm = null;		
		
		try {
			// An empty path names no existing file, so null comes back; null is also returned when
			// decoding fails or any exception is caught.
			File imgFile = new File(getImgPath(ctx, mobile));
			if (imgFile.exists()) {
				imgBm = BitmapFactory.decodeFile(getImgPath(ctx, mobile));
			}
		} catch (Exception e) {
			
		}
		
		return imgBm;
	}
	
	public static Typeface setTextTypeface(Context ctx, String strTtf) {
		return Typeface.createFromAsset(ctx.getAssets(), strTtf);
	}
}
