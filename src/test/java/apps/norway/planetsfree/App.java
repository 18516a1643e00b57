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
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		view = (MYGLSV) activity.findViewById(R.id.glview);
		try {
			Field field = MYGLSV.class.getDeclaredField("renderer");
			field.setAccessible(true);
			renderer = (GameRenderer) field.get(view);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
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
		for (int i = 0; i < 400 && GameRenderer.introRunning; i++) {
			frames(1);
		}
		return this;
	}

	static float px(float x) {
		return (x * MainActivity.screenHeight + MainActivity.screenWidth) / 2f;
	}

	static float py(float y) {
		return (1f - y) * MainActivity.screenHeight / 2f;
	}

	void touch(int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, px(x), py(y), 0);
		view.onTouchEvent(event);
		event.recycle();
	}

	/** A tap at view coordinates, then one frame. */
	App tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		return frames(1);
	}

	App tap(android.graphics.PointF at) {
		return tap(at.x, at.y);
	}
}
