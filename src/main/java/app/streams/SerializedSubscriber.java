/*
 * Serializes onNext, onComplete and onError calls that may arrive from several threads so the
 * downstream subscriber sees them one at a time. A thread that finds emitting false claims it
 * under the lock and delivers directly; others append their signal to the pending buffer, and the
 * emitting thread drains that buffer until it finds it empty. The done flag, read without the lock
 * as a fast path and rechecked under it, stops signals after a terminal event. Requests and
 * cancellation pass straight to the upstream subscription stored by onSubscribe.
 */
package app.streams;

import buffers.AppendOnlyBuffer;

import notifications.ErrorFactory;
import notifications.ErrorNotification;
import notifications.Notification;

import reactive.StreamSubscriber;
import reactive.StreamSubscription;

import flowable.FlowSubscriber;

import subscriptions.SubscriptionValidator;

public final class SerializedSubscriber implements FlowSubscriber, StreamSubscription {
    public final StreamSubscriber downstream;
    /**
     * Guarded by this object's lock; true while some thread is delivering to downstream.
     */
    public boolean emitting;
    /**
     * Signals queued by other threads during emission; null when nothing waits.
     */
    public AppendOnlyBuffer pending;
    public volatile boolean done;
    public StreamSubscription upstream;

    public SerializedSubscriber(StreamSubscriber downstream) {
        this.downstream=downstream;
    }

    @Override
    public final void onComplete() {
        if(this.done){
            return;
        }
        synchronized(this){
            if(this.done){
                return;
            }
            if(this.emitting){
                AppendOnlyBuffer error=this.pending;
                if(error==null){
                    error=new AppendOnlyBuffer();
                    this.pending=error;
                }
                // A queued completion leaves done false; the emitting thread's drain delivers it
                // later.
                error.add(Notification.COMPLETE);
                return;
            }
            this.done=true;
            this.emitting=true;
        }
        this.downstream.onComplete();
    }

    @Override
    public final void cancel() {
        // upstream is set only by onSubscribe, so request and cancel need it to have run first.
        this.upstream.cancel();
    }

    @Override
    public final void request(long j) {
        this.upstream.request(j);
    }

    @Override
    public final void onNext(Object obj) {
        if(this.done){
            return;
        }
        // A null item cancels upstream and is turned into a NullPointerException error.
        if(obj==null){
            this.upstream.cancel();
            onError(ErrorFactory.createNullPointer("onNext called with a null value."));
        } else{
            synchronized(this){
                if(this.done){
                    return;
                }
                if(this.emitting){
                    AppendOnlyBuffer queue=this.pending;
                    if(queue==null){
                        queue=new AppendOnlyBuffer();
                        this.pending=queue;
                    }
                    queue.add(obj);
                    return;
                }
                this.emitting=true;
            }
            this.downstream.onNext(obj);
            // drain whatever other threads queued while this one was emitting
            while(true){
                AppendOnlyBuffer queued;
                synchronized(this){
                    queued=this.pending;
                    if(queued==null){
                        this.emitting=false;
                        return;
                    }
                    this.pending=null;
                }
                // When accept returns true the loop ends with emitting still true, so later
                // callers keep queuing instead of emitting.
                if(queued.accept(this.downstream)){
                    return;
                }
            }
        }
    }

    @Override
    public final void onSubscribe(StreamSubscription subscription) {
        if(SubscriptionValidator.validate(this.upstream,subscription)){
            this.upstream=subscription;
            // Downstream receives this wrapper, so its request and cancel calls go through the
            // methods above.
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable th) {
        if(this.done){
            // Errors after termination go to the global RxJava error handler instead of
            // downstream.
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(th);
            return;
        }
        boolean alreadyDone=false;
        synchronized(this){
            if(!this.done){
                if(this.emitting){
                    // Marked done at once so further signals are dropped while the error waits for
                    // the emitting thread.
                    this.done=true;
                    AppendOnlyBuffer queue=this.pending;
                    if(queue==null){
                        queue=new AppendOnlyBuffer();
                        this.pending=queue;
                    }
                    Object obj=new ErrorNotification(th);
                    ((Object[]) queue.head)[0]=obj;
                    return;
                }
                this.done=true;
                this.emitting=true;
            } else{
                alreadyDone=true;
            }
        }
        // alreadyDone covers another thread terminating between the unlocked check and taking the
        // lock.
        if(alreadyDone){
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(th);
        } else{
            this.downstream.onError(th);
        }
    }
}
