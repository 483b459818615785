/*
 * Converts a request string to a LocalDateTime. Values without an hour part are first padded with
 * a midnight time. Six year-first and day-first formats are then tried in order, and the first one
 * that parses wins.
 */
package com.norbebex.spring.converter;

import java.time.LocalDateTime;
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
public class LocalDateTimeConverter implements Converter<String, LocalDateTime> {

	private static final Logger logger = LoggerFactory.getLogger(LocalDateTimeConverter.class);

	@Override
	public LocalDateTime convert(String value) {
		if (StringUtils.isEmpty(value)) {
			return null;
		}
		// A value shaped yyyy-MM-dd becomes yyyy-MM-dd 00:00:00 here, which the first pattern then
		// parses.
		String valueForMatch = normalize(value);
		List<String> patterns = Arrays.asList("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH",
				"dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy HH:mm", "dd/MM/yyyy HH");
		// A pattern that fails is only logged at debug level. The RuntimeException below is thrown
		// only when all six fail.
		for (String pattern : patterns) {
			try {
				return LocalDateTime.parse(valueForMatch, DateTimeFormatter.ofPattern(pattern));
			} catch (DateTimeParseException e) {
				logger.debug("pattern {} does not match with value {}", pattern, value);
			}
		}
		throw new RuntimeException("Could not parse " + value + " to java.time.LocalDateTime");
	}

	private String normalize(String value) {
		// The regex accepts 2-to-4-digit fields joined by - or /, then a two-digit hour with
		// optional minutes and seconds. Any other string gets the suffix.
		if (!value.matches("^[0-9]{2,4}(-|\\/)[0-9]{2}(-|\\/)[0-9]{2,4} [0-9]{2}(:[0-9]{2})?(:[0-9]{2})?$")) {
			return value.concat(" 00:00:00");
		}
		return value;
	}

}
