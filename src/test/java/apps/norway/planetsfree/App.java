/*
 * Test harness that resets the static game state tests would otherwise share, builds MainActivity
 * through Robolectric's full lifecycle, and reads the renderer out of the view by reflection. The
 * test thread then drives the renderer by hand. Touches are given in the game's view coordinates
 * and turned into pixels by px and py, which invert the mapping in GeometryUtils.
 */
package apps.norway.planetsfree;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/** Starts MainActivity under Robolectric and does the GL thread's part: surface, then frames. */
class App {
	final ActivityController<MainActivity> controller;
	final MainActivity activity;
	final MYGLSV view;
	final GameRenderer renderer;

	App() {
		// the app's state is static: each test starts from the plain view
		MYGLSV.selectedSlot = 0;
		MYGLSV.soundOn = true;
		MYGLSV.soundVolume = 1f;
		MYGLSV.inPicker = false;
		MYGLSV.chosenAnswer = 0;
		GameRenderer.chosenPlanets[1] = GameRenderer.chosenPlanets[2] = 0;
		GameRenderer.listedFacts[1] = GameRenderer.listedFacts[2] = GameRenderer.listedFacts[3] = 0;
		GameRenderer.questionNumber = 0;
		PlanetQuiz.hasStarted = false;
		java.util.Arrays.fill(PlanetQuiz.topicEnabled, 1, 9, true);
		java.util.Arrays.fill(PlanetQuiz.planetEnabled, 1, 9, true);
		PlanetQuiz.topicCount = PlanetQuiz.planetCount = 8;
		TextRecorder.texts.clear();
		// setup() takes the activity through create, start and resume, so onCreate's prompt
		// counting runs here.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		view = (MYGLSV) activity.findViewById(R.id.glview);
		try {
			// The renderer is a private field of MYGLSV, so it is read by reflection.
			Field field = MYGLSV.class.getDeclaredField("renderer");
			field.setAccessible(true);
			renderer = (GameRenderer) field.get(view);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		// The surface calls must come before any frame, because onSurfaceChanged passes the screen
		// size.
		renderer.onSurfaceCreated(null, null);
		renderer.onSurfaceChanged(null, MainActivity.screenWidth, MainActivity.screenHeight);
	}

	/** Runs n frames 16 ms apart. */
	App frames(int n) {
		for (int i = 0; i < n; i++) {
			SystemClock.sleep(16);
			renderer.onDrawFrame(null);
		}
		return this;
	}

	/** Runs frames until the intro is over. */
	App throughIntro() {
		// The 400-frame cap ends the loop if the intro never stops; the test's own asserts then
		// report it.
		for (int i = 0; i < 400 && GameRenderer.introRunning; i++) {
			frames(1);
		}
		return this;
	}

	static float px(float x) {
		// On a 1280×720 screen, x = 0 gives 640 and x = 1 gives (720 + 1280) / 2 = 1000, which
		// toView maps back to 1.
		return (x * MainActivity.screenHeight + MainActivity.screenWidth) / 2f;
	}

	static float py(float y) {
		// y = 1 is the top row (0) and y = −1 the bottom (720).
		return (1f - y) * MainActivity.screenHeight / 2f;
	}

	void touch(int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, px(x), py(y), 0);
		view.onTouchEvent(event);
		event.recycle();
	}

	/** A two-finger event: action (with its pointer index) and both fingers in view coordinates. */
	void touch2(int action, float x0, float y0, float x1, float y1) {
		// Pointer ids 0 and 1 equal their indices, so the index shifted into a POINTER_DOWN or
		// POINTER_UP action names the second finger.
		MotionEvent.PointerProperties props[] = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
		MotionEvent.PointerCoords coords[] = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
		float xs[] = {x0, x1}, ys[] = {y0, y1};
		for (int i = 0; i < 2; i++) {
			props[i].id = i;
			props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i].x = px(xs[i]);
			coords[i].y = py(ys[i]);
		}
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, 2, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
		view.onTouchEvent(event);
		event.recycle();
	}

	/** A tap at view coordinates, then one frame. */
	App tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		// The frame lets the renderer act on the tap and draw its panels before the test checks.
		return frames(1);
	}

	App tap(android.graphics.PointF at) {
		return tap(at.x, at.y);
	}
}
