/*
 * An ArrayList of strings whose add only delegates to ArrayList, changing nothing.
 */
package com.calldorado.stats;

import java.util.ArrayList;

public class StatEventList extends ArrayList<String> {
    @Override
    public boolean add(String category) {
        return super.add(category);
    }
}
