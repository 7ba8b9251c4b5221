/*
 * Runs one of several unrelated deferred actions, chosen by the int kind given at construction,
 * with four untyped slots (source, data, extra, name) whose types depend on that kind. Kinds 0, 1
 * and 4 check that the service host is on its worker thread and initialized, then enqueue a
 * follow-up task. Kind 0 enqueues a kind 3 ActionRunnable, which makes the remote bundling call.
 * Kinds 2 and 3 call the remote service directly and signal their caller in a finally block. The
 * other kinds record an event, start a view animation, store worker progress, or act on a menu
 * item.
 */
package app.task;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.internal.measurement.L1_2;
import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class ActionRunnable implements Runnable
{
	public final int kind;
	public final Object data;
	public final Object extra;
	public final Object name;
	public final Object source;

	/**
	 * Stores arguments by position: the first becomes source, then data, extra and name, and the
	 * last is the kind.
	 */
	public ActionRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i)
	{
		kind = i;
		data = obj2;
		extra = obj3;
		name = obj4;
		source = obj;
	}

	/**
	 * Unlike the Object constructor, the first string goes into name and the second into extra, so
	 * callers must pass them in that order.
	 */
	public ActionRunnable(Object obj, Object obj2, String str, String str2, int i)
	{
		kind = i;
		data = obj2;
		name = str;
		extra = str2;
		source = obj;
	}

	@Override
	public final void run()
	{
		switch (kind)
		{
			case 0:
				ServiceHost host = ((AppMeasurementDynamiteService) source).a.getServiceHost();
				host.checkOnWorkerThread();
				host.checkInitialized();
				MeasurementUtils result = host.getUtils();
				// Any nonzero result from this check is treated as the service being unavailable.
				int availability = q3.e_2.b_2.c(((AppMeasurementImpl) result.b_2).context, 12451000);
				W_2 callback = (W_2) data;
				if (availability != 0)
				{
					host.getLog().warn.log("Not bundling data. Service unavailable or out of date");
					// The callback still receives a reply, an empty byte array, rather than no
					// call at all.
					host.getUtils().N(callback, new byte[0]);
				}
				else
				{
					Event event = (Event) extra;
					String packageName = (String) name;
					// Bundling itself happens later on the host's queue, in a kind 3 task holding
					// the event, package name and callback.
					host.enqueue(new ActionRunnable(host, event, packageName, callback));
				}
				return;
			case 1:
				host = ((AppMeasurementImpl) ((MeasurementComponent) source).runtime).getServiceHost();
				host.checkOnWorkerThread();
				host.checkInitialized();
				RequestInfo request = host.createRequestInfo(false);
				String p2 = (String) name;
				String origin = (String) extra;
				AtomicReference result2 = (AtomicReference) data;
				host.enqueue(new ServiceQueryTask(host, result2, p2, origin, request));
				return;
			case 2:
				result2 = (AtomicReference) data;
				// Threads waiting on this reference are woken by the notify in finally, which also
				// runs on the early returns. On failure the reference keeps whatever it held
				// before.
				synchronized (result2)
				{
					try
					{
						host = (ServiceHost) source;
						RemoteService service = host.remoteService;
						if (service != null)
						{
							com.google.android.gms.common.internal.E_2.i((RequestInfo) extra);
							result2.set(service.getTriggerUris((RequestInfo) extra, (Bundle) name));
							host.onServiceCallDone();
							return;
						}
						host.getLog().error.log("Failed to get trigger URIs; not connected to service");
						return;
					}
					catch (RemoteException e)
					{
						((ServiceHost) source).getLog().error.logWithArg(e, "Failed to get trigger URIs; remote exception");
					}
					finally
					{
						result2.notify();
					}
				}
				return;
			case 3:
				byte[] bytes = null;
				W_2 callback2 = (W_2) data;
				host = (ServiceHost) source;
				try
				{
					try
					{
						RemoteService service2 = host.remoteService;
						// When not connected, the return still runs the finally block, so the
						// callback receives null bytes. The same happens after a RemoteException.
						if (service2 == null)
						{
							host.getLog().error.log("Discarding data. Failed to send event to service to bundle");
							return;
						}
						bytes = service2.bundleEvent((Event) extra, (String) name);
						host.onServiceCallDone();
					}
					catch (RemoteException e2)
					{
						host.getLog().error.logWithArg(e2, "Failed to send event to the service to bundle");
					}
				} finally
				{
					host.getUtils().N(callback2, bytes);
				}
				return;
			case 4:
				host = ((AppMeasurementDynamiteService) source).a.getServiceHost();
				host.checkOnWorkerThread();
				host.checkInitialized();
				request = host.createRequestInfo(false);
				p2 = (String) name;
				origin = (String) extra;
				callback = (W_2) data;
				host.enqueue(new G3.Y_2(host, p2, origin, request, callback, 1));
				return;
			case 5:
				app.dispatch2.MultiTypeHolder owner = (app.dispatch2.MultiTypeHolder) source;
				EventBuilder builder = ((EventRecorder) owner.target).getEventBuilder();
				EventRecorder recorder = (EventRecorder) owner.target;
				((w3.b) recorder.getClock()).getClass();
				// The event timestamp is the wall-clock time when the task runs, not when it was
				// created.
				long currentTimeMillis = System.currentTimeMillis();
				Bundle bundle = (Bundle) extra;
				// Here data holds the event name and name holds the label passed to record,
				// matching the kind 5 constructor.
				Event event = builder.build((String) data, bundle, "auto", currentTimeMillis, false);
				com.google.android.gms.common.internal.E_2.i(event);
				recorder.record(event, (String) name);
				return;
			case 6:
				U.l0_2 info = (U.l0_2) extra;
				L1_2 listener = (L1_2) name;
				View view = (View) data;
				U.h0_2.i(view, info, listener);
				((ValueAnimator) source).start();
				return;

			case 7:
				j1.j_2 future = (j1.j_2) name;
				UUID requestId = (UUID) data;
				String request2 = requestId.toString();
				androidx.work.Logger logger = androidx.work.Logger.get();
				String tag = i1.r_2.c;
				String idText = String.valueOf(requestId);
				androidx.work.g_2 progressData = (androidx.work.g_2) extra;
				logger.g(tag, "Updating progress for " + idText + " (" + progressData + ")");
				i1.r_2 worker = (i1.r_2) source;
				worker.a.c();
				try
				{
					h1.j_2 workSpec = worker.a.q().l(request2);
					// A missing record throws here. The catch below logs it and fails the future
					// instead of completing it.
					if (workSpec == null)
						throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
					// Progress is stored only while the record is RUNNING. Otherwise it is logged
					// and ignored, and the future still completes with null.
					if (workSpec.b == androidx.work.v_2.RUNNING)
					{
						h1.g_2 progress = new h1.g_2(request2, progressData);
						m5.q_2 progressDao = worker.a.p();
						((G0.o_2) progressDao.b).b();
						((G0.o_2) progressDao.b).c();
						try
						{
							((h1.b) progressDao.c).p(progress);
							((G0.o_2) progressDao.b).i();
						}
						finally
						{
							((G0.o_2) progressDao.b).g();
						}
					}
					else
					{
						androidx.work.Logger.get().m(tag, "Ignoring setProgressAsync(...). WorkSpec (" + request2 + ") is not in a RUNNING state.");
					}
					future.j(null);
					worker.a.i();
				}
				catch (Throwable throwable)
				{
					try
					{
						androidx.work.Logger.get().h(i1.r_2.c, "Error updating Worker progress", new Throwable[]{throwable});
						future.k(throwable);
					}
					catch (Throwable failure)
					{
						worker.a.g();
						// If reporting the failure throws, worker.a.g() is called here before
						// rethrowing, because the call after the try statement would not be
						// reached.
						throw failure;
					}
				}
				worker.a.g();
				return;

			default:
				p.d_2 menuInfo = (p.d_2) data;
				// The Z field is set only for the duration of this call and is reset afterwards.
				if (menuInfo != null)
				{
					Z0.a_2 hoverListener = (Z0.a_2) source;
					((p.e_2) hoverListener.a).Z = true;
					menuInfo.b.c(false);
					((p.e_2) hoverListener.a).Z = false;
				}
				MenuItem menuItem = (MenuItem) extra;
				// Only an enabled item that has a submenu is passed on to the menu.
				if (menuItem.isEnabled() && menuItem.hasSubMenu())
				{
					p.k_2 menu = (p.k_2) name;
					menu.q(menuItem, null, 4);
				}
		}
	}

	/**
	 * Kind 0 uses this constructor to build the bundling task that runs on the host queue.
	 */
	public ActionRunnable(ServiceHost host, Event event, String packageName, W_2 callback)
	{
		kind = 3;
		extra = event;
		name = packageName;
		data = callback;
		source = host;
	}

	public ActionRunnable(app.dispatch2.MultiTypeHolder owner, String label, String eventName, Bundle params)
	{
		kind = 5;
		name = label;
		data = eventName;
		extra = params;
		source = owner;
	}

	public ActionRunnable(View view, U.l0_2 info, L1_2 listener, ValueAnimator animator)
	{
		kind = 6;
		data = view;
		extra = info;
		name = listener;
		source = animator;
	}
}
