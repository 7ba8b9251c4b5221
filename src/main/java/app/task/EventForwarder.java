/*
 * Relays each event callback to a remote listener and turns a RemoteException from that listener
 * into a logged warning instead of letting it propagate.
 */
package app.task;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.X_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventForwarder implements EventCallback
{
	public final AppMeasurementDynamiteService service;
	public final X_2 listener;

	public EventForwarder(AppMeasurementDynamiteService appMeasurementDynamiteService, X_2 s)
	{
		service = appMeasurementDynamiteService;
		listener = s;
	}

	@Override
	public final void onEvent(long timestampMillis, Bundle bundle, String string, String string1)
	{
		try
		{
			X_2 target = listener;
			target.n(timestampMillis, bundle, string, string1);
		}
		catch (RemoteException e)
		{
			AppMeasurementImpl appMeasurementImpl = service.a;
			// If the service's runtime reference is null, the exception is dropped without
			// logging.
			if (appMeasurementImpl != null)
			{
				Listener listener = appMeasurementImpl.log;
				AppMeasurementImpl.ensureInitialized(listener);
				listener.warn.logWithArg(e, "Event listener threw exception");
			}
		}
	}
}
