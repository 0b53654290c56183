/*
 * Empty ViewModel with no state or methods.
 */
package com.belvovex.maintenance.ui.home;

import androidx.lifecycle.ViewModel;

public class HomeViewModel extends ViewModel {
}
