// Stand-in for the IronSource mediation SDK, which is not served here: an ad service with no
// ads, so every load and show fails.
package com.ironsource.mediationsdk.sdk;

public interface InitializationListener {
    void onInitializationComplete();
}
