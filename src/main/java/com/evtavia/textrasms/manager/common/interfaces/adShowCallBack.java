package com.evtavia.textrasms.manager.common.interfaces;

/** Told whether an interstitial was shown, once it is over. */
public interface adShowCallBack {
    void adShown(boolean shown);
}
