/*
 * Runs once after the Spring context is ready; when the background-job-only flag is set, it starts
 * a worker that logs a counter every second, then a worker that exits the program during the 05:00
 * UTC hour.
 */
package com.calrelix.ijooto.runner;

import com.calrelix.ijooto.config.IjootoAppConfig;
import com.calrelix.ijooto.worker.SelfDestroyWorker;
import com.calrelix.ijooto.worker.SimpleBgWorker;

import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.stereotype.Component;

@Component
public class IjootoCmdRunner implements CommandLineRunner {

    @Autowired
    private IjootoAppConfig config;

    @Override
    public void run(String... args) throws Exception {

        System.out.println("config.isBackgroundJobOnly -- " + config.isBackgroundJobOnly());

        if (Objects.nonNull(this.config) && this.config.isBackgroundJobOnly()) {
            SimpleBgWorker bgWorker = new SimpleBgWorker(IjootoCmdRunner.class.getName(), this.config);
            // awaitRunning blocks until the service has started, so the counter worker is already
            // scheduled before the exit checker begins.
            bgWorker.startAsync().awaitRunning();
            new SelfDestroyWorker().startAsync().awaitRunning();
        }
    }
}
