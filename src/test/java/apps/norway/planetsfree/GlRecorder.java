package apps.norway.planetsfree;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

/** Robolectric's GLES20, keeping which texture each quad of the last frame shows and where. */
@Implements(GLES20.class)
public class GlRecorder extends ShadowGLES20 {
	/** The texts drawn into each texture at its last upload. */
	static final Map<Integer, List<String>> faces = new HashMap<>();
	/** Texture, x and y of each quad of the frame. */
	static final List<float[]> quads = new ArrayList<>();
	/** The texts drawn since the last upload. */
	static final List<String> pending = new ArrayList<>();
	static int bound;
	static boolean placed = true;

	@Implementation
	protected static void glBindTexture(int target, int texture) {
		bound = texture;
		placed = false;
	}

	@Implementation
	protected static void glClear(int mask) {
		quads.clear();
	}

	/** The first 4-vector after a bind is the quad's place. */
	@Implementation
	protected static void glUniform4f(int location, float x, float y, float z, float w) {
		if (!placed) {
			quads.add(new float[] {bound, x, y});
			placed = true;
		}
	}

	/** The texts on the face of the quad drawn last at a point. */
	static List<String> faceAt(PointF at) {
		List<String> face = null;
		for (float[] q : quads) {
			if (q[1] == at.x && q[2] == at.y) {
				face = faces.get((int) q[0]);
			}
		}
		return face;
	}

	@Implements(GLUtils.class)
	public static class Upload {
		@Implementation
		protected static void texImage2D(int target, int level, Bitmap bitmap, int border) {
			faces.put(bound, new ArrayList<>(pending));
			pending.clear();
		}
	}
}
