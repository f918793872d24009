/*
 * An empty class that Dagger can build through its injectable constructor.
 */
package com.evtavia.textrasms.manager.common.util

import javax.inject.Inject

class Navigator @Inject constructor()
