package com.obtelor.android.project.hjb.utils;

/**
 * Class:  URL地址
 *
 */
public class ApiUrl {
	
	// 连接地址
	public static String POST_AD = "http://203.0.113.10/wap/index.php?ctl=adv&post_type=json&type=1";

}
