/*
 * Opens or creates the achievement database file, at schema version 1, and builds its single table
 * when the file is first created.
 */
package ie.sytavex.quiznation.scifiquiz.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AchievementsHistoryHelper extends SQLiteOpenHelper{
	public AchievementsHistoryHelper(Context context){
		super(context, "statshistory.db", null, 1);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db){
		// Apart from _id, neither column declares a type. SQLite therefore keeps whatever value
		// type is written, and the repository writes strings.
		db.execSQL("create table statshistory( "
				+ "_id integer primary key autoincrement, "
				+ "achievementsMadeNotUpdated, "
				+ "achievement)");
	}
	
	@Override
	public void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion ){
		
	}
}
