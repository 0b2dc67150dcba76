/*
 * Reads an InputStream to its end and returns its bytes as a String decoded with the platform's
 * default charset.
 */
package com.obtelor.android.project.hjb.utils;

import android.annotation.SuppressLint;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

@SuppressLint("NewApi") public class HttpUtils {
	
	public static String changeInputStream(InputStream inputStream){
		// 内存输出流，在内存中创建一个byte数组缓冲区
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		// 缓冲区的长度
		byte[] data = new byte[1024];
		// 输出的长度
		int len = 0;
		String result = "";
		
		try {
			// 将输入流中的字节，读取到len长度的data字符缓存中
			while((len = inputStream.read(data)) != -1){
				//根据data字符缓冲区数据，从偏移量0开始，将len长度字符数据写入到输出流缓冲区
				outputStream.write(data, 0, len);
			}
			
			// 强制清空字节流
			outputStream.flush();
			//  ByteArrayOutputStream对象的数组缓存的数据读取到字符串中
			result = new String(outputStream.toByteArray());
			
			// 关闭输出流
			outputStream.close();
			
			return result;
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		  
		// After an IOException the result is still "", even if some bytes were read; the input
		// stream is never closed here, so the caller must close it.
		return result;
	}
}
