/*
 * SQLite helper for a single "message" table of id, title, time and content text, with inserts and
 * deletes by row id or of all rows. The constructor opens the writable database at once, which
 * runs onCreate on a new file or onUpgrade when the version rises. Each later method reuses
 * getWritableDatabase.
 */
package com.obtelor.android.project.hjb.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

	public static final String TB_NAME = "message";
	public static final String ID = "_id";
	public static final String MSG_ID = "msg_id";
	public static final String MSG_TITLE = "msg_title";
	public static final String MSG_TIME = "msg_time";
	public static final String MSG_CONTENT = "msg_content";
	
	public DBHelper(Context c, String DB_NAME, SQLiteDatabase.CursorFactory f, int version){
		
		// 参数1：上下文  参数2：数据库名称  参数3：游标工厂（一般为null） 参数4：数据库版本
		super(c, DB_NAME, f, version);
		// Opening here makes table creation or upgrade happen during construction rather than on
		// first use.
		getWritableDatabase();
	}
	
	public void Close(){
		
		getWritableDatabase().close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		
		// 主键.自增1
		String sql = "CREATE TABLE IF NOT EXISTS message ("//
						+ "_id INTEGER PRIMARY KEY,"//
						+ "msg_id VARCHAR,"//
						+ "msg_title VARCHAR,"//
						+ "msg_time VARCHAR,"//
						+ "msg_content VARCHAR)";

		db.execSQL(sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
		// Any version increase drops the table and recreates it empty, so every stored message is
		// lost.
		String sql = "DROP TABLE IF EXISTS message";
		db.execSQL(sql);
		this.onCreate(db);
	}
	
	// 新增数据
	public void addMessage(String parmID, String parmTitle, String parmTime, String parmContent){
		
		ContentValues cv = new ContentValues();
		cv.put("msg_id", parmID);
		cv.put("msg_title", parmTitle);
		cv.put("msg_time", parmTime);
		cv.put("msg_content", parmContent);
		
		// Naming _id as the null-column hack lets an all-null ContentValues still insert a row;
		// SQLite assigns _id itself. The returned row id, or -1 on failure, is discarded.
		getWritableDatabase().insert("message", ID, cv);		
	}
	
	// 删除单个数据
	public void delMessage(int id){
			
		// Because id is an int, the clause reads like "_id = 5"; an id that matches no row deletes
		// nothing.
		String where = "_id = " + id;
		
		getWritableDatabase().delete(TB_NAME, where, null);
	}
	
	// 删除所有数据
	public void delAllMessage(){
			
		getWritableDatabase().delete(TB_NAME, null, null);
	}
}
