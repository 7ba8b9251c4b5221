// Stand-in for a Material Components date picker internal (MaterialDatePicker's input-mode toggle),
// under the obfuscated name that app.listener2.MultiClickListener kind 12 calls; that kind is
// Material's own merged lambda, which the app never builds.
package com.google.android.material.datepicker;

public class j_2 {
    /** Switches the picker between calendar and text input. */
    public void i0() {
    }
}
