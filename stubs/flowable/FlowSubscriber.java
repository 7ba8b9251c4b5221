package flowable;

import reactive.StreamSubscriber;

/** Stand-in for RxJava's FlowableSubscriber, under the name the app/streams copy uses. */
public interface FlowSubscriber extends StreamSubscriber {
}
