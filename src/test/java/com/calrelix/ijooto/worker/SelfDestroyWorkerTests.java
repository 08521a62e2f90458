/*
 * Checks that the self-destroy worker exits with status 0 when the fixed Joda clock reads 05:00
 * UTC, and that it returns normally one minute earlier.
 */
package com.calrelix.ijooto.worker;

import static com.github.stefanbirkner.systemlambda.SystemLambda.catchSystemExit;
import static org.assertj.core.api.Assertions.assertThat;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.junit.jupiter.api.Test;

class SelfDestroyWorkerTests {

    @Test
    void endsTheProgramAtFiveAmUtcOnly() throws Exception {
        SelfDestroyWorker worker = new SelfDestroyWorker();
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2026, 12, 18, 5, 0, DateTimeZone.UTC).getMillis());
        // catchSystemExit traps the exit call and returns its status, so the test JVM keeps
        // running.
        assertThat(catchSystemExit(worker::runOneIteration)).isZero();
        // An exit here would end this test JVM and so fail the build.
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2026, 12, 18, 4, 59, DateTimeZone.UTC).getMillis());
        worker.runOneIteration();
    }
}
