/*
 * An empty class that Dagger can build by constructor injection.
 */
package com.evtavia.textrasms.manager.common.base

import javax.inject.Inject

class QkDialog @Inject constructor()
