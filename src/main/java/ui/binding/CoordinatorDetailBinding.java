/*
 * Concrete CoordinatorBinding whose only state is a dirty-flag long used under synchronized(this):
 * invalidateAll sets it to 1 and calls M, executeBindings resets it to 0, and hasPendingBindings
 * tests it for nonzero.
 */
package ui.binding;

import android.view.View;

public final class CoordinatorDetailBinding extends CoordinatorBinding {

	public long dirtyFlags;

	public CoordinatorDetailBinding(Object obj, View view, int i) {
		super(obj, view, i);

	}

	@Override
	public final void invalidateAll() {
		synchronized(this){
			dirtyFlags = 0x1L;
		}
		M();
	}

	@Override
	public final void executeBindings() {
		synchronized(this){
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this){
			if(dirtyFlags != 0){
				return true;
			}
		}
		return false;
	}
}
