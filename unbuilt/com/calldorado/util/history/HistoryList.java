/*
 * A list of HistoryModel entries that can be copied from another list, searched for an app version
 * code, and printed one entry per line.
 */
package com.calldorado.util.history;

import java.util.ArrayList;
import java.util.List;

public class HistoryList extends ArrayList<HistoryModel> {

    public HistoryList(){}

    public HistoryList(List<HistoryModel> lis)
    {
        addAll(lis);
    }

    /**
     * Scans every entry without stopping early; returns true if any entry's version code equals
     * code, and false for an empty list.
     */
    public boolean hasAppVersionCode(long code)
    {
        boolean b = false;
        for (HistoryModel hist: this)
        {
            if (hist.getAppVersionCode() == code)
            {
                b = true;
            }
        }
        return b;
    }

    public String toString()
    {
        String s = "";
        for (HistoryModel crv: this)
        {
            s += "-  " + crv.toString() + "\n";
        }
        return "HistoryList size = "+this.size()+" {\n" + s + "}";
    }



}
