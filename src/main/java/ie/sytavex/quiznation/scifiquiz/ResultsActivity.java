/*
 * Shows the score breakdown of a finished round, updates the saved per-round statistics and best
 * score, reports a newly unlocked achievement and returns a destination to the round screen.
 * createIntent fills static fields that onCreate reads, so the screen must be started through it.
 * onCreate runs showScores with those values, then showAchievements, which re-reads the score from
 * UserSession, loads and saves five round records through ScoreRepository and checks achievements
 * with UnlockCalculator and AchievementRepository. The replay and exit buttons get
 * PlayAgainListener and ExitListener, and finishWithResult sends score, round, destination,
 * learning mode and category back.
 */
package ie.sytavex.quiznation.scifiquiz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ie.sytavex.quiznation.scifiquiz.model.AchievementRepository;
import ie.sytavex.quiznation.scifiquiz.model.ScoreRecord;
import ie.sytavex.quiznation.scifiquiz.model.ScoreRepository;
import ie.sytavex.quiznation.scifiquiz.score.AppRater;
import ie.sytavex.quiznation.scifiquiz.session.UserSession;
import ie.sytavex.quiznation.scifiquiz.unlock.UnlockCalculator;

import java.util.ArrayList;
import java.util.HashMap;

public class ResultsActivity extends BaseActivity {

    /**
     * All eight statics are written by createIntent and read during onCreate; being static, they
     * keep the values of the latest call.
     */
    private static int round;
    private static boolean isRoundPerfect;
    private static boolean learningMode;
    private static long score;
    private static long timeBonus;
    private static long perfectBonus;
    private static long penalties;
    private static String category;
    TextView totalScoreTextView;
    TextView penaltiesTextView;
    TextView timeBonusTextView;
    TextView perfectionBonusTextView;
    Button replayButton;
    Button exitButton;
    boolean playSameRoundAgain = false;
    /**
     * Created in loadRoundRecords and used again by showAchievements to save.
     */
    ScoreRepository scoreStore;
    com.google.android.gms.ads.i interstitialAd;

    String statusMessage = "";
    String achievementMessage = "";
    String bestScoreMessage = "";
    private static String pendingMessage = "";

