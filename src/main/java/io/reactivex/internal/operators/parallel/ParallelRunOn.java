/*
 * Parallel operator whose rail subscribers share BaseRunOnSubscriber, which is at once the
 * upstream subscriber, the downstream Subscription and a Runnable. Signals and requests use the
 * inherited AtomicInteger as a counter, so only the 0-to-1 transition enters the scheduling path.
 * The conditional and plain variants differ only in their own onSubscribe and run, and
 * MultiWorkerCallback adds nothing to the WorkerCallback interface.
 */
package io.reactivex.internal.operators.parallel;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.schedulers.SchedulerMultiWorkerSupport;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.parallel.ParallelFlowable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscription;

public final class ParallelRunOn<T> extends ParallelFlowable<T> {
    public static final class RunOnConditionalSubscriber<T> extends BaseRunOnSubscriber<T> {

        @Override
        public void onSubscribe(Subscription s) {

            // validate stores only the first subscription; a duplicate is cancelled and reported.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                upstream = s;
                throw null;
            }
        }

        @Override
        public void run() {
            throw null;
        }
    }

    public static final class RunOnSubscriber<T> extends BaseRunOnSubscriber<T> {

        @Override
        public void onSubscribe(Subscription s) {

            if (SubscriptionHelper.validate(this.upstream, s)) {

                upstream = s;

                throw null;
            }
        }

        @Override
        public void run() {
            throw null;
        }
    }

    public final class MultiWorkerCallback implements SchedulerMultiWorkerSupport.WorkerCallback {
    }

    /**
     * The terminal state is carried by done and error, and cancellation by cancelled; these flags
     * are read across threads, so two of them are volatile.
     */
    public abstract static class BaseRunOnSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription, Runnable {

        public Subscription upstream;

        public volatile boolean cancelled;

        public int consumed;

        public volatile boolean done;

        /**
         * Written before done is set, so a thread that reads done as true through the volatile
         * field also sees this error.
         */
        public Throwable error;

        @Override
        public final void cancel() {
            // After the first call has set the flag, repeated cancels do nothing, so upstream is
            // cancelled at most once.
            if (!cancelled) {
                cancelled = true;

                upstream.cancel();

                throw null;
            }
        }

        @Override
        public final void onNext(T t) {
            // Items that arrive after a terminal signal are ignored.
            if (done) {
                return;
            }

            throw null;
        }

        @Override
        public final void onError(Throwable t) {
            // Late errors go to RxJavaPlugins because the rail has already terminated.
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            error = t;
            done = true;

            // Only the caller that raises the counter from 0 continues; concurrent signals just
            // add to it.
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        @Override
        public final void onComplete() {
            if (done) {
                return;
            }
            done = true;

            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        @Override
        public final void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                // Non-positive requests are rejected by validate and never reach the counter.
                BackpressureHelper.a(null, n);

                if (getAndIncrement() == 0) {
                    throw null;
                }
            }
        }
    }
}
