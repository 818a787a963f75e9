package ie.sytavex.quiznation.scifiquiz.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class AchievementRepository {	
	SQLiteDatabase db;
	
	public AchievementRepository( Context context ) {
		AchievementsHistoryHelper helper = new AchievementsHistoryHelper( context );
		db = helper.getWritableDatabase();
	}
	
	static ContentValues toContentValues( AchievementRecord record ) {
		ContentValues cv = new ContentValues();
		
		cv.put( "achievement", record.getAchievement() );
		cv.put( "achievementsMadeNotUpdated", record.getAchievementsMadeNotUpdated() );
		
		return cv;
	}
	
	/**
	 * Package-visible so that AchievementLoader can query from its own thread.
	 */
	AchievementCursor queryAchievements( String whereClause, String[] whereArgs) {
		Cursor wrapped = db.query("statshistory", // table name
				null, // select all the columns
				whereClause, // where
				whereArgs, // args for where
				null, // group by
				null, // having
				null); // use natural order
		
		return new AchievementCursor(wrapped);
	}

	/**
	 * AchievementLoader adds ids from the achievement column on another thread. This waits for it,
	 * so the list is complete when it is returned.
	 */
	public ArrayList<Integer> loadAchievementIds() {
		ArrayList<Integer> ids = new ArrayList<Integer>();
		
		AchievementLoader loader = new AchievementLoader( this, ids );
		loader.start();	
		try {
			loader.join();
		} catch( InterruptedException ex ) {
			Thread.currentThread().interrupt();
		}
		
		return ids;
	}
	
	/**
	 * Runs on the calling thread and parses achievementsMadeNotUpdated from the last row. Example:
	 * "3,7," gives [3, 7]. A non-numeric piece throws NumberFormatException here.
	 */
	public ArrayList<Integer> readAchievementIds(){
		// read from database and return results in an ArrayList.
		AchievementRecord achievement;
		ArrayList<Integer> ids = new ArrayList<Integer>();
		String idString = "";
		
		AchievementCursor cursor = queryAchievements(null, null);
		
		cursor.moveToFirst();
		
		// only the last row's ids are kept
		while( !cursor.isAfterLast() ){
			achievement = cursor.readAchievementRecord();
			idString = achievement.getAchievementsMadeNotUpdated();
			
			cursor.moveToNext();
		}
		
		String[] strings;
	    // With no rows idString stays "". Splitting it gives one empty piece, which is skipped, so
	    // the result is empty.
	    strings = idString.split( "," );
		
		for( String str : strings ) {
			if ( str.length() > 0 ) {
				ids.add( Integer.valueOf( str ) );
			}
		}
		
		
		
		cursor.close();
		
		return ids;
	}
	
	/**
	 * The write happens on a new AchievementSaver thread, and this returns before it finishes.
	 */
	public void saveAchievementIdsAsync( ArrayList<Integer> achievementIdsToSave ) {
		AchievementSaver saver = new AchievementSaver( this, achievementIdsToSave );
		saver.start();
	}
	
	/**
	 * Writes on the calling thread. If achievementIdsToSave is null or empty, nothing is written
	 * and the stored row stays.
	 */
	public void saveAchievementIds( ArrayList<Integer> existingAchievementIds, ArrayList<Integer> achievementIdsToSave ) {
		String savedIds = "";
		
		if( existingAchievementIds != null && existingAchievementIds.size() > 0 ) {
			for( int i = 0; i < existingAchievementIds.size(); i++ ) {
				final Integer id = existingAchievementIds.get( i );
				savedIds += id.toString() + ",";
			}
		}
		
		// replace the stored row with the existing ids and the ids to save, comma separated
		if( achievementIdsToSave != null && achievementIdsToSave.size() > 0 ) {
			for( int i = 0; i < achievementIdsToSave.size(); i++ ) {
				final Integer id = achievementIdsToSave.get( i );
				// Example: [2, 5] becomes "2,5,". split drops the trailing empty piece when the
				// ids are read back.
				savedIds += id.toString() + "," ; 
			}
				
			AchievementRecord achievementRcd = new AchievementRecord();
			
			achievementRcd.setAchievementsMadeNotUpdated( savedIds );
			achievementRcd.setAchievement( "" );
					
			ContentValues cv = AchievementRepository.toContentValues(achievementRcd);
				
			// Deleting before inserting leaves exactly one row, so readers that keep the last row
			// find this one.
			db.delete("statshistory", null, null );
					 
			db.insert("statshistory", null, cv); // table, nullColumnHack, values		
		}
	}
}
