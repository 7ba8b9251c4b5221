// Stand-in for GMS Tasks' Task, under the name the tree uses (app/support/core/AdHolder.kt).
package app.tasks;

public abstract class Task {
}
