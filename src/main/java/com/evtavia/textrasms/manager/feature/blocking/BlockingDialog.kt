/*
 * Has no members and can be created by Dagger through its constructor.
 */
package com.evtavia.textrasms.manager.feature.blocking

import javax.inject.Inject

class BlockingDialog @Inject constructor()
