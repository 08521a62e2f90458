/*
 * Holds settings that Spring Boot binds from properties under the ijooto prefix, such as
 * ijooto.background-job-only.
 */
package com.calrelix.ijooto.config;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix = "ijooto")
public class IjootoAppConfig {

    /**
     * Stays false unless the property is set, as the default-start test expects.
     */
    private boolean backgroundJobOnly;

    public boolean isBackgroundJobOnly() {
        return this.backgroundJobOnly;
    }

    public void setBackgroundJobOnly(final boolean backgroundJobOnly) {
        this.backgroundJobOnly = backgroundJobOnly;
    }
}
