/*
 * Checks that StatEventList accepts a repeated value and null, returns true from each add and
 * keeps insertion order.
 */
package com.calldorado.stats

import org.junit.Assert.assertEquals
import org.junit.Test

class StatEventListTest {

    @Test
    fun keepsDuplicatesAndNull() {
        val list = StatEventList()
        listOf("call", "call", null).forEach { assertEquals(true, list.add(it)) }
        assertEquals(listOf("call", "call", null), list)
    }
}
