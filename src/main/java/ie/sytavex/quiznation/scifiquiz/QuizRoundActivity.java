/*
 * Runs one quiz round: loads the round's questions, shows them one at a time on four answer
 * buttons and, outside learning mode, runs a RoundTimer from timeLeft, which is 100000 ms at
 * first. setupAnswerButtons hands this activity and the four buttons to the answer and
 * next-question listeners, and the public methods onWrongAnswer, showCorrectAnswer, showNextButton
 * and advanceQuestion take those buttons as arguments. After the last question finishRound turns
 * time left and penalties into a score and opens ResultsActivity for a result, which
 * onActivityResult passes up through finishWithResult. Round, learning mode and category live in
 * static fields that createIntent must set before the screen starts.
 */
package ie.sytavex.quiznation.scifiquiz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ie.sytavex.quiznation.scifiquiz.question.Question;
import ie.sytavex.quiznation.scifiquiz.question.QuestionSet;
import ie.sytavex.quiznation.scifiquiz.session.UserSession;

import java.util.ArrayList;

public class QuizRoundActivity extends android.support.v7.app.o {

    /**
     * Set by createIntent, replaced from the results Intent in onActivityResult, and sent back in
     * finishWithResult.
     */
    public static String category;
    /**
     * Whether a wrong tap on choice A, B, C or D has already cost a penalty in this question.
     * onCreate and advanceQuestion clear all four before the first and each next question.
     */
    public static boolean choiceAPenalised = false;
    public static boolean choiceBPenalised = false;
    public static boolean choiceCPenalised = false;
    public static boolean choiceDPenalised = false;
    /**
     * Added to penalties on each call of onWrongAnswer, so three wrong taps cost 90.
     */
    public static int penaltyPerWrong = 30;
    /**
     * Added to the score and reported as the perfection bonus only when a round ends with no
     * penalties.
     */
    public static long bonusPoints = 50;
    /**
     * Static so createIntent can set it before onCreate reads it; it selects the QuestionSet and
     * is echoed in every result.
     */
    public static int round = 1;

    /**
     * When true no timer is started, the score is forced to 0 and a wrong tap reveals the answer.
     */
    public static boolean learningMode = false;


    /**
     * Running penalty total for this round; an instance field, so each new screen starts at 0.
     */
    long penalties;


    ArrayList<Question> questions;
    Question currentQuestion;

    CountDownTimer timer;

    TextView answerTextView;
    TextView timeTextView;
    TextView questionNumberTextView;

    /**
     * Index into questions of the question on screen; advanceQuestion moves it forward and ends
     * the round once it reaches the list size.
     */
    private int questionIndex = 0;
    String scoreSummary = "";

