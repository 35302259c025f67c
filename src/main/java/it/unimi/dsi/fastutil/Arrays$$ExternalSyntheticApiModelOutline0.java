/*
 * Static forwarding helpers: each overload named m performs exactly one call on its first argument
 * and returns that call's result unchanged. Callers reach isDone on six RxJava stage subscribers
 * and observers, or accept on three primitive consumers, through one static name. No state is kept
 * and no call order is needed.
 */
package it.unimi.dsi.fastutil;

import io.reactivex.rxjava3.internal.jdk8.FlowableFirstStageSubscriber;
import io.reactivex.rxjava3.internal.jdk8.FlowableLastStageSubscriber;
import io.reactivex.rxjava3.internal.jdk8.FlowableSingleStageSubscriber;
import io.reactivex.rxjava3.internal.jdk8.ObservableFirstStageObserver;
import io.reactivex.rxjava3.internal.jdk8.ObservableLastStageObserver;
import io.reactivex.rxjava3.internal.jdk8.ObservableSingleStageObserver;

import java.util.function.DoubleConsumer;
import java.util.function.IntConsumer;
import java.util.function.LongConsumer;

public final class Arrays$$ExternalSyntheticApiModelOutline0 {
    /**
     * The six stage overloads differ only in parameter type. These RxJava stage types extend
     * CompletableFuture, so isDone is true once the stage completes normally, exceptionally or by
     * cancellation.
     */
    public static boolean m(FlowableFirstStageSubscriber flowableFirstStageSubscriber) {
        return flowableFirstStageSubscriber.isDone();
    }

    public static boolean m(FlowableLastStageSubscriber flowableLastStageSubscriber) {
        return flowableLastStageSubscriber.isDone();
    }

    public static boolean m(FlowableSingleStageSubscriber flowableSingleStageSubscriber) {
        return flowableSingleStageSubscriber.isDone();
    }

    public static boolean m(ObservableFirstStageObserver observableFirstStageObserver) {
        return observableFirstStageObserver.isDone();
    }

    public static boolean m(ObservableLastStageObserver observableLastStageObserver) {
        return observableLastStageObserver.isDone();
    }

    public static boolean m(ObservableSingleStageObserver observableSingleStageObserver) {
        return observableSingleStageObserver.isDone();
    }

    /**
     * The primitive overloads hand the value over without boxing, and a null consumer throws
     * NullPointerException.
     */
    public static void m(DoubleConsumer doubleConsumer, double d) {
        doubleConsumer.accept(d);
    }

    public static void m(IntConsumer intConsumer, int i) {
        intConsumer.accept(i);
    }

    public static void m(LongConsumer longConsumer, long j) {
        longConsumer.accept(j);
    }
}
