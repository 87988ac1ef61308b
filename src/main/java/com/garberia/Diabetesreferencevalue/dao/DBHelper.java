/*
 * Copies a database file bundled as a class-loader resource into the app's databases folder the
 * first time the helper is built, then serves queries, inserts, updates and deletes through the
 * shared db handle. The constructor sets DB_PATH before createDataBase runs. createDataBase copies
 * the file and opens it only when checkDataBase cannot open an existing one. Every query and write
 * method catches its exceptions and returns null or false instead. With version 1 and empty
 * onCreate and onUpgrade, all tables come from the copied file.
 */
package com.garberia.Diabetesreferencevalue.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBHelper extends SQLiteOpenHelper {
	private static String DB_PATH = SetData.DB_PATH;
    private static String DB_NAME = SetData.DATATBASE_NAME;
    private SQLiteDatabase db;
    private Context myContext;
    public DBHelper(Context context){
        super(context, DB_NAME, null, 1);
        this.myContext = context;
        // The copy goes to the folder that getReadableDatabase opens the database from.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
        // Must run after DB_PATH is set, because checkDataBase and copydatabase both build their
        // file paths from it.
        createDataBase();
    }
	public void createDataBase() {
	  boolean dbExist = checkDataBase();
	  if(!dbExist) {
			copydatabase();
			// After a fresh copy, db is opened through the helper. When the file already existed,
			// db is the handle opened in checkDataBase.
			db=getReadableDatabase();
	  }
	}
    /**
     * Returns true only when the file opens for reading and writing. A missing directory is
     * created and counts as no database, so the copy runs.
     */
    private boolean checkDataBase() {
        File dir = new File(DB_PATH);
        if (!dir.exists())// 判断文件夹是否存在
          dir.mkdir();// 创建文件夹
        else{
            try{
        	   db = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null,SQLiteDatabase.OPEN_READWRITE);
            }
            catch(SQLiteException e){}
        }
        return db!=null;
      }
    
	public void copydatabase() { 
      try{
          // The resource is looked up by the bare file name on the classpath. An IOException while
          // opening or copying is logged and the copy stops.
          InputStream myInput = myContext.getClassLoader().getResourceAsStream(DB_NAME);
          String outFileName =DB_PATH + DB_NAME;
          OutputStream myOutput = new FileOutputStream(outFileName); 
          byte[] buffer = new byte[2048]; 
          int length; 
          // read returns -1 at end of stream. Writing only length bytes keeps a final partial
          // chunk, such as 500 of 2048, from being padded.
          while ((length = myInput.read(buffer)) > 0){
		      myOutput.write(buffer, 0, length);
          } 
          myOutput.flush();
          myOutput.close();
          myInput.close();
      }catch (IOException e){
          Log.e("DataBase", e.getMessage());
      } 
	}
	
    @Override
    public void onCreate(SQLiteDatabase db) {}

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

    public Cursor find(String table_name, String[] strings, Integer id) {
        Cursor res=null;
        try{
           if (id != null) {
              // The id is joined into the selection text. A null id returns every row of the
              // table.
              res= db.query(table_name, strings, "_id=" + id, null, null, null, null);
           } else {
              res= db.query(table_name, strings, null, null, null, null, null);
           }
     	   
        }
        catch(Exception e){}
        return res;
    }
    public Cursor find(String table_name, String[] strings) {
        Cursor res=null; 	
        try{
            res= db.query(table_name, strings, null, null, null, null, null);    	
        }
        catch(Exception e){Log.v("xxxxxx","查找出错:"+e.toString());}
        return res;
    } 

    public Cursor find(String table_name, String[] strings,String codelike) {
        Cursor res=null;
        try{
          // A null filter returns all rows. Otherwise, for example, "met" becomes "%met%" and
          // matches any drugName containing it, ignoring ASCII case under SQLite's default LIKE.
          if (codelike != null) {
        	  // 参数绑定，避免拼接SQL
        	  res= db.query(table_name, strings,"drugName like ?", new String[]{"%"+codelike+"%"}, null, null, null);
          } else {
        	  res= db.query(table_name, strings,null, null, null, null, null);
          }
     	
        }
        catch(Exception e){}
        return res;
    }
    
    public Cursor find(String table_name, String[] strings,String keyname, Object value) {
        Cursor res=null;
        try{
            // keyname is inserted as a column name, while value is bound as its toString text. For
            // example, "pid" and 3 give "pid=?" with "3".
            res= db.query(table_name, strings,keyname+"=?", new String[]{value.toString()}, null, null, null);    	
        }
        catch(Exception e){Log.v("xxxxxx","查找出错:"+e.toString());}
        return res;
    }

    /**
     * Updates the row with this _id when id is given, otherwise inserts a new row. Returns true
     * when the update changed rows or the insert returned a positive row id, since insert gives -1
     * on failure.
     */
    public boolean InsertOrUpdate(String table_name,Integer id,String title,String content, String CODE) {
    boolean flag=false;
	try{
	      ContentValues values = new ContentValues();
	      values.put("content", content);
	      values.put("code", CODE);  
	      values.put("title", title);
	      if (id != null) {
             if(db.update(table_name, values, "_id=" + id, null)>0) flag= true;
          } else {
          	 if(db.insert(table_name, null, values)>0) flag= true;
          }
	}
    catch(Exception e){}
    return flag;
    }

    /**
     * Returns true only when at least one row was removed.
     */
    public boolean delete(String table_name,Integer id) {
    	boolean flag=false;
    	try{
    		if(db.delete(table_name, "_id=" + id, null)>0) 
    			flag= true;
    	}
    	catch(Exception e){}
    	return flag;        
    }

    @Override
    public synchronized void close() {
       super.close();
       // db may be the separate handle opened in checkDataBase, so it is closed after
       // the helper's own handle.
       if(db.isOpen())
      	db.close();
    }
}
