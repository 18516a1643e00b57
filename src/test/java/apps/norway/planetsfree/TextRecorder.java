package apps.norway.planetsfree;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyCanvas;

/** Robolectric's legacy canvas, keeping every text drawn so tests can read the panels. */
@Implements(Canvas.class)
public class TextRecorder extends ShadowLegacyCanvas {
	static final List<String> texts = new ArrayList<>();

	@Implementation
	@Override
	protected void drawText(String text, float x, float y, Paint paint) {
		texts.add(text);
		GlRecorder.pending.add(text);
		super.drawText(text, x, y, paint);
	}
}
