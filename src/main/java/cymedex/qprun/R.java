package cymedex.qprun;

public final class R {
	public final static class attr {}
	
	public final static class drawable {
		public final static int icon = 0x7f020000;
	}
}
