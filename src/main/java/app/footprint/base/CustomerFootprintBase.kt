/*
 * An empty subclass of StateViewModel that adds no state or behavior.
 */
package app.footprint.base

import app.viewmodel.StateViewModel

class CustomerFootprintBase: StateViewModel() {
}
