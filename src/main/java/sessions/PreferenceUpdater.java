/*
 * Suspend block that writes one value under a key into an EditablePrefs and then saves the prefs
 * through PreferenceStore.writePreferences. invoke uses create to build a fresh instance that
 * copies this one's value, key and store, binds it to the given completion and stores the prefs in
 * its preferences field. It then runs invokeSuspend on that copy. A null value removes the key
 * instead of storing it.
 */
package sessions;

import continuation.SuspendBlock;
import core.UnitValue;
import coroutine.Completion;
import functions.BinaryFunction;
import prefs.EditablePrefs;
import prefs.PrefKey;

/*****************
 *
 * 一个异步任务，用来向指定键写入首选项
 */
public final class PreferenceUpdater extends SuspendBlock implements BinaryFunction {
    /* synthetic */ public Object preferences;

    public final /* synthetic */ PrefKey $key;
    public final /* synthetic */ PreferenceStore this_edit;
    public final /* synthetic */ Object $value;

    public PreferenceUpdater(Object value, PrefKey preferenceKey, PreferenceStore PreferenceStore, Completion completion) {
        super(2, completion);
        this.$value = value;
        this.$key = preferenceKey;
        this.this_edit = PreferenceStore;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        EditablePrefs current = (EditablePrefs) obj;
        // The work runs on the new instance, so the instance invoke is called on never gets its
        // preferences field set by this call.
        return ((PreferenceUpdater) create((Completion) completion, current)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Completion create(Completion completion, Object obj) {
        PreferenceUpdater PreferenceUpdater = new PreferenceUpdater(this.$value, this.$key, this.this_edit, completion);
        PreferenceUpdater.preferences = obj;
        return PreferenceUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before anything is written.
        kotlin.ResultKt.throwOnFailure(obj);
        EditablePrefs mutablePrefs = (EditablePrefs) this.preferences;
        PrefKey key = this.$key;
        Object value = this.$value;
        if (value != null) {
            mutablePrefs.set(key, value);
        } else {
            // Mutability is checked explicitly before removing the key directly from the backing
            // map.
            mutablePrefs.checkMutable();
            mutablePrefs.map.remove(key);
        }
        // Runs for both setting and removing, so each edit is saved through the store.
        PreferenceStore.writePreferences(this_edit, mutablePrefs);
        return UnitValue.INSTANCE;
    }
}
