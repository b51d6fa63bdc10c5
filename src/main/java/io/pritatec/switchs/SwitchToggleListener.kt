/*
 * A callback that reports a switch's new checked state together with the switch that changed.
 */
package io.pritatec.switchs

interface SwitchToggleListener {
    fun onSwitchToggleChange(isChecked:Boolean, switchButton:SwitchButton)
}
