// Stand-in for the ad service's interstitial ad: it fetches and shows no ad. A load is reported
// later on the main thread, as the service reports one, to the listener set by then: a failure
// while the device has no network, as the service reports it, and a load otherwise.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final ConnectivityManager connectivity;
	private AdListener listener;
	private boolean loaded = false;

	public InterstitialAd(Context context) {
		connectivity = (ConnectivityManager) context.getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		handler.post(new Runnable() {
			public void run() {
				NetworkInfo network = connectivity.getActiveNetworkInfo();
				loaded = network != null && network.isConnected();
				if (listener == null) {
					return;
				}
				if (loaded) {
					listener.onAdLoaded();
				} else {
					listener.onAdFailedToLoad(2); // the service's code for a network error
				}
			}
		});
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
	}
}
