// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): the base of the view
// wrappers. Sizes are read back from the layout parameters the view was added or set with.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Creates the view; subclasses that can be initialised say which. */
	protected T newView(Context context) {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " cannot be initialised");
	}

	/** A new view; with an event name, a click raises name_click and a long click name_longclick. */
	public void Initialize(BA ba, String eventName) {
		setObject(newView(ba.context));
		innerInitialize(ba, eventName.toLowerCase(BA.cul));
	}

	protected void innerInitialize(final BA ba, final String eventName) {
		final T view = getObject();
		view.setId(++lastId);
		if (eventName.length() == 0)
			return;
		if (ba.subExists(eventName + "_click"))
			view.setOnClickListener(v -> ba.raiseEvent(view, eventName + "_click"));
		if (ba.subExists(eventName + "_longclick"))
			view.setOnLongClickListener(v -> {
				ba.raiseEvent(view, eventName + "_longclick");
				return true;
			});
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	public void RemoveView() {
		if (getObject().getParent() instanceof ViewGroup)
			((ViewGroup) getObject().getParent()).removeView(getObject());
	}

	private ViewGroup.LayoutParams params() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp == null) {
			lp = new BALayout.LayoutParams(0, 0, 0, 0);
			getObject().setLayoutParams(lp);
		}
		return lp;
	}

	public int getLeft() {
		ViewGroup.LayoutParams lp = params();
		return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).left : getObject().getLeft();
	}

	public int getTop() {
		ViewGroup.LayoutParams lp = params();
		return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).top : getObject().getTop();
	}

	public int getWidth() {
		return params().width;
	}

	public int getHeight() {
		return params().height;
	}

	public void setLeft(int left) {
		ViewGroup.LayoutParams lp = params();
		if (lp instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) lp).left = left;
		getObject().requestLayout();
	}

	public void setTop(int top) {
		ViewGroup.LayoutParams lp = params();
		if (lp instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) lp).top = top;
		getObject().requestLayout();
	}

	public void setHeight(int height) {
		params().height = height;
		getObject().requestLayout();
	}
}
