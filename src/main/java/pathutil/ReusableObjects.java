/*
 * Supplies one lazily created object per thread and per instance, with kind choosing what
 * initialValue builds. Because ThreadLocal keeps a separate value per thread, callers on different
 * threads never share a PathMeasure, Path, array or formatter.
 */
package pathutil;

import android.graphics.Path;
import android.graphics.PathMeasure;

import okhttp3.internal.Util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Per-thread reusable object; the kind selects which one is created. */
public final class ReusableObjects 
	extends ThreadLocal {
	
	public final int kind;
	
	public ReusableObjects(int k) {
		this.kind = k;
	}
	
	@Override
	public final Object initialValue() {
		// kind 1 and kind 2 both create a Path; they are kept apart so one thread can hold two
		// paths at once.
		switch (this.kind) {
		case 0:
			return new PathMeasure();
		case 1:
			return new Path();
		case 2:
			return new Path();
		case 3:
			return new float[4];
		default:
			// Any other kind gets a strict, US-locale formatter for the pattern shown, fixed to
			// UTC; since SimpleDateFormat is not thread-safe, a per-thread copy avoids sharing
			// one.
			DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);

			dateFormat.setLenient(false);
			dateFormat.setTimeZone(Util.UTC);
			return dateFormat;
		}
	}
}
