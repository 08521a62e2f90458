/*
 * Starts the Spring Boot application and registers IjootoAppConfig as a configuration-properties
 * bean, so the command-line runner can have it injected at startup.
 */
package com.calrelix.ijooto;

import com.calrelix.ijooto.config.IjootoAppConfig;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.context.properties.EnableConfigurationProperties;

@SpringBootApplication
@EnableConfigurationProperties(IjootoAppConfig.class)
public class IjootoApplication {

	public static void main(String[] args) {
		SpringApplication.run(IjootoApplication.class, args);
	}
}
