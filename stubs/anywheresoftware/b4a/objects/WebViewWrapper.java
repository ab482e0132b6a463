// Stand-in for the Basic-for-Android runtime library (anywheresoftware.b4a): a web view.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.webkit.WebView;

public class WebViewWrapper extends ViewWrapper<WebView> {
	@Override
	protected WebView newView(Context context) {
		return new WebView(context);
	}

	public void LoadUrl(String url) {
		getObject().loadUrl(url);
	}
}