    /**
     * Per-round records keyed by round number, 1 to 5.
     */
    HashMap<Integer, ScoreRecord> roundRecords = new HashMap<Integer, ScoreRecord>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.results);

        AppRater.maybeShowRatingPrompt(this);
        // interstitialAd must be created before loadInterstitialAd, which uses it.
        interstitialAd = new com.google.android.gms.ads.i(this);
        interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.a(new ResultsAdListener(this));
        loadInterstitialAd();
        loadBackdrop();
        // showScores must run before showAchievements replaces score with the session's last
        // score; when started from QuizRoundActivity.finishRound both hold the same value.
        showScores();
        // showAchievements fills bestScoreMessage and achievementMessage, so the message view is
        // set after it; trim drops the joining newline when one of them is empty.
        showAchievements();
        ((TextView) findViewById(R.id.messageTextView)).setText((bestScoreMessage + "\n" + achievementMessage).trim());

        TextView text = findViewById(R.id.tv_resultsTitle);
        Typeface mFont = Typeface.createFromAsset(getAssets(), "fonts/architex.ttf");
        text.setTypeface(mFont);

        replayButton = findViewById(R.id.btn_replayRound);
        replayButton.setOnClickListener(new PlayAgainListener(this));
        exitButton = findViewById(R.id.btn_nextRound);
        exitButton.setOnClickListener(new ExitListener(this));
    }

    /**
     * Builds an AdRequest and passes it to interstitialAd, which onCreate has already created and
     * configured.
     */
    final void loadInterstitialAd() {
        final com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                .b("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        interstitialAd.a(adRequest);
    }

    private void showAchievements() {

        // The score is taken from UserSession, where the round screen stored it, not from the
        // static set by createIntent.
        score = UserSession.getInstance().getLastScore();

        loadRoundRecords();
        // createDefaultRecords puts a record for each round 1 to 5 before loading, so a round in
        // that range has a record even before anything was saved.
        ScoreRecord scoreRecord = roundRecords.get(round);
        long recordHigh = scoreRecord.getScore();

        // Play counts and the streak are updated before the best-score check.
        updateRoundStats(scoreRecord, isRoundPerfect);

        // Only a strictly higher score replaces the record: 400 against a best of 400 does not.
        if (score > recordHigh) {
            UserSession.getInstance().setPremium(true);
            scoreRecord.setScore(score);
            roundRecords.remove(round);
            roundRecords.put(round, scoreRecord);
            bestScoreMessage = "New Best score for this round!";
        }
        // All five records are written back, so the updated statistics are saved even without a
        // new best.
        scoreStore.saveScores(roundRecords, 5);

        checkAchievements();
    }

    public void loadRoundRecords() {
        // Defaults go in first, then the same map is handed to loadScores.
        createDefaultRecords();
        scoreStore = new ScoreRepository(getApplicationContext());
        scoreStore.loadScores(roundRecords, 5);

    }

    private void createDefaultRecords() {
        for (int i = 1; i <= 5; i++) {
            if (i > 5) {
                roundRecords.put(i, new ScoreRecord(i, 0L, 1));
            } else {
                roundRecords.put(i, new ScoreRecord(i, 0L, 0));
            }
        }
    }

    /**
     * @param scoreRecord   scoreCard to update
     * @param isRoundPerfect player has played perfect round
     */

    private void updateRoundStats(ScoreRecord scoreRecord, boolean isRoundPerfect) {

        // A perfect round counts as a win and any other as a loss; example: a streak of 3 goes to
        // 4 after a perfect round and to 0 after an imperfect one, while a perfect round with no
        // streak running starts one at 1.
        scoreRecord.setTimesPlayed(scoreRecord.getTimesPlayed() + 1);
        if (isRoundPerfect) {
            scoreRecord.setTimesWon(scoreRecord.getTimesWon() + 1);
            scoreRecord.setWonLastGame(1);
            if (scoreRecord.getOnWinningStreak() == 1) {
                scoreRecord.setWinningStreak(scoreRecord.getWinningStreak() + 1);
            } else {
                scoreRecord.setOnWinningStreak(1);
                scoreRecord.setWinningStreak(1);
            }
        } else {
            scoreRecord.setTimesLost(scoreRecord.getTimesLost() + 1);
            if (scoreRecord.getOnWinningStreak() == 1) {
                scoreRecord.setOnWinningStreak(0);
                scoreRecord.setWinningStreak(0);
            }
            // wonLastGame holds only the latest outcome, 1 or 0.
            scoreRecord.setWonLastGame(0);
        }

    }

    private void checkAchievements() {

        AchievementRepository achievementStore = new AchievementRepository(getApplicationContext());
        ArrayList<Integer> previousAchievements = achievementStore.loadAchievementIds();


        ArrayList<Integer> pendingAchievements = achievementStore.readAchievementIds();


        // Ids from loadAchievementIds and readAchievementIds are joined without removing
        // duplicates and passed, with the updated records, to UnlockCalculator.
        ArrayList<Integer> allAchievements = new ArrayList<Integer>();
        allAchievements.addAll(previousAchievements);
        allAchievements.addAll(pendingAchievements);

        ArrayList<Integer> unlockedAchievementLevels = UnlockCalculator.unlockableLevels(roundRecords, allAchievements);

        int i = 0;


        // Null entries are skipped; ids 1 to 12 map to the achievement strings and any other id
        // leaves the text empty.
        for (i = 0; i < unlockedAchievementLevels.size(); i++) {
            if (unlockedAchievementLevels.get(i) != null) {
                String achievementText = "";

                if (unlockedAchievementLevels.get(i) == 1) {
                    achievementText = getString(R.string.achievement_1_text);
                }

                if (unlockedAchievementLevels.get(i) == 2) {
                    achievementText = getString(R.string.achievement_2_text);
                }
                if (unlockedAchievementLevels.get(i) == 3) {
                    achievementText = getString(R.string.achievement_3_text);
                }
                if (unlockedAchievementLevels.get(i) == 4) {
                    achievementText = getString(R.string.achievement_4_text);
                }
                if (unlockedAchievementLevels.get(i) == 5) {
                    achievementText = getString(R.string.achievement_5_text);
                }
                if (unlockedAchievementLevels.get(i) == 6) {
                    achievementText = getString(R.string.achievement_6_text);
                }
                if (unlockedAchievementLevels.get(i) == 7) {
                    achievementText = getString(R.string.achievement_7_text);
                }
                if (unlockedAchievementLevels.get(i) == 8) {
                    achievementText = getString(R.string.achievement_8_text);
                }
                if (unlockedAchievementLevels.get(i) == 9) {
                    achievementText = getString(R.string.achievement_9_text);
                }
                if (unlockedAchievementLevels.get(i) == 10) {
                    achievementText = getString(R.string.achievement_10_text);
                }
                if (unlockedAchievementLevels.get(i) == 11) {
                    achievementText = getString(R.string.achievement_11_text);
                }
                if (unlockedAchievementLevels.get(i) == 12) {
                    achievementText = getString(R.string.achievement_12_text);
                }

                // achievementMessage is replaced on each pass, so with unlocked ids [3, 7] only
                // the text for 7 is shown.
                achievementMessage = "A new Achievement:  " + achievementText;
            }
        }
        // All the ids already held and the newly unlocked ids are passed for saving.
        achievementStore.saveAchievementIds(allAchievements, unlockedAchievementLevels);

    }

    private void showScores() {
        // Learning mode shows NA for total, time bonus and perfection bonus, but still shows the
        // penalty count.
        if(learningMode) {
            totalScoreTextView = findViewById(R.id.totalScoreTextView);
            totalScoreTextView.setText("NA");

            penaltiesTextView = findViewById(R.id.penaltiesTextView);
            penaltiesTextView.setText("" + penalties);

            timeBonusTextView = findViewById(R.id.timeBonusTextView);
            timeBonusTextView.setText("NA");

            perfectionBonusTextView = findViewById(R.id.perfectionBonusTextView);
            perfectionBonusTextView.setText("NA");
        } else {
            totalScoreTextView = findViewById(R.id.totalScoreTextView);
            totalScoreTextView.setText("" + score);

            penaltiesTextView = findViewById(R.id.penaltiesTextView);
            penaltiesTextView.setText("" + penalties);

            timeBonusTextView = findViewById(R.id.timeBonusTextView);
            timeBonusTextView.setText("" + timeBonus);
            if (timeBonus == 0) {
            }
            perfectionBonusTextView = findViewById(R.id.perfectionBonusTextView);
            perfectionBonusTextView.setText("" + perfectBonus);
        }
    }

    @Override
    public void onBackPressed() {
        // No result is set, so unless one was set earlier QuizRoundActivity receives no data and
        // passes a score of 0 up.
        super.onBackPressed();
        overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.slide_out_right);
    }


    /**
     * Writes every value both as an extra and into the statics; onCreate reads only the statics.
     */
    public static Intent createIntent(Context context, String category, int round, long score, boolean learningMode, boolean isRoundPerfect, long timeBonus,  long perfectBonus,  long penalties) {
        Intent intent = new Intent(context, ResultsActivity.class);
        intent.putExtra("category", category);
        intent.putExtra("round", round);
        intent.putExtra("isRoundPlayedPerfectly", isRoundPerfect);
        intent.putExtra("learningMode", learningMode);
        intent.putExtra("score", score);
        intent.putExtra("timeBonus", timeBonus);
        intent.putExtra("perfectBonus", perfectBonus);
        intent.putExtra("penalties", penalties);
        ResultsActivity.category = category;
        ResultsActivity.round = round;
        ResultsActivity.isRoundPerfect = isRoundPerfect;
        ResultsActivity.learningMode = learningMode;
        ResultsActivity.score = score;
        ResultsActivity.perfectBonus = perfectBonus;
        ResultsActivity.timeBonus = timeBonus;
        ResultsActivity.penalties = penalties;
        return intent;
    }

    /**
     * The score sent is the static that showAchievements set from the session; no perfection flag
     * is sent, so QuizRoundActivity keeps its own.
     */
    public void finishWithResult(String destination) {
        Intent data = new Intent();
        data.putExtra("score", score);
        data.putExtra("round", round);
        data.putExtra("destination", destination);
        data.putExtra("learningMode", learningMode);
        data.putExtra("category", category);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * These getters read the keys finishWithResult writes; a missing extra gives null, 0 or false.
     */
    public static String getDestination(Intent intent) {
        return intent.getStringExtra("destination");
    }

    public static String getCategory(Intent intent) {
        return intent.getStringExtra("category");
    }


    public static long getScore(Intent intent) {
        return intent.getLongExtra("score", 0);
    }

    public static int getRound(Intent intent) {
        return intent.getIntExtra("round", 0);
    }

    public static boolean isLearningMode(Intent intent) {
        return intent.getBooleanExtra("learningMode", false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void loadBackdrop() {
        ImageView image = findViewById(R.id.backdrop);
        com.a.a.e_2.a(this).a(Integer.valueOf(R.drawable.scifi2)).a().a(image);
    }


}
