/*
 * Converts a request string to a LocalTime, returning null for null or empty input. Otherwise it
 * tries HH:mm:ss before HH:mm and returns the first successful parse.
 */
package com.norbebex.spring.converter;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;
import org.springframework.web.context.annotation.RequestScope;

@RequestScope
@Component
public class LocalTimeConverter implements Converter<String, LocalTime> {

	private static final Logger logger = LoggerFactory.getLogger(LocalTimeConverter.class);

	@Override
	public LocalTime convert(String value) {
		if (StringUtils.isEmpty(value)) {
			return null;
		}
		// For 13:45, HH:mm:ss fails and is logged at debug level, and HH:mm then parses it.
		List<String> patterns = Arrays.asList("HH:mm:ss", "HH:mm");
		for (String pattern : patterns) {
			try {
				return LocalTime.parse(value, DateTimeFormatter.ofPattern(pattern));
			} catch (DateTimeParseException e) {
				logger.debug("pattern {} does not match with value {}", pattern, value);
			}
		}
		// Reached when neither pattern matches the whole string, for example 13:45:10.5, whose
		// fraction is left over by HH:mm:ss.
		throw new RuntimeException("Could not parse " + value + " to java.time.LocalDateTime");
	}

}
