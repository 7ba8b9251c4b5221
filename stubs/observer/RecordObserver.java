// Stand-in for the UMP consent SDK's consent-form listener that holds the styled attributes, under the name that the
// SDK code the decompiler left in app/wiring uses: compile-only, no job reaches it.
package observer;

import app.wiring.Listener;

public class RecordObserver implements Listener {
    public Object attributes;
}
