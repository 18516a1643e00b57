package apps.norway.planetsfree;

import android.graphics.PointF;

/**
 * Hit tests in view coordinates: x = (2·px − screenWidth)/screenHeight, y = 1 − 2·py/screenHeight.
 */
public class GeometryUtils {

	/** The touch in pixels, in view coordinates. */
	private static PointF toView(PointF touch) {
		return new PointF((2f * touch.x - MainActivity.screenWidth) / MainActivity.screenHeight,
			1f - 2f * touch.y / MainActivity.screenHeight);
	}

	/** True when the touch (pixels) lies in the box of the given half extents around centre. */
	public static boolean isInside(PointF touch, PointF centre, PointF halfExtents) {
		PointF p = toView(touch);
		return Math.abs(p.x - centre.x) <= halfExtents.x && Math.abs(p.y - centre.y) <= halfExtents.y;
	}

	/** Distance in view units from the touch (pixels) to centre (view coordinates). */
	public static float screenDistance(PointF touch, PointF centre) {
		return distance(toView(touch), centre);
	}

	/** Plain distance of two points in the same units. */
	public static float distance(PointF a, PointF b) {
		return (float) Math.hypot(a.x - b.x, a.y - b.y);
	}
}
