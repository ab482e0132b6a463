// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): an image view.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	@Override
	protected ImageView newView(Context context) {
		ImageView v = new ImageView(context);
		v.setScaleType(ImageView.ScaleType.FIT_XY);
		return v;
	}

	public void setBitmap(Bitmap bitmap) {
		getObject().setImageBitmap(bitmap);
	}

	public void SetBackgroundImage(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}

	/** The gravity of the background image. */
	public void setGravity(int gravity) {
		if (getObject().getBackground() instanceof BitmapDrawable)
			((BitmapDrawable) getObject().getBackground()).setGravity(gravity);
	}
}
