/*
 * Handles loss of the measurement service connection for a ConnectionHolder. Kind 0 clears the
 * remote service and asks the host to reconnect. Any other kind clears it and calls
 * onServiceDisconnected, but only if a service was set.
 */
package app.task;

import android.content.ComponentName;

public final class ServiceDisconnectTask implements Runnable
{
	public final int kind;
	public final ConnectionHolder owner;

	public ServiceDisconnectTask(ConnectionHolder connectionHolder, int n)
	{
		kind = n;
		owner = connectionHolder;
	}

	@Override
	public final void run()
	{
		switch (kind)
		{
			case 0:
				ServiceHost host = owner.serviceHost;
				host.remoteService = null;
				host.reconnect();
				return;
			default:
				ConnectionHolder holder = owner;
				host = holder.serviceHost;
				ComponentName componentName = new ComponentName(((AppMeasurementImpl) owner.serviceHost.runtime).context, "com.google.android.gms.measurement.AppMeasurementService");
				host.checkOnWorkerThread();
				// Running this twice is harmless, because the second run finds remoteService null
				// and does nothing.
				if (host.remoteService != null)
				{
					host.remoteService = null;
					host.getLog().info.logWithArg(componentName, "Disconnected from device MeasurementService");
					host.checkOnWorkerThread();
					host.onServiceDisconnected();
				}
		}
	}
}
