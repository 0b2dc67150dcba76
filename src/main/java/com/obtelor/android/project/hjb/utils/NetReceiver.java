/*
 * On each connectivity-change broadcast, stores in a static flag whether NetUtils reports a
 * connection, and shows a long toast when it does not; other actions leave the flag alone.
 */
package com.obtelor.android.project.hjb.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Toast;

public class NetReceiver extends BroadcastReceiver{
	
	/**
	 * Stays false until the first matching broadcast arrives.
	 */
	public static boolean isConected = false;
	

	@Override
	public void onReceive(Context context, Intent intent) {
		
		String action = intent.getAction();
		 
		// 网络连接状态变化的广播
		if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
			boolean isConnected = NetUtils.isNetworkConnected(context);
		  if (isConnected) {
		   isConected = true;
		  } else {
		   isConected = false;
		   Toast.makeText(context,
		     "十有八九断网啦，赶紧去设置看下吧！", Toast.LENGTH_LONG).show();
		  }
		 }
	}

}
