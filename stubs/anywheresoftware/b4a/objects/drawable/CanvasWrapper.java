// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): bitmaps read from a
// folder or from the APK's assets.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes from assets when dir equals File.getDirAssets(), else from a file; InitializeSample
 * doubles the sample size while both halved dimensions still meet the limits.
 */
public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		private static InputStream open(String dir, String fileName) throws IOException {
			if (dir.equals(File.getDirAssets()))
				return BA.applicationContext.getAssets().open(fileName);
			return new FileInputStream(new java.io.File(dir, fileName));
		}

		public void Initialize(String dir, String fileName) throws IOException {
			try (InputStream in = open(dir, fileName)) {
				setObject(BitmapFactory.decodeStream(in));
			}
		}

		/** Read at a size close to, and not under, the one asked for. */
		public void InitializeSample(String dir, String fileName, int maxWidth, int maxHeight) throws IOException {
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = true;
			try (InputStream in = open(dir, fileName)) {
				BitmapFactory.decodeStream(in, null, o);
			}
			int sample = 1;
			while (o.outWidth / (sample * 2) >= maxWidth && o.outHeight / (sample * 2) >= maxHeight)
				sample *= 2;
			o = new BitmapFactory.Options();
			o.inSampleSize = sample;
			try (InputStream in = open(dir, fileName)) {
				setObject(BitmapFactory.decodeStream(in, null, o));
			}
		}
	}
}
