/*
 * Supplies, through a, the value for an app id from the owning PackageCache. It returns null
 * unless a stored entry with a nonzero r() exists. Otherwise it applies or loads that config and
 * reads the result from configCache.
 */
package app.task;

import android.text.TextUtils;

import com.google.android.gms.internal.measurement.O0_2;
import com.google.android.gms.internal.measurement.w_2;

import java.util.LinkedHashMap;

public final class AppInfoCache extends x.g_2
{
	public final PackageCache owner;

	public AppInfoCache(PackageCache packageCache)
	{
		super(20);
		owner = packageCache;
	}

	@Override
	public final Object a(Object obj)
	{
		String appId = (String) obj;

		com.google.android.gms.common.internal.E_2.e(appId);
		PackageCache cache = owner;
		cache.checkInitialized();
		com.google.android.gms.common.internal.E_2.e(appId);

		// An empty id, a missing entry, or an entry whose r() is zero leaves this false, so a
		// returns null.
		boolean cached = false;
		if (!TextUtils.isEmpty(appId))
		{
			O0_2 entry = (O0_2) cache.configs.getOrDefault(appId, null);
			if (entry != null && entry.r() != 0)
				cached = true;
		}

		w_2 config = null;
		if (cached)
		{
			if (cache.configs.containsKey(appId) && cache.configs.getOrDefault(appId, null) != null)
			{
				cache.applyConfig(appId, (O0_2) cache.configs.getOrDefault(appId, null));
			}
			else
			{
				cache.loadConfig(appId);
			}

			x.g_2 lock = cache.configCache;
			LinkedHashMap snapshot;
			// The map is copied while holding configCache's lock and is read outside it.
			synchronized (lock)
			{
				snapshot = new LinkedHashMap(lock.a);
			}

			config = (w_2) snapshot.get(appId);
		}
		return config;
	}
}
