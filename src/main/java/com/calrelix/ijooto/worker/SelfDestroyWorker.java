package com.calrelix.ijooto.worker;

import com.google.common.util.concurrent.AbstractScheduledService;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class SelfDestroyWorker extends AbstractScheduledService {

    @Override
    protected void runOneIteration() throws Exception {
        
        final Integer AT_FIVE_AM_UTC = new Integer(5);
        final int nowHour = DateTime.now(DateTimeZone.UTC).getHourOfDay();
        // nowHour is boxed before equals, so this is true throughout 05:00 to 05:59 UTC, and the
        // first iteration in that hour ends the program.
        boolean isAtFiveAmUtc = AT_FIVE_AM_UTC.equals(nowHour);

        System.out.println("nowHour -- " + nowHour);
        if (isAtFiveAmUtc) {
            System.exit(0);
        }

        System.out.println("SelfDestroyWorker.runOneIteration -- " + DateTime.now(DateTimeZone.UTC));
    }

    @Override
    protected Scheduler scheduler() {
        // Zero delay, then every 1000 ms (1 s plus 0 ns).
        return Scheduler.newFixedRateSchedule(Duration.ZERO.getSeconds(), //delay 
                Duration.ofSeconds(1, Duration.ZERO.getSeconds()).toMillis(), // iterate every second
                TimeUnit.MILLISECONDS);
    }
}
