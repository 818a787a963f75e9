package ie.sytavex.quiznation.scifiquiz.model;

import android.content.ContentValues;

import java.util.ArrayList;

/**
 * Saves on its own thread. Callers get no signal when it finishes.
 */
class AchievementSaver extends Thread {
	final AchievementRepository achievementRepository;
	final ArrayList ids;
	
	AchievementSaver( AchievementRepository achievementRepository, ArrayList ids ) {
		this.achievementRepository = achievementRepository;
		this.ids = ids;
	}
	
	@Override
	public void run() {
		String savedIds = "";
		
		// This starts another thread and returns a list that may still be empty at this point.
		ArrayList<Integer> existingAchievementIds = this.achievementRepository.loadAchievementIds();		
		
		if( existingAchievementIds != null ) {
			for( int i = 0; i < existingAchievementIds.size(); i++ ) {
				final Integer id = existingAchievementIds.get( 0 );
				savedIds.concat( id.toString() + "," );
			}
		}
		
		// when there are ids, the stored row is replaced by an empty one
		if( ids != null && ids.size() > 0 ) {
			for( int i = 0; i < ids.size(); i++ ) {
				final Integer id = (Integer) ids.get( 0 );
				savedIds.concat( id.toString() + "," ); 
			}
				
			AchievementRecord achievementRcd = new AchievementRecord();
			
			achievementRcd.setAchievementsMadeNotUpdated( "" );
			achievementRcd.setAchievement( "" );
					
			ContentValues cv = AchievementRepository.toContentValues( achievementRcd );
				
			achievementRepository.db.delete("statshistory", null, null );
					 
			// After this, readers find one row, and both of its columns parse to no ids.
			achievementRepository.db.insert("statshistory", null, cv); // table, nullColumnHack, values
		}
	}
}
