/*
 * Adds up the saved scores of five levels. loadAndGetTotal makes sure keys 1 to 5 exist and lets
 * ScoreRepository fill them. It then sums the five values.
 */
package ie.sytavex.quiznation.scifiquiz.score;

import android.content.Context;
import ie.sytavex.quiznation.scifiquiz.model.ScoreRecord;
import ie.sytavex.quiznation.scifiquiz.model.ScoreRepository;

import java.util.HashMap;

public class ScoreTracker {

    HashMap<Integer, ScoreRecord> scores = null;

    public ScoreTracker() {
    }

    private long sumScores() {
        long total = 0;
        // Each key from 1 to 5 must map to a record. A missing key would make get return null and
        // fail here.
        for (int i = 1; i <= 5; i++) {
            total += scores.get(i).getScore();
        }
        return total;
    }

    public long loadAndGetTotal(Context context) {
        // The map must be set up first so loadScores has the five records to fill.
        initScores();

        ScoreRepository sRepository = new ScoreRepository(context);
        sRepository.loadScores(scores, 5);

        return sumScores();
    }

    private void initScores() {
        // The map is rebuilt only when it is null or empty, so later calls reuse the same records
        // and load into them again.
        if (scores == null || scores.size() == 0) {
            scores = new HashMap<Integer, ScoreRecord>();

            if (scores.size() == 0) {
                int locked = 0;
                for (int i = 1; i <= 5; i++) {

                    if (i > 5) {
                        locked = 1;
                    }

                    scores.put(i, new ScoreRecord(i, 0L, locked));
                }
            }

        }
    }

}
