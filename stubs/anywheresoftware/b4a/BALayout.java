// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): the absolute layout
// that places each child at its left, top, width and height (-1 fills the parent).
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.keywords.Common;

public class BALayout extends ViewGroup {
	private static float deviceScale = 1;

	public BALayout(Context context) {
		super(context);
	}

	public static void setDeviceScale(float scale) {
		deviceScale = scale;
		Common.Density = scale;
	}

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left;
		public int top;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}
	}

	private static int size(int spec, int own) {
		if (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED && own >= 0)
			return own;
		return MeasureSpec.getSize(spec);
	}

	private static int childSize(int given, int parent) {
		return given == ViewGroup.LayoutParams.MATCH_PARENT ? parent : Math.max(given, 0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		ViewGroup.LayoutParams own = getLayoutParams();
		int width = size(widthMeasureSpec, own == null ? -1 : own.width);
		int height = size(heightMeasureSpec, own == null ? -1 : own.height);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			ViewGroup.LayoutParams lp = child.getLayoutParams();
			child.measure(MeasureSpec.makeMeasureSpec(childSize(lp.width, width), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(childSize(lp.height, height), MeasureSpec.EXACTLY));
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			ViewGroup.LayoutParams lp = child.getLayoutParams();
			int left = 0, top = 0;
			if (lp instanceof LayoutParams) {
				left = ((LayoutParams) lp).left;
				top = ((LayoutParams) lp).top;
			}
			child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
		}
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}
}
