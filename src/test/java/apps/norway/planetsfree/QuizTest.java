/*
 * Drives the planet quiz with simulated taps under Robolectric and checks it through the static
 * fields of MYGLSV, PlanetQuiz and GameRenderer and through the texts that TextRecorder collects
 * from canvas drawing. openQuiz brings the quiz to its setup screen, start confirms twice to begin
 * question 1, and answer chooses a slot relative to PlanetQuiz.nextSlot and confirms twice. Each
 * test chains these helpers, so every assertion depends on the order of the taps before it. The
 * last test calls the formatting helpers directly instead of tapping.
 */
package apps.norway.planetsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	/** Opens the quiz on its setup screen with one player, 10 questions, all topics and planets. */
	static App openQuiz() {
		App app = new App().throughIntro();
		// Wheel slot 3 opens the quiz, which the next line checks.
		app.tap(MYGLSV.wheelPositions[3]);
		assertTrue(MYGLSV.quizOpen);
		app.tap(MYGLSV.menuPos);
		app.tap(MYGLSV.speedPositions[1]);
		app.tap(MYGLSV.questionCountPositions[1]);
		// Indexes 1 to 8 are checked, so index 0 of both arrays is never looked at.
		for (int k = 1; k <= 8; k++) {
			assertTrue(PlanetQuiz.planetEnabled[k] && PlanetQuiz.topicEnabled[k]);
		}
		return app;
	}

	/** Confirms the setup, then the topics and planets: the round starts. */
	static void start(App app) {
		// The prompt is matched in whichever language PlanetData.norwegian selects, so this check
		// holds in either locale.
		assertTrue(TextRecorder.texts.contains(PlanetData.norwegian ? "Velg antall sp\u00f8rsm\u00e5l" : "Select number of questions"));
		// The first confirm leaves the setup screen, and the second confirms the topics and
		// planets and shows question 1.
		app.tap(MYGLSV.confirmPos);
		assertTrue(PlanetQuiz.hasStarted);
		app.tap(MYGLSV.confirmPos);
		assertEquals(1, GameRenderer.questionNumber);
		assertTrue(GameRenderer.roundActive);
	}

	/** Picks the right answer or a wrong one, confirms it and confirms again for the next turn. */
	static boolean answer(App app, boolean right) {
		// The tests treat nextSlot as the right answer's slot, 1 to 4, and nextSlot % 4 + 1 moves
		// to the next slot with wraparound, so it never equals nextSlot: 2 gives 3, and 4 gives 1.
		int slot = right ? PlanetQuiz.nextSlot : PlanetQuiz.nextSlot % 4 + 1;
		app.tap(MYGLSV.tierPositions[slot]);
		assertEquals(slot, MYGLSV.chosenAnswer);
		app.tap(MYGLSV.confirmPos);
		assertTrue(PlanetQuiz.resultShown);
		// The verdict text is read between the two confirms, while the result is still on screen.
		boolean judged = TextRecorder.texts.contains(right ? "CORRECT !" : "is the correct answer.");
		app.tap(MYGLSV.confirmPos);
		return judged;
	}

	@Test
	public void aRoundOfTenEndsOnTheResultScreenWithItsPercent() {
		App app = openQuiz();
		start(app);
		// Questions 1 to 7 are answered right and 8 to 10 wrong, which gives the 7 correct, 3
		// wrong and 70 percent asserted below.
		for (int q = 1; q <= 10; q++) {
			assertEquals(q, GameRenderer.questionNumber);
			assertTrue(TextRecorder.texts.contains(q + "/10"));
			// Clearing after the "q/10" check means the verdict that answer looks for can only
			// come from this question's result.
			TextRecorder.texts.clear();
			assertTrue(answer(app, q <= 7));
		}
		assertTrue(PlanetQuiz.finished);
		// After the tenth question the counter stands one past the round length.
		assertEquals(11, GameRenderer.questionNumber);
		// The score is a percent of the answers given: 7 of 10 gives 70.
		assertEquals(70, PlanetQuiz.playerScores[1]);
		assertEquals(7, PlanetQuiz.playerCorrect[1]);
		assertEquals(3, PlanetQuiz.playerWrong[1]);
		assertEquals(10, PlanetQuiz.playerTotal[1]);
		assertTrue(TextRecorder.texts.contains("GOOD !"));
		assertTrue(TextRecorder.texts.contains("70 %"));
		// a confirm after the last question does nothing
		app.tap(MYGLSV.confirmPos);
		assertEquals(11, GameRenderer.questionNumber);
	}

	@Test
	public void confirmWithoutAnAnswerIsRefused() {
		App app = openQuiz();
		start(app);
		// No slot has been tapped, so this confirm must neither count an answer nor show a result.
		app.tap(MYGLSV.confirmPos);
		assertEquals(0, PlanetQuiz.playerTotal[1]);
		assertFalse(PlanetQuiz.resultShown);
	}

	@Test
	public void twoPlayersTakeTurns() {
		App app = openQuiz();
		// In this setup, speed slot 2 sets the player count to 2.
		app.tap(MYGLSV.speedPositions[2]);
		assertEquals(2, PlanetQuiz.playerCount);
		start(app);
		assertEquals(1, PlanetQuiz.currentPlayer);
		answer(app, true);
		// Player 2 gets the same question number, and the number only advances once both players
		// have answered.
		assertEquals(2, PlanetQuiz.currentPlayer);
		assertEquals(1, GameRenderer.questionNumber);
		assertTrue(TextRecorder.texts.contains("PLAYER  2"));
		answer(app, false);
		assertEquals(1, PlanetQuiz.currentPlayer);
		assertEquals(2, GameRenderer.questionNumber);
		// Each player's score is a percent of their own answers: player 1 has 1 of 1 right and
		// gets 100, player 2 has 0 of 1 and gets 0.
		assertEquals(100, PlanetQuiz.playerScores[1]);
		assertEquals(0, PlanetQuiz.playerScores[2]);
	}

	@Test
	public void resetReturnsToSetupAndCancelCloses() {
		App app = openQuiz();
		start(app);
		answer(app, true);
		// The menu button during a round resets the question counter and the started flags, and a
		// following cancel closes the quiz.
		app.tap(MYGLSV.menuPos);
		assertEquals(0, GameRenderer.questionNumber);
		assertFalse(PlanetQuiz.hasStarted);
		assertFalse(GameRenderer.roundActive);
		app.tap(MYGLSV.cancelPos);
		assertFalse(MYGLSV.quizOpen);
	}

	@Test
	public void lockedChoicesOpenTheNoticeAndChangeNoSetting() {
		App app = openQuiz();
		// Question count slot 3 opens the picker instead of changing the count, which stays at 10.
		app.tap(MYGLSV.questionCountPositions[3]);
		assertTrue(MYGLSV.inPicker);
		assertEquals(10, PlanetQuiz.questionCount);
		assertTrue(TextRecorder.texts.contains("50 QUESTIONS"));
		app.tap(MYGLSV.backPos);
		assertFalse(MYGLSV.inPicker);
		app.tap(MYGLSV.speedPositions[4]);
		assertEquals(1, PlanetQuiz.playerCount);
		assertTrue(TextRecorder.texts.contains("4 PLAYERS"));
		app.tap(MYGLSV.backPos);
		// After back, confirm moves on to the topic screen, where topic 6 also opens the picker
		// and leaves the topic enabled.
		app.tap(MYGLSV.confirmPos);
		app.tap(MYGLSV.topicPositions[6]);
		assertTrue(MYGLSV.inPicker);
		assertTrue(PlanetQuiz.topicEnabled[6]);
		assertEquals(106, MYGLSV.pendingCode);
	}

	@Test
	public void theLastPlanetStaysOnAndDisabledTopicsAndPlanetsAreNotAsked() {
		App app = openQuiz();
		app.tap(MYGLSV.confirmPos);
		for (int k = 1; k <= 3; k++) {
			app.tap(MYGLSV.topicPositions[k]);
			assertFalse(PlanetQuiz.topicEnabled[k]);
		}
		// All eight toggles are tapped, but planet 8 stays on because it is the last one enabled,
		// so planetCount ends at 1.
		for (int k = 1; k <= 8; k++) {
			app.tap(MYGLSV.togglePositions[k]);
		}
		for (int k = 1; k <= 7; k++) {
			assertFalse(PlanetQuiz.planetEnabled[k]);
		}
		assertTrue(PlanetQuiz.planetEnabled[8]);
		assertEquals(1, PlanetQuiz.planetCount);
		app.tap(MYGLSV.confirmPos);
		for (int q = 1; q <= 10; q++) {
			// Every question must be about planet 8, and none may come from the disabled topics 1
			// to 3.
			assertEquals(8, (int) PlanetQuiz.planetOrder[PlanetQuiz.planetPos]);
			assertTrue(PlanetQuiz.questionOrder[PlanetQuiz.questionPos] > 3);
			answer(app, true);
		}
	}

	/**
	 * Plays rounds with only the moonless Mercury and Venus on until the moons question has come in
	 * all five forms: each has one right answer, and the other moonless planet is never a wrong one.
	 */
	static void moonsWithOnlyMercuryAndVenus(String mercury) {
		App app = openQuiz();
		app.tap(MYGLSV.confirmPos);
		for (int k = 1; k <= 3; k++) {
			app.tap(MYGLSV.topicPositions[k]);
		}
		// Planets 3 to 8 are toggled off, which leaves planets 1 and 2 as the only ones on.
		for (int k = 3; k <= 8; k++) {
			app.tap(MYGLSV.togglePositions[k]);
		}
		java.util.Set<Integer> forms = new java.util.HashSet<>();
		// Rounds stop once all five forms have been seen, or after 12 rounds, and the assertion at
		// the end fails if fewer than five turned up.
		for (int round = 0; forms.size() < 5 && round < 12; round++) {
			for (int q = 1; q <= 10; q++) {
				TextRecorder.texts.clear();
				// At q = 1 this confirm starts the round from the topic screen, and at later q it
				// moves past the previous question's result.
				app.tap(MYGLSV.confirmPos);
				assertEquals(q, GameRenderer.questionNumber);
				// Question kind 6 is the moons question, and its form comes from answerOrder[6] at
				// its current answerPos.
				if (PlanetQuiz.questionOrder[PlanetQuiz.questionPos] == 6) {
					forms.add(PlanetQuiz.answerOrder[6][PlanetQuiz.answerPos[6]]);
					assertFalse(TextRecorder.texts.contains(mercury) && TextRecorder.texts.contains("Venus"));
				}
				app.tap(MYGLSV.tierPositions[PlanetQuiz.nextSlot]);
				app.tap(MYGLSV.confirmPos);
				// Every answer is the right slot, so the correct count keeps pace with the
				// question number.
				assertEquals(q, PlanetQuiz.playerCorrect[1]);
			}
			// This confirm after the tenth result ends the round, then menu and confirm return to
			// the topic screen for the next round.
			app.tap(MYGLSV.confirmPos);
			assertTrue(PlanetQuiz.finished);
			app.tap(MYGLSV.menuPos);
			app.tap(MYGLSV.confirmPos);
		}
		assertEquals(5, forms.size());
	}

	@Test
	public void everyMoonsQuestionOnMoonlessPlanetsHasOneRightPlanet() {
		// The check runs in English and then in a Norwegian default locale, where Mercury is
		// matched as "Merkur".
		moonsWithOnlyMercuryAndVenus("Mercury");
		java.util.Locale locale = java.util.Locale.getDefault();
		java.util.Locale.setDefault(new java.util.Locale("nb", "NO"));
		try {
			moonsWithOnlyMercuryAndVenus("Merkur");
		} finally {
			// The original default locale is restored even if the check fails, so later tests do
			// not run in Norwegian.
			java.util.Locale.setDefault(locale);
		}
	}

	@Test
	public void numbersRoundAndCarryWithAPointOrAComma() {
		// Rounding carries into higher digits and goes away from zero for negatives: 9.97 at one
		// decimal gives "10.0" and -2.96 gives "-3.0".
		assertEquals("12.3", PlanetQuiz.formatDecimal(12.34f, 1));
		assertEquals("10.0", PlanetQuiz.formatDecimal(9.97f, 1));
		assertEquals("-3.0", PlanetQuiz.formatDecimal(-2.96f, 1));
		assertEquals("1.05", PlanetQuiz.formatDecimal(1.05f, 2));
		assertEquals("3.00", PlanetQuiz.formatDecimal(2.996f, 2));
		assertEquals("number", PlanetQuiz.formatDecimal(2f, 3));
		// formatInt rounds -12.7 away from zero to "-13".
		assertEquals("-13", PlanetQuiz.formatInt(-12.7f));
		// PlanetQuiz2 and PanelTextures2 write a comma as the decimal separator, while PlanetQuiz
		// and PanelTextures write a point.
		assertEquals("4,0", PlanetQuiz2.formatDecimal(3.96f, 1));
		assertEquals("-2,3", PlanetQuiz2.formatDecimal(-2.34f, 1));
		assertEquals("2,00", PlanetQuiz2.formatDecimal(1.999f, 2));
		assertEquals("3.0", PanelTextures.formatNumber(2.96f, 1));
		assertEquals("0,05", PanelTextures2.formatDecimal(0.05f, 2));
		assertEquals("-0,3", PanelTextures2.formatDecimal(-0.3f, 1));
	}
}
