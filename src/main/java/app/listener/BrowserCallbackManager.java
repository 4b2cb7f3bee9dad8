/*
 * Forwards browser events from anywhere in the app to at most one registered listener. A new
 * setListener call replaces the previous listener. Each notify method passes its arguments
 * straight through when a listener is set and silently drops the event when none is set, as it is
 * after clearListener.
 */
package app.listener;

public class BrowserCallbackManager {
	public static BrowserCallbackManager instance;
	public Listener listener;

	public interface Listener {
		void onRefresh();

		void onTabOpened(String url, String title);

		void onBookmarkAdded(String url, String title);

		void onUrlSelected(String url);
	}

	/**
	 * Creates the instance on first use, and repeats the null check under the class lock so that
	 * concurrent first callers share one object.
	 */
	public static BrowserCallbackManager getInstance() {
		if (instance == null) {
			synchronized (BrowserCallbackManager.class) {
				if (instance == null) {
					instance = new BrowserCallbackManager();
				}
			}
		}
		return instance;
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public void refresh() {
		if (listener != null) {
			listener.onRefresh();
		}
	}

	public void notifyTabOpened(String url, String title) {
		if (listener != null) {
			listener.onTabOpened(url, title);
		}
	}

	public void notifyBookmarkAdded(String url, String title) {
		if (listener != null) {
			listener.onBookmarkAdded(url, title);
		}
	}

	public void notifyUrlSelected(String url) {
		if (listener != null) {
			listener.onUrlSelected(url);
		}
	}

	public void clearListener() {
		this.listener = null;
	}
}
