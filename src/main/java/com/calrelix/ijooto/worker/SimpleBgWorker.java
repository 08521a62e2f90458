/*
 * Guava scheduled service that prints the parent name and a running count once per second,
 * starting at once, after a caller invokes startAsync.
 */
package com.calrelix.ijooto.worker;

import com.google.common.util.concurrent.AbstractScheduledService;
import com.calrelix.ijooto.config.IjootoAppConfig;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class SimpleBgWorker extends AbstractScheduledService {

    private final String parentAppName;
    private final IjootoAppConfig appConfig;
    private final AtomicInteger counter;

    public SimpleBgWorker(final String parentAppName, final IjootoAppConfig appConfig) {
        this.parentAppName = parentAppName;
        this.appConfig = appConfig;
        this.counter = new AtomicInteger();
    }

    @Override
    protected void runOneIteration() throws Exception {
        // getAndIncrement returns the value before adding one, so the first line shows 0, then 1,
        // 2 and so on.
        System.out.println(this.parentAppName + ".SimpleBgWorker.runOneIteration -- " + this.counter.getAndIncrement());
    }

    @Override
    protected Scheduler scheduler() {
        // Zero initial delay; Duration.ofSeconds(1, 0) converts to a period of 1000 ms.
        return Scheduler.newFixedRateSchedule(Duration.ZERO.getSeconds(), //delay 
                Duration.ofSeconds(1, Duration.ZERO.getSeconds()).toMillis(), // iterate every second
                TimeUnit.MILLISECONDS);
    }
}
