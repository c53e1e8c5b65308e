// Stand-in for RxBus2 (com.github.MFlisar:RxBus2, not served): the thread events are delivered on.
package com.michaelflisar.rxbus2.rx;

public enum RxBusMode {
    /** Events are delivered on the Android main thread. */
    Main
}
