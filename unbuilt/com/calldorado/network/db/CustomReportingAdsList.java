/*
 * A list of CustomReportingAd entries whose toString gives the size and then one dash-prefixed
 * line per entry.
 */
package com.calldorado.network.db;

import c.CustomReportingAd;

import java.util.ArrayList;

public class CustomReportingAdsList extends ArrayList<CustomReportingAd>  {

    public String toString()
    {
        String s = "";
        for (CustomReportingAd crv: this)
        {
            s += "-  " + crv.toString() + "\n";
        }
        return "CustomReporingList size = "+this.size()+" {\n" + s + "}";
    }
    }
