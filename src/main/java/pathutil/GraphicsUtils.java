/*
 * Path and matrix helpers for drawing that reuse per-thread scratch objects from ReusableObjects
 * instead of allocating on each call. trimPath measures a path, turns start, stop and offset
 * fractions into lengths, and replaces the path with the selected stretch, joining two segments
 * when the stretch wraps past the end. getMatrixScale maps a unit-length vector through a matrix
 * to get a scale factor. The four caches each hold one object per thread, so calls on one thread
 * share them and must not nest.
 */
package pathutil;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class GraphicsUtils {
	
	public static float getMatrixScale(
		final Matrix transformMatrix) {
		
		// The array is this thread's shared float[4]; it holds two points, (x0,y0) and (x1,y1),
		// for mapPoints.
		final float[] values = (float[]) floatArrayCache.get();

		values[0] = 0.0f;
		values[1] = 0.0f;
		// The vector (√2/2, √2/2) has length 1, so its mapped length is the scale: with a uniform
		// scale of 2 the points map to (0,0) and (1.414,1.414), and hypot gives 2.
		values[3] = values[2] = GraphicsUtils.SQRT2_HALF;

		transformMatrix.mapPoints(values);

		return (float) Math.hypot(values[2] - values[0], values[3] - values[1]);
	}

	public static void trimPath(
		final Path path, 
		final float start, 
		final float stop, 
		final float offset) {

		final PathMeasure measure = (PathMeasure) measureCache.get();
		final Path pathA = (Path) pathCache.get();
		final Path pathB = (Path) tempPathCache.get();
		
		measure.setPath(path, false);
		
		final float length = measure.getLength();
		
		// start 1 with stop 0 leaves the path unchanged, as does a path shorter than one unit or a
		// range covering about the whole length.
		if (start == 1.0f && stop == 0.0f) {
			return;
		}

		if (Float.compare(length, 1.0f) < 0 
			|| Math.abs(stop - start - 1.0f) < 0.01) {
			return;
		} 

		double absstart = start * length;

		final float startLength = (float) absstart;
		
		absstart = stop * length;
		
		final float stopLength = (float) absstart;
		
		// The two ends are ordered, so a reversed start and stop select the same stretch.
		float lenStart = Math.min(startLength, stopLength);
		float lenStop = Math.max(startLength, stopLength);
		
		absstart = offset * length;

		final float offsetLength = (float) absstart;
		
		lenStart += offsetLength;
		lenStop += offsetLength;
		
		// When the offset pushes both ends past the end, each is passed through
		// FrameDefaults.floorMod with the length before drawing.
		if (lenStart >= length && lenStop >= length) {
			lenStart = FrameDefaults.floorMod(lenStart, length);
			lenStop = FrameDefaults.floorMod(lenStop, length);
		}
		
		if (lenStart < 0.0f) {
			lenStart = FrameDefaults.floorMod(lenStart, length);
		}
		
		if (lenStop < 0.0f) {
			lenStop = FrameDefaults.floorMod(lenStop, length);
		}
		
		// Equal ends select nothing, so the path is cleared instead of left whole.
		if (lenStart == lenStop) {
			path.reset();
			return;
		}
		
		// A start past the stop is shifted one length back, making the stretch cross the path's
		// start; the lenStart < 0 branch below then adds the tail piece.
		if (lenStart >= lenStop) {
			lenStart -= length;
		}
		
		pathA.reset();
		measure.getSegment(lenStart, lenStop, pathA, true);
		
		// Example: length 100, start 0.2, stop 0.5 and offset 0.6 give 80 and 110; getSegment
		// clamps to the path, drawing 80 to 100, and this branch adds 0 to 10.
		if (lenStop > length) {
			pathB.reset();
			measure.getSegment(0.0f, lenStop % length, pathB, true);
			pathA.addPath(pathB);
		} else if (lenStart < 0.0f) {
			pathB.reset();
			measure.getSegment(lenStart + length, length, pathB, true);
			pathA.addPath(pathB);
		}
		
		// The result is copied into the caller's path, so the thread's scratch paths can be reused
		// on the next call.
		path.set(pathA);
	}
	
	/**
	 * Closes without reporting checked exceptions, but a RuntimeException from close still reaches
	 * the caller.
	 */
	public static void closeQuietly(final Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (final RuntimeException re) {
				throw re;
			} catch (final Exception e) {
            
			}
		}
	}
	
	public static float getDisplayDensity() {
		return Resources.getSystem().getDisplayMetrics().density;
	}
	
	/**
	 * Each cache has its own kind, so pathCache and tempPathCache give a thread two distinct Paths
	 * that trimPath uses together.
	 */
	public static final ReusableObjects measureCache 
		= new ReusableObjects(0);        
	public static final ReusableObjects pathCache 
		= new ReusableObjects(1);    
	public static final ReusableObjects tempPathCache 
		= new ReusableObjects(2);    
	public static final ReusableObjects floatArrayCache 
		= new ReusableObjects(3);
	public static final float SQRT2_HALF 
		= (float) (Math.sqrt(2.0) / 2.0);
}
