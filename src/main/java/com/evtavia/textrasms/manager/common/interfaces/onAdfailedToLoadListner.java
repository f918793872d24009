package com.evtavia.textrasms.manager.common.interfaces;

/** Told how loading an interstitial ended. */
public interface onAdfailedToLoadListner {
    void onSuccess();

    void onAdFailedToLoad();

    void adClose();
}
