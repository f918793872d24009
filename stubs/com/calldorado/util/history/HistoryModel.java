// Stand-in for the history entry of the Calldorado SDK, which is not served here: the one member
// that com.calldorado.util.history.HistoryList reads.
package com.calldorado.util.history;

public class HistoryModel {
    private long appVersionCode;

    public long getAppVersionCode() {
        return appVersionCode;
    }
}
