package apps.norway.planetsfree;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startRunsTheIntroAndTurnsTheBarOn() {
		App app = new App();
		assertTrue(GameRenderer.introRunning);
		app.throughIntro();
		assertFalse(GameRenderer.introRunning);
		assertTrue(MYGLSV.hasSecondMode);
		assertTrue(MYGLSV.wheelEnabled);
	}
}
