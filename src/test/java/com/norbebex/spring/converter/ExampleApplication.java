/*
 * Boots a Spring web application with one GET endpoint that echoes five optional request
 * parameters, so the String converters in the context can be tested end to end. Every injected
 * converter is added to MVC's formatter registry, which then uses it to bind the Long, Integer and
 * java.time parameters.
 */
package com.norbebex.spring.converter;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.core.convert.converter.Converter;
import org.springframework.format.FormatterRegistry;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@SpringBootApplication
@EnableWebMvc
@RestController
public class ExampleApplication implements WebMvcConfigurer {

	@Autowired
	private List<Converter<String, ?>> converters;

	public static void main(String[] args) {
		SpringApplication.run(ExampleApplication.class, args);
	}

	@Override
	public void addFormatters(FormatterRegistry registry) {
		// Adding each converter here lets request binding turn raw strings into the parameter
		// types without any per-parameter annotations.
		converters.forEach(registry::addConverter);
	}

	@GetMapping("/example")
	public String example(@RequestParam(required = false) Long id, @RequestParam(required = false) Integer amount,
			@RequestParam(required = false) LocalDate date, @RequestParam(required = false) LocalDateTime dateTime,
			@RequestParam(required = false) LocalTime time) {
		// The list's toString gives a bracketed, comma-separated form, with absent values shown as
		// null; the tests compare against this exact order: id, amount, date, dateTime, time.
		return Arrays.asList(id, amount, date, dateTime, time).toString();
	}

}
