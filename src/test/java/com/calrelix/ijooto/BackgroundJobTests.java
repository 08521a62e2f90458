package com.calrelix.ijooto;

import static org.assertj.core.api.Assertions.assertThat;
import static org.awaitility.Awaitility.await;

import com.calrelix.ijooto.runner.IjootoCmdRunner;

import java.time.Duration;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
class BackgroundJobTests {

    @Test
    void backgroundJobModeCountsOnceASecond(CapturedOutput output) {
        // Away from 05:00 UTC, so that the self-destroy worker leaves this test JVM running.
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2026, 12, 18, 12, 0, DateTimeZone.UTC).getMillis());
        // Spring's relaxed binding maps this dashed argument onto the backgroundJobOnly flag.
        IjootoApplication.main(new String[] {"--ijooto.background-job-only=true"});
        // Prefix of each counter log line; the iteration count follows it.
        String count = IjootoCmdRunner.class.getName() + ".SimpleBgWorker.runOneIteration -- ";
        // Waits up to five seconds for count 1; the checks below run right after, so count 3
        // should not have appeared yet.
        await().atMost(Duration.ofSeconds(5)).until(() -> output.getOut().contains(count + "1"));
        assertThat(output.getOut()).containsSubsequence("config.isBackgroundJobOnly -- true", count + "0", count + "1")
                .doesNotContain(count + "3").contains("nowHour -- 12", "SelfDestroyWorker.runOneIteration -- 2026-12-18T12:00");
    }
}
