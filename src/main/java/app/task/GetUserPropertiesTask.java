/*
 * Fetches user properties from the remote service into a shared AtomicReference, then notifies
 * threads waiting on that reference. A disconnected service or a RemoteException puts an empty
 * list into the reference.
 */
package app.task;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class GetUserPropertiesTask implements Runnable
{
	public final AtomicReference result;
	public final String appId;
	public final String propertyName;
	public final String origin;
	public final RequestInfo requestInfo;
	public final boolean includeInternal;
	public final ServiceHost owner;

	public GetUserPropertiesTask(ServiceHost host, AtomicReference result, String propertyName, String origin, RequestInfo requestInfo, boolean includeInternal)
	{
		this.result = result;
		// The only constructor sets appId to null, so run always takes the getUserProperties
		// branch, which uses requestInfo.
		appId = null;
		this.propertyName = propertyName;
		this.origin = origin;
		this.requestInfo = requestInfo;
		this.includeInternal = includeInternal;
		owner = host;
	}

	@Override
	public final void run()
	{
		// Holding the reference's monitor lets the notify in finally wake waiting threads,
		// including on the failure paths.
		synchronized (result)
		{
			try
			{
				ServiceHost host = owner;
				RemoteService service = host.remoteService;
				if (service == null)
				{
					host.getLog().error.logWithArgs("(legacy) Failed to get user properties; not connected to service", Listener.wrapAppId(appId), propertyName, origin);
					result.set(Collections.emptyList());
				}
				else
				{
					if (TextUtils.isEmpty(appId))
					{
						com.google.android.gms.common.internal.E_2.i(requestInfo);
						result.set(service.getUserProperties(propertyName, origin, includeInternal, requestInfo));
					}
					else
					{
						result.set(service.getAppUserProperties(includeInternal, appId, propertyName, origin));
					}
					owner.onServiceCallDone();
				}
			}
			catch (RemoteException e)
			{
				// The exception takes the position where the other log call passes origin.
				owner.getLog().error.logWithArgs("(legacy) Failed to get user properties; remote exception", Listener.wrapAppId(appId), propertyName, e);
				result.set(Collections.emptyList());
			}
			finally
			{
				result.notify();
			}
		}
	}
}
