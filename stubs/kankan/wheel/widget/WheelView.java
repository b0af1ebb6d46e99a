// Replaces the wheel widget library's WheelView: a wheel that shows its adapter's view for the
// current item and scrolls through its items over a given time on the main looper.
package kankan.wheel.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import kankan.wheel.widget.adapters.AbstractWheelAdapter;

public class WheelView extends FrameLayout {

	private static final int FRAME_MS = 20;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private AbstractWheelAdapter adapter;
	private View itemView;
	private int currentItem = 0;
	private boolean cyclic = false;

	private int scrollFrom;
	private int scrollItems;
	private long scrollStart;
	private int scrollTime;

	// Moves the wheel to where the scroll stands now.
	private final Runnable frame = new Runnable() {
		public void run() {
			long elapsed = SystemClock.uptimeMillis() - scrollStart;
			showItem(scrollFrom + (int) (scrollItems * elapsed / scrollTime));
			handler.postDelayed(this, FRAME_MS);
		}
	};

	// Posted when the scroll starts, so it runs before anything posted later for the same time.
	private final Runnable rest = new Runnable() {
		public void run() {
			stopScrolling();
			showItem(scrollFrom + scrollItems);
		}
	};

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setViewAdapter(AbstractWheelAdapter adapter) {
		this.adapter = adapter;
		showItem(currentItem);
	}

	public void setCurrentItem(int index) {
		showItem(index);
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
	}

	public void scroll(int itemsToScroll, int time) {
		stopScrolling();
		scrollFrom = currentItem;
		scrollItems = itemsToScroll;
		scrollStart = SystemClock.uptimeMillis();
		scrollTime = Math.max(time, 1);
		handler.postAtTime(rest, scrollStart + scrollTime);
		handler.postDelayed(frame, FRAME_MS);
	}

	public void stopScrolling() {
		handler.removeCallbacks(frame);
		handler.removeCallbacks(rest);
	}

	// Wraps the index round a cyclic wheel and keeps it within the items otherwise, then shows
	// that item's view. The view is handed back to the adapter detached, and addView gives it
	// layout params of this layout.
	private void showItem(int index) {
		int count = adapter == null ? 0 : adapter.getItemsCount();
		if (count == 0) {
			return;
		}
		currentItem = cyclic ? Math.floorMod(index, count) : Math.max(0, Math.min(count - 1, index));
		View cachedView = itemView;
		removeAllViews();
		itemView = adapter.getItem(currentItem, cachedView, this);
		addView(itemView);
	}
}
