/*
 * Asserts nothing and only prints. It reports the screen size, intro state, zoom, the body being
 * looked at, whether the bar is shown and which mode is open, at the start, after 60 frames and
 * when the intro ends.
 */
package apps.norway.planetsfree;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: creates MainActivity under Robolectric, does the GL thread's part
 * (surface created and changed, then frames) and prints what the screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() {
		App app = new App();
		print("started", app);
		app.frames(60);
		print("after 60 frames", app);
		app.throughIntro();
		print("intro over", app);
	}

	private static void print(String when, App app) {
		// Slot 0 is the sun.
		String body = MYGLSV.selectedSlot == 0 ? "SOL" : "planet " + MYGLSV.selectedSlot;
		String mode = MYGLSV.settingsOpen ? "Settings" : MYGLSV.factsOpen ? "Facts" : MYGLSV.quizOpen ? "Quiz" : "none";
		System.out.printf("[8 Planets] %s: screen %dx%d, intro %s, zoom %.2f, looking at %s, planet bar %s, open mode %s%n",
			when, MainActivity.screenWidth, MainActivity.screenHeight, GameRenderer.introRunning ? "running" : "done",
			GameRenderer.zoom, body, MYGLSV.hasSecondMode && MYGLSV.wheelEnabled ? "on" : "off", mode);
		for (int i = 0; i <= 8; i++) {
			// Only bodies with a positive size are printed; index 0 is the sun and 1 to 8 are the
			// planets.
			if (GameRenderer.planetSizes[i] > 0f) {
				System.out.printf("[8 Planets]   body %d at (%.2f, %.2f), radius %.3f%n", i,
					GameRenderer.planetScreenPositions[i].x, GameRenderer.planetScreenPositions[i].y, GameRenderer.planetSizes[i]);
			}
		}
	}
}
