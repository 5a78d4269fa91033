/*
 * Flowable operator for a seeded scan, paired with the ScanSeedSubscriber that receives the
 * upstream signals. Subscribing reports a caught throwable to the subscriber through an empty
 * subscription. The subscriber guards its terminal signals with a volatile done flag and uses the
 * AtomicInteger it extends as a work counter, so that only one caller at a time enters the drain
 * path.
 */
package io.reactivex.internal.operators.flowable;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscription;

public final class FlowableScanSeed<T, R> extends AbstractFlowableWithUpstream<T, R> {

    @Override
    public final void f(final FlowableSubscriber s) {
        try {
            throw null;
        } catch (Throwable e) {
            // throwIfFatal rethrows fatal JVM errors so that only recoverable ones are delivered;
            // EmptySubscription.error then calls onSubscribe with an empty subscription, followed
            // by onError.
            Exceptions.throwIfFatal(e);
            EmptySubscription.error(e, s);
            return;
        }
    }

    /**
     * The inherited integer counts pending drain requests: only the caller that moves it from 0 to
     * 1 does the drain work, and later callers only increment it.
     */
    public static final class ScanSeedSubscriber<T, R> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {

        public Subscription upstream;

        /**
         * Volatile so that a terminal signal set on one thread is visible to a drain running on
         * another.
         */
        public volatile boolean done;

        public final void drain() {
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        @Override
        public void request(long n) {
            // validate rejects amounts of zero or less and reports them through RxJavaPlugins, so
            // no request is recorded for them.
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.a(null, n);
                throw null;
            }
        }

        @Override
        public void cancel() {
            // Upstream is cancelled before the drain guard, so no further items are produced while
            // the drain runs.
            upstream.cancel();

            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        @Override
        public void onNext(T t) {
            // Items that arrive after a terminal signal are dropped silently.
            if (done) {
                return;
            }

            try {
                throw null;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // On failure the upstream is cancelled first, then the error goes through onError
                // so the done flag and the drain apply as for any upstream error.
                upstream.cancel();
                onError(e);
                return;
            }
        }

        @Override
        public void onError(Throwable t) {
            // A second terminal error cannot be sent downstream, so it goes to the global
            // RxJavaPlugins handler instead of being lost.
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }

            done = true;

            drain();
        }

        @Override
        public void onComplete() {
            // A duplicate completion is ignored.
            if (done) {
                return;
            }

            done = true;

            drain();
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate accepts only the first subscription; a second one is cancelled and
            // reported, and the stored upstream stays unchanged.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                throw null;
            }
        }
    }

    protected FlowableScanSeed() {
        super(null);
    }
}
