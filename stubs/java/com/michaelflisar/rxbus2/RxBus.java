// Stand-in for RxBus2 (com.github.MFlisar:RxBus2, not served): the process-wide event bus.
// Events sent here reach every stream built by RxBusBuilder for the event's class.
package com.michaelflisar.rxbus2;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    private RxBus() {
    }

    public static RxBus get() {
        return INSTANCE;
    }

    /** Delivers the event to every current subscriber of its class (or a superclass). */
    public void send(Object event) {
        if (event != null) {
            bus.onNext(event);
        }
    }

    <T> Flowable<T> observe(Class<T> eventClass) {
        return bus.onBackpressureBuffer().ofType(eventClass);
    }
}
