/*
 * Wraps a database cursor so that the row it currently points at can be read as an
 * AchievementRecord holding both text columns.
 */
package ie.sytavex.quiznation.scifiquiz.model;

import android.database.Cursor;
import android.database.CursorWrapper;

public class AchievementCursor extends CursorWrapper {
	
	public AchievementCursor(Cursor c){
		super(c);
	}
	
	/**
	 * This reads only the current row, so the caller must position the cursor first.
	 */
	public AchievementRecord readAchievementRecord(){
		AchievementRecord record = new AchievementRecord();
		
		record.setAchievement( getString( getColumnIndex( "achievement" ) ));
		record.setAchievementsMadeNotUpdated( getString( getColumnIndex("achievementsMadeNotUpdated") ) );
		
		return record;
	}
}
