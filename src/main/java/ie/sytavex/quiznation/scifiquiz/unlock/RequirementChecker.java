package ie.sytavex.quiznation.scifiquiz.unlock;

import ie.sytavex.quiznation.scifiquiz.model.ScoreRecord;

import java.util.ArrayList;
import java.util.HashMap;

public class RequirementChecker {

    // Determines if a particular unlock requirement is met.
    //
    // If the length of the list of all levels which meet the minimum
    // played and won requirements is at least the required amount,
    // then it returns true. Returns false otherwise.
    public static boolean meetsRequirement(
            HashMap<Integer, ScoreRecord> recordMap, int required, int played, int won) {

        ArrayList<Integer> metRequirement = new ArrayList<Integer>();

        // Only levels 1 to 5 are counted, so at most five can meet the thresholds. Each of these
        // levels needs an entry in recordMap.
        for (int lvl = 1; lvl <= 5; lvl++) {
            ScoreRecord r = recordMap.get(lvl);
            if (r.getTimesPlayed() >= played && r.getTimesWon() >= won) {
                metRequirement.add(lvl);
            }
        }
        
        // Example: required 2, played 1, won 0. If levels 1 and 3 were each played once, the list
        // holds 2 entries, so the result is true.
        return metRequirement.size() >= required;
    }

}
