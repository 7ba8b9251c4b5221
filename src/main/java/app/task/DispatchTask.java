/*
 * Carries one deferred call chosen by kind. Kinds 0, 1 and 2 send a user property, an event or a
 * conditional user property to the host's remote service, and any other kind loads an image Uri
 * into a CropImageView. When the service is not connected, the data is logged as discarded. After
 * a send, the host's onServiceCallDone is called.
 */
package app.task;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Parcelable;

import com.ixronia.rte.toolbar.common.simplecropview.CropImageView;

public final class DispatchTask implements Runnable
{
	public final int kind;
	public final Parcelable payload;
	public final boolean flag;
	public final Parcelable extra;
	public final Object target;

	/**
	 * The caller picks the kind, so the parcelable must match it: a UserProperty for kind 0 and an
	 * Event for kind 1.
	 */
	public DispatchTask(ServiceHost host, RequestInfo request, boolean flag, t3.a_2 parcelable, int kind)
	{
		this.kind = kind;
		payload = request;
		this.flag = flag;
		extra = parcelable;
		target = host;
	}

	/**
	 * Always builds a kind 2 task, and only the fourth argument is stored.
	 */
	public DispatchTask(ServiceHost host, RequestInfo request, boolean deleteAll, ConditionalUserProperty property, ConditionalUserProperty unused)
	{
		kind = 2;
		payload = request;
		flag = deleteAll;
		extra = property;
		target = host;
	}

	/**
	 * Kind 3 reaches the default branch of run, and with flag false the call to CropImageView.applyExifRotation is
	 * skipped.
	 */
	public DispatchTask(CropImageView view, Uri uri)
	{
		kind = 3;
		target = view;
		payload = uri;
		extra = null;
		flag = false;
	}

	@Override
	public final void run()
	{
		switch (kind)
		{
			case 0:
				ServiceHost host = (ServiceHost) target;
				// The service reference is read once, so the null check and the send use the same
				// object.
				RemoteService service = host.remoteService;
				if (service == null)
				{
					host.getLog().error.log("Discarding data. Failed to set user property");
				}
				else
				{
					RequestInfo request = (RequestInfo) payload;
					com.google.android.gms.common.internal.E_2.i(request);
					// A true flag sends null in place of the stored property.
					host.sendToService(service, !flag ? (UserProperty) extra : (t3.a_2) null, request);
					host.onServiceCallDone();
				}
				return;
			case 1:
				host = (ServiceHost) target;
				service = host.remoteService;
				if (service == null)
				{
					host.getLog().error.log("Discarding data. Failed to send event to service");
				}
				else
				{
					RequestInfo request = (RequestInfo) payload;
					com.google.android.gms.common.internal.E_2.i(request);
					host.sendToService(service, !flag ? (Event) extra : (t3.a_2) null, request);
					host.onServiceCallDone();
				}
				return;
			case 2:
				host = (ServiceHost) target;
				service = host.remoteService;
				if (service == null)
				{
					host.getLog().error.log("Discarding data. Failed to send conditional user property to service");
				}
				else
				{
					RequestInfo request = (RequestInfo) payload;
					com.google.android.gms.common.internal.E_2.i(request);
					host.sendToService(service, !flag ? (ConditionalUserProperty) extra : (t3.a_2) null, request);
					host.onServiceCallDone();
				}
				return;
			default:
				Uri uri = (Uri) payload;
				CropImageView view = (CropImageView) target;
				try
				{
					// isLoading stays true for the whole load. The finally block clears it whether the
					// load succeeds or fails.
					view.isLoading.set(true);
					view.sourceUri = uri;
					// This is null for tasks built from a CropImageView and a Uri.
					view.initialFrameRect = (RectF) extra;
					if (flag)
						CropImageView.applyExifRotation(view, uri);
					Bitmap bitmap = CropImageView.decodeBitmap(view, uri);
					// The bitmap is handed to the view's handler through post, so the step after loading runs from
					// the main queue and not on this thread.
					view.handler.post(new i1.o_2(this, 4, bitmap));
				}
				catch (Exception exception)
				{
					// A failed load is swallowed here, and no bitmap is posted.
					view.getClass();
				}
				finally
				{
					view.isLoading.set(false);
				}
				return;
		}
	}
}
