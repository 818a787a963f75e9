/*
 * Runs on its own thread to parse the achievement column of the stored rows into integers and
 * append them to a list shared with the caller. The caller must wait for the thread to finish
 * before reading that list.
 */
package ie.sytavex.quiznation.scifiquiz.model;

import java.util.ArrayList;

class AchievementLoader extends Thread {
	final AchievementRepository achievementRepository;
	final ArrayList<Integer> ids;
		
	AchievementLoader( AchievementRepository achievementRepository, ArrayList<Integer> ids ) {
		this.achievementRepository = achievementRepository;
		this.ids = ids;
	}	
	
	@Override
	public void run() {
		// read from database and add the results to ids.
		AchievementRecord achievement;
		// This stays empty when the table has no rows. Splitting an empty string yields one empty
		// string, which the length check then skips.
		String idString = "";
		
		AchievementCursor cursor = achievementRepository.queryAchievements(null, null);
		
		cursor.moveToFirst();
		
		// only the last row's ids are kept
		while( !cursor.isAfterLast() ){
			achievement = cursor.readAchievementRecord();
						
			idString = achievement.getAchievement();
						
			cursor.moveToNext();
		}
		
		cursor.close();
		
		String[] strings;
	    // For example, "3,7," splits to "3" and "7", because split drops trailing empty strings.
	    strings = idString.split( "," );
		
		for( String str : strings ) {
			if ( str.length() > 0 ) {
				try {
					ids.add( Integer.valueOf( str ) );
				} catch( NumberFormatException ex ) {
					// skip malformed ids
				}
			}
		}		
	}		
}
