// Stand-in for AndroidX's menu host (an activity whose options menu can be rebuilt), under the name the
// tree uses.
package menus;

public interface OptionsMenuOwner {
    void invalidateOptionsMenu();
}