    /**
     * Milliseconds left; showInitialTime shows it in seconds, startTimer restarts from it and
     * finishRound divides it by 100 for the time bonus.
     */
    long timeLeft = 100000;
    long score = 0;
    private String penaltyText = "";
    /**
     * Tag of the current question's correct choice, refreshed from getTag each time a question is
     * shown; showCorrectAnswer compares it with A to D.
     */
    String correctAnswer = "A";
    /**
     * Cleared by the first wrong answer and not set back within this instance; returned as
     * isRoundPlayedPerfectly.
     */
    boolean perfectRound = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quizround);
        choiceDPenalised = choiceCPenalised = choiceBPenalised = choiceAPenalised = false;

        // The session keeps the round number and mirrors learningMode.
        UserSession.getInstance().setRound(round);
        UserSession.getInstance().setLearningMode(learningMode);
        TextView text = findViewById(R.id.questionText);
        Typeface mFont = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");
        text.setTypeface(mFont);
        // loadFirstQuestion must run before setupAnswerButtons, which reads currentQuestion for
        // the button texts and the correct tag.
        loadFirstQuestion();
        // In learning mode timer stays null, so onPause, onStop, onResume and advanceQuestion skip
        // it.
        if (!learningMode) {
            showInitialTime();
            startTimer(timeLeft);
        }
        setupAnswerButtons();
    }

    /**
     * Puts category and round in the extras, but also stores round, learningMode and category in
     * the statics, which is where onCreate reads them; a later call replaces them, so call it
     * right before starting the activity.
     */
    public static Intent createIntent(Context context, String category, int round, boolean learningMode) {
        Intent intent = new Intent(context, QuizRoundActivity.class);
        intent.putExtra("category", category);
        intent.putExtra("round", round);
        QuizRoundActivity.round = round;
        QuizRoundActivity.learningMode = learningMode;
        QuizRoundActivity.category = category;
        return intent;
    }

    @Override
    public void onBackPressed() {
        // A result with score 0 and destination "QRA" is set before leaving, so the caller still
        // receives RESULT_OK with data.
        finishWithResult(0, "QRA");
        super.onBackPressed();
        overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.slide_out_right);
        finish();
    }

    /**
     * Packs the outcome under the keys the static getters below read, so ReadySteadyGoActivity can
     * relay it; the perfection flag, learning mode and category come from this instance and the
     * statics, not from the arguments.
     */
    public void finishWithResult(long score, String destination) {
        Intent data = new Intent();
        data.putExtra("score", score);
        data.putExtra("round", round);
        data.putExtra("isRoundPlayedPerfectly", perfectRound);
        data.putExtra("learningMode", learningMode);
        data.putExtra("category", category);
        data.putExtra("destination", destination);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stays empty when no data came back.
        String destination = "";

        // With no data the score passed up becomes 0.
        if (data == null) {
            score = 0;
        } else {
            // Values from ResultsActivity replace this screen's score, learning mode and category,
            // so what goes up is what the results screen sent back.
            score = ResultsActivity.getScore(data);
            ResultsActivity.getRound(data);
            destination = ResultsActivity.getDestination(data);
            learningMode = ResultsActivity.isLearningMode(data);
            category = ResultsActivity.getCategory(data);
        }
        // The round screen closes after each result from ResultsActivity.
        finishWithResult(score, destination);
    }


    /**
     * These getters read the keys finishWithResult writes; a missing extra gives null for strings,
     * 0 for numbers and false for booleans.
     */
    public static String getDestination(Intent intent) {
        return intent.getStringExtra("destination");
    }

    public static long getScore(Intent intent) {
        return intent.getLongExtra("score", 0);
    }

    public static int getRound(Intent intent) {
        return intent.getIntExtra("round", 0);
    }

    public static boolean isRoundPerfect(Intent intent) {
        return intent.getBooleanExtra("isRoundPlayedPerfectly", false);
    }

    public static boolean isLearningMode(Intent intent) {
        return intent.getBooleanExtra("learningMode", false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // timer is null in learning mode, hence the check.
        if (timer != null) {
            timer.cancel();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The countdown cancelled by onPause starts again from the time left, unless the round
        // is over and the screen is closing.
        if (timer != null && !isFinishing()) {
            // The held timer is cancelled before it is replaced, so the old one does not keep
            // running beside the new one.
            timer.cancel();
            startTimer(timeLeft);
        }
    }

    private void loadQuestions() {
        // The question list comes from QuestionSet for the current round; an empty list makes
        // get(0) throw.
        questions = new QuestionSet(round,getApplicationContext()).getQuestions();
        currentQuestion = questions.get(0);
        showQuestionImage();
    }

    private void showQuestionImage() {
        Log.d("IMAGE_LOAD", "in createImageForQuestionIfNeeded");
        ImageView image = findViewById(R.id.question_image);
        if(currentQuestion.getImage() == null) {
            Log.d("IMAGE_LOAD", "in createImageForQuestionIfNeeded thisQuestion.getImgUrl() is null");
           image.setVisibility(View.GONE);

        }
        if(currentQuestion.getImage() != null) {
            Log.d("IMAGE_LOAD", "in createImageForQuestionIfNeeded thisQuestion.getImgUrl() is not null");
            image.setImageDrawable(currentQuestion.getImage());
            image.setVisibility(View.VISIBLE);
        }

    }

    private void setTrueFalseVisibility(Button choiceB, Button choiceD) {
        // A question whose answer is the text True or False uses only A and C, so B and D are
        // hidden; any other answer shows all four.
        if(currentQuestion.answer.equals("True") || currentQuestion.answer.equals("False")) {
            choiceB.setVisibility(View.GONE);
            choiceD.setVisibility(View.GONE);
        }
        else {
            choiceB.setVisibility(View.VISIBLE);
            choiceD.setVisibility(View.VISIBLE);
        }
    }

    private void loadFirstQuestion() {
        loadQuestions();
        TextView thisQuestion = findViewById(R.id.questionText);
        thisQuestion.setText(currentQuestion.text);
    }

    private void showInitialTime() {
        timeTextView = findViewById(R.id.timeText);
        timeTextView.setText(Long.toString(timeLeft / 1000));
    }

    private void startTimer(long millisInFuture) {
        // The new timer is kept in timer so the lifecycle methods and advanceQuestion can cancel
        // it.
        timer = new RoundTimer(this, millisInFuture, 100);
        timer.start();
    }

    public void openResults(long score, long timeBonus, long penalties, long perfectionBonus) {
        Intent intent = ResultsActivity.createIntent(this, "", round, score, learningMode, perfectRound, timeBonus, perfectionBonus, penalties);
        startActivityForResult(intent, 1);

    }

    private void setupAnswerButtons() {


        Button aButton = findViewById(R.id.btn_answerA);
        Button bButton = findViewById(R.id.btn_answerB);
        Button cButton = findViewById(R.id.btn_answerC);
        Button dButton = findViewById(R.id.btn_answerD);

        aButton.setText(currentQuestion.optionA);
        bButton.setText(currentQuestion.optionB);
        cButton.setText(currentQuestion.optionC);
        dButton.setText(currentQuestion.optionD);
        setTrueFalseVisibility(bButton, dButton);
        // correctAnswer takes the question's tag so showCorrectAnswer can pick the matching option
        // text.
        correctAnswer = currentQuestion.getTag();
        Button nextQuestion = findViewById(R.id.btn_nextQuestion);

        // Each listener gets this activity and the four buttons so it can call the public methods
        // below with them.
        nextQuestion.setOnClickListener(new RevealChoicesListener(this,aButton,bButton,cButton,dButton,nextQuestion));
        aButton.setOnClickListener(new AnswerAListener(this,aButton,bButton,cButton,dButton));
        bButton.setOnClickListener(new AnswerBListener(this,aButton,bButton,cButton,dButton));
        cButton.setOnClickListener(new AnswerCListener(this,aButton,bButton,cButton,dButton));
        dButton.setOnClickListener(new AnswerDListener(this,aButton,bButton,cButton,dButton));

    }

    private void showNextQuestion(Button aButton, Button bButton, Button cButton, Button dButton) {
        // Backgrounds return to button_custom for the new question after advanceQuestion set
        // button_main.
        aButton.setBackgroundResource(R.drawable.button_custom);
        bButton.setBackgroundResource(R.drawable.button_custom);
        cButton.setBackgroundResource(R.drawable.button_custom);
        dButton.setBackgroundResource(R.drawable.button_custom);

        // questionIndex was already advanced and checked against the list size by advanceQuestion.
        currentQuestion = questions.get(questionIndex);

        showQuestionImage();
        updateQuestionText();

        aButton.setText(currentQuestion.optionA);
        bButton.setText(currentQuestion.optionB);
        cButton.setText(currentQuestion.optionC);
        dButton.setText(currentQuestion.optionD);
        setTrueFalseVisibility(bButton, dButton);
        correctAnswer = currentQuestion.getTag();

    }

    private void updateQuestionText() {
        TextView view = findViewById(R.id.questionText);
        TextView viewForImg = findViewById(R.id.questionText_for_img);
        // Questions with an image use the questionText_for_img view and hide the plain one, and
        // those without do the reverse, so only one text view is visible.
        if(currentQuestion.getImage() != null) {
            viewForImg.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
            viewForImg.setText(currentQuestion.text);
        }
        if(currentQuestion.getImage() == null) {
            viewForImg.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
            view.setText(currentQuestion.text);
        }
    }

    public void advanceQuestion(Button aButton, Button bButton, Button cButton, Button dButton) {
        choiceDPenalised = choiceCPenalised = choiceBPenalised = choiceAPenalised = false;
        aButton.setBackgroundResource(R.drawable.button_main);
        bButton.setBackgroundResource(R.drawable.button_main);
        cButton.setBackgroundResource(R.drawable.button_main);
        dButton.setBackgroundResource(R.drawable.button_main);
        answerTextView = findViewById(R.id.showAnswer);
        answerTextView.setText("");
        questionNumberTextView = findViewById(R.id.qNumTV);

        // Example: after question 1 questionIndex goes from 0 to 1 and the label reads "2 /10";
        // the "/10" is fixed text, whatever questions.size() is.
        questionIndex++;
        int showQuestionNumber = questionIndex + 1;
        String qNumText = showQuestionNumber + " /10";
        // Once the index reaches the list size there is no next question, so the round is scored
        // and then the timer cancelled; the label is left unchanged in that case.
        if (questionIndex < questions.size()) {
            questionNumberTextView.setText(qNumText);
            showNextQuestion(aButton, bButton, cButton, dButton);
        } else {
            finishRound();
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    public void finishRound() {
        // One point per 100 ms left: 45000 ms gives a time bonus of 450.
        long timeBonus = timeLeft / 100;
        long perfectionBonus = 0;

        // Learning mode scores 0 and passes no time or perfection bonus, but still reports
        // penalties.
        if(learningMode) {
            score = 0;
            UserSession.getInstance().setLastScore(score);
            openResults(score, 0, penalties, perfectionBonus);
        } else {

            // With penalties the score is timeBonus minus penalties, floored at 0: 450 - 60 gives
            // 390, while 20 - 90 gives 0; no perfection bonus is given.
            if (penalties > 0) {
                scoreSummary = "score=" + timeBonus + " - penalties " + penalties;
                score = timeBonus - penalties;
                if (score < 0) {
                    score = 0;
                    scoreSummary = "score=0 - penalties " + penalties;
                    perfectionBonus = 0;
                }
            } else {
                // With no penalties bonusPoints is added: 450 + 50 gives 500, and 50 is reported
                // as the perfection bonus.
                scoreSummary = "score=" + timeBonus + " + bonus " + bonusPoints;
                score = bonusPoints + timeBonus;
                perfectionBonus = bonusPoints;
            }
            // The session's last score is set before ResultsActivity starts, because its
            // showAchievements reads the score back from the session.
            UserSession.getInstance().setLastScore(score);
            openResults(score, timeBonus, penalties, perfectionBonus);
        }
    }

    public void showCorrectAnswer() {

        String answerText;
        answerTextView = findViewById(R.id.showAnswer);
        answerText = "Correct Answer is ";
        // If none of the four comparisons holds, only the "Correct Answer is " prefix is shown.
        if (correctAnswer == "A") {
            answerText = "Correct Answer is " + currentQuestion.optionA;
        } else if (correctAnswer == "B") {
            answerText = "Correct Answer is " + currentQuestion.optionB;
        } else if (correctAnswer == "C") {
            answerText = "Correct Answer is " + currentQuestion.optionC;
        } else if (correctAnswer == "D") {
            answerText = "Correct Answer is " + currentQuestion.optionD;
        }
        answerTextView.setText(answerText);
    }

    public void showNextButton(Button aButton, Button bButton, Button cButton, Button dButton) {
        // The choices are hidden and the next-question button shown, so the player can only move
        // on.
        Button nextQButton = findViewById(R.id.btn_nextQuestion);
        nextQButton.setVisibility(View.VISIBLE);
        aButton.setVisibility(View.GONE);
        bButton.setVisibility(View.GONE);
        cButton.setVisibility(View.GONE);
        dButton.setVisibility(View.GONE);

    }

    public void onWrongAnswer(Button tappedButton, Button aButton, Button bButton, Button cButton, Button dButton) {
        // Each call adds penaltyPerWrong: with 30, two wrong taps make penalties 60.
        penalties += penaltyPerWrong;
        penaltyText = "- " + penalties;
        tappedButton.setBackgroundResource(R.drawable.button_main);
        perfectRound = false;
        // Only learning mode reveals the answer and switches to the next button; otherwise the
        // player stays on the question.
        if (learningMode) {
            showCorrectAnswer();
            showNextButton(aButton, bButton, cButton, dButton);
        }
    }


}
