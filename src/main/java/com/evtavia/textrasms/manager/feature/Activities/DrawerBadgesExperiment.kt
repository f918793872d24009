/*
 * Has no state or behaviour; Dagger can create it through its constructor.
 */
package com.evtavia.textrasms.manager.feature.Activities

import javax.inject.Inject

class DrawerBadgesExperiment @Inject constructor()
