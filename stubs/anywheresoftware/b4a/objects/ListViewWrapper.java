// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): a list view whose
// items copy the look of a template layout (Label, SecondLabel, ItemHeight).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<CharSequence[]> items = new ArrayList<CharSequence[]>();
	private TwoLinesLayout twoLines;
	private SingleLineLayout singleLine;

	public static class SingleLineLayout {
		public LabelWrapper Label;
		int itemHeight;

		public void setItemHeight(int height) {
			itemHeight = height;
		}
	}

	public static class TwoLinesLayout extends SingleLineLayout {
		public LabelWrapper SecondLabel;
	}

	private static LabelWrapper template(Context context, int top, int height) {
		LabelWrapper l = new LabelWrapper();
		l.setObject(new TextView(context));
		l.getObject().setLayoutParams(new BALayout.LayoutParams(Common.DipToCurrent(5), top, ViewGroup.LayoutParams.MATCH_PARENT, height));
		return l;
	}

	@Override
	protected ListView newView(Context context) {
		ListView lv = new ListView(context);
		singleLine = new SingleLineLayout();
		singleLine.Label = template(context, 0, Common.DipToCurrent(50));
		singleLine.itemHeight = Common.DipToCurrent(50);
		twoLines = new TwoLinesLayout();
		twoLines.Label = template(context, 0, Common.DipToCurrent(35));
		twoLines.SecondLabel = template(context, Common.DipToCurrent(35), Common.DipToCurrent(25));
		twoLines.itemHeight = Common.DipToCurrent(60);
		lv.setAdapter(new Adapter());
		return lv;
	}

	public TwoLinesLayout getTwoLinesLayout() {
		return twoLines;
	}

	public SingleLineLayout getSingleLineLayout() {
		return singleLine;
	}

	public void setScrollingBackgroundColor(int color) {
		getObject().setCacheColorHint(color);
		getObject().setBackgroundColor(color);
	}

	public void AddTwoLines(CharSequence text1, CharSequence text2) {
		items.add(new CharSequence[] {text1, text2});
		((BaseAdapter) getObject().getAdapter()).notifyDataSetChanged();
	}

	/** A label of the item, looking like its template. */
	private static TextView copy(Context context, LabelWrapper template, CharSequence text) {
		TextView t = template.getObject(), v = new TextView(context);
		v.setTextSize(TypedValue.COMPLEX_UNIT_PX, t.getTextSize());
		v.setTextColor(t.getTextColors());
		v.setTypeface(t.getTypeface());
		v.setGravity(t.getGravity());
		if (t.getBackground() != null)
			v.setBackground(t.getBackground().getConstantState().newDrawable());
		BALayout.LayoutParams lp = (BALayout.LayoutParams) t.getLayoutParams();
		v.setLayoutParams(new BALayout.LayoutParams(lp.left, lp.top, lp.width, lp.height));
		v.setText(text);
		return v;
	}

	private class Adapter extends BaseAdapter {
		public int getCount() {
			return items.size();
		}

		public Object getItem(int position) {
			return items.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			Context context = parent.getContext();
			BALayout item = new BALayout(context);
			item.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, twoLines.itemHeight));
			item.addView(copy(context, twoLines.Label, items.get(position)[0]));
			item.addView(copy(context, twoLines.SecondLabel, items.get(position)[1]));
			return item;
		}
	}
}
