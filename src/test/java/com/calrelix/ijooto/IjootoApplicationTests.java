/*
 * Starts the application with no arguments, then checks that the flag prints as false and that no
 * worker logs an iteration.
 */
package com.calrelix.ijooto;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
class IjootoApplicationTests {

    @Test
    void defaultStartPrintsTheFlagAndStartsNoWorker(CapturedOutput output) {
        // An empty array leaves background mode off.
        IjootoApplication.main(new String[0]);
        assertThat(output.getOut()).contains("config.isBackgroundJobOnly -- false").doesNotContain("runOneIteration");
    }
}
