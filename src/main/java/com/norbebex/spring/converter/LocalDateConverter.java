/*
 * Converts a request string to a LocalDate by parsing it with LocalDateTimeConverter and dropping
 * the time part. Date-only strings work because that converter pads them with a midnight time.
 * Null or empty input gives null, and unparseable input raises that converter's RuntimeException.
 */
package com.norbebex.spring.converter;

import java.time.LocalDate;
import java.time.LocalDateTime;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;
import org.springframework.web.context.annotation.RequestScope;

@RequestScope
@Component
public class LocalDateConverter implements Converter<String, LocalDate> {

	private LocalDateTimeConverter localDateTimeConverter;

	public LocalDateConverter() {
	}

	/**
	 * Spring calls this constructor to inject the request-scoped delegate.
	 */
	@Autowired
	public LocalDateConverter(LocalDateTimeConverter localDateTimeConverter) {
		this.localDateTimeConverter = localDateTimeConverter;
	}

	@Override
	public LocalDate convert(String value) {
		LocalDateTime localDateTime = localDateTimeConverter.convert(value);
		if (localDateTime != null) {
			return localDateTime.toLocalDate();
		}
		return null;
	}

}
