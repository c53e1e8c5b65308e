// Stand-in for RxBus2 (com.github.MFlisar:RxBus2, not served): builds the stream of one event
// class from RxBus, delivered on the thread the mode names.
package com.michaelflisar.rxbus2;

import com.michaelflisar.rxbus2.rx.RxBusMode;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxBusBuilder<T> {

    private final Class<T> eventClass;
    private RxBusMode mode;

    private RxBusBuilder(Class<T> eventClass) {
        this.eventClass = eventClass;
    }

    public static <T> RxBusBuilder<T> create(Class<T> eventClass) {
        return new RxBusBuilder<>(eventClass);
    }

    public RxBusBuilder<T> withMode(RxBusMode mode) {
        this.mode = mode;
        return this;
    }

    public Flowable<T> build() {
        Flowable<T> flowable = RxBus.get().observe(eventClass);
        if (mode == RxBusMode.Main) {
            flowable = flowable.observeOn(AndroidSchedulers.mainThread());
        }
        return flowable;
    }
}
