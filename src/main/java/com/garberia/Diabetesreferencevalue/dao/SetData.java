/*
 * Holds the constants shared by the data-access code: column names, the bundled database file
 * name, a default databases folder, and eight table names. DBHelper starts from this DB_PATH but
 * replaces it at runtime with the folder from getDatabasePath.
 */
package com.garberia.Diabetesreferencevalue.dao;

import android.os.Environment;

public class SetData {
	public  static final String ID = "_id";  
	public  static final String TITLE = "title";
	public  static final String PID = "pid";
	//外部扩展数据库名称
	public  static final String  DATATBASE_NAME = "diabetesreferencevalue.db";
	//外部扩展数据库所在路径
	public static final String  DB_PATH =Environment.getDataDirectory().getAbsolutePath()+ "/data/com.garberia.Diabetesreferencevalue/databases/";
	
	/**
	 * These names must match tables inside the copied database, because nothing creates them.
	 */
	public static final String TABLE1_NAME="Reference1";
	public static final String TABLE2_NAME="Reference2";
	public static final String TABLE3_NAME="Reference3";
	public static final String TABLE4_NAME="Reference4";
	public static final String TABLE5_NAME="Reference5";
	public static final String TABLE6_NAME="Reference6";
	public static final String TABLE7_NAME="Reference7";
	public static final String TABLE8_NAME="Reference8";
}
