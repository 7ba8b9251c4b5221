// Stand-in for a Material time picker internal, under the shrunk name the tree uses (ads2/RunnableTask
// kind 21, which nothing in the app constructs): m() redraws the picker. The app has no time picker, so
// nothing extends it.
package com.google.android.material.timepicker;

public abstract class e_2 {
    public abstract void m();
}
