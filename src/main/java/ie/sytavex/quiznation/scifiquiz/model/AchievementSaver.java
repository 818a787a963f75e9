package ie.sytavex.quiznation.scifiquiz.model;

import android.content.ContentValues;

import java.util.ArrayList;

/**
 * Saves on its own thread. Callers get no signal when it finishes.
 */
class AchievementSaver extends Thread {
	final AchievementRepository achievementRepository;
	final ArrayList<Integer> ids;
	
	AchievementSaver( AchievementRepository achievementRepository, ArrayList<Integer> ids ) {
		this.achievementRepository = achievementRepository;
		this.ids = ids;
	}
	
	@Override
	public void run() {
		String savedIds = "";
		
		// The ids of both columns of the stored row, which is about to be replaced.
		ArrayList<Integer> existingAchievementIds = this.achievementRepository.loadAchievementIds();		
		existingAchievementIds.addAll( this.achievementRepository.readAchievementIds() );
		
		if( existingAchievementIds != null ) {
			for( int i = 0; i < existingAchievementIds.size(); i++ ) {
				final Integer id = existingAchievementIds.get( i );
				savedIds += id.toString() + ",";
			}
		}
		
		// when there are ids, the stored row is replaced by one that holds the existing and new ids
		if( ids != null && ids.size() > 0 ) {
			for( int i = 0; i < ids.size(); i++ ) {
				final Integer id = ids.get( i );
				savedIds += id.toString() + ","; 
			}
				
			AchievementRecord achievementRcd = new AchievementRecord();
			
			achievementRcd.setAchievementsMadeNotUpdated( savedIds );
			achievementRcd.setAchievement( "" );
					
			ContentValues cv = AchievementRepository.toContentValues( achievementRcd );
				
			achievementRepository.db.delete("statshistory", null, null );
					 
			// After this, readers find one row, whose achievementsMadeNotUpdated holds all the ids.
			achievementRepository.db.insert("statshistory", null, cv); // table, nullColumnHack, values
		}
	}
}
