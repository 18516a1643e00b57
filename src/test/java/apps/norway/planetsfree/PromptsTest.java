/*
 * Tests the prompts counted by starts and the Norwegian locale. restart pauses, stops and destroys
 * the previous activity, so its onPause saves the counters. It then builds a new App whose
 * onCreate counts one more start against the same preferences within the test.
 */
package apps.norway.planetsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromptsTest {

	private static App restart(App app) {
		if (app != null) {
			// Pausing before destroying is what writes the counters that the next start reads.
			app.controller.pause().stop().destroy();
		}
		return new App();
	}

	@Test
	public void theThirdStartOpensTheRatePromptAndItsAnswersLast() {
		// Starts 1 and 2 raise the counter, and start 3 opens the rate prompt.
		App app = restart(null);
		assertFalse(MYGLSV.ratePromptOpen);
		app = restart(app);
		assertFalse(MYGLSV.ratePromptOpen);
		app = restart(app);
		assertTrue(MYGLSV.ratePromptOpen);
		assertTrue(TextRecorder.texts.contains("Please take the time to rate 8 Planets"));
		assertTrue(TextRecorder.texts.contains("Remind me"));
		// remind me later: it comes back five starts on
		app.tap(MYGLSV.rightPos2);
		assertFalse(MYGLSV.ratePromptOpen);
		assertNull(shadowOf(app.activity).getNextStartedActivity());
		app = restart(app);
		// the other app's prompt opens the start after, as only one opens a start
		assertTrue(MYGLSV.lunaPromptOpen);
		assertTrue(TextRecorder.texts.contains("try LUNA. It's fascinating and free."));
		app.tap(MYGLSV.leftPos);
		Intent search = shadowOf(app.activity).getNextStartedActivity();
		assertEquals("market://search?q=LUNA", search.getDataString());
		// After LUNA's left button is tapped, starts 2 to 4 open neither prompt.
		for (int start = 2; start <= 4; start++) {
			app = restart(app);
			assertFalse(MYGLSV.ratePromptOpen || MYGLSV.lunaPromptOpen);
		}
		app = restart(app);
		assertTrue(MYGLSV.ratePromptOpen);
		app.tap(MYGLSV.leftPos);
		Intent rate = shadowOf(app.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=apps.norway.planetsfree", rate.getDataString());
		// After the rate button is tapped, six more starts open neither prompt.
		for (int start = 1; start <= 6; start++) {
			app = restart(app);
			assertFalse(MYGLSV.ratePromptOpen || MYGLSV.lunaPromptOpen);
		}
	}

	@Test
	public void noThanksStopsThePrompt() {
		App app = restart(null);
		app = restart(app);
		app = restart(app);
		// centerPos is the no-thanks button, and after it the prompt does not come back.
		app.tap(MYGLSV.centerPos);
		assertFalse(MYGLSV.ratePromptOpen);
		app = restart(app);
		assertTrue(MYGLSV.lunaPromptOpen);
		app.tap(MYGLSV.centerPos);
		for (int start = 1; start <= 6; start++) {
			app = restart(app);
			assertFalse(MYGLSV.ratePromptOpen || MYGLSV.lunaPromptOpen);
		}
	}

	@Test
	public void aNorwegianLocaleDrawsNorwegianPanelsAndRunsANorwegianRound() {
		Locale locale = Locale.getDefault();
		// The locale must be set before new App so that onCreate reads "nb"; the finally block
		// restores it for later tests.
		Locale.setDefault(new Locale("nb", "NO"));
		try {
			App app = new App().throughIntro();
			assertTrue(PlanetData.norwegian);
			assertTrue(TextRecorder.texts.contains("Velg planet"));
			app.tap(MYGLSV.wheelCenters[3]);
			assertTrue(TextRecorder.texts.contains("JORDA") || TextRecorder.texts.contains("JORDEN"));
			App quiz = QuizTest.openQuiz();
			QuizTest.start(quiz);
			for (int q = 1; q <= 10; q++) {
				TextRecorder.texts.clear();
				// Nine right answers out of ten give a score of 90.
				QuizTest.answer(quiz, q <= 9);
			}
			assertTrue(PlanetQuiz.finished);
			assertEquals(90, PlanetQuiz.playerScores[1]);
			assertTrue(TextRecorder.texts.contains("FANTASTISK !"));
			assertFalse(TextRecorder.texts.contains("EXCELLENT !"));
		} finally {
			Locale.setDefault(locale);
		}
	}
}
